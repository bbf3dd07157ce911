/*
 * Builds UserAppTheme from two values: the settings store, looked up by the string qualifier
 * "DATASTORE_SETTINGS_PROTOBUF", and the shared supervisor CoroutineScope. Resolving the theme
 * therefore resolves both of them first.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.UserAppTheme
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object UserAppThemeFactory : (Scope, ParametersHolder) -> UserAppTheme {
    override fun invoke(scope: Scope, params: ParametersHolder): UserAppTheme {
        return UserAppTheme(scope.get(named("DATASTORE_SETTINGS_PROTOBUF")), scope.get<CoroutineScope>())
    }
}
