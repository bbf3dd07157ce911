package com.selleza.indoractivation.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.selleza.indoractivation.LicensePreferences
import com.selleza.indoractivation.data.common.OLD_LICENSE_STORE_NAME
import com.selleza.indoractivation.data.local.datastore.serializers.LicensePreferencesSerializer

/**
 * The dataStore delegate gives one instance per process for this file, so it must stay top-level
 * rather than be created per call.
 */
private val Context.oldDataStore: DataStore<LicensePreferences> by dataStore(
    fileName = OLD_LICENSE_STORE_NAME,
    serializer = LicensePreferencesSerializer
)
