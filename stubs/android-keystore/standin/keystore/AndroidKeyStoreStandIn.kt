// Stand-in for Android's "AndroidKeyStore" security provider, which the Robolectric host lacks
// (there androidx.security.crypto.MasterKeys.getOrCreate throws KeyStoreException
// "AndroidKeyStore not found", so the licence store can't be opened). It keeps AES keys, made
// from SecureRandom, in memory for the life of the process. The host (tests, the launcher)
// installs it before the app starts; the app itself never does.
package standin.keystore

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreException
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

object AndroidKeyStoreStandIn {
    private const val NAME = "AndroidKeyStore"
    private val keys = ConcurrentHashMap<String, Key>()

    /** (re)registers the provider, so it is the one of the calling class loader (Robolectric sandbox) */
    fun install() {
        Security.removeProvider(NAME)
        Security.addProvider(StandInProvider())
    }

    class StandInProvider : Provider(NAME, "1.0", "stand-in for the Android keystore") {
        init {
            put("KeyStore.$NAME", StandInKeyStore::class.java.name)
            put("KeyGenerator.AES", StandInAesKeyGenerator::class.java.name)
        }
    }

    class StandInAesKeyGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        private var random = SecureRandom()

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
            if (random != null) this.random = random
        }

        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec)
            // The key bytes sit in a SecretKeySpec whose getEncoded gives them out; Android's
            // keystore keeps generated key material inside the keystore, and its keys give null
            // from getEncoded. Only keySize and keystoreAlias are read from the spec, so purposes,
            // block modes and padding are not enforced here as they are on Android.
            val bytes = ByteArray(spec.keySize / 8).also(random::nextBytes)
            return SecretKeySpec(bytes, "AES").also { keys[spec.keystoreAlias] = it }
        }
    }

    class StandInKeyStore : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * Null here; Android's keystore gives the entry's creation date.
         */
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw KeyStoreException("unsupported")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw KeyStoreException("unsupported")
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }
}
