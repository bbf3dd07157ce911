/*
 * User actions on the import-exchange screen: going back, starting an import from a file, or
 * checking an archive's integrity.
 */
package com.selleza.indorroad.presentation.ui.project.imports.exchange

import android.net.Uri
import com.selleza.indorroad.common.architecture.MVIIntent

sealed class ImportExchangeIntent : MVIIntent {
    data object BackClick : ImportExchangeIntent()
    data class StartImport(val uri: Uri) : ImportExchangeIntent()
    /**
     * The archive Uri is nullable, so a check can be requested without a selected archive.
     */
    data class CheckArchiveIntegrity(val archiveUri: Uri?) : ImportExchangeIntent()
}
