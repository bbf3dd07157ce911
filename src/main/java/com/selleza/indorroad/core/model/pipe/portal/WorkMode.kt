/*
 * Models a portal's working mode as outlet (id 0, false) or inlet (id 1, true), and converts to it
 * from an id or a boolean.
 */
package com.selleza.indorroad.core.model.pipe.portal

/**
 * Режим работы ( 0 – выходной, 1 – входной )
 */
enum class WorkMode(
    val id: Int,
    val value: Boolean,
    val description: String,
    val restId: Int,
) {
    /**
     * restId does not follow id: outlet has restId 2 and inlet has 1.
     */
    OUT(0, false ,"Выходной",2),
    IN(1, true ,"Входной", 1);

    companion object {
        fun enumToMap() = mutableMapOf<Int, String>().apply {
            WorkMode.entries.forEach { this[it.id] = it.description }
        }

        @JvmStatic
        fun fromId(id: Int?): WorkMode? {
            return entries.find { id != null && it.id == id }
        }

        fun fromExchangeValue(value: Boolean?): Int?{
            return entries.find{it.value == value}?.id
        }

        @JvmStatic
        fun fromValue(value: Boolean?) : WorkMode? {
            // A null value matches neither constant and gives null.
            return entries.find { it.value == value }

        }
    }
}
