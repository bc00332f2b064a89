/*
 * Registers a per-device signing key for the Vault and later uses it. registerAuthDevice fetches a
 * challenge, creates an EC P-256 key under a random alias, and sends the challenge, public key,
 * alias and code. Only on success does it save the alias under "deviceAuthCredential" in
 * vrySharedPref. reauthenticate needs that alias: it fetches a fresh challenge and signs it, then
 * hands the result to VerifyAuthDeviceFlow. If a piece is missing, it stops with an AuthResult
 * naming the first one.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import com.quavora.veryable.models.vault.deviceAuth.Assertion
import com.quavora.veryable.models.vault.deviceAuth.AuthResult
import com.quavora.veryable.models.vault.deviceAuth.Registration
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.verify.AuthRepo
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.util.Date
import java.util.UUID

/*
 * The Vault's device trust: a key of this device (AndroidKeyStore) is registered with the code
 * texted to the operator; later the key signs the server's challenge. A signed challenge starts
 * the Vault session of the next 24 hours ("last_vault_auth_key", as VaultInvisibleAuthActivity
 * reads it).
 */

private const val PREFS = "vrySharedPref"

suspend fun registerAuthDevice(application: Application, code: String): Pair<Boolean, VErrorCode?> {
    // A failed challenge request returns its error code before any key is made.
    val challenge = when (val res = AuthRepo.getChallenge()) {
        is MSResponse.VSuccess -> res.data.value
        is MSResponse.VError -> return Pair(false, res.error?.code)
    }
    // Every registration makes a new random alias and so a new key. The key exists before the
    // server answers, and only a success stores its alias, so after a failed attempt the earlier
    // alias stays in use.
    val alias = UUID.randomUUID().toString()
    val generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
    generator.initialize(
        KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
            .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
            .setDigests(KeyProperties.DIGEST_SHA256)
            .build()
    )
    // The public key is sent in its standard X.509 encoding, as Base64 on one line.
    val publicKey = Base64.encodeToString(generator.generateKeyPair().public.encoded, Base64.NO_WRAP)
    return when (val res = AuthRepo.createAuthDevice(Registration(challenge, publicKey, alias, code))) {
        is MSResponse.VSuccess -> {
            application.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("deviceAuthCredential", alias).apply()
            Pair(true, null)
        }
        is MSResponse.VError -> Pair(false, res.error?.code)
    }
}

/** Signs the server's challenge with the key of this device (VerifyAuthDeviceFlow checks it). */
fun AuthViewModel.reauthenticate(): LiveData<AuthResult> = liveData {
    val prefs = getApplication<Application>().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    val alias = prefs.getString("deviceAuthCredential", null)
    if (alias == null) {
        emit(AuthResult.NO_CREDENTIAL_ID)
        return@liveData
    }
    // Any non-success, or a success without a value, counts as no challenge.
    val challenge = (AuthRepo.getChallenge() as? MSResponse.VSuccess)?.data?.value
    if (challenge == null) {
        emit(AuthResult.NO_CHALLENGE)
        return@liveData
    }
    // The AndroidKeyStore must be loaded before use. An alias with no entry, or an entry that is
    // not a private key, gives NO_PRIVATE_KEY.
    val entry = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getEntry(alias, null) as? KeyStore.PrivateKeyEntry
    if (entry == null) {
        emit(AuthResult.NO_PRIVATE_KEY)
        return@liveData
    }
    val signature = Signature.getInstance("SHA256withECDSA").run {
        initSign(entry.privateKey)
        // The challenge string is signed as UTF-8 bytes, and the signature is sent as Base64 on
        // one line.
        update(challenge.toByteArray(Charsets.UTF_8))
        Base64.encodeToString(sign(), Base64.NO_WRAP)
    }
    val flow = VerifyAuthDeviceFlow(alias, Assertion(challenge, signature), this@reauthenticate)
    // The flow runs in this liveData's scope; each true verdict stores the current time in
    // milliseconds under last_vault_auth_key.
    emitSource(liveData<Boolean> { flow(this) }.map { verified ->
        if (verified) prefs.edit().putLong("last_vault_auth_key", Date().time).apply()
        AuthResult.SUCCESS
    })
}
