/*
 * Keeps the license state (license file text, serial number and status) in an encrypted protobuf
 * DataStore and exposes it as flows and one-shot reads. On first access the store runs a migration
 * that copies those three fields out of the older unencrypted store, then clears the old store so
 * the copy happens only once. Every write goes through DataStore.updateData, which applies the
 * change atomically to the latest stored value. The update methods catch and print any exception,
 * so a failed write leaves the previous state in place and the caller is not told.
 */
package com.selleza.indoractivation.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.dataStore
import androidx.datastore.dataStoreFile
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKeys
import com.selleza.indoractivation.LicensePreferences
import com.selleza.indoractivation.data.common.OLD_LICENSE_STORE_NAME
import com.selleza.indoractivation.data.local.datastore.serializers.LicensePreferencesSerializer
import io.github.osipxd.security.crypto.createEncrypted
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

/**
 * Unencrypted store that only the migration below reads; the dataStore delegate gives one instance
 * per process for this file name.
 */
private val Context.oldDataStore: DataStore<LicensePreferences> by dataStore(
    fileName = OLD_LICENSE_STORE_NAME,
    serializer = LicensePreferencesSerializer
)

class SavedValuesStorage(context: Context) {
    // The proto bytes on disk are encrypted with AES-256-GCM streaming encryption under a master
    // key that MasterKeys obtains or creates.
    private val dataStore: DataStore<LicensePreferences> = DataStoreFactory.createEncrypted(
        serializer = LicensePreferencesSerializer,
        produceFile = {
            EncryptedFile.Builder(
                context.dataStoreFile("encrypted_license_pref_pb"),
                context,
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
            ).build()
        },
        migrations = listOf(object : DataMigration<LicensePreferences> {
            // shouldMigrate - checks if there is any data for migration
            override suspend fun shouldMigrate(currentData: LicensePreferences): Boolean {
                val oldLicenseSerialNumber = context.oldDataStore
                    .data
                    .firstOrNull()
                    ?.licenseSerialNumber

                // A blank or missing old serial number counts as nothing to migrate, so an old
                // store already emptied by cleanUp does not trigger a second copy.
                return !oldLicenseSerialNumber.isNullOrBlank()
            }

            // migrate() - reading old data store and filling preferences object with its value
            override suspend fun migrate(currentData: LicensePreferences): LicensePreferences {
                val oldPrefs = context.oldDataStore.data.firstOrNull()

                // Only these three fields are overwritten; any other fields of the current data
                // are kept.
                return currentData
                    .toBuilder()
                    .apply {
                        licenseFile = oldPrefs?.licenseFile
                        licenseStatus = oldPrefs?.licenseStatus
                        licenseSerialNumber = oldPrefs?.licenseSerialNumber
                    }.build()
            }

            // cleanUp() - clearing the old data store after migration
            override suspend fun cleanUp() {
                // Runs only after the migrated data is written; clearing every field resets the
                // old serial number to empty, which makes shouldMigrate return false on later
                // starts.
                context.oldDataStore.updateData {
                    it.toBuilder().clear().build()
                }
            }
        })
    )

    // Emits again on every write to the store; an unset status reads as the enum's zero value.
    val licenseStatusFlow: Flow<LicensePreferences.LicenseStatus> = dataStore.data.map { it.licenseStatus }

    val licenseFileFlow: Flow<String> = dataStore.data.map { it.licenseFile }

    // Takes the current stored snapshot; an unset serial number reads as an empty string, not
    // null.
    suspend fun getLicenseSerialNumber(): String? = dataStore.data.firstOrNull()?.licenseSerialNumber

    suspend fun getLicenseFile(): String? = dataStore.data.firstOrNull()?.licenseFile

    // Stores the activation result with status ACTIVATED; the two methods below differ only in the
    // status they write.
    suspend fun updateLicenseDataAfterActivation(licenseFile: String?, serialNumber: String?) {
        try {
            dataStore.updateData { preferences ->
                preferences.toBuilder()
                    .setLicenseFile(licenseFile)
                    .setLicenseSerialNumber(serialNumber)
                    .setLicenseStatus(LicensePreferences.LicenseStatus.ACTIVATED)
                    .build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun updateLicenseDataAfterActivationWithInvalidProductName(licenseFile: String?, serialNumber: String?) {
        try {
            dataStore.updateData { preferences ->
                preferences.toBuilder()
                    .setLicenseFile(licenseFile)
                    .setLicenseSerialNumber(serialNumber)
                    .setLicenseStatus(LicensePreferences.LicenseStatus.INVALID_PRODUCT_NAME)
                    .build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun updateLicenseDataAfterActivationWithExpiredLicense(licenseFile: String?, serialNumber: String?) {
        try {
            dataStore.updateData { preferences ->
                preferences.toBuilder()
                    .setLicenseFile(licenseFile)
                    .setLicenseSerialNumber(serialNumber)
                    .setLicenseStatus(LicensePreferences.LicenseStatus.EXPIRED)
                    .build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Deactivation and updateLicenseDataAfterFailedCheck write the same values: an empty file, an
    // empty serial number and status NOT_ACTIVATED.
    suspend fun updateLicenseDataAfterDeactivation() {
        try {
            dataStore.updateData { preferences ->
                preferences.toBuilder()
                    .setLicenseFile("")
                    .setLicenseSerialNumber("")
                    .setLicenseStatus(LicensePreferences.LicenseStatus.NOT_ACTIVATED)
                    .build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun updateLicenseDataAfterFailedCheck() {
        try {
            dataStore.updateData { preferences ->
                preferences.toBuilder()
                    .setLicenseFile("")
                    .setLicenseSerialNumber("")
                    .setLicenseStatus(LicensePreferences.LicenseStatus.NOT_ACTIVATED)
                    .build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Changes only the status, leaving the stored file and serial number as they are.
    suspend fun updateLicenseStatus(status: LicensePreferences.LicenseStatus?) {
        try {
            dataStore.updateData { preferences ->
                preferences.toBuilder().setLicenseStatus(status).build()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
