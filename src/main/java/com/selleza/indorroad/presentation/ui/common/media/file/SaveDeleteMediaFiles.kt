/*
 * Groups the files to save and the files to delete; both are empty by default.
 */
package com.selleza.indorroad.presentation.ui.common.media.file

data class SaveDeleteMediaFiles<T>(
    val saveFiles: List<T> = emptyList(),
    val deleteFiles: List<T> = emptyList(),
)
