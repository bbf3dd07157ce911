/*
 * Defines the app's Material 3 theme: a light and a dark color scheme, composable ColorScheme
 * getters that turn scheme roles into color sets for checkboxes, list items, buttons, text fields,
 * a date picker and a switch, and drawable ids plus shadow modifiers that differ by mode.
 * IndorRoadTheme chooses a scheme, writes every drawable and modifier property for that mode,
 * keeps a callback that paints the status and navigation bars, and then provides the scheme
 * through MaterialTheme. Many getters mix receiver roles with MaterialTheme.colorScheme, so they
 * give consistent results only when read on the scheme that MaterialTheme currently provides.
 */
package com.selleza.indorroad.core.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.selleza.indorroad.core.ui.R
import com.selleza.indorroad.core.ui.components.util.shadowCustom
import com.selleza.indorroad.core.ui.modifiers.customShadow
import kotlin.properties.Delegates.notNull

/**
 * Opacity that several disabled button colors keep. With 0.8, a disabled color is drawn at 80% of
 * its strength, e.g. onBackground at alpha 0.8 instead of 1.
 */
private const val DISABLED_ALPHA = 0.8f

/**
 * Light scheme handed to MaterialTheme when darkTheme is false. Roles not named here, such as
 * onTertiary, keep lightColorScheme's library defaults. Some roles share one color: primary and
 * primaryContainer are both curatorBlueL40, and surfaceContainerLow and surfaceContainerLowest are
 * both curatorWhite. A change to one member of such a pair must be made to both to keep them
 * equal.
 */
private val LightColorPalette = lightColorScheme(
    primary = curatorBlueL40,
    onPrimary = curatorWhite,
    primaryContainer = curatorBlueL40,
    surface = curatorGrayL20,
    surfaceBright = curatorGrayL10,
    surfaceVariant = curatorGrayL20,
    surfaceContainer = curatorGrayL40,
    surfaceContainerLow = curatorWhite,
    surfaceContainerLowest = curatorWhite,
    onSurfaceVariant = curatorGrayL40,
    onSurface = curatorBlack30,
    surfaceTint = curatorGrayL40,
    outline = curatorGrayL30,
    outlineVariant = curatorGrayL20,
    scrim = curatorBlueL70,
    secondary = curatorOrangeL40,
    onSecondary = curatorWhite,
    secondaryContainer = curatorOrangeL20,
    onSecondaryContainer = curatorWhite,
    tertiary = curatorYellowL500,
    tertiaryContainer = curatorGreenL50,
    background = curatorWhite,
    onBackground = curatorBlack20,
    error = curatorRedL40,
    onError = curatorWhite,
    onPrimaryContainer = curatorGrayL50,
)

/**
 * Dark scheme used when darkTheme is true; unnamed roles fall back to darkColorScheme's defaults.
 * surfaceTint and outline reuse curatorGrayL20 from the light set. Many text-field getters below
 * draw their borders, icons and labels from surfaceTint, so changing that role restyles most
 * inputs in dark mode.
 */
private val DarkColorPalette = darkColorScheme(
    primary = curatorBlueD50,
    onPrimary = curatorWhite,
    primaryContainer = curatorBlueD30,
    surface = curatorGrayD60,
    surfaceBright = curatorGrayD70,
    surfaceVariant = curatorGrayD70,
    surfaceContainer = curatorGrayD40,
    surfaceContainerLow = curatorGrayD70,
    surfaceContainerLowest = curatorGrayD40,
    outlineVariant = curatorGrayD20,
    onSurfaceVariant = curatorGrayD20,
    onSurface = curatorWhite,
    surfaceTint = curatorGrayL20,
    outline = curatorGrayL20,
    scrim = curatorBlueD70,
    secondary = curatorOrangeD40,
    onSecondary = curatorWhite,
    secondaryContainer = curatorOrangeD20,
    onSecondaryContainer = curatorWhite,
    tertiary = curatorYellowD500,
    tertiaryContainer = curatorGreenD50,
    background = curatorBlack30,
    onBackground = curatorWhite,
    error = curatorRedD40,
    onError = curatorWhite,
    onPrimaryContainer = curatorWhite,
)

