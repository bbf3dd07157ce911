/*
 * Exposes pipe templates and the highest stored pipe id to a screen; the templates flow is
 * obtained once at construction, and the id holds -1 until setLastPipeId's coroutine completes.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indorroad.domain.models.template.PipeTemplateDomain
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetAllPipeTemplateAsFlow
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetLastPipeIdUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PipeTemplateListViewModel(
    getAllPipeTemplateAsFlow: GetAllPipeTemplateAsFlow,
    private val getLastPipeIdUseCase: GetLastPipeIdUseCase,
) : ViewModel() {

    /**
     * -1 stands for no known id, both before loading and when the use case returns null.
     */
    private var _pipeMaxId = MutableStateFlow(-1)
    val pipeMaxId: StateFlow<Int> = _pipeMaxId

    val templates: Flow<List<PipeTemplateDomain>> = getAllPipeTemplateAsFlow()

    fun setLastPipeId() {
        viewModelScope.launch {
            _pipeMaxId.value = getLastPipeIdUseCase() ?: -1
        }
    }
}
