/*
 * jsonPreferences builds from a blank builder, while copy seeds the builder from an existing
 * JsonPreferences so untouched fields carry over.
 */
@file:kotlin.jvm.JvmName("JsonPreferencesKtKt")

package com.selleza.indorroad

@kotlin.jvm.JvmName("_initializejsonPreferences")
public inline fun jsonPreferences(block: com.selleza.indorroad.JsonPreferencesKt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.JsonPreferences =
  com.selleza.indorroad.JsonPreferencesKt.Dsl._create(com.selleza.indorroad.JsonPreferences.newBuilder()).apply { block() }._build()

/**
 * The receiver is left as it was, and a new message is returned.
 */
public inline fun com.selleza.indorroad.JsonPreferences.copy(block: com.selleza.indorroad.JsonPreferencesKt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.JsonPreferences =
  com.selleza.indorroad.JsonPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
