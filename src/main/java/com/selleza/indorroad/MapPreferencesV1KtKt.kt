/*
 * mapPreferencesV1 applies the block to an empty builder, while copy starts from this message's
 * builder, so fields the block leaves unset keep their values; both then build.
 */
package com.selleza.indorroad

@kotlin.jvm.JvmName("_initializemapPreferencesV1")
public inline fun mapPreferencesV1(block: com.selleza.indorroad.MapPreferencesV1Kt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.MapPreferencesV1 =
  com.selleza.indorroad.MapPreferencesV1Kt.Dsl._create(com.selleza.indorroad.MapPreferencesV1.newBuilder()).apply { block() }._build()

@kotlin.jvm.JvmSynthetic
public inline fun MapPreferencesV1.copy(block: com.selleza.indorroad.MapPreferencesV1Kt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.MapPreferencesV1 =
  com.selleza.indorroad.MapPreferencesV1Kt.Dsl._create(this.toBuilder()).apply { block() }._build()
