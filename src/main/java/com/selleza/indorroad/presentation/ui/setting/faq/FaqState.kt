/*
 * Immutable FAQ screen state: the page URL, the held WebView, and a loading flag.
 */
package com.selleza.indorroad.presentation.ui.setting.faq

import android.webkit.WebView

data class FaqState(
    val webPageUrlString: String? = null,
    val webView: WebView? = null,
    val loadPageInProgress: Boolean = true,
)