/**
 * Builds checkbox colors; the getter is composable because CheckboxDefaults.colors and
 * MaterialTheme.colorScheme both need a composition. Bare role names (secondary, onPrimary,
 * secondaryContainer) come from the receiver, while outline is read from
 * MaterialTheme.colorScheme, so the two sources agree only when called as
 * MaterialTheme.colorScheme.checkbox. A disabled unchecked box is outline at alpha 0.4, and colors
 * not passed keep library defaults.
 */
val ColorScheme.checkbox
    @Composable
    get() = CheckboxDefaults.colors(
        checkedColor = secondary,
        uncheckedColor = MaterialTheme.colorScheme.outline,
        checkmarkColor = onPrimary,
        disabledCheckedColor = secondaryContainer,
        disabledUncheckedColor = MaterialTheme.colorScheme.outline.copy(alpha = 0.4f),
        disabledIndeterminateColor = secondaryContainer,
    )

/**
 * The container is the background role, and the headline and both icons use onBackground, so dark
 * mode gives curatorWhite content on curatorBlack30. Supporting and overline text keep
 * ListItemDefaults values.
 */
val ColorScheme.listItem
    @Composable
    get() = ListItemDefaults.colors(
        containerColor = background,
        headlineColor = onBackground,
        leadingIconColor = onBackground,
        trailingIconColor = onBackground,
    )

/**
 * Neutral button with a surfaceVariant container and onBackground content. The disabled state
 * reuses both at DISABLED_ALPHA, so a disabled button differs from an enabled one only by opacity.
 */
val ColorScheme.textButton
    @Composable
    get() = ButtonDefaults.buttonColors(
        containerColor = surfaceVariant,
        contentColor = onBackground,
        disabledContainerColor = surfaceVariant.copy(alpha = DISABLED_ALPHA),
        disabledContentColor = onBackground.copy(alpha = DISABLED_ALPHA),
    )

/**
 * Accent-text button on a background container. When disabled, the container stays the same and
 * only the content changes, from secondary to surfaceTint at 0.8 alpha. Every color here is read
 * from MaterialTheme.colorScheme and none from the receiver.
 */
val ColorScheme.outlinedAccentButton
    @Composable
    get() = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.secondary,
        disabledContainerColor = MaterialTheme.colorScheme.background,
        disabledContentColor = MaterialTheme.colorScheme.surfaceTint.copy(alpha = DISABLED_ALPHA),
    )

/**
 * Solid accent button. The disabled colors are surfaceTint at alpha 0.15 and 0.8, written as
 * literals, so changing DISABLED_ALPHA does not affect this getter.
 */
val ColorScheme.filledAccentButton
    @Composable
    get() = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.secondary,
        contentColor = MaterialTheme.colorScheme.onPrimary,
        disabledContainerColor = MaterialTheme.colorScheme.surfaceTint.copy(alpha = 0.15f),
        disabledContentColor = MaterialTheme.colorScheme.surfaceTint.copy(alpha = 0.8f),
    )

/**
 * Error-colored content on the background role; both fade to DISABLED_ALPHA when disabled.
 */
val ColorScheme.errorButton
    @Composable
    get() = ButtonDefaults.buttonColors(
        containerColor = background,
        contentColor = error,
        disabledContainerColor = background.copy(alpha = DISABLED_ALPHA),
        disabledContentColor = error.copy(alpha = DISABLED_ALPHA),
    )

/**
 * Same disabled handling as outlinedAccentButton, but the enabled content uses onBackground
 * instead of secondary, so it shows in the normal text color rather than the accent color.
 */
val ColorScheme.outlinedAccentButtonAsListItem
    @Composable
    get() = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground,
        disabledContainerColor = MaterialTheme.colorScheme.background,
        disabledContentColor = MaterialTheme.colorScheme.surfaceTint
            .copy(alpha = DISABLED_ALPHA),
    )

/**
 * Base outlined text field colors. The focused border is full surfaceTint, the unfocused border is
 * surfaceTint at alpha 0.4, and the disabled border is Color.Unspecified. The error state switches
 * the border, trailing icon and label to the error role. Colors not passed, such as unfocused text
 * and selection colors, come from OutlinedTextFieldDefaults.
 */
