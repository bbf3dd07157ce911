// Part of the stand-in for security-crypto-datastore (no registry serves it): reaches the file and
// the streaming AEAD an EncryptedFile holds (package-private there), so a DataStore can write the
// file through it. The associated data is the file's name, as EncryptedFile's own streams use.
package androidx.security.crypto

import java.io.File
import java.io.InputStream
import java.io.OutputStream

internal val EncryptedFile.file: File get() = mFile

internal fun EncryptedFile.decrypting(input: InputStream): InputStream =
    mStreamingAead.newDecryptingStream(input, mFile.name.toByteArray(Charsets.UTF_8))

internal fun EncryptedFile.encrypting(output: OutputStream): OutputStream =
    mStreamingAead.newEncryptingStream(output, mFile.name.toByteArray(Charsets.UTF_8))
