/*
 * Builds the FAQ view model for Koin; it needs no dependencies and ignores the parameters holder.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.setting.faq.FaqViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val FaqViewModelDefinition: Scope.(ParametersHolder) -> FaqViewModel = {
    FaqViewModel(
    )
}
