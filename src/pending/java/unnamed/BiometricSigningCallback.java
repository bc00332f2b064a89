/*
 * Turns the outcome of a biometric prompt into a device-auth reply. On success it signs the
 * challenge with the private key of the stored keystore entry using SHA256withECDSA,
 * Base64-encodes the signature, and passes an Assertion carrying challenge and signature to
 * onAuthenticationError. On error it reports AUTH_CANCELED to onResult, so each event reaches
 * exactly one of the two callbacks.
 */
package unnamed;

import android.util.Base64;

import com.quavora.veryable.models.vault.deviceAuth.Assertion;
import com.quavora.veryable.models.vault.deviceAuth.AuthResult;

import java.security.KeyStore;
import java.security.Signature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BiometricSigningCallback extends BiometricAuth.Callback {
    public final Function1<Assertion, Unit> onAuthenticationError;
    public final String challenge;
    public final KeyStore.Entry keyEntry;
    public final Function1<AuthResult, Unit> onResult;

    public BiometricSigningCallback(AssertionHandler onAuthenticationError, String challenge, KeyStore.Entry keyEntry, AuthResultHandler onResult) {
        super();
        this.onAuthenticationError = onAuthenticationError;
        this.challenge = challenge;
        this.keyEntry = keyEntry;
        this.onResult = onResult;
    }

    @Override
    public final void onError(CharSequence errString) {
        NullChecks.checkParameter(errString, "errString");
        // Every error is reported as a cancel, whatever errString says; the message itself is not
        // forwarded.
        this.onResult.invoke(AuthResult.AUTH_CANCELED);
    }

    @Override
    public final void onSuccess(BiometricAuth.Result result) {
        try {
            NullChecks.checkParameter(result, "result");
            Signature signature = Signature.getInstance("SHA256withECDSA");
            // The entry must be a KeyStore.PrivateKeyEntry, or the cast throws ClassCastException,
            // and its key must suit ECDSA, or initSign throws InvalidKeyException.
            signature.initSign(((KeyStore.PrivateKeyEntry) this.keyEntry).getPrivateKey());
            String str = this.challenge;
            NullChecks.checkParameter(str, "<this>");
            // The signed bytes are the challenge encoded with TextCharsets.DEFAULT, so a verifier
            // must encode the same string the same way to check the signature.
            byte[] bytes = str.getBytes(TextCharsets.DEFAULT);
            NullChecks.checkExpression(bytes, "getBytes(...)");
            signature.update(bytes);
            // Flag 2 is Base64.NO_WRAP, so the signature text is one line with no line breaks.
            String encodeToString = Base64.encodeToString(signature.sign(), 2);
            NullChecks.checkExpression(encodeToString, "sigString");
            Assertion assertion = new Assertion(challenge, encodeToString, null, 4, null);
            this.onAuthenticationError.invoke(assertion);
        } catch (Throwable thrown) {
            // Any failure, including the checked exceptions of the signature API, leaves onSuccess
            // as it is, and no callback is invoked.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows the checked exceptions of the signature API without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged; the declared
        // RuntimeException return only lets the caller write throw.
        throw (T) thrown;
    }
}
