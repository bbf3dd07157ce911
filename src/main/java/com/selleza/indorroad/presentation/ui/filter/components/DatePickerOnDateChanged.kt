/*
 * A private (ZonedDateTime) -> Unit callback that ignores the given date and does nothing.
 */
package com.selleza.indorroad.presentation.ui.filter.components

import java.time.ZonedDateTime

private object DatePickerOnDateChanged : (ZonedDateTime) -> Unit {
    override fun invoke(it: ZonedDateTime) = Unit
}
