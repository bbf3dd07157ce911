/*
 * Runs the screen that shows, edits, creates, saves and deletes one distance-mark template. The UI
 * sends events through sendEvent, and reduce handles each one in a coroutine. Each event writes a
 * new DistanceMarkEditTemplateState into one MutableStateFlow, which is exposed as
 * distanceMarkTemplateState. A second flow holds the baseline template, and hasChanged compares
 * the current template with it. ShowTemplateInfo uses the two ids from SavedStateHandle to decide
 * whether to load an existing template, prefill one from the last created mark, or start blank,
 * and it sets the baseline to match. Exceptions thrown in any branch reach exceptionHandler, which
 * turns them into an error snackbar.
 */
package com.selleza.indorroad.presentation.ui.template.distancemark.edit

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.SnackbarState
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.domain.models.common.ScreenMode.EDIT
import com.selleza.indorroad.domain.models.common.ScreenMode.OBSERVE
import com.selleza.indorroad.domain.usecases.template.distancemark.common.DeleteDistanceMarkTemplateUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetDistanceMarkTemplateByIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetLastCreatedDistanceMarkUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.complex.UpsertDistanceMarkTemplateUseCase
import com.selleza.indorroad.presentation.ui.template.TemplateException
import com.selleza.indorroad.presentation.ui.template.distancemark.edit.DistanceMarkEditTemplateEvent.DeleteTemplate
import com.selleza.indorroad.presentation.ui.template.distancemark.edit.DistanceMarkEditTemplateEvent.SetDistance
import com.selleza.indorroad.presentation.ui.template.distancemark.edit.DistanceMarkEditTemplateEvent.SetHeight
import com.selleza.indorroad.presentation.ui.template.distancemark.edit.DistanceMarkEditTemplateEvent.SetLocationType
import com.selleza.indorroad.presentation.ui.template.distancemark.edit.DistanceMarkEditTemplateEvent.SetName
import com.selleza.indorroad.presentation.ui.template.distancemark.edit.DistanceMarkEditTemplateEvent.SetPlacement
import com.selleza.indorroad.presentation.ui.template.distancemark.edit.DistanceMarkEditTemplateEvent.ShowTemplateInfo
import com.selleza.indorroad.presentation.ui.template.distancemark.edit.DistanceMarkEditTemplateEvent.SwitchScreenMode
import com.selleza.indorroad.presentation.ui.template.distancemark.edit.DistanceMarkEditTemplateEvent.UpsertDistanceMark
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DistanceMarkEditTemplateViewModel(
    savedStateHandle: SavedStateHandle,
    private val getLastCreatedDistanceMarkUseCase: GetLastCreatedDistanceMarkUseCase,
    private val getDistanceMarkTemplateByIdAsFlowUseCase: GetDistanceMarkTemplateByIdAsFlowUseCase,
    private val upsertDistanceMarkTemplateUseCase: UpsertDistanceMarkTemplateUseCase,
    private val deleteDistanceMarkTemplateUseCase: DeleteDistanceMarkTemplateUseCase,
) : ViewModel() {

    /**
     * Read once at construction. checkNotNull throws IllegalStateException if the key is absent,
     * so the ViewModel cannot be built without it. Reading it as Number accepts any numeric type
     * stored under the key, and toInt truncates it. A value above 0 makes ShowTemplateInfo load
     * that template.
     */
    val templateId: Int = checkNotNull(savedStateHandle.get<Number>("TEMPLATE_ID")).toInt()

    /**
     * Follows the same rule as templateId, but only its sign matters. A value above 0, with
     * templateId not above 0, makes ShowTemplateInfo prefill from the last created mark. The id
     * itself is never passed on.
     */
    private val lastCreatedDistanceMarkId: Int =
        checkNotNull(savedStateHandle.get<Number>("LAST_DISTANCE_MARK_ID")).toInt()

    // Template as it was loaded or last saved, used to detect unsaved changes
    private val _distanceMarkTemplateStateFirstInit = MutableStateFlow<DistanceMarkTemplateState?>(
        DistanceMarkTemplateState(
            0, ""
        )
    )

    /**
     * Holds the whole screen state. Writes happen only through setState, update or the exception
     * handler, and only the read-only view below is public.
     */
    private val _distanceMarkTemplateState = MutableStateFlow(DistanceMarkEditTemplateState())
    val distanceMarkTemplateState: StateFlow<DistanceMarkEditTemplateState> = _distanceMarkTemplateState

    /**
     * True while the current template differs (by !=) from the baseline, so a null template
     * against a non-null baseline counts as changed. It starts as false and is only recomputed
     * while something collects it, because of WhileSubscribed.
     */
    val hasChanged = distanceMarkTemplateState.combine(_distanceMarkTemplateStateFirstInit)
    { state, firstInit ->
        state.distanceMarkTemplate != firstInit
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Takes a snapshot of the state at call time. reduce runs later in a coroutine but builds from
     * this snapshot, not from the state at the moment the coroutine runs.
     */
    fun sendEvent(event: DistanceMarkEditTemplateEvent) {
        reduce(_distanceMarkTemplateState.value, event)
    }

    /**
     * Replaces the whole state with the given value and ignores the current one. Any field changed
     * since the snapshot was taken is overwritten, unlike update { it.copy(...) }.
     */
    private fun setState(state: DistanceMarkEditTemplateState) {
        _distanceMarkTemplateState.update { state }
    }


    /**
     * Catches exceptions that escape a coroutine started by reduce, including nested launch
     * blocks, because child failures propagate to the root coroutine that carries this handler.
     * Known TemplateException cases map to string resources. NameIsAlreadyTakenException passes
     * its name in as a format argument.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        val userMessage = when (exception) {
            is TemplateException.EmptyNameException -> UiText.StringResource(R.string.template_name_must_be_not_empty)
            is TemplateException.NotFoundRequiredFieldException -> UiText.StringResource(R.string.template_not_found_required_field)
            is TemplateException.NotFoundLastCreatedMark -> UiText.StringResource(R.string.template_not_found_last_created_mark)
            is TemplateException.CanNotDeleteObjectException -> UiText.StringResource(R.string.template_can_not_be_deleted)
            is TemplateException.NameIsAlreadyTakenException -> UiText.StringResource(
                R.string.template_name_is_already_taken,
                arrayOf(exception.name)
            )

            else -> {
                // Any other exception, such as the Resources.NotFoundException thrown when a
                // template cannot be loaded, is printed. It is then shown with its own message, or
                // with a fixed fallback text when the message is null.
                exception.printStackTrace()
                UiText.DynamicString(exception.message ?: "Непредвиденная ошибка")
            }
        }
        // Merges into the latest state rather than a snapshot, so only the snackbar changes and
        // any edits made in the meantime stay.
        _distanceMarkTemplateState.update { oldState ->
            oldState.copy(
                snackBarState = SnackbarState.Error(userMessage)
            )
        }
    }

    /**
     * Each event gets its own coroutine on viewModelScope, so events can finish out of order, and
     * all of them are cancelled when the ViewModel is cleared. Every branch builds its new state
     * from oldState, the snapshot taken in sendEvent.
     */
    private fun reduce(
        oldState: DistanceMarkEditTemplateState,
        event: DistanceMarkEditTemplateEvent,
    ) {
        viewModelScope.launch(exceptionHandler) {
            when (event) {
                is UpsertDistanceMark -> launch {
                    // Set from the snapshot, so the whole state becomes the snapshot with Loading
                    // added.
                    setState(oldState.copy(snackBarState = SnackbarState.Loading))

                    val upsertTemplate = oldState.distanceMarkTemplate?.toDomain()
                    if (upsertTemplate == null) {
                        setState(
                            oldState.copy(
                                snackBarState = SnackbarState.Error(
                                    UiText.StringResource(R.string.template_upsert_fail)
                                )
                            )
                        )
                        return@launch
                    }
                    // If this throws, the handler replaces Loading with an error, and the steps
                    // below, including the baseline reset, do not run.
                    upsertDistanceMarkTemplateUseCase.invoke(upsertTemplate)
                    // This copies the current state, so fields edited during the suspension are
                    // kept.
                    _distanceMarkTemplateState.update {
                        it.copy(
                            snackBarState = SnackbarState.Info(
                                UiText.StringResource(R.string.saved),
                            )
                        )
                    }
                    // Passes the current template through its domain form and back, so the shown
                    // fields match what that conversion produces. A null result leaves the
                    // template null.
                    _distanceMarkTemplateState.update {
                        it.copy(
                            distanceMarkTemplate = it.distanceMarkTemplate?.toDomain()?.toState()
                        )
                    }
                    // The baseline becomes the snapshot's template, taken before the conversion
                    // above. This resets hasChanged for the values that were saved.
                    _distanceMarkTemplateStateFirstInit.update { oldState.distanceMarkTemplate }

                }

                is DeleteTemplate -> {
                    // Loading is set before the nested coroutine starts. If the template is null
                    // or does not convert, the throw inside launch reaches the handler, which
                    // replaces Loading with the CanNotDeleteObjectException message.
                    setState(oldState.copy(snackBarState = SnackbarState.Loading))
                    launch {
                        deleteDistanceMarkTemplateUseCase(
                            oldState.distanceMarkTemplate?.toDomain()
                                ?: throw TemplateException.CanNotDeleteObjectException
                        )
                    }
                }

                is SwitchScreenMode -> {

                    // EDIT only changes the mode. Any mode other than EDIT or OBSERVE falls into
                    // the empty else branch and leaves the state as it is.
                    when (event.screenMode) {
                        EDIT -> {
                            setState(oldState.copy(screenMode = EDIT))
                        }

                        OBSERVE -> {
                            // Cancelling puts back the baseline object, meaning the template as
                            // loaded or last saved, so hasChanged becomes false.
                            if (event.cancelAllChanges) {
                                setState(
                                    oldState.copy(
                                        screenMode = OBSERVE,
                                        distanceMarkTemplate =
                                        _distanceMarkTemplateStateFirstInit.value
                                    )
                                )
                            } else {
                                // Keeping changes reads the live state instead of the snapshot, so
                                // edits that arrived after sendEvent are kept. They remain
                                // unsaved, and hasChanged stays true until an upsert succeeds.
                                setState(
                                    oldState.copy(
                                        screenMode = OBSERVE,
                                        distanceMarkTemplate =
                                        _distanceMarkTemplateState.value.distanceMarkTemplate
                                    )
                                )
                            }
                        }

                        else -> {}
                    }
                }

                is ShowTemplateInfo -> {
                    // Branches are tried in order, so templateId wins. For example, templateId 5
                    // with lastCreatedDistanceMarkId 9 loads template 5. templateId 0 with 9
                    // prefills from the last mark. If both are 0 or negative, a blank template
                    // opens in EDIT mode with isNewTemplate true, and the baseline keeps its
                    // initial (0, "") value.
                    when {
                        templateId > 0 -> launch {
                            // Only the first emission is used. If it yields null, the
                            // NotFoundException goes to the handler, and loading is not cleared by
                            // this branch.
                            val template = getDistanceMarkTemplateByIdAsFlowUseCase(templateId).firstOrNull()
                                ?: throw Resources.NotFoundException("Не удалось загрузить шаблон из списка")
                            // The baseline and the state are set from the same loaded template, so
                            // hasChanged starts as false.
                            _distanceMarkTemplateStateFirstInit.update { template.toState() }
                            setState(
                                oldState.copy(
                                    distanceMarkTemplate = template.toState(),
                                    loading = false,
                                    screenMode = OBSERVE,
                                    isNewTemplate = false
                                )
                            )
                        }

                        lastCreatedDistanceMarkId > 0 -> launch {
                            // The use case is called without lastCreatedDistanceMarkId, and a
                            // missing result becomes NotFoundLastCreatedMark.
                            val distanceMark = getLastCreatedDistanceMarkUseCase.invoke().firstOrNull()
                                ?: throw TemplateException.NotFoundLastCreatedMark
                            // Placement and location type are copied as they are. Numeric distance
                            // and height become strings for the edit fields, and a null number
                            // stays null. Id 0 and an empty name leave the template unsaved and
                            // unnamed.
                            val template = DistanceMarkTemplateState(
                                id = 0,
                                name = "",
                                placement = distanceMark.placement,
                                distance = distanceMark.distance?.toString(),
                                locationType = distanceMark.locationType,
                                height = distanceMark.height?.toString()
                            )
                            // The baseline is set to the prefilled values, so only later edits
                            // count as changes. isCreatedFromDistanceMarkObject records the
                            // origin, while isNewTemplate stays false.
                            _distanceMarkTemplateStateFirstInit.update { template }
                            setState(
                                oldState.copy(
                                    distanceMarkTemplate = template,
                                    loading = false,
                                    screenMode = OBSERVE,
                                    isNewTemplate = false,
                                    isCreatedFromDistanceMarkObject = true
                                )
                            )
                        }

                        else -> setState(
                            oldState.copy(
                                distanceMarkTemplate = DistanceMarkTemplateState(id = 0, name = ""),
                                loading = false,
                                screenMode = EDIT,
                                isNewTemplate = true
                            )
                        )
                    }
                }

                is SetDistance -> {
                    // Each field setter copies the snapshot's template. When that template is
                    // null, the copy is null too and the edit is dropped. The whole state is
                    // replaced through setState.
                    setState(
                        oldState.copy(distanceMarkTemplate = oldState.distanceMarkTemplate?.copy(distance = event.distance))
                    )
                }

                is SetHeight -> {
                    setState(
                        oldState.copy(distanceMarkTemplate = oldState.distanceMarkTemplate?.copy(height = event.height))
                    )
                }

                is SetLocationType -> {
                    setState(
                        oldState.copy(
                            distanceMarkTemplate = oldState.distanceMarkTemplate?.copy(
                                locationType = event.locationType
                            )
                        )
                    )
                }

                is SetName -> {
                    setState(
                        oldState.copy(distanceMarkTemplate = oldState.distanceMarkTemplate?.copy(name = event.name))
                    )
                }

                is SetPlacement -> {
                    // Like the other setters, this leaves the baseline alone, so hasChanged turns
                    // true as soon as the edited template differs from it.
                    setState(
                        oldState.copy(
                            distanceMarkTemplate = oldState.distanceMarkTemplate?.copy(
                                placement = event.placement
                            )
                        )
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "DistanceMarkTemplateListViewModel"
    }
}
