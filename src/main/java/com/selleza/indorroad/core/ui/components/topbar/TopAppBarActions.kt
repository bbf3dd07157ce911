/*
 * Icon buttons for top app bar actions. Each action composable wraps an IconButton around a
 * content lambda held in ComposableSingletonsTopAppBarActions, so the icon shown depends on which
 * lambda it names. The internal TopAppBarActionsLambda values draw icons tinted onPrimary so they
 * stand out on the primary-coloured bar. Several actions take two or three parameters for the same
 * role, chained through their defaults, so whichever one a caller sets controls the button.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AddLocationAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.selleza.indorroad.core.ui.R

/**
 * These content descriptions are fixed Russian strings rather than string resources, so they do
 * not follow the device language.
 */
internal val TopAppBarActionsLambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_done_24),
        contentDescription = "Сохранить",
        tint = MaterialTheme.colorScheme.onPrimary,
    )
}

internal val TopAppBarActionsLambda2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_back_24),
        contentDescription = "Назад",
        tint = MaterialTheme.colorScheme.onPrimary,
    )
}

internal val TopAppBarActionsLambda3: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.AddLocationAlt,
        contentDescription = "Местоположение",
        tint = MaterialTheme.colorScheme.onPrimary,
    )
}

internal val TopAppBarActionsLambda4: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Add,
        contentDescription = "Шаблон",
        tint = MaterialTheme.colorScheme.onPrimary,
    )
}

/**
 * Lambda5 and Lambda6 share the same description and differ only in the drawable: filter active
 * versus filter not active.
 */
internal val TopAppBarActionsLambda5: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_filter_active_24),
        contentDescription = "Фильтр",
        tint = MaterialTheme.colorScheme.onPrimary,
    )
}

internal val TopAppBarActionsLambda6: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_filter_not_active_24),
        contentDescription = "Фильтр",
        tint = MaterialTheme.colorScheme.onPrimary,
    )
}

internal val TopAppBarActionsLambda10: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_settings_24),
        contentDescription = "Настройки",
        tint = MaterialTheme.colorScheme.onPrimary,
    )
}

@Composable
fun BackAction(onBackClick: () -> Unit) {
    IconButton(onClick = onBackClick, content = ComposableSingletonsTopAppBarActions.lambda_10)
}

@Composable
fun SearchIcon() {
    topAppBarSearchIcon()
}

@Composable
fun SearchAction(onClick: () -> Unit) {
    IconButton(onClick = onClick) { SearchIcon() }
}

@Composable
fun SettingsAction(onClick: () -> Unit) {
    IconButton(onClick = onClick, content = ComposableSingletonsTopAppBarActions.lambda_9)
}

/**
 * Only isTemplateChanged reaches the button. It defaults to isEnabled, which defaults to enabled,
 * so AcceptAction(enabled = false) gives a disabled button, but an explicit isTemplateChanged
 * overrides both. In the same way, onClick defaults to onAcceptClick, so setting either one sets
 * the handler.
 */
@Composable
fun AcceptAction(
    enabled: Boolean = true,
    onAcceptClick: () -> Unit = {},
    isEnabled: Boolean = enabled,
    isTemplateChanged: Boolean = isEnabled,
    onClick: () -> Unit = onAcceptClick,
) {
    IconButton(
        onClick = onClick,
        enabled = isTemplateChanged,
        content = ComposableSingletonsTopAppBarActions.lambda_1,
    )
}

@Composable
fun AddLocationAction(editModeEnabled: Boolean = true, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        enabled = editModeEnabled,
        content = ComposableSingletonsTopAppBarActions.lambda_2,
    )
}

@Composable
fun AddTemplateAction(enable: Boolean = true, addTemplate: () -> Unit) {
    IconButton(
        onClick = addTemplate,
        enabled = enable,
        content = ComposableSingletonsTopAppBarActions.lambda_3,
    )
}

@Composable
fun EditAction(onClick: () -> Unit = {}, onEditClick: () -> Unit = onClick) {
    IconButton(onClick = onEditClick, content = ComposableSingletonsTopAppBarActions.lambda_6)
}

/**
 * The same kind of default chain applies here: delete falls back to onDeleteClick and then to
 * onClick, and editModeEnabled falls back to enable. For example, DeleteAction(enable = false,
 * onClick = f) gives a disabled button whose click would run f.
 */
@Composable
fun DeleteAction(
    enable: Boolean = true,
    onClick: () -> Unit = {},
    editModeEnabled: Boolean = enable,
    onDeleteClick: () -> Unit = onClick,
    delete: () -> Unit = onDeleteClick,
) {
    IconButton(
        onClick = delete,
        enabled = editModeEnabled,
        content = ComposableSingletonsTopAppBarActions.lambda_8,
    )
}

/**
 * isFilterActive picks one of two content lambdas on every recomposition, so the icon always
 * follows the current flag.
 */
@Composable
fun FilterAction(isFilterActive: Boolean, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        content = if (isFilterActive) {
            ComposableSingletonsTopAppBarActions.lambda_4
        } else {
            ComposableSingletonsTopAppBarActions.lambda_5
        },
    )
}
