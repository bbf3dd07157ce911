/*
 * Renders the portal tab of a pipe card: a left/right toggle, a photo counter, a camera button and
 * the field editor for the portal currently selected. Photos are added in a fixed order: the
 * camera button opens a bottom sheet, the camera path asks for the CAMERA permission before
 * launching the capture, and the gallery path opens the multi-image picker. Either result then
 * opens a document-type dialog. Choosing a type, or dismissing the dialog (which picks «Прочее»),
 * passes the pending URIs to MediaController under that type's pipe part, reports them through
 * onDocumentTypeIdChanged and clears the pending state. The photo count comes from the
 * controller's left and right portal photo flows.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.portal

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.R
import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.core.ui.components.diaog.AlertDialogForSelect
import com.selleza.indorroad.core.ui.components.diaog.CustomAlertDialog
import com.selleza.indorroad.core.ui.components.media.photo.CountOfPhotosInGalleryIconButton
import com.selleza.indorroad.core.ui.components.media.photo.PickPhotoBottomSheet
import com.selleza.indorroad.core.ui.theme.curatorBlueL40
import com.selleza.indorroad.core.ui.theme.curatorGrayL30
import com.selleza.indorroad.core.ui.theme.PADDING_BIG
import com.selleza.indorroad.core.ui.theme.SPACE_MEDIUM
import com.selleza.indorroad.domain.models.roadobjects.pipe.DocumentTypeDomain
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.presentation.ui.common.media.file.FileState
import com.selleza.indorroad.presentation.ui.pipe.card.media.MediaController
import com.selleza.indorroad.presentation.ui.pipe.common.components.RoundedCornerToggle
import com.selleza.indorroad.presentation.ui.pipe.common.components.tabs.PortalTabUISetup
import com.selleza.indorroad.presentation.ui.pipe.common.controllers.PortalController

/**
 * The portal argument selects which side's photos are counted and which editor is shown.
 * onPortalChanged takes no argument, so the caller decides which side comes next. The copy and
 * change-mode callbacks are only forwarded to the editor for the matching side.
 */
