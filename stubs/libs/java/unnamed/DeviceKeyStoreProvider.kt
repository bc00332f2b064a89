/*
 * Stand-in for the device's key store ("AndroidKeyStore"), which the host (Robolectric) lacks: an EC key
 * pair asked for with a KeyGenParameterSpec is made by the platform's EC generator and kept in memory
 * under the spec's alias; the key store hands it back as a private-key entry and deletes it. VryApplication
 * installs it only where the platform has no such key store.
 */
package unnamed

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.InvalidAlgorithmParameterException
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap

/**
 * Keys here are plain software keys held in one process-wide map. They vanish when the process
 * ends, their private halves can be exported, and the spec's purposes, digests and authentication
 * settings are ignored. The device's key store keeps keys across restarts and enforces those
 * settings.
 */
class DeviceKeyStoreProvider : Provider("AndroidKeyStore", 1.0, "the device's key store (stand-in)") {
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        // Only EC key pairs can be made here; the device's key store also generates RSA pairs.
        put("KeyPairGenerator.EC", Generator::class.java.name)
    }

    /** Makes the key pair of the alias its KeyGenParameterSpec names. */
    class Generator : KeyPairGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun initialize(keysize: Int, random: SecureRandom?) =
            throw InvalidAlgorithmParameterException("the key's alias is given by a KeyGenParameterSpec")

        override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as? KeyGenParameterSpec ?: throw InvalidAlgorithmParameterException("a KeyGenParameterSpec is needed")
        }

        override fun generateKeyPair(): KeyPair {
            val spec = spec ?: throw IllegalStateException("not initialized")
            val generator = KeyPairGenerator.getInstance("EC")
            spec.algorithmParameterSpec?.let { generator.initialize(it) } ?: generator.initialize(256)
            return generator.generateKeyPair().also { KEYS[spec.keystoreAlias] = it }
        }
    }

    /** The key pairs made on this device, by alias. */
    class Store : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineGetKey(alias: String, password: CharArray?): Key? = KEYS[alias]?.private
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = engineGetCertificate(alias)?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = KEYS[alias]?.let { KeyCertificate(it.public) }
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key?, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("keys are made by the key store's generator")
        override fun engineSetKeyEntry(alias: String, key: ByteArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("keys are made by the key store's generator")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate?) =
            throw UnsupportedOperationException("keys are made by the key store's generator")
        override fun engineDeleteEntry(alias: String) { KEYS.remove(alias) }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(KEYS.keys.toList())
        override fun engineContainsAlias(alias: String) = KEYS.containsKey(alias)
        override fun engineSize() = KEYS.size
        override fun engineIsKeyEntry(alias: String) = KEYS.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? =
            KEYS.entries.firstOrNull { it.value.public == cert?.publicKey }?.key

        /** A device key needs no password. */
        override fun engineGetEntry(alias: String, protParam: KeyStore.ProtectionParameter?): KeyStore.Entry? =
            KEYS[alias]?.let { KeyStore.PrivateKeyEntry(it.private, arrayOf(KeyCertificate(it.public))) }
    }

    /** Carries a device key's public half, as the key store's certificate does; it is signed by nobody. */
    private class KeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        /**
         * Gives the public key's own encoding, not a certificate's, so parsing it as X.509 fails.
         * The device's key store returns a real self-signed certificate for each key.
         */
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey?) = throw CertificateException("a device key's certificate is not signed")
        override fun verify(key: PublicKey?, sigProvider: String?) = throw CertificateException("a device key's certificate is not signed")
        override fun toString() = "device key certificate (${key.algorithm})"
        override fun getPublicKey(): PublicKey = key
    }

    private companion object {
        val KEYS = ConcurrentHashMap<String, KeyPair>()
    }
}
