/*
 * Runs a block on a MapPreferencesV2Kt.Dsl. mapPreferencesV2 starts from an empty builder, while
 * copy starts from this message's toBuilder.
 */
@file:kotlin.jvm.JvmName("MapPreferencesV2KtKt")

package com.selleza.indorroad

@kotlin.jvm.JvmName("-initializemapPreferencesV2")
inline fun mapPreferencesV2(block: com.selleza.indorroad.MapPreferencesV2Kt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.MapPreferencesV2 =
  com.selleza.indorroad.MapPreferencesV2Kt.Dsl._create(com.selleza.indorroad.MapPreferencesV2.newBuilder()).apply { block() }._build()

/**
 * Fields the block does not touch keep the receiver's values, and the receiver itself stays
 * unchanged.
 */
@kotlin.jvm.JvmSynthetic
inline fun com.selleza.indorroad.MapPreferencesV2.copy(block: com.selleza.indorroad.MapPreferencesV2Kt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.MapPreferencesV2 =
  com.selleza.indorroad.MapPreferencesV2Kt.Dsl._create(this.toBuilder()).apply { block() }._build()
