/*
 * A no-argument lambda with an empty body that returns Unit.
 */
package com.selleza.indorroad.core.ui.components.inputs

val FieldClear = { }
