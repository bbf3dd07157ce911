/*
 * Shows one photo full-screen under a date title bar that offers a delete action in edit mode.
 * PhotoScreen stacks the bar and a zoomable image in one Box inside the Scaffold's padding.
 * PhotoAppBar decides whether the bar appears, TopBar adds the delete action, and PhotoContent
 * loads the image with Coil and draws it once loaded. Delete reports this screen's own uri to the
 * caller.
 */
package com.selleza.indorroad.presentation.ui.photo.card

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.zIndex
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import com.selleza.indorroad.core.ui.components.topbar.DeleteAction
import com.selleza.indorroad.core.ui.components.topbar.SingleLevelAppBar
import com.mxalbert.zoomable.Zoomable

@Composable
fun PhotoScreen(
    uri: Uri,
    date: String,
    isEditMode: Boolean,
    onDeleteClick: (Uri) -> Unit,
    onBackClicked: () -> Unit,
) {
    // Remembered across recompositions; while it is false, the app bar is shown.
    var hide by remember { mutableStateOf(false) }
    Scaffold(
        containerColor = MaterialTheme.colorScheme.background
    ) { paddingValues ->
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding(),
            )
        ) {
            // Both children share the Box's top-start corner, so the bar overlaps the image rather
            // than pushing it down.
            PhotoAppBar(
                title = date,
                hide = hide,
                isEditMode = isEditMode,
                onDeleteClick = { onDeleteClick(uri) },
                onBackClicked = onBackClicked,
            )
            PhotoContent(uri)
        }
    }
}

@Composable
private fun PhotoAppBar(
    title: String,
    hide: Boolean,
    isEditMode: Boolean,
    onDeleteClick: () -> Unit,
    onBackClicked: () -> Unit,
) {
    when(hide) {
        false -> TopBar(title, isEditMode, onDeleteClick, onBackClicked)
        true -> {}
    }
}

@Composable
private fun TopBar(
    title: String,
    isEditMode: Boolean,
    onDeleteClick: () -> Unit,
    onBackClicked: () -> Unit,
) {
    SingleLevelAppBar(
        modifier = Modifier.zIndex(1.0f),
        title = title,
        onBackClick = onBackClicked,
        actions = {
            when(isEditMode) {
                true -> DeleteAction { onDeleteClick() }
                false -> {}
            }
        }
    )
}

@Composable
private fun PhotoContent(uri: Uri) {
    Zoomable {
        val painter = rememberAsyncImagePainter(
            with(LocalContext.current) {
                ImageRequest.Builder(this)
                    .data(uri)
                    .crossfade(true)
                    .size(Size.ORIGINAL)
                    .scale(Scale.FILL)
                    .build()
            }
        )

        // Nothing is drawn while loading or after an error, so the ratio below is only computed
        // from a known size.
        if (painter.state is AsyncImagePainter.State.Success) {
            val imageSize = painter.intrinsicSize

            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .aspectRatio(imageSize.width / imageSize.height)
                    .fillMaxSize()
            )
        }
    }
}
