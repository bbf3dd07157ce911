/*
 * Holds the FAQ screen state, which starts on a bundled asset page with loading in progress. The
 * UI hands over its WebView through updateWebView and clears the loading flag with
 * disableLoadWebPage, and each update copies the state so other fields are kept.
 */
package com.selleza.indorroad.presentation.ui.setting.faq

import android.webkit.WebView

import androidx.lifecycle.ViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

private const val offlineFaqSiteUrl =
    "file:///android_asset/IndorFieldManual/Content/_Introduction/MobileIntroduction.htm"

class FaqViewModel() : ViewModel() {
    private val _state = MutableStateFlow(FaqState(webPageUrlString = offlineFaqSiteUrl))
    val state: StateFlow<FaqState> = _state

    fun disableLoadWebPage() {
        _state.update {
            it.copy(loadPageInProgress = false)
        }
    }

    fun updateWebView(
        webView: WebView,
    ) {
        _state.update {
            it.copy(webView = webView)
        }
    }
}
