/*
 * Keeps the template list screen state in a StateFlow and fills it on request. A ShowTemplates
 * event makes reduce launch a coroutine that combines the template flow with the last-created mark
 * flow and writes each pair into state through setState. Until then, the state holds empty
 * defaults with loadData true.
 */
package com.selleza.indorroad.presentation.ui.template.distancemark.list

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetAllDistanceMarkTemplateAsFlowUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetLastCreatedDistanceMarkUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DistanceMarkTemplateListViewModel(
  private val getAllDistanceMarkTemplateAsFlow: GetAllDistanceMarkTemplateAsFlowUseCase,
  private val getLastCreatedTemplate: GetLastCreatedDistanceMarkUseCase,
) : ViewModel() {

  companion object {
    private val TAG = "DistanceMarkTemplateListViewModel"
  }

  private val _distanceMarkCardTemplateState =
    MutableStateFlow(DistanceMarkTemplateListState())
  val distanceMarkCardTemplateState: StateFlow<DistanceMarkTemplateListState> =
    _distanceMarkCardTemplateState

  fun sendEvent(event: DistanceMarkTemplateListEvent) {
    // The state value taken here is the snapshot that every later copy starts from.
    reduce(_distanceMarkCardTemplateState.value, event)
  }

  internal fun setState(state: DistanceMarkTemplateListState) {
    Log.i(TAG, "set state: $state")
    // Replaces the whole value and ignores what was there before.
    _distanceMarkCardTemplateState.update { state }
  }

  private fun reduce(state: DistanceMarkTemplateListState, event: DistanceMarkTemplateListEvent) {
    when (event) {
      is DistanceMarkTemplateListEvent.ShowTemplates -> {
        viewModelScope.launch {
          // combine emits once both flows have produced a value, then again on each new value from
          // either. The suspending stateIn keeps collecting in viewModelScope until the view model
          // is cleared.
          combine(
            getAllDistanceMarkTemplateAsFlow(),
            getLastCreatedTemplate()
          ) { templates, lastCreated ->
            setState(
              state = state.copy(
                allTemplates = templates,
                lastCreatedDistanceMark = lastCreated,
                loadData = false
              )
            )
          }.stateIn(viewModelScope)
        }
      }
    }

  }
}
