package com.visa.mobileEnablement.dms.security

import com.visa.mobileEnablement.dms.model.DmsAuthData
import java.security.KeyPair
import java.security.PrivateKey
import java.security.PublicKey

/** Interface for DMS cryptographic operations. */
interface DmsCrypto : KeyPairProvider {
    @Throws(VsdkException::class)
    fun signPayload(keyPair: KeyPair, correlationId: String, timestamp: String): String

    @Throws(VsdkException::class)
    fun encryptData(cardAccountBytes: ByteArray, verificationToken: String): KeyBundle

    /** Verifies the given auth data.
     *
     * @param authData auth data to verify
     * @param correlationId used to correlate the request
     * @param cardAccountBytes raw card account bytes
     * @param keyPair key pair used for the verification
     * @return true if verification passed
     */
    @Throws(VsdkException::class)
    fun verifyAuth(authData: DmsAuthData, correlationId: String, cardAccountBytes: ByteArray, keyPair: KeyPair): Boolean

    /** Rebuilds a KeyPair from the given raw bytes.
     *
     * @param apksPublicKeyBytes byte array representation of the APKS public key
     * @param remotePublicKeyBytes byte array representation of the remote public key
     * @return the rebuilt key pair
     */
    @Throws(VsdkException::class)
    fun rebuildKeyPair(apksPublicKeyBytes: ByteArray, remotePublicKeyBytes: ByteArray): KeyPair

    /**
     * Derives a shared secret from the two keys.
     * @param apksPrivateKey private key
     * @param remotePublicKey public key
     * @return shared secret derived from the keys
     */
    @Throws(VsdkException::class)
    fun deriveSharedSecret(apksPrivateKey: PrivateKey, remotePublicKey: PublicKey): ByteArray

    companion object {
        @JvmField
        val HOLDER: DmsCryptoHolder = DmsCryptoHolder
    }

    object DmsCryptoHolder {
        private var impl: DmsCrypto = DmsKeyManager()
        fun getImplementation(): DmsCrypto {
            return impl
        }
    }
}
