/*
 * Exposes the active project, the license-check status and the app theme to the UI as state flows,
 * and clears leftover import state once when it is created. The project and theme flows are shared
 * in viewModelScope and stay active 5 s after the last collector leaves. The init coroutine reads
 * the stored imported-project id once. A nonzero id deletes that project and then the stored id.
 * The import error message is then cleared and the import stopped.
 */
package com.selleza.indorroad

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selleza.indoractivation.api.LicenseManager
import com.selleza.indorroad.data.dictionary.theme.AppTheme
import com.selleza.indorroad.domain.usecases.sync.common.ClearImportErrorMessageUseCase
import com.selleza.indorroad.domain.usecases.sync.common.StopImportUseCase
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.project.api.usecase.DeleteImportedProjectIdUseCase
import com.selleza.indorroad.feature.project.api.usecase.DeleteProjectByIdUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectUrlUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetImportedProjectIdAsFlowUseCase
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MainViewModel(
    theme: UserAppTheme,
    getActiveProjectUseCase: GetActiveProjectAsFlowUseCase,
    getActiveProjectUrlUseCase: GetActiveProjectUrlUseCase,
    licenseManager: LicenseManager,
    deleteImportedProjectByIdUseCase: DeleteProjectByIdUseCase,
    getImportedProjectIdAsFlowUseCase: GetImportedProjectIdAsFlowUseCase,
    deleteImportedProjectIdUseCase: DeleteImportedProjectIdUseCase,
    clearImportErrorMessageUseCase: ClearImportErrorMessageUseCase,
    stopImportUseCase: StopImportUseCase
) : ViewModel() {
    /**
     * combine emits whenever either source emits, pairing the latest of each; a null project stays
     * null, and a null URL becomes "" in the copied project. Collectors see null until both
     * sources have emitted.
     */
    val activeProjectFlowAndUrl: StateFlow<ProjectDomain?> =
        combine(getActiveProjectUseCase(), getActiveProjectUrlUseCase()) { project, url ->
            project?.copy(urlIndorRoadServer = url.orEmpty())
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(STABLE_FLOW_TIME), null)
    /**
     * Passed through as the license manager's own flow, without extra sharing or an initial value
     * here.
     */
    val isLicenseCheckFinished: StateFlow<Boolean> = licenseManager.isInitCheckFinished
    /**
     * AppTheme.SYSTEM is the value collectors see before the theme source first emits.
     */
    val themeState: StateFlow<AppTheme> = theme.currentTheme.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(STABLE_FLOW_TIME),
        AppTheme.SYSTEM
    )

    init {
        viewModelScope.launch {
            // first() takes only the current id and suspends until one is available; later changes
            // to the id are not observed here.
            getImportedProjectIdAsFlowUseCase().first().let {
                // Zero is treated as "no imported project", so nothing is deleted.
                if (it != 0) {
                    // The project is deleted before its id record, so the id is still stored if
                    // the first deletion fails.
                    deleteImportedProjectByIdUseCase(it)
                    deleteImportedProjectIdUseCase()
                }
            }

            // Runs whether or not an imported id was found.
            clearImportErrorMessageUseCase()
            stopImportUseCase.invoke()
        }
    }

    private companion object {
        /**
         * With WhileSubscribed, a collector that returns within 5000 ms reuses the running
         * upstream instead of restarting it.
         */
        const val STABLE_FLOW_TIME = 5_000L
    }
}
