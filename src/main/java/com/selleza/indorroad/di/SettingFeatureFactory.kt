/*
 * Builds the SettingFeature for appModule's single definition with no constructor arguments, so
 * one shared instance serves every lookup.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.setting.SettingFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingFeatureFactory : (Scope, ParametersHolder) -> SettingFeature{
    override fun invoke(scope: Scope, params: ParametersHolder): SettingFeature {
        return SettingFeature()
    }
}
