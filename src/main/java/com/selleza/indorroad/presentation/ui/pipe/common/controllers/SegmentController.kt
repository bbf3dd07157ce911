/*
 * Holds the editable list of pipe segments for a card. Index 0 is the main segment and any further
 * entries are additional segments. UI callbacks rewrite one segment at a time by copying the list
 * and replacing one entry, and some of them also clear or derive dependent fields. A second flow
 * keeps the last loaded or saved baseline, and isChanged compares the two lists, so fillFromDb and
 * saveChanges make them equal and cancelChanges restores the baseline. toListOfEntities turns the
 * current list back into the domain shape.
 */
package com.selleza.indorroad.presentation.ui.pipe.common.controllers

import com.selleza.indorroad.core.model.pipe.body.BodyMaterial
import com.selleza.indorroad.core.model.pipe.body.Section
import com.selleza.indorroad.feature.pipe.api.model.MainSegmentWithAdditionalSegmentsDomain
import com.selleza.indorroad.presentation.ui.pipe.card.segment.SegmentState
import com.selleza.indorroad.presentation.ui.pipe.card.segment.toDomain
import com.selleza.indorroad.presentation.ui.pipe.card.segment.toState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class SegmentController(scope: CoroutineScope) {

    private val _segments = MutableStateFlow(listOf(SegmentState()))
    val segments = _segments.stateIn(scope, SharingStarted.WhileSubscribed(), listOf(SegmentState()))
    val scheme = MutableStateFlow("")

    /**
     * Baseline from the database or the last save, compared against segments to detect edits.
     */
    private val dbState = MutableStateFlow(listOf(SegmentState()))
    /**
     * Uses list equality, so an edit that puts back the original values makes this false again; it
     * starts as false.
     */
    val isChanged: StateFlow<Boolean> = combine(segments, dbState) { it1, it2 ->
        it1 != it2
    }.stateIn(scope, SharingStarted.WhileSubscribed(500), false)


    fun cancelChanges() {
        // Replaces the whole list with the baseline, discarding every edit, including size
        // changes.
        dbState.value?.let { dbState -> _segments.update { dbState } }
    }

    fun saveChanges() {
        // Round-trips each segment through the domain model so the state keeps only what that
        // mapping carries, then copies the result into the baseline so both lists match.
        _segments.update { it.map { segmentState -> segmentState.toDomain().toState() } }
        dbState.update { _segments.value }
    }

    fun toListOfEntities(pipeId: Int): MainSegmentWithAdditionalSegmentsDomain {
        val value = _segments.value
        // The list must hold at least one segment, since indexing an empty list throws here.
        val main = value[0]
        val addSegments = value.slice(1..<value.size).map {
            it.toDomain()
        }
        return MainSegmentWithAdditionalSegmentsDomain(
            mainSegment = main.toDomain(),
            additionalSegments = addSegments,
        )
    }

    fun sectionTypeChanged(segmentIndex: Int, sectionType: Section?) {
        // A null section type leaves the list untouched.
        sectionType?.let { newType ->
            _segments.update { segments ->
                val segment = segments[segmentIndex]
                // A rectangular section drops a METAL, METALGOFR or PLASTIC material; other
                // materials are kept.
                val material = if (newType == Section.RECTANGULAR &&
                    (segment.material == BodyMaterial.METAL ||
                            segment.material == BodyMaterial.METALGOFR ||
                            segment.material == BodyMaterial.PLASTIC)
                ) null
                else segment.material
                // Radius is read from the old height before height is cleared below. With height
                // "120", switching to VAULTED gives radius "120" and keeps the height, while
                // switching to ROUND clears both.
                val radius =
                    if (newType == Section.VAULTED || newType == Section.OVOID) {
                        segment.height
                    } else null
                val height =
                    if (newType == Section.ARCHED || newType == Section.ROUND) {
                        null
                    } else segment.height
                segments.toMutableList().apply {
                    set(
                        segmentIndex, segments[segmentIndex].copy(
                            sectionType = newType,
                            material = material,
                            radius = radius,
                            height = height
                        )
                    )
                }
            }
        }
    }

    fun materialChanged(segmentIndex: Int, material: BodyMaterial?) {
        _segments.update { segments ->
            val segment = segments[segmentIndex]
            val scheme: String
            val gap: String?
            if (material == BodyMaterial.METAL ||
                material == BodyMaterial.METALGOFR ||
                material == BodyMaterial.PLASTIC
            ) {
                // For METAL, METALGOFR or PLASTIC, an empty scheme with a known length defaults
                // to, for example, "1x6" for length "6". A non-empty scheme is kept, and gap is
                // cleared.
                scheme = if (segment.length != null) {
                    segment.scheme.ifEmpty {
                        "1x${segment.length}"
                    }
                } else segment.scheme
                gap = null
            } else {
                // Any other material, including null, keeps the current scheme and gap.
                scheme = segment.scheme
                gap = segment.gap
            }
            segments.toMutableList().apply {
                set(
                    segmentIndex, segment.copy(
                        material = material,
                        scheme = scheme,
                        gap = gap
                    )
                )
            }
        }
    }

    fun sizeChanged(newSize: Int?) {
        _segments.update { old ->
            val add = (newSize ?: old.size) - old.size

            if (add > 0) {
                old + List(add) { SegmentState() }
            } else if (add < 0) {
                old.slice(0..<(newSize ?: old.size))
            } else {
                old
            }
        }
    }

    fun pointsChanged(segmentIndex: Int, points: String?) {
        _segments.update {
            // Each field setter copies the list and replaces only the entry at segmentIndex; an
            // index outside the list throws.
            it.toMutableList().apply {
                set(segmentIndex, get(segmentIndex).copy(points = points))
            }
        }
    }

    fun lengthChanged(segmentIndex: Int, length: String?) {
        _segments.update {
            it.toMutableList().apply {
                set(segmentIndex, get(segmentIndex).copy(length = length))
            }
        }
    }

    fun diameterChanged(segmentIndex: Int, width: String?) {
        _segments.update {
            // The width argument is stored as the segment's diameter.
            it.toMutableList().apply {
                set(
                    segmentIndex, get(segmentIndex).copy(
                        diameter = width
                    )
                )
            }
        }
    }

    fun radiusChanged(segmentIndex: Int, radius: String?) {
        _segments.update {
            it.toMutableList().apply {
                set(
                    segmentIndex, get(segmentIndex).copy(
                        radius = radius
                    )
                )
            }
        }
    }

    fun heightChanged(segmentIndex: Int, height: String?) {
        _segments.update {
            it.toMutableList().apply {
                set(
                    segmentIndex, get(segmentIndex).copy(
                        height = height
                    )
                )
            }
        }
    }

    /**
     * Scheme is non-null here, unlike the other setters; materialChanged later fills it only while
     * it is empty.
     */
    fun schemeChanged(segmentIndex: Int, scheme: String) {
        _segments.update {
            it.toMutableList().apply {
                set(
                    segmentIndex, get(segmentIndex).copy(
                        scheme = scheme
                    )
                )
            }
        }
    }

    fun sideThicknessChanged(segmentIndex: Int, sideThickness: String?) {
        _segments.update {
            it.toMutableList().apply {
                set(segmentIndex, get(segmentIndex).copy(sideThickness = sideThickness))
            }
        }
    }

    fun gapChanged(segmentIndex: Int, gap: String?) {
        _segments.update {
            it.toMutableList().apply {
                set(segmentIndex, get(segmentIndex).copy(gap = gap))
            }
        }
    }

    fun fillFromDb(dbSegments: MainSegmentWithAdditionalSegmentsDomain) {
        // The main segment goes first so that index 0 matches toListOfEntities. Both flows get the
        // same list, so isChanged reads false after loading.
        val content = listOf(dbSegments.mainSegment.toState()) +
                dbSegments.additionalSegments.map { it.toState() }
        _segments.update { content }
        dbState.update { content }
    }

    companion object {
        private const val TAG = "SegmentController"
    }
}
