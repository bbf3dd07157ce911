/*
 * Holds fixed composable lambdas in a single object, each built once and reused wherever it is
 * referenced. Four of them draw single icons: a plus, a descending-sort icon at two sizes, and an
 * info icon. The other two render KmlListScreenStateless with a fixed project name, two sample KML
 * sets and no-op callbacks, so the list screen can be drawn without real data or handlers. Every
 * lambda reads resources, strings or theme colors, so it works only when invoked inside a
 * composition.
 */
package com.selleza.indorroad.presentation.ui.kml.list

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.theme.curatorWhite
import com.selleza.indorroad.domain.models.kml.KmlSetDomain
import com.selleza.indorroad.presentation.ui.kml.list.utils.KmlListSortingType

import java.time.ZonedDateTime

object ComposableSingletonsKmlListScreenKt {
	@JvmField
    val lambda_1: @Composable () -> Unit = @Composable {
        // A null contentDescription makes accessibility services skip this icon.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_plus_24),
            contentDescription = null,
        )
    }

	@JvmField
    val lambda_2: @Composable () -> Unit = @Composable {
        // Same drawable and tint as lambda_3, differing only in size: 21.dp here against 29.dp
        // there.
        Icon(
            painter = painterResource(R.drawable.ic_sort_descending),
            contentDescription = stringResource(R.string.sorting),
            modifier = Modifier.size(21.dp),
            tint = curatorWhite
        )
    }

	@JvmField
    val lambda_3: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_sort_descending),
            contentDescription = stringResource(R.string.sorting),
            modifier = Modifier.size(29.dp),
            tint = curatorWhite
        )
    }

	@JvmField
    val lambda_4: @Composable () -> Unit = @Composable {
        // The tint comes from MaterialTheme.colorScheme.outline at composition time, so it follows
        // whichever theme wraps the call.
        Icon(
            painter = painterResource(R.drawable.ic_info_24),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.outline
        )
    }

	@JvmField
    val lambda_5: @Composable () -> Unit = @Composable {
        // Fixed state: the upload succeeded, back handling is disabled, the context menu is
        // hidden, and sorting is DateAscending. rememberNestedScrollInteropConnection is a
        // composable call, so this must run inside a composition. Both sample sets share projectId
        // 1 and the same color value, and each takes ZonedDateTime.now() when the lambda runs, so
        // their timestamps change on every recomposition.
        KmlListScreenStateless(
            projectName = "Project",
            kmlSets = listOf(
                KmlSetDomain(
                    projectId = 1,
                    name = "one",
                    color = -16777216,
                    createdAt = ZonedDateTime.now(),
                ),
                KmlSetDomain(
                    projectId = 1,
                    name = "two",
                    color = -16777216,
                    createdAt = ZonedDateTime.now(),
                ),
            ),
            uploadSuccess = true,
            kmlSetsLazyListConnection = rememberNestedScrollInteropConnection(),
            snackbarHostState = SnackbarHostState(),
            backHandlerEnabled = false,
            backHandler = {},
            setOfGeometrySlot = { _, _, _ -> },
            renderSheetSetOfGeometry = { _, _ -> },
            sortingType = KmlListSortingType.DateAscending,
            onSortingClick = { },
            showContextMenu = false,
            onShowContextMenuChange = { },
            popBackStack = { },
            onDeleteClick = {},
            onEditClick = {},
        )
    }

	@JvmField
    val lambda_6: @Composable () -> Unit = @Composable {
        // Passes exactly the same arguments as lambda_5, so both lambdas draw the same screen.
        KmlListScreenStateless(
            projectName = "Project",
            kmlSets = listOf(
                KmlSetDomain(
                    projectId = 1,
                    name = "one",
                    color = -16777216,
                    createdAt = ZonedDateTime.now(),
                ),
                KmlSetDomain(
                    projectId = 1,
                    name = "two",
                    color = -16777216,
                    createdAt = ZonedDateTime.now(),
                ),
            ),
            uploadSuccess = true,
            kmlSetsLazyListConnection = rememberNestedScrollInteropConnection(),
            snackbarHostState = SnackbarHostState(),
            backHandlerEnabled = false,
            backHandler = {},
            setOfGeometrySlot = { _, _, _ -> },
            renderSheetSetOfGeometry = { _, _ -> },
            sortingType = KmlListSortingType.DateAscending,
            onSortingClick = { },
            showContextMenu = false,
            onShowContextMenuChange = { },
            popBackStack = { },
            onDeleteClick = {},
            onEditClick = {},
        )
    }

}
