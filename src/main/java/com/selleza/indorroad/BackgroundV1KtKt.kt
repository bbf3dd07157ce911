/*
 * backgroundV1 runs a block on a fresh builder, and copy runs it on a builder seeded from an
 * existing message; each returns a newly built BackgroundV1.
 */
package com.selleza.indorroad

@kotlin.jvm.JvmName("-initializebackgroundV1")
public inline fun backgroundV1(block: com.selleza.indorroad.BackgroundV1Kt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.BackgroundV1 =
  com.selleza.indorroad.BackgroundV1Kt.Dsl._create(com.selleza.indorroad.BackgroundV1.newBuilder()).apply { block() }._build()

/**
 * The receiver is left unchanged, and fields the block does not touch keep the receiver's values.
 */
@kotlin.jvm.JvmSynthetic
public inline fun BackgroundV1.copy(block: com.selleza.indorroad.BackgroundV1Kt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.BackgroundV1 =
  com.selleza.indorroad.BackgroundV1Kt.Dsl._create(this.toBuilder()).apply { block() }._build()