val ColorScheme.textField
    @Composable
    get() = OutlinedTextFieldDefaults.colors(
        focusedTextColor = onSurface,
        disabledTextColor = MaterialTheme.colorScheme.surfaceTint,

        focusedContainerColor = background,

        cursorColor = onBackground,
        focusedBorderColor = MaterialTheme.colorScheme.surfaceTint,
        unfocusedBorderColor = MaterialTheme.colorScheme.surfaceTint.copy(alpha = 0.4f),
        disabledBorderColor = Color.Unspecified,
        errorBorderColor = error,

        focusedLeadingIconColor = MaterialTheme.colorScheme.surfaceTint,
        unfocusedLeadingIconColor = MaterialTheme.colorScheme.surfaceTint,

        focusedTrailingIconColor = MaterialTheme.colorScheme.surfaceTint,
        disabledTrailingIconColor = MaterialTheme.colorScheme.outline,
        errorTrailingIconColor = error,

        focusedLabelColor = MaterialTheme.colorScheme.surfaceTint,
        unfocusedLabelColor = MaterialTheme.colorScheme.surfaceTint,
        disabledLabelColor = MaterialTheme.colorScheme.surfaceTint,
        errorLabelColor = error,
    )

/**
 * Differs from textField in several ways. Disabled text stays onSurface, and the disabled border
 * keeps the 0.4-alpha surfaceTint instead of Unspecified. The disabled trailing icon and
 * placeholder use surfaceTint, and selection uses primary with a 0.4-alpha highlight.
 * disabledLabelColor is not passed, so the library default applies.
 */
val ColorScheme.textFieldWithPlaceholder
    @Composable
    get() = OutlinedTextFieldDefaults.colors(
        focusedTextColor = onSurface,
        disabledTextColor = MaterialTheme.colorScheme.onSurface,

        focusedContainerColor = background,

        cursorColor = onBackground,
        selectionColors = TextSelectionColors(primary, primary.copy(alpha = 0.4f)),
        focusedBorderColor = MaterialTheme.colorScheme.surfaceTint,
        unfocusedBorderColor = MaterialTheme.colorScheme.surfaceTint.copy(alpha = 0.4f),
        disabledBorderColor = MaterialTheme.colorScheme.surfaceTint.copy(alpha = 0.4f),
        errorBorderColor = error,

        focusedLeadingIconColor = MaterialTheme.colorScheme.surfaceTint,
        unfocusedLeadingIconColor = MaterialTheme.colorScheme.surfaceTint,

        focusedTrailingIconColor = MaterialTheme.colorScheme.surfaceTint,
        disabledTrailingIconColor = MaterialTheme.colorScheme.surfaceTint,
        errorTrailingIconColor = error,

        focusedLabelColor = MaterialTheme.colorScheme.surfaceTint,
        unfocusedLabelColor = MaterialTheme.colorScheme.surfaceTint,
        errorLabelColor = error,

        disabledPlaceholderColor = MaterialTheme.colorScheme.surfaceTint,
    )

/**
 * Follows textField's border and icon rules and adds primary-based selection colors. Text,
 * container and error colors are read from MaterialTheme.colorScheme instead of the receiver,
 * which gives the same result only when the receiver is that scheme.
 */
val ColorScheme.textFieldVariant
    @Composable
    get() = OutlinedTextFieldDefaults.colors(
        focusedTextColor = MaterialTheme.colorScheme.onBackground,
        disabledTextColor = MaterialTheme.colorScheme.surfaceTint,

        focusedContainerColor = MaterialTheme.colorScheme.background,

        cursorColor = onBackground,
        selectionColors = TextSelectionColors(primary, primary.copy(alpha = 0.4f)),
        focusedBorderColor = MaterialTheme.colorScheme.surfaceTint,
        unfocusedBorderColor = MaterialTheme.colorScheme.surfaceTint.copy(alpha = 0.4f),
        disabledBorderColor = Color.Unspecified,
        errorBorderColor = MaterialTheme.colorScheme.error,

        focusedLeadingIconColor = MaterialTheme.colorScheme.surfaceTint,
        unfocusedLeadingIconColor = MaterialTheme.colorScheme.surfaceTint,

        focusedTrailingIconColor = MaterialTheme.colorScheme.surfaceTint,
        disabledTrailingIconColor = MaterialTheme.colorScheme.outline,
        errorTrailingIconColor = MaterialTheme.colorScheme.error,

        focusedLabelColor = MaterialTheme.colorScheme.surfaceTint,
        unfocusedLabelColor = MaterialTheme.colorScheme.surfaceTint,
        disabledLabelColor = MaterialTheme.colorScheme.surfaceTint,
        errorLabelColor = MaterialTheme.colorScheme.error,
    )

