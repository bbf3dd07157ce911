/*
 * Ignores its ZonedDateTime argument; FilterScreenSample passes it after
 * ComposableSingletonsFilterScreenKt1_3.
 */
package com.selleza.indorroad.presentation.ui.filter

import java.time.ZonedDateTime

internal object ComposableSingletonsFilterScreenKt1_4 : Function1<ZonedDateTime, Unit> {
    override fun invoke(it: ZonedDateTime) {
    }
}
