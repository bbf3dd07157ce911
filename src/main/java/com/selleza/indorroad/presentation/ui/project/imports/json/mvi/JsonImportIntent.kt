/*
 * The only JSON import intent is StartImport, and its Uri may be null.
 */
package com.selleza.indorroad.presentation.ui.project.imports.json.mvi

import android.net.Uri
import com.selleza.indorroad.common.architecture.MVIIntent

sealed class JsonImportIntent : MVIIntent {
    data class StartImport(val uri: Uri?) : JsonImportIntent()
}
