/*
 * Runs a block on a SettingsPreferencesKt.Dsl. settingsPreferences starts from an empty builder,
 * while copy starts from this message's toBuilder and leaves the original message unchanged.
 */
@file:kotlin.jvm.JvmName("SettingsPreferencesKtKt")

package com.selleza.indorroad

@kotlin.jvm.JvmName("-initializesettingsPreferences")
inline fun settingsPreferences(block: com.selleza.indorroad.SettingsPreferencesKt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.SettingsPreferences =
  com.selleza.indorroad.SettingsPreferencesKt.Dsl._create(com.selleza.indorroad.SettingsPreferences.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun com.selleza.indorroad.SettingsPreferences.copy(block: com.selleza.indorroad.SettingsPreferencesKt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.SettingsPreferences =
  com.selleza.indorroad.SettingsPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
