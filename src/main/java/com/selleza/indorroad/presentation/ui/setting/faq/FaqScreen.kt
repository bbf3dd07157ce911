/*
 * Shows a web page inside an Android WebView on a Compose screen with a collapsing top bar, driven
 * by FaqViewModel state obtained through Koin. FaqScreen reads the URL, WebView and loading flag
 * from that state and passes them, along with callbacks, through a stateless layout layer down to
 * FaqFieldPage. FaqFieldPage creates the WebView, loads the URL into it and hands the view back to
 * the view model through updateWebView. When a page finishes loading, the WebView client calls
 * disableLoadWebPage on the view model. The back key walks the WebView history first and calls
 * onBackClick only when no history is left.
 */
package com.selleza.indorroad.presentation.ui.setting.faq

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.components.list.CircularProgressWithMessage
import com.selleza.indorroad.core.ui.components.topbar.CommonTopAppBar
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.components.ProgressDialog
import org.koin.androidx.compose.koinViewModel

@Composable
fun FaqScreen(
    onBackClick: () -> Unit,
) {
    val viewModel = koinViewModel<FaqViewModel>()
    // collectAsState subscribes to the view model's state, so this composable recomposes on each
    // new emission and reads the latest value.
    val state = viewModel.state.collectAsState().value

    val loadPageInProgress = state.loadPageInProgress
    // Both remembers are keyed on the value they return, so they are recomputed whenever the
    // matching state field changes.
    val webPageUrlString = remember(state.webPageUrlString) { state.webPageUrlString }
    val webView = remember(state.webView) { state.webView }

    // The callbacks are remembered per view model so they keep the same identity across
    // recompositions. This matters because FaqFieldPage keys its factory and update lambdas on
    // them, and fresh lambdas would rebuild those closures.
    FaqScreenStateless(
        onBackClick = onBackClick,
        disableLoading = remember(viewModel) { { viewModel.disableLoadWebPage() } },
        updateWebView =
            remember(viewModel) {
                { webView: WebView ->
                    viewModel.updateWebView(webView)
                }
            },
        faqUrl = webPageUrlString,
        webView = webView,
        webPageIsLoading = loadPageInProgress,
    )
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun FaqTopAppBar(
    onBackClick: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    CommonTopAppBar(
        title = stringResource(R.string.documentation),
        scrollBehavior = scrollBehavior,
        onBackClick = onBackClick,
    )
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun FaqScreenStateless(
    onBackClick: () -> Unit,
    disableLoading: () -> Unit,
    updateWebView: (WebView) -> Unit,
    faqUrl: String?,
    webView: WebView?,
    webPageIsLoading: Boolean,
) {
    // The nestedScroll modifier below passes the content's scroll events to this behavior, so the
    // top bar hides on scroll-down and reappears on any scroll-up.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            FaqTopAppBar(
                onBackClick = onBackClick,
                scrollBehavior = scrollBehavior,
            )
        },
    ) { innerPadding ->
        Column(
            modifier =
                Modifier
                    .padding(
                        top = innerPadding.calculateTopPadding(),
                        bottom = innerPadding.calculateBottomPadding(),
                    ).verticalScroll(rememberScrollState()),
        ) {
            ProgressDialog(
                isShow = webPageIsLoading,
                progressText = "Загрузка",
            )
            FaqScreenContent(
                onBackClick = onBackClick,
                disableLoading = disableLoading,
                updateWebView = updateWebView,
                faqUrl = faqUrl,
                webView = webView,
            )
        }
    }
}

@Composable
private fun FaqScreenContent(
    onBackClick: () -> Unit,
    disableLoading: () -> Unit,
    updateWebView: (WebView) -> Unit,
    faqUrl: String?,
    webView: WebView?,
) {
    // A null URL means the view model has no address yet, so a waiting message is shown instead of
    // the WebView.
    if (faqUrl != null) {
        FaqFieldPage(
            onBackClick = onBackClick,
            disableLoading = disableLoading,
            updateWebView = updateWebView,
            faqUrl = faqUrl,
            webView = webView,
        )
    } else {
        CircularProgressWithMessage(
            message = stringResource(R.string.try_to_load_web_page_url),
        )
    }
}

@Composable
private fun FaqFieldPage(
    onBackClick: () -> Unit,
    disableLoading: () -> Unit,
    updateWebView: (WebView) -> Unit,
    faqUrl: String,
    webView: WebView?,
) {
    // The webView here is the one stored in state through updateWebView. It is null until the
    // first update runs, and in that case back leaves the screen.
    val onBack =
        remember(webView, onBackClick) {
            {
                // For example, after the user opens two links from the start page, two back
                // presses return to the start page, and the third calls onBackClick.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack()
                } else {
                    onBackClick()
                }
            }
        }

    BackHandler(
        onBack = onBack,
    )

    // AndroidView calls this factory once, when the view first enters composition, so the WebView
    // and its client are built a single time.
    val factory =
        remember(disableLoading) {
            { context: Context ->
                WebView(context).apply {
                    layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                    setBackgroundColor(Color.WHITE)
                    alpha = 0.99f
                    settings.javaScriptEnabled = true
                    webViewClient =
                        object : WebViewClient() {
                            override fun onPageFinished(
                                view: WebView?,
                                url: String?,
                            ) {
                                super.onPageFinished(view, url)
                                // onPageFinished can fire for every page load, including links
                                // followed inside the view, so disableLoading may run many times.
                                disableLoading()
                            }

                            // Returning false lets links load inside the WebView, so they enter its back history
                            override fun shouldOverrideUrlLoading(
                                view: WebView?,
                                request: WebResourceRequest?,
                            ): Boolean {

                                // Every URL, http(s) or not, returns false, so the
                                // WebView handles it itself.
                                return false
                            }
                        }
                }
            }
        }
    // AndroidView runs update after the factory, and again when a recomposition brings a new
    // lambda. Keying on faqUrl means a new URL gives a new lambda, which loads that URL into the
    // existing WebView.
    val update =
        remember(updateWebView, faqUrl) {
            { webView: WebView ->
                webView.loadUrl(faqUrl)
                // Reporting the view puts it into state, so FaqScreen recomposes and onBack is
                // rebuilt around the real WebView.
                updateWebView(webView)
            }
        }

    AndroidView(
        factory = factory,
        update = update,
    )
}

@Preview(showSystemUi = true)
@Composable
private fun FaqPreview() {
    // The preview passes a null WebView and no-op callbacks, so back always falls through to
    // onBackClick and no loading dialog is shown.
    FaqScreenStateless(
        onBackClick = {},
        disableLoading = {},
        updateWebView = {},
        faqUrl = "test",
        webView = null,
        webPageIsLoading = false,
    )
}
