/*
 * Holds a pipe card's extra inspection fields; the defaults give an unchecked, found pipe with
 * GOOD status.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.main

import com.selleza.indorroad.core.model.pipe.PipeState

data class AdditionalPipeInfoState(
    val pipeChecked: Boolean = false,
    val pipeNotFound: Boolean = false,
    val notes: String? = null,
    val number: Int? = null,
    val status: PipeState = PipeState.GOOD,
)
