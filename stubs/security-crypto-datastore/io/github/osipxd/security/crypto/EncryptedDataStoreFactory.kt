// Stand-in for security-crypto-datastore (no registry serves it): only the createEncrypted that
// SavedValuesStorage calls. A plain DataStore on the EncryptedFile's file, whose serializer
// encrypts and decrypts through that EncryptedFile (its master key from the Android keystore).
package io.github.osipxd.security.crypto

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.decrypting
import androidx.security.crypto.encrypting
import androidx.security.crypto.file
import java.io.InputStream
import java.io.OutputStream

fun <T> DataStoreFactory.createEncrypted(
    serializer: Serializer<T>,
    migrations: List<DataMigration<T>> = listOf(),
    produceFile: () -> EncryptedFile
): DataStore<T> {
    val encryptedFile by lazy(produceFile)
    return create(
        serializer = object : Serializer<T> {
            override val defaultValue: T = serializer.defaultValue

            override suspend fun readFrom(input: InputStream): T =
                serializer.readFrom(encryptedFile.decrypting(input))

            override suspend fun writeTo(t: T, output: OutputStream) =
                encryptedFile.encrypting(output).use { serializer.writeTo(t, it) }
        },
        migrations = migrations,
        produceFile = { encryptedFile.file }
    )
}