/**
 * Keeps the border at full surfaceTint when focused, unfocused and disabled, so those three states
 * look alike; only the error state changes the border.
 */
val ColorScheme.filledTextField
    @Composable
    get() = OutlinedTextFieldDefaults.colors(
        focusedTextColor = onSurface,
        disabledTextColor = MaterialTheme.colorScheme.surfaceTint,

        focusedContainerColor = background,

        cursorColor = onBackground,
        focusedBorderColor = MaterialTheme.colorScheme.surfaceTint,
        unfocusedBorderColor = MaterialTheme.colorScheme.surfaceTint,
        disabledBorderColor = MaterialTheme.colorScheme.surfaceTint,
        errorBorderColor = error,

        focusedLeadingIconColor = MaterialTheme.colorScheme.surfaceTint,
        unfocusedLeadingIconColor = MaterialTheme.colorScheme.surfaceTint,

        focusedTrailingIconColor = MaterialTheme.colorScheme.surfaceTint,
        disabledTrailingIconColor = MaterialTheme.colorScheme.outline,
        errorTrailingIconColor = error,

        focusedLabelColor = MaterialTheme.colorScheme.surfaceTint,
        unfocusedLabelColor = MaterialTheme.colorScheme.surfaceTint,
        disabledLabelColor = MaterialTheme.colorScheme.surfaceTint,
        errorLabelColor = error,
    )

/**
 * Like textField, but disabled text uses onBackground at full opacity, so a disabled field's value
 * stays as legible as enabled text. Selection uses primary with a 0.4-alpha background.
 */
val ColorScheme.textFieldWithBlackDisabledColor
    @Composable
    get() = OutlinedTextFieldDefaults.colors(
        focusedTextColor = onSurface,
        disabledTextColor = onBackground,

        focusedContainerColor = background,

        cursorColor = onBackground,
        selectionColors = TextSelectionColors(primary, primary.copy(alpha = 0.4f)),
        focusedBorderColor = MaterialTheme.colorScheme.surfaceTint,
        unfocusedBorderColor = MaterialTheme.colorScheme.surfaceTint.copy(alpha = 0.4f),
        disabledBorderColor = Color.Unspecified,
        errorBorderColor = error,

        focusedLeadingIconColor = MaterialTheme.colorScheme.surfaceTint,
        unfocusedLeadingIconColor = MaterialTheme.colorScheme.surfaceTint,

        focusedTrailingIconColor = MaterialTheme.colorScheme.surfaceTint,
        disabledTrailingIconColor = MaterialTheme.colorScheme.outline,
        errorTrailingIconColor = error,

        focusedLabelColor = MaterialTheme.colorScheme.surfaceTint,
        unfocusedLabelColor = MaterialTheme.colorScheme.surfaceTint,
        disabledLabelColor = MaterialTheme.colorScheme.surfaceTint,
        errorLabelColor = error,
    )

/**
 * Marks the field with the secondary role. The border, label and trailing icon are secondary
 * whether focused, unfocused or disabled, and only the error state switches them to error. Only
 * the focused leading icon is set, so its other states keep library defaults.
 */
val ColorScheme.requiredTextFieldWithBlackDisabledColor
    @Composable
    get() = OutlinedTextFieldDefaults.colors(
        focusedTextColor = onSurface,
        disabledTextColor = onBackground,

        focusedContainerColor = background,

        cursorColor = onBackground,
        selectionColors = TextSelectionColors(primary, primary.copy(alpha = 0.4f)),
        focusedBorderColor = secondary,
        unfocusedBorderColor = secondary,
        disabledBorderColor = secondary,
        errorBorderColor = error,

        focusedLeadingIconColor = secondary,

        focusedTrailingIconColor = secondary,
        disabledTrailingIconColor = secondary,
        errorTrailingIconColor = error,

        focusedLabelColor = secondary,
        unfocusedLabelColor = secondary,
        disabledLabelColor = secondary,
        errorLabelColor = error,
    )

/**
 * Combines filledTextField's constant surfaceTint border with textFieldWithBlackDisabledColor's
 * full-opacity onBackground disabled text and primary-based selection colors.
 */
