/*
 * Immutable record of one sync item; its state starts as Waiting unless one is passed.
 */
package com.selleza.indorroad.domain.workers.sync.common

data class SyncInfoItem(
    val id: Int,
    val name: String,
    val group: SyncItemGroup,
    val state: SyncInfoItemState = SyncInfoItemState.Waiting,
    val estimatedSize: Int,
)
