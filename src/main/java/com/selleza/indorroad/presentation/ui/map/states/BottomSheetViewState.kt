/*
 * Describes what the map's bottom sheet shows; the Comment case carries a road-object comment that
 * may be null.
 */
package com.selleza.indorroad.presentation.ui.map.states

import com.selleza.indorroad.domain.models.roadobjects.CommentDomain

sealed class BottomSheetViewState {
    data class Comment(val comment: CommentDomain?) : BottomSheetViewState()
}
