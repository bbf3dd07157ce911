/*
 * Creates a platform MediaRecorder, picking the constructor from the Android version the app is
 * running on.
 */
package com.selleza.indorroad.di

import android.media.MediaRecorder
import android.os.Build
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaRecorderDefinition : (Scope, ParametersHolder) -> MediaRecorder {
    override fun invoke(scope: Scope, it: ParametersHolder): MediaRecorder {
        // The context-aware constructor is only available from Android 12 (API 31).
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // On these versions the recorder is bound to the scope's Android context.
            MediaRecorder(scope.androidContext())
        } else {
            // Older devices use the no-argument constructor, which is deprecated from API 31, so
            // the warning is suppressed for this branch only.
            @Suppress("DEPRECATION")
            MediaRecorder()
        }
    }
}
