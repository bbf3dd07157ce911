/*
 * Sealed set of progress states for one sync item, each turned by toString into a short status
 * label: a symbol while waiting or fetching, a count while processing, a check with the size when
 * done.
 */
package com.selleza.indorroad.domain.workers.sync.common

sealed class SyncInfoItemState {
    override fun toString(): String {
        return when (this) {
            Waiting -> "⏱"
            Fetching -> "⇣"
            is Processing -> "$done / $size"
            is Done -> "✓ $size"
        }
    }

    object Waiting : SyncInfoItemState()
    object Fetching : SyncInfoItemState()
    data class Processing(val done: Int, val size: Int) : SyncInfoItemState() {
        /**
         * For example, Processing(3, 10) prints "→ 3 / 10".
         */
        override fun toString(): String {
            return "→ $done / $size"
        }
    }

    data class Done(val size: Int) : SyncInfoItemState() {
        override fun toString(): String {
            return "✓ $size"
        }
    }
}