val ColorScheme.filledTextFieldWithBlackDisabledColor
    @Composable
    get() = OutlinedTextFieldDefaults.colors(
        focusedTextColor = onSurface,
        disabledTextColor = onBackground,

        focusedContainerColor = background,

        cursorColor = MaterialTheme.colorScheme.onBackground,
        selectionColors = TextSelectionColors(primary, primary.copy(alpha = 0.4f)),
        focusedBorderColor = MaterialTheme.colorScheme.surfaceTint,
        unfocusedBorderColor = MaterialTheme.colorScheme.surfaceTint,
        disabledBorderColor = MaterialTheme.colorScheme.surfaceTint,
        errorBorderColor = error,

        focusedLeadingIconColor = MaterialTheme.colorScheme.surfaceTint,
        unfocusedLeadingIconColor = MaterialTheme.colorScheme.surfaceTint,

        focusedTrailingIconColor = MaterialTheme.colorScheme.surfaceTint,
        disabledTrailingIconColor = MaterialTheme.colorScheme.outline,
        errorTrailingIconColor = error,

        focusedLabelColor = MaterialTheme.colorScheme.surfaceTint,
        unfocusedLabelColor = MaterialTheme.colorScheme.surfaceTint,
        disabledLabelColor = MaterialTheme.colorScheme.surfaceTint,
        errorLabelColor = error,
    )

/**
 * The opt-in lets this getter call DatePickerDefaults.colors, which is marked with
 * ExperimentalMaterial3Api.
 */
@OptIn(ExperimentalMaterial3Api::class)
val ColorScheme.datePicker
    /**
     * The container is the receiver's surface with its blue channel set to
     * MaterialTheme.colorScheme.surface's blue plus 0.01; for example, a blue of 0.50 becomes
     * 0.51, so the container sits one small step away from the plain surface. Selected days and
     * years use curatorWhite on primary in both modes, because curatorWhite is a fixed color
     * rather than a scheme role.
     */
    @Composable
    get() = DatePickerDefaults.colors(
        containerColor = surface.copy(blue = MaterialTheme.colorScheme.surface.blue + 0.01f),
        titleContentColor = onSurfaceVariant,
        headlineContentColor = onBackground,
        weekdayContentColor = onBackground.copy(alpha = 0.6f),
        yearContentColor = onBackground,
        currentYearContentColor = primary,
        selectedYearContentColor = curatorWhite,
        selectedYearContainerColor = primary,
        dayContentColor = onBackground,
        selectedDayContentColor = curatorWhite,
        selectedDayContainerColor = primary,
        todayContentColor = primary,
        todayDateBorderColor = primary,
    )

/**
 * When checked, the switch shows an onSecondary thumb on a secondary track. When unchecked, it
 * shows a secondaryContainer thumb and border over the background. The disabled states replace the
 * accent colors with surfaceVariant and keep onSecondary as the checked thumb.
 */
val ColorScheme.switch
    @Composable
    get() = SwitchDefaults.colors(
        checkedThumbColor = onSecondary,
        checkedTrackColor = secondary,
        checkedBorderColor = secondary,
        uncheckedThumbColor = secondaryContainer,
        uncheckedTrackColor = background,
        uncheckedBorderColor = secondaryContainer,
        disabledCheckedThumbColor = onSecondary,
        disabledCheckedTrackColor = surfaceVariant,
        disabledCheckedBorderColor = surfaceVariant,
        disabledUncheckedThumbColor = surfaceVariant,
        disabledUncheckedTrackColor = background,
        disabledUncheckedBorderColor = surfaceVariant,
    )
/**
 * Container and content are both at alpha 0.85, so whatever lies behind the button shows through
 * slightly. Disabled colors are not passed and come from ButtonDefaults.
 */
val ColorScheme.floatingMapButtonColor
    @Composable
    get() = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.surfaceContainerLowest.copy(alpha = 0.85f),
        contentColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.85f),
    )

/**
 * Builds a new list on every read from fixed palette colors and never uses the receiver, so dark
 * mode gets the same light-palette entries.
 */
val ColorScheme.kmlSetColorList
    @Composable
    get() = listOf<Color>(
        curatorBlack30,
        curatorBlueL40,
        curatorBlueL70,
        curatorRedL40,
        curatorOrangeL40,
        curatorYellowL500,
        curatorRedL40,
        curatorGreenL50
    )

