/*
 * Tracks a sync run's progress as a list of items, each weighted by its estimated size, and
 * publishes snapshots through a StateFlow. Callers report item transitions through
 * setSyncItemState, which replaces the item and, when throttling allows, pushes a fresh
 * currentStatus into the flow. currentStatus adds up per-item progress against the total estimate
 * to get an overall percent.
 */
package com.selleza.indorroad.domain.workers.sync.common

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Date

class SyncPlan(
    val step: Int = 1,
    val startMoment: Date = Date(),
    planItems: List<SyncInfoItem>
) {

    /**
     * Starts one interval in the past so that the first update is always published.
     */
    private var lastUiUpdateMoment: Long = -DURATION_UI_UPDATE_MS

    companion object {
        private const val DURATION_UI_UPDATE_MS = 200L
        private val TAG = SyncPlan::class.simpleName
    }

    private val currentSyncItems = planItems.toMutableList()
    /**
     * Fixed at construction, and it stays valid because item replacement keeps estimatedSize.
     */
    private val totalSize = planItems.sumOf { it.estimatedSize }

    private val _currentSyncInfoFlow = MutableStateFlow(currentStatus)
    val currentSyncInfoFlow = _currentSyncInfoFlow as StateFlow<SyncInfo>

    val currentStatus: SyncInfo
        get() {
            Log.i(TAG, "--[getCurrentStatus]----------")
            val currentSize = currentSyncItems.sumOf {
                // A Processing item counts its done fraction of the item's weight; for example,
                // done 5 of size 10 with estimatedSize 40 gives 20.
                val stateProgressSize = when (val state = it.state) {
                    is SyncInfoItemState.Waiting -> 0
                    is SyncInfoItemState.Fetching -> 0
                    is SyncInfoItemState.Processing -> (state.done
                        .toFloat() / state.size * it.estimatedSize).toInt()

                    is SyncInfoItemState.Done -> it.estimatedSize
                }
                stateProgressSize
            }

            // For example, totalSize 400 and currentSize 100 give 100 / 4 = 25 percent.
            val percent: Int = (currentSize / (totalSize.toFloat() / 100)).toInt()
            Log.i(TAG, "percent = $percent")
            return SyncInfo(
                step = step,
                startMoment = startMoment,
                percent = percent,
                items = currentSyncItems.toList()
            )
        }

    fun setSyncItemState(itemId: Int, state: SyncInfoItemState) {
        // An unknown itemId gives -1, so the indexed lookup on the next line throws.
        val itemIndex = currentSyncItems.indexOfFirst { it.id == itemId }
        val oldItem = currentSyncItems[itemIndex]
        val newItem = SyncInfoItem(
            id = itemId,
            name = oldItem.name,
            group = oldItem.group,
            state = state,
            estimatedSize = oldItem.estimatedSize
        )
        currentSyncItems[itemIndex] = newItem

        // Publish on a state kind change, otherwise no more often than DURATION_UI_UPDATE_MS
        val currentMoment = System.currentTimeMillis()
        // A transition such as Processing to Done is published even inside the throttle window, so
        // final states are not dropped.
        if (oldItem.state::class.java != newItem.state::class.java
            || (currentMoment - lastUiUpdateMoment > DURATION_UI_UPDATE_MS)
        ) {
            lastUiUpdateMoment = currentMoment
            _currentSyncInfoFlow.value = currentStatus
        }
    }

    override fun toString() = currentStatus.toString()
}
