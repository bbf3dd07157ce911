/*
 * Fixed item groups, each with a numeric id and Russian singular and plural display names.
 */
package com.selleza.indorroad.domain.workers.sync.common

enum class SyncItemGroup(val id: Int, val nameSingleRu: String, val nameMultiplyRu: String) {
    DICTIONARY(1, "Справочник", "Справочники"),
    OBJECT(2, "Объект", "Объекты"),
    DOCUMENT(3, "Документ", "Документы");

    companion object {
        /**
         * Throws NoSuchElementException when no constant has the given id.
         */
        fun itemById(id: Int): SyncItemGroup {
            return SyncItemGroup.values().first { it.id == id }
        }
    }
}