// Theme-dependent drawables and shadow modifiers, assigned in IndorRoadTheme.
var ColorScheme.projectIcon
        by notNull<Int>()

/**
 * Each of these properties is a top-level extension delegated to notNull. Such a delegate is a
 * single object that ignores its receiver, so one value is shared by LightColorPalette,
 * DarkColorPalette and any other ColorScheme. Reading a property before IndorRoadTheme has
 * assigned it throws IllegalStateException. After a mode switch, every scheme reports the drawable
 * that was assigned last.
 */
var ColorScheme.roadIcon
        by notNull<Int>()

var ColorScheme.pipeIcon
        by notNull<Int>()

var ColorScheme.mapIcon
        by notNull<Int>()

var ColorScheme.exportIcon
        by notNull<Int>()

var ColorScheme.createNewRoadIcon
        by notNull<Int>()

var ColorScheme.createNewRoadFromExcelIcon
        by notNull<Int>()

var ColorScheme.roadObjectIcon
        by notNull<Int>()

var ColorScheme.abstractMarkIcon
        by notNull<Int>()

var ColorScheme.distanceMarkIcon
        by notNull<Int>()

var ColorScheme.indorRoadIcon
        by notNull<Int>()

var ColorScheme.indorRoadImportIcon
        by notNull<Int>()

var ColorScheme.exchangeIcon
        by notNull<Int>()

var ColorScheme.exchangeImportIcon
        by notNull<Int>()

var ColorScheme.archiveIcon
        by notNull<Int>()

var ColorScheme.archiveImportIcon
        by notNull<Int>()

var ColorScheme.csvIcon
        by notNull<Int>()


var ColorScheme.addProjectIcon
        by notNull<Int>()

var ColorScheme.newExportIcon
        by notNull<Int>()

var ColorScheme.newShareIcon
        by notNull<Int>()

var ColorScheme.createNewPipeIcon
        by notNull<Int>()

var ColorScheme.createNewPipeFromTemplateIcon
        by notNull<Int>()

var ColorScheme.commentIcon
        by notNull<Int>()

var ColorScheme.kmlIcon
        by notNull<Int>()

var ColorScheme.listIcon
        by notNull<Int>()

var ColorScheme.createRoadObjectIcon
        by notNull<Int>()

var ColorScheme.createDistanceMarkIcon
        by notNull<Int>()

var ColorScheme.createDistanceMarkFromTemplateIcon
        by notNull<Int>()

var ColorScheme.addPhotoViaCamera
        by notNull<Int>()

var ColorScheme.addPhotoFromGallery
        by notNull<Int>()

/**
 * The shadow modifiers use the same shared notNull storage. In dark mode IndorRoadTheme stores a
 * bare Modifier, which adds nothing to a chain, so these modifiers draw a shadow only in light
 * mode.
 */
var ColorScheme.shadowModifier
        by notNull<Modifier>()

var ColorScheme.roundShadowModifier
        by notNull<Modifier>()

var ColorScheme.licenseButtonShadowModifier
        by notNull<Modifier>()

var ColorScheme.shadowModifierForMapBtn
        by notNull<Modifier>()

@Deprecated("Исправь на использование цвета из темы!")
@Composable
fun colorFix(color: Long): Color {
    return Color(color).copy(red = 1f)
}

/**
 * Chooses the scheme from darkTheme, which defaults to the system setting. It then fills in the
 * mode-specific drawables and shadows, schedules the system bar colors, and finally provides the
 * scheme, shapes and typography to content.
 */
