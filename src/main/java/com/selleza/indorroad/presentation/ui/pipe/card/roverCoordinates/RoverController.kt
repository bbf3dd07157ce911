/*
 * Keeps an editable points list beside a snapshot of the last database load. Edits touch only
 * points, isChanged compares the two lists' sizes, and cancelChanges copies the snapshot back. For
 * example, loading 3 points and deleting one gives 2 against 3, so isChanged is true. Both lists
 * start empty until fillFromDb is called.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.roverCoordinates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

abstract class RoverController<T>() {

        companion object {
            private val TAG: String? = RoverController::class.simpleName
        }

        val points: MutableStateFlow<List<T>> = MutableStateFlow(listOf())
        private val snapshotPoints: MutableStateFlow<List<T>> = MutableStateFlow(listOf())

        /**
         * Returns true, if count of uncommited db points changed
         */
        val isChanged: Flow<Boolean> = combine(points, snapshotPoints) { points, snapshots ->
            points.size != snapshots.size
        }

        fun cancelChanges() {
            points.update { snapshotPoints.value }
        }

        fun fillFromDb(newPoints: List<T>) {
            points.update { newPoints }
            // Both flows receive the same list instance, so edits must build a new list rather
            // than mutate this one in place.
            snapshotPoints.value = newPoints
        }

        abstract fun onPointDeleted(roverPointId: Int)

    }
