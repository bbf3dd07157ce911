/*
 * Starts an IndorRoadPreferences DSL block from an empty builder or, through copy, from an
 * existing message's builder, then builds the result.
 */
@file:kotlin.jvm.JvmName("IndorRoadPreferencesKtKt")

package com.selleza.indorroad

@kotlin.jvm.JvmName("_initializeindorRoadPreferences")
public inline fun indorRoadPreferences(block: com.selleza.indorroad.IndorRoadPreferencesKt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.IndorRoadPreferences =
  com.selleza.indorroad.IndorRoadPreferencesKt.Dsl._create(com.selleza.indorroad.IndorRoadPreferences.newBuilder()).apply { block() }._build()

/**
 * The selectedRoads map is carried over too, so put calls in the block add to the copied entries.
 */
public inline fun com.selleza.indorroad.IndorRoadPreferences.copy(block: com.selleza.indorroad.IndorRoadPreferencesKt.Dsl.() -> kotlin.Unit): com.selleza.indorroad.IndorRoadPreferences =
  com.selleza.indorroad.IndorRoadPreferencesKt.Dsl._create(this.toBuilder()).apply { block() }._build()
