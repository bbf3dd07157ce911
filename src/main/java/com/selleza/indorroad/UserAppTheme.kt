/*
 * Keeps the app theme, which is stored in a DataStore as an integer, in a StateFlow and writes
 * changes back. The collector started at construction publishes each stored value. changeTheme
 * only updates the store, so currentTheme changes after the store emits.
 */
package com.selleza.indorroad

import androidx.datastore.core.DataStore
import com.selleza.indorroad.data.dictionary.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UserAppTheme(
    private val dataStore: DataStore<SettingsPreferences>,
    private val scope: CoroutineScope,
) {
    private val _currentTheme: MutableStateFlow<AppTheme> =
        MutableStateFlow(AppTheme.SYSTEM)
    val currentTheme: StateFlow<AppTheme> = _currentTheme

    init {
        scope.launch {
            dataStore.data
                .collect { preferences ->
                    val newValue = when (preferences.settingsPrefAppThemeValue) {
                        1 -> AppTheme.DARK
                        2 -> AppTheme.LIGHT
                        else -> AppTheme.SYSTEM
                    }

                    _currentTheme.value = newValue
                }
        }
    }

    fun changeTheme(newTheme: AppTheme) {
        scope.launch {
            dataStore.updateData { preferences ->

                val newValue = when (newTheme) {
                    // Must stay the inverse of the mapping in init so that a saved theme reads
                    // back unchanged.
                    AppTheme.SYSTEM -> 0
                    AppTheme.DARK -> 1
                    AppTheme.LIGHT -> 2
                }

                preferences
                    .toBuilder()
                    .setSettingsPrefAppThemeValue(newValue)
                    .build()
            }
        }
    }
}
