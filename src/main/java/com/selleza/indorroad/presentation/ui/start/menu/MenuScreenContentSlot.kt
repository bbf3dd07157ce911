/*
 * Builds the menu screen as a composable slot, turning license status and road selection into
 * click behaviour and then handing layout to MenuScreenContent. The road objects and export clicks
 * share two states with the caller: currentBottomSheet holds the item list the sheet shows, and
 * showBottomSheet controls whether it is visible. The other navigation callbacks pass through
 * unchanged.
 */
package com.selleza.indorroad.presentation.ui.start.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.selleza.indoractivation.api.LicenseStatus
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetItem

internal class MenuScreenContentSlot(
    private val licenseStatus: LicenseStatus?,
    private val projectName: String?,
    private val numberOfRoads: Int?,
    private val numberOfPipes: Int?,
    private val numberOfAbstractMarks: Int?,
    private val numberOfDistanceMarks: Int?,
    private val roadName: String?,
    private val onRoadsNavigate: () -> Unit,
    private val onProjectNavigate: () -> Unit,
    private val roadObjectsItems: List<BottomSheetItem>,
    private val onRoadObjectsNavigate: () -> Unit,
    private val onErrorMessage: (String) -> Unit,
    private val exportItems: List<BottomSheetItem>,
    private val onDisabledExportClick: () -> Unit,
    private val onActiveProjectNavigate: () -> Unit,
    private val onActiveRoadNavigate: () -> Unit,
    private val onMapClick: () -> Unit,
    private val currentBottomSheet: MutableState<List<BottomSheetItem>>,
    private val showBottomSheet: MutableState<Boolean>
    ) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // Keyed on the values the lambda reads, so it is rebuilt only when the road, items or
        // callbacks change; the two MutableState holders are read and written at click time.
        val onRoadObjectsClickAction = remember(roadName, roadObjectsItems, onRoadObjectsNavigate, onErrorMessage) {
            {
                // With no active road, no sheet opens and only the error callback fires.
                if (roadName != null) {
                    currentBottomSheet.value = roadObjectsItems
                    showBottomSheet.value = true
                    onRoadObjectsNavigate()
                } else {
                    onErrorMessage("Активная дорога не выбрана")
                }
            }
        }

        val onExportClickAction = remember(exportItems, licenseStatus, onDisabledExportClick) {
            {
                // The export list is stored before the license check, so it becomes the current
                // sheet content even when the sheet stays hidden.
                currentBottomSheet.value = exportItems
                if (licenseStatus == LicenseStatus.ACTIVATED) {
                    showBottomSheet.value = true
                } else {
                    onDisabledExportClick()
                }
            }
        }

        // A null status counts as not activated.
        val isLicenseActivated = licenseStatus == LicenseStatus.ACTIVATED
        MenuScreenContent(
            isLicenseActivated = isLicenseActivated,
            projectName = projectName,
            numberOfRoads = numberOfRoads,
            numberOfPipes = numberOfPipes,
            numberOfAbstractMarks = numberOfAbstractMarks,
            numberOfDistanceMarks = numberOfDistanceMarks,
            roadName = roadName,
            onRoadsNavigate = onRoadsNavigate,
            onProjectNavigate = onProjectNavigate,
            onRoadObjectsNavigate = onRoadObjectsClickAction,
            onExportNavigate = onExportClickAction,
            onActiveProjectNavigate = onActiveProjectNavigate,
            onActiveRoadNavigate = onActiveRoadNavigate,
            onMapClick = onMapClick
        )
    }

}