@Composable
fun IndorRoadTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    val colorPalette = if (darkTheme) DarkColorPalette else LightColorPalette
    // Both branches assign every notNull drawable and modifier property declared above, so no
    // later read of them can throw. The writes happen during composition, before MaterialTheme
    // runs content, so content sees the values for the current darkTheme. They are repeated on
    // each recomposition of this function.
    if (darkTheme) {
        colorPalette.kmlIcon = R.drawable.ic_white_import_kml_objects
        colorPalette.listIcon = R.drawable.ic_white_list_mark_24
        colorPalette.createRoadObjectIcon = R.drawable.ic_white_create_road_object_24
        colorPalette.commentIcon = R.drawable.ic_white_comment_24_1
        colorPalette.createNewPipeFromTemplateIcon =
            R.drawable.ic_white_choose_from_templates_32
        colorPalette.createNewPipeIcon =
            R.drawable.ic_white_create_new_32
        colorPalette.newShareIcon =
            R.drawable.ic_white_file_share_32
        colorPalette.newExportIcon =
            R.drawable.ic_white_file_export_32
        colorPalette.addProjectIcon =
            R.drawable.ic_white_add_project_24
        colorPalette.csvIcon =
            R.drawable.ic_white_csv_32
        colorPalette.archiveImportIcon =
            R.drawable.ic_white_archive_import_24
        colorPalette.archiveIcon =
            R.drawable.ic_white_archive_32
        colorPalette.exchangeImportIcon =
            R.drawable.ic_white_exchange_import_24
        colorPalette.exchangeIcon =
            R.drawable.ic_white_exchange_32
        colorPalette.indorRoadImportIcon =
            R.drawable.ic_white_road_import_24
        colorPalette.indorRoadIcon =
            R.drawable.ic_white_indorroad_32
        colorPalette.distanceMarkIcon =
            R.drawable.ic_white_distance_mark_24
        colorPalette.abstractMarkIcon =
            R.drawable.ic_white_abstract_mark_24
        colorPalette.roadObjectIcon =
            R.drawable.ic_white_road_object_24
        colorPalette.createNewRoadFromExcelIcon =
            R.drawable.ic_white_import_from_excel_32
        colorPalette.createNewRoadIcon =
            R.drawable.ic_white_fill_in_manually_32
        colorPalette.exportIcon =
            R.drawable.ic_white_export_24
        colorPalette.mapIcon =
            R.drawable.ic_white_map_24
        colorPalette.pipeIcon =
            R.drawable.ic_white_pipes_24
        colorPalette.roadIcon =
            R.drawable.ic_white_roads_24
        colorPalette.projectIcon =
            R.drawable.ic_white_project_24
        colorPalette.addPhotoViaCamera =
            R.drawable.ic_camera_add_white_24
        colorPalette.addPhotoFromGallery =
            R.drawable.ic_gallery_add_white_24
        colorPalette.createDistanceMarkIcon =
            R.drawable.ic_white_create_distance_mark_24
        colorPalette.createDistanceMarkFromTemplateIcon =
            R.drawable.ic_white_create_distance_mark_from_template_24
        // All four shadows become plain Modifier in dark mode, so no shadow is drawn.
        colorPalette.shadowModifier =  Modifier
        colorPalette.shadowModifierForMapBtn =  Modifier
        colorPalette.licenseButtonShadowModifier = Modifier
        colorPalette.roundShadowModifier = Modifier
    } else {
        colorPalette.kmlIcon = R.drawable.ic_import_kml_objects
        colorPalette.listIcon = R.drawable.ic_list_mark_24
        colorPalette.createRoadObjectIcon = R.drawable.ic_create_road_object_24
        colorPalette.commentIcon = R.drawable.ic_comment_24_1
        colorPalette.createNewPipeFromTemplateIcon =
            R.drawable.ic_choose_from_templates_32
        colorPalette.createNewPipeIcon =
            R.drawable.ic_create_new_pipe_32
        colorPalette.newShareIcon =
            R.drawable.ic_file_share_32
        colorPalette.newExportIcon =
            R.drawable.ic_file_export_32
        colorPalette.addProjectIcon =
            R.drawable.ic_add_project_24
        colorPalette.csvIcon =
            R.drawable.ic_csv_32
        colorPalette.archiveImportIcon =
            R.drawable.ic_archive_import_24
        colorPalette.archiveIcon =
            R.drawable.ic_archive_32
        colorPalette.exchangeImportIcon =
            R.drawable.ic_exchange_import_24
        colorPalette.exchangeIcon =
            R.drawable.ic_exchange_32
        colorPalette.indorRoadImportIcon =
            R.drawable.ic_road_import_24
        colorPalette.indorRoadIcon =
            R.drawable.ic_indorroad_32
        colorPalette.distanceMarkIcon =
            R.drawable.ic_distance_mark_24_1
        colorPalette.abstractMarkIcon =
            R.drawable.ic_abstract_mark_24_1
        colorPalette.roadObjectIcon =
            R.drawable.ic_road_object_24
        colorPalette.createNewRoadFromExcelIcon =
            R.drawable.ic_import_from_excel_32
        colorPalette.createNewRoadIcon =
            R.drawable.ic_fill_in_manually_32
        colorPalette.exportIcon =
            R.drawable.ic_black_export_24
        colorPalette.mapIcon =
            R.drawable.ic_map_24
        colorPalette.pipeIcon =
            R.drawable.ic_pipe_24_1
        colorPalette.roadIcon =
            R.drawable.ic_road_24
        colorPalette.projectIcon =
            R.drawable.ic_project_24
        colorPalette.createDistanceMarkIcon =
            R.drawable.ic_create_distance_mark_24
        colorPalette.createDistanceMarkFromTemplateIcon =
            R.drawable.ic_create_distance_mark_from_template_24
        colorPalette.addPhotoViaCamera =
            R.drawable.ic_camera_add_24
        colorPalette.addPhotoFromGallery =
            R.drawable.ic_gallery_add_24
        // The shadow colors here are read from MaterialTheme.colorScheme, which at this point is
        // the scheme from any enclosing theme, not colorPalette, because the MaterialTheme call at
        // the end has not taken effect yet. The built modifiers are stored in shared properties,
        // so they keep the colors as they were at this composition.
        colorPalette.roundShadowModifier = Modifier
            .shadowCustom(
                MaterialTheme.colorScheme.onSurface.copy(
                    alpha =
                    0.25f
                ), 0.dp, 2.dp, 4.dp,
                98.dp
            )
        colorPalette.shadowModifierForMapBtn =  Modifier
            .shadowCustom(
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.25f), 0.dp, 2.dp, 3.dp,
                11.dp
            )
        // Stacks two customShadow layers, one in surfaceVariant at alpha 0.9 and one in onSurface
        // at alpha 0.14, so any element using shadowModifier gets both.
        colorPalette.shadowModifier = Modifier
            .customShadow(
                MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.9f),
                0.dp,
                2.dp, 3.dp, 15.dp
            ).customShadow(
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.14f),
                0.dp,
                1.dp, 4.dp, 15.dp
            )
        colorPalette.licenseButtonShadowModifier = Modifier
            .customShadow(
                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.25f),
                0.dp,
                1.dp, 3.dp, 10.dp
            )
    }
    val systemUiController = rememberSystemUiController()
    val statusBarColor by remember {
        mutableStateOf(if(darkTheme)
            curatorGrayD70 else curatorGrayL10
        )}
    val navBarColor by remember {
        mutableStateOf(if(darkTheme)
            curatorGreenD50.copy(alpha = 0.65f)
        else curatorGreenL50.copy(alpha = 0.65f)
        ) }
    val navBarColorPPM10 by remember {
        mutableStateOf(if(darkTheme)
            curatorYellowD500.copy(alpha = 0.65f)
        else curatorYellowL500.copy(alpha = 0.65f)
        ) }
    val navBarColorPM by remember {
        mutableStateOf(if(darkTheme)
            curatorYellowD500.copy(alpha = 0.65f)
        else curatorYellowL500.copy(alpha = 0.65f)
        ) }
    // These are read from colorPalette directly, since the MaterialTheme call below has not applied
    // it yet.
    val scrim = colorPalette.scrim
    val background = colorPalette.background
    // The lambda paints the status bar with scrim and the navigation bar with background. It is
    // remembered with the controller and both colors as keys, so it is rebuilt only when one of
    // them changes. For example, when darkTheme flips, scrim moves from curatorBlueL70 to
    // curatorBlueD70 and a new lambda is created.
    val updateSystemBars = remember(systemUiController, scrim, background) {
        {
            systemUiController.setStatusBarColor(scrim)
            systemUiController.setNavigationBarColor(
                color = background
            )
        }
    }

    // SideEffect runs the callback after every successful composition of this function, so the bar
    // colors are reapplied on each recomposition, not only when the lambda changes. It does not
    // run for a composition that was discarded.
    SideEffect(updateSystemBars)

    // Only inside this call does MaterialTheme.colorScheme return colorPalette, and the composable
    // color getters above rely on that to match their receiver. Shapes and typography are passed
    // through unchanged in both modes.
    MaterialTheme(
        colorScheme = colorPalette,
        shapes = shapes,
        typography = typography,
        content = content
    )
}
