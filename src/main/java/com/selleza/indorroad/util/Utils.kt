/*
 * Adds popBackStack variants that pop only when the current back stack entry is RESUMED; otherwise
 * they do nothing, so a call made while a screen is still transitioning is ignored. Each one
 * discards popBackStack's Boolean and returns Unit.
 */
package com.selleza.indorroad.util

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController

fun NavController.safePopBackStack() = this.run {
    if (this.currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED)
        this.popBackStack()
}

/**
 * JvmName keeps this wrapper's JVM signature apart from the extension above, which also takes a
 * single NavController.
 */
@JvmName("safePopBackStackOf")
fun safePopBackStack(navController: NavController) = navController.safePopBackStack()

fun NavController.safePopBackStack(destinationId: Int, inclusive: Boolean) = this.run {
    if (this.currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED)
        this.popBackStack(destinationId, inclusive)
}

fun NavController.safePopBackStack(destinationId: Int, inclusive: Boolean, saveState: Boolean) = this.run {
    if (this.currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED)
        this.popBackStack(destinationId, inclusive, saveState)
}

fun NavController.safePopBackStack(route: String, inclusive: Boolean, saveState: Boolean = false) = this.run {
    if (this.currentBackStackEntry?.lifecycle?.currentState == Lifecycle.State.RESUMED)
        this.popBackStack(route, inclusive, saveState)
}
