/*
 * Provides builder-style entry points that create a new KmlSettingsPreferences message or a
 * changed copy, by running a block against the Dsl wrapper and then building the result.
 */
@file:kotlin.jvm.JvmName("KmlSettingsPreferencesKtKt")

package com.selleza.indorroad

@kotlin.jvm.JvmName("_initializekmlSettingsPreferences")
public inline fun kmlSettingsPreferences(block: com.selleza.indorroad.KmlSettingsPreferencesKt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.KmlSettingsPreferences =
  com.selleza.indorroad.KmlSettingsPreferencesKt.Dsl._create(com.selleza.indorroad.KmlSettingsPreferences.newBuilder()).apply { block() }._build()
/**
 * Starts from toBuilder, so any field the block leaves untouched keeps this message's value, and
 * the receiver itself stays unchanged.
 */
public inline fun com.selleza.indorroad.KmlSettingsPreferences.copy(block: com.selleza.indorroad.KmlSettingsPreferencesKt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.KmlSettingsPreferences =
  com.selleza.indorroad.KmlSettingsPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
