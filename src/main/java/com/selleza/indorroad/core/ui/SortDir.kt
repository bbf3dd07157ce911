/*
 * Sort direction, with NONE offered alongside ascending and descending.
 */
package com.selleza.indorroad.core.ui

/**
 * Класс сортировки
 */
enum class SortDir {
    NONE,
    ASCENDING,
    DESCENDING,
}
