/*
 * Shows a controller's rover GNSS points as a table, with one overload for a PipeRoverController
 * and one for a DistanceMarkRoverController. Each overload collects the controller's points state,
 * draws a GNSSTableHeader, then adds one GNSSListItem per point inside a lazy column. Each row
 * gets the edit-mode flag, a row number, the point's coordinates and its type description. A
 * delete reports the point's id to the caller, and copy text is passed on unchanged, so the caller
 * handles both actions.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.roverCoordinates

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.presentation.ui.distancemark.DistanceMarkRoverController
import com.selleza.indorroad.presentation.ui.pipe.card.roverCoordinates.components.GNSSListItem
import com.selleza.indorroad.presentation.ui.pipe.card.roverCoordinates.components.GNSSTableHeader

/**
 * Kotlin picks this overload at compile time when the argument's static type is
 * PipeRoverController.
 */
@Composable
fun Rover(
    roverController: PipeRoverController,
    isEditModeEnable: Boolean,
    onPointDeleted: (id: Int) -> Unit,
    onCopyText: (text: String) -> Unit
) {
    // With no initial value, collectAsState reads the current value of the points state, and each
    // new list causes a recomposition so the rows follow the controller; an empty list shows only
    // the header.
    val roverState by roverController.points.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header sits outside the LazyColumn, so it does not scroll with the rows and gets
        // none of their 16.dp horizontal padding.
        GNSSTableHeader()

        LazyColumn(
            Modifier.padding(horizontal = 16.dp)
        ) {
            // Rows are numbered from 1
            itemsIndexed(roverState) { index: Int, domain: PipeGnssPointDomain ->
                GNSSListItem(
                    isEditModeEnable,
                    index + 1,
                    domain.pointString,
                    domain.latitude,
                    domain.longitude,
                    domain.altitude,
                    domain.pointType.description,
                    { onPointDeleted(domain.id) },
                    onCopyText
                )
            }
        }
    }
}

/**
 * Same layout as the pipe overload but with DistanceMarkGnssPointDomain rows, so any change to the
 * table must be made in both overloads.
 */
@Composable
fun Rover(
    roverController: DistanceMarkRoverController,
    isEditModeEnable: Boolean,
    onPointDeleted: (id: Int) -> Unit,
    onCopyText: (text: String) -> Unit
) {
    // Same state collection as the pipe overload: each emitted list redraws the rows.
    val roverState by roverController.points.collectAsState()

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GNSSTableHeader()

        LazyColumn(
            Modifier.padding(horizontal = 16.dp)
        ) {
            // Rows are numbered from 1
            itemsIndexed(roverState) { index: Int, domain: DistanceMarkGnssPointDomain ->
                GNSSListItem(
                    isEditModeEnable,
                    index + 1,
                    domain.pointString,
                    domain.latitude,
                    domain.longitude,
                    domain.altitude,
                    domain.pointType.description,
                    { onPointDeleted(domain.id) },
                    onCopyText
                )
            }
        }
    }
}
