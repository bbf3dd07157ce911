/*
 * SyncInfo is a progress snapshot of a sync run: the step, the start time, the percent and the
 * state of each item. toWorkInfoData flattens the items into parallel arrays inside a WorkManager
 * Data object. createFromData rebuilds the snapshot from those arrays by index, so both must use
 * the same keys and state ids. toString renders the elapsed time and the items grouped by group,
 * for logging.
 */
package com.selleza.indorroad.domain.workers.sync.common

import androidx.work.Data
import java.util.Date

/**
 * step defaults to 1, the same fallback createFromData uses when the key is absent.
 */
data class SyncInfo(
    val step: Int = 1,
    val startMoment: Date,
    val percent: Int,
    val items: List<SyncInfoItem>,
) {
    override fun toString(): String {
        // Elapsed whole seconds since startMoment, truncated by integer division; for example, 125
        // seconds gives minutes 2 and seconds 5, shown as "2:05".
        val wastedTime = ((Date().time - startMoment.time) / 1000).toInt()
        val minutes = wastedTime.floorDiv(60)
        val seconds = wastedTime - minutes * 60
        val wastedTimeStr = "$minutes:${if (seconds < 10) "0$seconds" else seconds.toString()}"
        // Groups are ordered by group id and items by id. Each item line starts with '|' so that
        // trimMargin strips it like the template's own lines once it has been joined into the
        // group block.
        val groups = items.groupBy {
            it.group
        }.entries.sortedBy { it.key.id }.map { group ->
            val subItems = group.value.sortedBy { it.id }.joinToString(",\n") {
                "|               {id: ${it.id}, name: '${it.name}', ${it.state}}"
            }
            """
                |{  group: '${group.key.nameMultiplyRu}',
                |           items: [
                |               $subItems
                |           ]}
            """.trimMargin()
        }.joinToString(",\n")
        return """
            |SyncInfo {
            |    wastedTime: $wastedTimeStr,
            |    step:       $step,
            |    percent:    $percent,
            |    items: [
            |        $groups
            |    ]
            |}        
        """.trimMargin()
    }

    /**
     * Each item field becomes its own array, with all arrays sized to items.size and aligned by
     * index, because Data holds only flat primitive values and arrays.
     */
    fun toWorkInfoData(): Data = this.run {
        listOf(
            PROGRESS_STEP to step,
            PROGRESS_START_MOMENT to startMoment.time,
            PROGRESS_PERCENT to percent,
            PROGRESS_ITEM_COUNT to items.size,
            PROGRESS_ITEM_IDS to items.map { it.id }.toIntArray(),
            PROGRESS_ITEM_NAMESS to items.map { it.name }.toTypedArray(),
            PROGRESS_ITEM_GROUP_IDS to items.map { it.group.id }.toIntArray(),
            PROGRESS_ITEM_STATE to items.map { item ->
                when (item.state) {
                    // Waiting and Fetching are matched by equality, while Processing and Done are
                    // matched by type because they carry counts.
                    SyncInfoItemState.Waiting -> STATE_WAITING_ID
                    SyncInfoItemState.Fetching -> STATE_FETCHING_ID
                    is SyncInfoItemState.Processing -> STATE_PROCESSING_ID
                    is SyncInfoItemState.Done -> STATE_DONE_ID
                }
            }.toIntArray(),
            PROGRESS_ITEM_DONE to items.map { item ->
                when (val state = item.state) {
                    // The done count is 0 before processing starts, the running count while
                    // Processing, and the full size once Done.
                    SyncInfoItemState.Fetching,
                    SyncInfoItemState.Waiting -> 0

                    is SyncInfoItemState.Processing -> state.done
                    is SyncInfoItemState.Done -> state.size
                }
            }.toIntArray(),
            PROGRESS_ITEM_SIZE to items.map { item ->
                when (val state = item.state) {
                    SyncInfoItemState.Fetching,
                    SyncInfoItemState.Waiting -> 0

                    is SyncInfoItemState.Processing -> state.size
                    is SyncInfoItemState.Done -> state.size
                }
            }.toIntArray(),
            PROGRESS_ITEM_ESTIMATES to items.map { item ->
                item.estimatedSize
            }.toIntArray()
        )
    }.run {
        // Each pair is put as Any, so the builder chooses how to store a value from its runtime
        // type (Int, Long, IntArray or Array<String>).
        val builder = Data.Builder()
        forEach { builder.put(it.first, it.second) }
        builder.build()
    }

    companion object {
        /**
         * Numeric state ids shared by the writer and the reader; any value other than 0, 1 or 2 is
         * read back as Done.
         */
        val STATE_WAITING_ID = 0
        val STATE_FETCHING_ID = 1
        val STATE_PROCESSING_ID = 2
        val STATE_DONE_ID = 9

        /**
         * Key strings shared by toWorkInfoData and createFromData; renaming one breaks reading
         * older progress data.
         */
        val PROGRESS_STEP = "step"
        val PROGRESS_START_MOMENT = "startMoment"
        val PROGRESS_PERCENT = "percent"
        val PROGRESS_ITEM_COUNT = "itemCount"
        val PROGRESS_ITEM_IDS = "itemIds"
        val PROGRESS_ITEM_NAMESS = "itemNames"
        val PROGRESS_ITEM_GROUP_IDS = "itemGroupIds"
        val PROGRESS_ITEM_STATE = "itemStateId"
        val PROGRESS_ITEM_DONE = "itemDone"
        val PROGRESS_ITEM_SIZE = "itemSize"
        val PROGRESS_ITEM_ESTIMATES = "itemEst"

        /**
         * A missing array becomes empty, but items are still indexed from 0 until itemCount. Every
         * array must therefore hold at least itemCount entries, or the indexing throws.
         */
        fun createFromData(data: Data): SyncInfo {
            val step = data.getInt(PROGRESS_STEP, 1)
            // With no stored start moment, the current time is used, so the elapsed time shown
            // starts near zero.
            val startMoment = Date(data.getLong(PROGRESS_START_MOMENT, Date().time))
            val percent = data.getInt(PROGRESS_PERCENT, 0)
            val itemCount = data.getInt(PROGRESS_ITEM_COUNT, 0)
            val ids = data.getIntArray(PROGRESS_ITEM_IDS) ?: IntArray(0)
            val names = data.getStringArray(PROGRESS_ITEM_NAMESS) ?: arrayOf()
            val groupIds = data.getIntArray(PROGRESS_ITEM_GROUP_IDS) ?: IntArray(0)
            val itemStates = data.getIntArray(PROGRESS_ITEM_STATE) ?: IntArray(0)
            val itemDone = data.getIntArray(PROGRESS_ITEM_DONE) ?: IntArray(0)
            val itemSize = data.getIntArray(PROGRESS_ITEM_SIZE) ?: IntArray(0)
            val itemEst = data.getIntArray(PROGRESS_ITEM_ESTIMATES) ?: IntArray(0)
            val items = (0 until itemCount).map { index ->
                SyncInfoItem(
                    id = ids[index],
                    name = names[index],
                    group = SyncItemGroup.itemById(groupIds[index]),
                    // any unknown state id is treated as done
                    state = when (itemStates[index]) {
                        STATE_WAITING_ID -> SyncInfoItemState.Waiting
                        STATE_FETCHING_ID -> SyncInfoItemState.Fetching
                        // Processing is the only state rebuilt from both the done and size arrays;
                        // Done keeps only the size.
                        STATE_PROCESSING_ID -> SyncInfoItemState.Processing(
                            done = itemDone[index],
                            size = itemSize[index]
                        )

                        else -> SyncInfoItemState.Done(size = itemSize[index])
                    },
                    estimatedSize = itemEst[index]
                )
            }

            // step, percent and startMoment fall back to 1, 0 and now when their keys are absent.
            return SyncInfo(step, startMoment, percent, items)
        }
    }
}