@Suppress("LongMethod")
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun Portal(
    isEditModeEnable: Boolean,
    surveyPattern: SurveyDomain?,
    onIncorrectDataInField: (String, String) -> Unit = { _, _ -> },
    leftPortal: PortalController,
    rightPortal: PortalController,
    copyLeftToRight: () -> Unit,
    copyRightToLeft: () -> Unit,
    changeLeftMode: () -> Unit,
    changeRightMode: () -> Unit,
    onPortalChanged: () -> Unit,
    portal: PipePart,
    mediaController: MediaController,
    onOpenGallery: () -> Unit,
    documentTypes: List<DocumentTypeDomain>,
    onDocumentTypeIdChanged: (Int, PipePart, List<Uri>) -> Unit,
) {
    // Collecting both flows makes the screen recompose whenever either side's photo list changes,
    // not only the visible side's list.
    val leftPhotos = mediaController.leftPortalPhoto.collectAsState()
    val rightPhotos = mediaController.rightPortalPhoto.collectAsState()
    // Holds the picked URIs between the picker result and the document-type choice. Null means no
    // gallery pick is pending. It is saveable, so it survives recreation while the dialog is open.
    val galleryUri = rememberSaveable { mutableStateOf<List<Uri>?>(null) }
    // Set to the capture target once the camera is launched. A non-null value means a camera photo
    // is still waiting for a document type.
    val cameraUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    // Keyed on portal and both lists, so switching sides or receiving a new list rebuilds the
    // derived count.
    val photoList =
        remember(portal, leftPhotos.value, rightPhotos.value) {
            derivedStateOf {
                // Any part other than LEFT_PORTAL falls into the right-side list. For example,
                // four files in states Deleted, MovedOut and two other states give a count of 2.
                when (portal) {
                    PipePart.LEFT_PORTAL ->
                        leftPhotos.value.filter {
                            it.state != FileState.Deleted && it.state != FileState.MovedOut
                        }
                    else -> rightPhotos.value
                }.filter {
                    // This outer filter covers both branches, so removed and moved files are never
                    // counted on either side.
                    it.state != FileState.Deleted && it.state != FileState.MovedOut
                }
            }
        }

    // Видимость диалогов выбора типа документа и доступа к камере
    val isDocumentTypeDialogVisible =
        rememberSaveable {
            mutableStateOf(false)
        }
    // Becomes true only when the camera permission is refused, and is cleared by every button of
    // its dialog.
    val isCameraAccessDialogVisible =
        rememberSaveable {
            mutableStateOf(false)
        }

    // Used only to read the package name for the app-settings intent.
    val context = LocalContext.current
    // On a failed or cancelled capture, the controller is told about the failure for the portal on
    // screen, and cameraUri is cleared so setDocumentTypeId will not process it. On success,
    // cameraUri is kept and the type dialog opens.
    val cameraLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.TakePicture(),
            onResult = { success ->
                if (!success) {
                    mediaController.handleTakePhotoResult(portal, false)
                    cameraUri.value = null
                }
                isDocumentTypeDialogVisible.value = success
            },
        )
    // A cancelled pick returns an empty list, so the dialog stays hidden. galleryUri still stores
    // that empty list rather than null.
    val multiMediaLauncher =
        rememberLauncherForActivityResult(
            contract =
                ActivityResultContracts.PickMultipleVisualMedia(),
            onResult = { uriList ->
                galleryUri.value = uriList
                isDocumentTypeDialogVisible.value = uriList.isNotEmpty()
            },
        )
    // The result is ignored. Coming back from settings does not retry the permission, so the user
    // has to tap the camera again.
    val settingsLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) {}
    // Both branches run if a gallery pick and a camera photo are pending together. A document type
    // with no part is filed under BODY. For example, two picked URIs with a part-less type call
    // handlePickPhotoResult(uris, BODY) and then report (id, BODY, the returned list). The camera
    // photo is filed under the chosen type's part, not under the portal on screen. All pending
    // state is cleared afterwards, so the next dialog starts empty.
    val setDocumentTypeId =
        { docType: DocumentTypeDomain ->
            if (galleryUri.value != null) {
                val gUri =
                    mediaController.handlePickPhotoResult(galleryUri.value!!, docType.part ?: PipePart.BODY).orEmpty()
                // A null result from the controller is reported as an empty list.
                onDocumentTypeIdChanged(docType.id, docType.part ?: PipePart.BODY, gUri)
            }
            if (cameraUri.value != null) {
                val cUri =
                    mediaController.handleTakePhotoResult(docType.part ?: PipePart.BODY, true)
                // Wraps the single camera URI so both paths report a list.
                val result = if (cUri != null) listOf(cUri) else emptyList()
                onDocumentTypeIdChanged(docType.id, docType.part ?: PipePart.BODY, result)
            }

            galleryUri.value = null
            cameraUri.value = null
            isDocumentTypeDialogVisible.value = false
        }

    // Both launchers set this flag, so one dialog serves camera and gallery results.
    if (isDocumentTypeDialogVisible.value) {
        // При закрытии диалога выбирается тип документа «Прочее»
        AlertDialogForSelect(
            title = "Выберите тип документа",
            onDismissRequest = {
                val index =
                    documentTypes.map {
                        // The lookup matches on the description text and relies on documentTypes
                        // containing an entry with exactly that description. The cancel button
                        // repeats this same lookup, so every way out of the dialog assigns a type.
                        it.description
                    }.indexOf("Прочее")
                setDocumentTypeId(documentTypes[index])
            },
            dismissButtonAction = {
                val index =
                    documentTypes.map {
                        it.description
                    }.indexOf("Прочее")
                setDocumentTypeId(documentTypes[index])
            },
            dismissButtonText = "Отменить",
            scope = {
                LazyColumn {
                    // Gets the same setDocumentTypeId, so choosing a row goes through the same
                    // path as dismissing the dialog.
                    documentTypeItems(
                        documentTypes = documentTypes,
                        currentPipePart = portal,
                        setDocumentTypeId = setDocumentTypeId,
                        onOpenGallery = onOpenGallery,
                    )
                }
            },
        )
    }

    if (isCameraAccessDialogVisible.value) {
        // The confirm button opens this app's system details screen, where the permission can be
        // granted by hand.
        CustomAlertDialog(
            title = stringResource(R.string.no_camera_permission),
            text = stringResource(R.string.get_permission_for_camera),
            confirmButtonText = stringResource(R.string.accept_permission),
            dismissButtonText = stringResource(R.string.decline_permission),
            onDismissRequest = {
                isCameraAccessDialogVisible.value = false
            },
            onDismissButtonRequest = {
                isCameraAccessDialogVisible.value = false
            },
            onConfirmation = {
                settingsLauncher.launch(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null),
                    ),
                )
                isCameraAccessDialogVisible.value = false
            },
        )
    }
    // Обработка разрешений для камеры
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                // The controller supplies the URI the camera app writes to. It is stored right
                // after launch, which is before the asynchronous capture result arrives.
                val photoUri = mediaController.takePhoto()
                cameraLauncher.launch(photoUri)
                cameraUri.value = photoUri
            } else {
                // A refusal only shows the explanation dialog and does not ask for the permission
                // again.
                isCameraAccessDialogVisible.value = true
            }
        }

    // Состояние для выбора фото
    val sheetState = rememberModalBottomSheetState(true)
    // The sheet state and this scope are handed to the bottom sheet, which uses them for its own
    // show and hide handling.
    val coroutineScope = rememberCoroutineScope()
    // This uses plain remember, unlike the dialog flags, so the sheet is closed after the activity
    // is recreated.
    val isPickPhotoBottomSheetVisible = remember { mutableStateOf(false) }

    Scaffold { paddingValues ->
        // Отображение BottomSheet с выбором способа:
        // камера или выбор из галереи
        if (isPickPhotoBottomSheetVisible.value) {
            // Only onDismissRequest resets the visibility here. The camera and gallery callbacks
            // just start their launchers.
            PickPhotoBottomSheet(
                paddingValues = paddingValues,
                sheetState = sheetState,
                scope = coroutineScope,
                onCameraClick = {
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                },
                onGalleryClick = {
                    multiMediaLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
                    )
                },
                onDismissRequest = {
                    isPickPhotoBottomSheetVisible.value = false
                },
            )
        }

        // Only the top and bottom Scaffold insets are applied; the horizontal padding comes from
        // the inner row.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = paddingValues.calculateBottomPadding(),
                    ),
        ) {
            // Переключатель между левым и правым порталом
            Row(
                modifier = Modifier.padding(horizontal = PADDING_BIG, vertical = PADDING_BIG),
                verticalAlignment = Alignment.Bottom,
            ) {
                // This spacer and the weighted icon row each take weight 1, which keeps the toggle
                // centred.
                Spacer(modifier = Modifier.weight(1f))
                // leftPosition is true only for LEFT_PORTAL, so any other part shows the toggle on
                // the right.
                RoundedCornerToggle(
                    modifier = Modifier.wrapContentSize(),
                    leftPosition = portal == PipePart.LEFT_PORTAL,
                    onPositionChange = onPortalChanged,
                )
                // Иконки фото и камеры
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Кнопка для открытия галереи с фотографиями
                    CountOfPhotosInGalleryIconButton(
                        countOfPhotos = photoList.value.size,
                        enabled = true,
                        onClick = onOpenGallery,
                    )
                    Spacer(modifier = Modifier.width(SPACE_MEDIUM))
                    // Кнопка открытия выбора способа добавления фото
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier =
                            Modifier
                                .size(36.dp)
                                .noRippleClickablePortal(
                                    isEditModeEnable = isEditModeEnable,
                                    showPickPhotoBottomSheet = isPickPhotoBottomSheetVisible,
                                ),
                    ) {
                        // The tint shows edit mode: blue when editing, gray otherwise. Clicks are
                        // handled by the enclosing Box's noRippleClickablePortal, which receives
                        // the edit flag and the sheet-visibility state object itself.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_camera_24),
                            contentDescription = stringResource(R.string.icon_for_go_to_camera),
                            modifier = Modifier.size(36.dp),
                            tint =
                                if (isEditModeEnable) {
                                    curatorBlueL40
                                } else {
                                    curatorGrayL30
                                },
                        )
                    }
                }
            }
            Spacer(
                modifier = Modifier,
            )
            // Отображение данных для левого или правого портала
            when (portal) {
                // Each branch pairs a side's controller with the copy callback that starts from
                // that side. Any other PipePart shows only the header row.
                PipePart.LEFT_PORTAL -> {
                    PortalTabUISetup(
                        isEditModeEnabled = isEditModeEnable,
                        surveyPattern = surveyPattern,
                        onIncorrectDataInField = onIncorrectDataInField,
                        portal = leftPortal,
                        copyToOpposite = copyLeftToRight,
                        changePortalMode = changeLeftMode,
                    )
                }

                PipePart.RIGHT_PORTAL -> {
                    PortalTabUISetup(
                        isEditModeEnabled = isEditModeEnable,
                        surveyPattern = surveyPattern,
                        onIncorrectDataInField = onIncorrectDataInField,
                        portal = rightPortal,
                        copyToOpposite = copyRightToLeft,
                        changePortalMode = changeRightMode,
                    )
                }

                else -> {}
            }
        }
    }
}
