/*
 * backgroundV2 applies a block to a fresh builder, while copy applies it to one seeded from an
 * existing message; each returns a new BackgroundV2.
 */
package com.selleza.indorroad

@kotlin.jvm.JvmName("-initializebackgroundV2")
public inline fun backgroundV2(block: com.selleza.indorroad.BackgroundV2Kt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.BackgroundV2 =
  com.selleza.indorroad.BackgroundV2Kt.Dsl._create(com.selleza.indorroad.BackgroundV2.newBuilder()).apply { block() }._build()

/**
 * copy leaves the receiver unchanged, and untouched fields keep the receiver's values.
 */
@kotlin.jvm.JvmSynthetic
public inline fun BackgroundV2.copy(block: com.selleza.indorroad.BackgroundV2Kt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.BackgroundV2 =
  com.selleza.indorroad.BackgroundV2Kt.Dsl._create(this.toBuilder()).apply { block() }._build()
