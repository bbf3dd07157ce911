/*
 * Builds a family of primary-coloured Material 3 top bars: a plain bar, a bar with a description
 * line, a bar that adds a filter row, and a bar whose title can give way to an inline search
 * field. The two- and three-level bars stack text rows under SingleLevelAppBar inside a Column
 * painted with the primary colour, while the search bar builds its own TopAppBar with the same
 * colours. Back navigation is optional everywhere except the search bar, and the search text is
 * owned by the caller through query and onQueryChange. The file-level opt-in is needed because
 * Material 3 marks TopAppBar and its scroll behaviour as experimental.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.theme.curatorWhite
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.PADDING_MEDIUM
import com.selleza.indorroad.core.ui.theme.IndorRoadTheme

/**
 * Keeps the title to one visual line with an ellipsis, and forwards scrollBehavior so the bar can
 * react to scrolling content; passing null leaves the bar fixed.
 */
@Composable
fun CommonTopAppBar(
    title: String,
    scrollBehavior: TopAppBarScrollBehavior? = null,
    onBackClick: (() -> Unit)? = null,
    actions: @Composable (RowScope.() -> Unit) = {},
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.headlineSmall,
            )
        },
        navigationIcon = {
            onBackClick?.let {
                // The let block runs only for a non-null callback, so without onBackClick the
                // navigation slot stays empty.
                BackAction(onBackClick)
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.primary,
            navigationIconContentColor = MaterialTheme.colorScheme.onPrimary,
            titleContentColor = MaterialTheme.colorScheme.onPrimary,
        ),
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Same colours as CommonTopAppBar, but it takes a modifier, has no scroll behaviour and sets no
 * overflow on the title; it serves as the top row of the multi-level bars.
 */
@Composable
fun SingleLevelAppBar(
    modifier: Modifier = Modifier,
    title: String,
    onBackClick: (() -> Unit)? = null,
    actions: @Composable (RowScope.() -> Unit) = {},
) {
    TopAppBar(
        title = {
            Text(
                text = title,
                style = MaterialTheme.typography.headlineSmall,
            )
        },
        modifier = modifier,
        navigationIcon = {
            onBackClick?.let {
                BackAction(onBackClick)
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.primary,
            navigationIconContentColor = MaterialTheme.colorScheme.onPrimary,
            titleContentColor = MaterialTheme.colorScheme.onPrimary,
        ),
    )
}

/**
 * The caller's modifier is chained after fillMaxWidth and background, so any padding it adds falls
 * inside the primary-coloured area.
 */
@Composable
fun TwoLevelAppBar(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    onBackClick: (() -> Unit)? = null,
    actions: @Composable (RowScope.() -> Unit) = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MaterialTheme.colorScheme.primary,
            )
            .then(modifier),
    ) {
        Surface {
            // An empty Modifier is passed because the caller's modifier was already applied to the
            // enclosing Column and must not be applied twice.
            SingleLevelAppBar(
                modifier = Modifier,
                title = title,
                onBackClick = onBackClick,
                actions = actions,
            )
        }
        // Zero top padding keeps the description directly under the bar, and PADDING_MEDIUM at the
        // bottom separates it from whatever follows the Column.
        Text(
            text = description,
            modifier = Modifier.padding(
                start = PADDING_BIG,
                top = 0.dp,
                end = PADDING_BIG,
                bottom = PADDING_MEDIUM,
            ),
            color = curatorWhite,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Adds a filter row under the description; isHighlight changes that row's background, its vertical
 * padding and the filter text colour together. This bar takes no modifier, so its width and
 * background are fixed here.
 */
@Composable
fun ThreeLevelAppBar(
    title: String,
    description: String,
    filter: String,
    isHighlight: Boolean = false,
    onBackClick: (() -> Unit)? = null,
    filterIcon: @Composable (() -> Unit) = {},
    actions: @Composable (RowScope.() -> Unit) = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.primary),
    ) {
        Surface {
            SingleLevelAppBar(
                title = title,
                onBackClick = onBackClick,
                actions = actions,
            )
        }
        // Only horizontal padding is used here, unlike TwoLevelAppBar, so the description sits
        // directly on top of the filter row.
        Text(
            text = description,
            modifier = Modifier.padding(
                horizontal = PADDING_BIG,
            ),
            color = curatorWhite,
            style = MaterialTheme.typography.bodyMedium,
        )
        // For example, isHighlight = true gives a surfaceBright row with PADDING_BIG above and
        // below the text, while false keeps the primary colour with no vertical padding, so the
        // row blends into the bar.
        val rowColor = if (isHighlight) {
            MaterialTheme.colorScheme.surfaceBright
        } else {
            MaterialTheme.colorScheme.primary
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(rowColor),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Leading inset of PADDING_BIG lines the icon up with the description's start padding.
            Spacer(Modifier.width(PADDING_BIG))
            filterIcon()
            // Start padding is applied before fillMaxWidth, so the text fills the width left after
            // the icon; with Color.Unspecified the text falls back to its style or the local
            // content colour instead of curatorWhite.
            Text(
                text = filter,
                modifier = Modifier
                    .padding(start = PADDING_MEDIUM)
                    .fillMaxWidth()
                    .padding(end = PADDING_BIG)
                    .padding(
                        top = if (isHighlight) PADDING_BIG else 0.dp,
                        bottom = if (isHighlight) PADDING_BIG else 0.dp,
                    ),
                color = if (isHighlight) Color.Unspecified else curatorWhite,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/**
 * The open or closed state of the search field is local to this composable, while the text itself
 * lives with the caller and is only pushed out through onQueryChange.
 */
@Composable
fun TopBarWithSearch(
    modifier: Modifier = Modifier,
    title: String,
    query: String,
    hint: String,
    description: String,
    onQueryChange: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    // Kept with remember, so it survives recomposition but resets to closed when the bar leaves
    // composition or the configuration changes.
    val expanded = remember { mutableStateOf(false) }
    // Remembered so the same FocusRequester stays attached to the text field through the
    // focusRequester modifier across recompositions.
    val focusRequest = remember { mutableStateOf(FocusRequester()) }

    // Move focus into the search field once it is shown
    LaunchedEffect(expanded.value) {
        // The effect is keyed on expanded, so it reruns on every toggle; closing reruns it too,
        // but does nothing.
        if (expanded.value) {
            focusRequest.value.requestFocus()
        }
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.primary),
    ) {
        Surface {
            TopAppBar(
                title = {
                    AnimatedVisibility(!expanded.value) {
                        // The title is hidden while searching, leaving the actions slot free to
                        // show the text field.
                        Text(
                            text = title,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                    }
                },
                navigationIcon = {
                    BackAction(onBackClick)
                },
                actions = {
                    AnimatedVisibility(expanded.value) {
                        Box {
                            BasicTextField(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(end = PADDING_BIG)
                                    .focusRequester(focusRequest.value),
                                value = query,
                                onValueChange = onQueryChange,
                                singleLine = true,
                                textStyle = TextStyle(
                                    color = MaterialTheme.colorScheme.onPrimary,
                                    fontSize = MaterialTheme.typography.titleLarge.fontSize,
                                ),
                            )
                            // The hint is drawn after the field in the same Box, so it overlays
                            // the empty field and disappears once the caller passes back a
                            // non-empty query.
                            if (query.isEmpty()) {
                                Text(
                                    text = hint,
                                    style = MaterialTheme.typography.titleLarge,
                                    color = curatorWhite,
                                )
                            }
                        }
                    }
                    AnimatedVisibility(!expanded.value) {
                        // Opening only flips local state; the focus request then happens in the
                        // LaunchedEffect above.
                        IconButton(onClick = { expanded.value = true }) {
                            Icon(
                                imageVector = Icons.Outlined.Search,
                                contentDescription = null,
                            )
                        }
                    }
                    AnimatedVisibility(expanded.value) {
                        // The query is cleared through the caller's callback before the field
                        // collapses, so any filtering driven by the query is reset when search
                        // closes.
                        IconButton(onClick = {
                            onQueryChange("")
                            expanded.value = false
                        }) {
                            Icon(
                                imageVector = Icons.Outlined.Close,
                                contentDescription = null,
                            )
                        }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    navigationIconContentColor = MaterialTheme.colorScheme.onPrimary,
                    titleContentColor = MaterialTheme.colorScheme.onPrimary,
                ),
            )
        }
        // Same layout and padding as the description line in TwoLevelAppBar.
        Text(
            text = description,
            modifier = Modifier.padding(
                start = PADDING_BIG,
                top = 0.dp,
                end = PADDING_BIG,
                bottom = PADDING_MEDIUM,
            ),
            color = curatorWhite,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Preview
@Composable
private fun AppBarsPreviewLightTheme() {
    IndorRoadTheme {
    }
}

@Preview
@Composable
private fun AppBarsPreviewDarkTheme() {
    IndorRoadTheme {
    }
}
