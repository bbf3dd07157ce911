package com.selleza.indorroad.data

import androidx.work.impl.WorkManagerImpl
import org.koin.core.context.stopKoin

/**
 * What the end of the app's process clears, so that App.onCreate can run again in this JVM (Robolectric
 * creates App anew for each test, but Koin's context and WorkManager's instance are static).
 */
fun endAppProcess() {
    stopKoin()
    WorkManagerImpl.setDelegate(null)
}
