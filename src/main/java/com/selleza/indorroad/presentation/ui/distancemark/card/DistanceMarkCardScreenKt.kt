package com.selleza.indorroad.presentation.ui.distancemark.card

/**
 * Do-nothing two-string callbacks for when no handler is needed.
 */
val SelectDistanceNoOp = { _: String, _: String -> }

val SelectKmValueNoOp = { _: String, _: String -> }

val SelectKmValueBackNoOp = { _: String, _: String -> }

val SelectPlacementHeightNoOp = { _: String, _: String -> }
