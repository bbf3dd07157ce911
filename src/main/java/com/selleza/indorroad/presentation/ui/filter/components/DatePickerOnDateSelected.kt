/*
 * A private callback taking a ZonedDateTime that discards it and returns Unit.
 */
package com.selleza.indorroad.presentation.ui.filter.components

import java.time.ZonedDateTime

private object DatePickerOnDateSelected : (ZonedDateTime) -> Unit {
    override fun invoke(it: ZonedDateTime) = Unit
}
