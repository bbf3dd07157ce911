/*
 * Entry points for the CSV DSL: both functions run the caller's block against a Dsl and return the
 * built message.
 */
@file:kotlin.jvm.JvmName("CsvPreferencesKtKt")

package com.selleza.indorroad

@kotlin.jvm.JvmName("_initializecsvPreferences")
public inline fun csvPreferences(block: com.selleza.indorroad.CsvPreferencesKt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.CsvPreferences =
  com.selleza.indorroad.CsvPreferencesKt.Dsl._create(com.selleza.indorroad.CsvPreferences.newBuilder()).apply { block() }._build()

/**
 * Starts from toBuilder, so only fields assigned in the block differ from the receiver, and the
 * receiver itself stays unchanged.
 */
public inline fun com.selleza.indorroad.CsvPreferences.copy(block: com.selleza.indorroad.CsvPreferencesKt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.CsvPreferences =
  com.selleza.indorroad.CsvPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
