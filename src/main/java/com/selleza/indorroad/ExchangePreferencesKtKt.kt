/*
 * Builds ExchangePreferences either from a fresh builder or, through copy, from a builder seeded
 * with an existing message's fields.
 */
@file:kotlin.jvm.JvmName("ExchangePreferencesKtKt")

package com.selleza.indorroad

@kotlin.jvm.JvmName("_initializeexchangePreferences")
public inline fun exchangePreferences(block: com.selleza.indorroad.ExchangePreferencesKt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.ExchangePreferences =
  com.selleza.indorroad.ExchangePreferencesKt.Dsl._create(com.selleza.indorroad.ExchangePreferences.newBuilder()).apply { block() }._build()

/**
 * For example, copying a message with importError set and assigning only exportError in the block
 * keeps importError in the result.
 */
public inline fun com.selleza.indorroad.ExchangePreferences.copy(block: com.selleza.indorroad.ExchangePreferencesKt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.ExchangePreferences =
  com.selleza.indorroad.ExchangePreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
