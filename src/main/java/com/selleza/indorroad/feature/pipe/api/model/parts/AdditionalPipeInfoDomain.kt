/*
 * Holds a pipe's inspection extras; by default it is unchecked, found, unnumbered, note-free and
 * GOOD.
 */
package com.selleza.indorroad.feature.pipe.api.model.parts

import com.selleza.indorroad.core.model.pipe.PipeState

data class AdditionalPipeInfoDomain(
    val pipeChecked: Boolean = false,
    val pipeNotFound: Boolean = false,
    val notes: String? = null,
    val number: Int? = null,
    val status: PipeState = PipeState.GOOD,
)
