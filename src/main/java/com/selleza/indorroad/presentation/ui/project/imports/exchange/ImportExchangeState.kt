/*
 * Immutable import-exchange screen state: the chosen file, details of the last import, progress
 * flags for import and integrity checks, and the background work's state.
 */
package com.selleza.indorroad.presentation.ui.project.imports.exchange

import android.net.Uri
import androidx.work.WorkInfo
import com.selleza.indorroad.common.architecture.MVIState

data class ImportExchangeState(
    val importFileUri: Uri = Uri.EMPTY,
    val importInfo: ImportInfo? = null,
    val importInProgress: Boolean = false,
    val checkArchiveIntegrityInProgress: Boolean = false,
    val workInfoState: WorkInfo.State? = null
) : MVIState
