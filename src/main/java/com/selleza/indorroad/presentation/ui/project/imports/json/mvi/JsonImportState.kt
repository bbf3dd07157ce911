/*
 * Holds the JSON import screen state; because every field has a default, JsonImportState() is a
 * screen with no file, no work info, nothing running and the archive not marked OK.
 */
package com.selleza.indorroad.presentation.ui.project.imports.json.mvi

import android.net.Uri
import com.selleza.indorroad.common.architecture.MVIState
import com.selleza.indorroad.domain.models.worker.LastWorkInfo

data class JsonImportState(
    val fileName: String? = null,
    val uri: Uri? = null,
    val importInfo: LastWorkInfo? = null,
    val checkArchiveIntegrityInProgress: Boolean = false,
    val importInProgress: Boolean = false,
    val isArchiveOk: Boolean = false,
) : MVIState
