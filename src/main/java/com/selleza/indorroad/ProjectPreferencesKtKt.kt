/*
 * Runs a block on a ProjectPreferencesKt.Dsl. projectPreferences starts from an empty builder,
 * while copy starts from this message's toBuilder, so any field the block leaves alone keeps the
 * receiver's value.
 */
@file:kotlin.jvm.JvmName("ProjectPreferencesKtKt")

package com.selleza.indorroad

@kotlin.jvm.JvmName("-initializeprojectPreferences")
inline fun projectPreferences(block: com.selleza.indorroad.ProjectPreferencesKt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.ProjectPreferences =
  com.selleza.indorroad.ProjectPreferencesKt.Dsl._create(com.selleza.indorroad.ProjectPreferences.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
inline fun com.selleza.indorroad.ProjectPreferences.copy(block: com.selleza.indorroad.ProjectPreferencesKt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.ProjectPreferences =
  com.selleza.indorroad.ProjectPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
