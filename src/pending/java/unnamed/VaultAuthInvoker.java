/*
 * Signs the incoming string with a private key held in the Android keystore and reports the result
 * to the vault auth activity. The key alias is read from shared preferences. If the biometric
 * checker reports that authentication is available, signing is handed to a biometric prompt whose
 * callback holds the string, the key entry and both result callbacks. Otherwise the string is
 * signed at once with SHA256withECDSA and wrapped in an Assertion for the success callback. A
 * missing alias or key opens an OTP re-auth dialog, any other failure reports a generic error, and
 * a null input ends the activity.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import com.quavora.veryable.features.vault.auth.VaultInvisibleAuthActivity;
import com.quavora.veryable.models.vault.deviceAuth.Assertion;
import com.quavora.veryable.models.vault.deviceAuth.AuthResult;
import com.quavora.veryable.models.verify.OTPReason;

import java.security.KeyStore;
import java.security.Signature;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VaultAuthInvoker extends Lambda implements Function1 {
    public final VaultInvisibleAuthActivity activity;

    public VaultAuthInvoker(VaultInvisibleAuthActivity vaultInvisibleAuthActivity) {
        super(1);
        this.activity = vaultInvisibleAuthActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        String str = (String) value;
        VaultInvisibleAuthActivity activity = this.activity;
        if (str != null) {
            FailureCallback failureCallback = new FailureCallback(activity);
            SuccessCallback successCallback = new SuccessCallback(activity);
            Intrinsics.checkNotNullParameter(activity, "activity");
            try {
                SharedPreferences sharedPreferences = activity.getSharedPreferences("vrySharedPref", 0);
                // A missing alias throws with the message NO_CREDENTIAL_ID, which the catch below
                // maps to the AuthResult of that name.
                String string = sharedPreferences.getString("deviceAuthCredential", null);
                if (string == null) {
                    throw new Exception("NO_CREDENTIAL_ID");
                }
                // A checker result of 0 counts as available; the same authenticator flags are set
                // on the prompt below so the check and the prompt agree.
                boolean canAuthenticate = new BiometricChecker(new BiometricChecker.Builder(activity)).canAuthenticate(32783) == 0;
                KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
                // The keystore must be loaded, here with null parameters, before any entry can be
                // read.
                instance.load(null);
                KeyStore.Entry entry = instance.getEntry(string, null);
                if (entry == null) {
                    // As with the alias, the message NO_PRIVATE_KEY names an AuthResult, so the
                    // catch can tell this case apart.
                    throw new Exception("NO_PRIVATE_KEY");
                }
                if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                    throw new Exception("Entry is not Private");
                }
                if (canAuthenticate) {
                    // In this branch the success and failure callbacks are left to the biometric
                    // callback, and invoke returns before any signing happens.
                    BiometricPromptHelper biometricPromptHelper = new BiometricPromptHelper(activity, new BiometricSigningCallback(successCallback, str, entry, failureCallback));
                    BiometricPromptHelper.PromptInfo.Builder promptInfoBuilder = new BiometricPromptHelper.PromptInfo.Builder();
                    promptInfoBuilder.title = null;
                    promptInfoBuilder.description = null;
                    promptInfoBuilder.allowedAuthenticators = 0;
                    promptInfoBuilder.title = activity.getString(com.quavora.veryable.R.string.auth_biometric_header);
                    promptInfoBuilder.description = activity.getString(com.quavora.veryable.R.string.auth_biometric_desc);
                    promptInfoBuilder.allowedAuthenticators = 32783;
                    biometricPromptHelper.authenticate(promptInfoBuilder.build());
                } else {
                    Signature instance2 = Signature.getInstance("SHA256withECDSA");
                    instance2.initSign(((KeyStore.PrivateKeyEntry) entry).getPrivateKey());
                    // The signature covers the string's UTF-8 bytes.
                    byte[] bytes = str.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    instance2.update(bytes);
                    // Flag 2 is Base64.NO_WRAP, so the signature string has no line breaks.
                    String encodeToString = Base64.encodeToString(instance2.sign(), 2);
                    Intrinsics.checkNotNullExpressionValue(encodeToString, "sigString");
                    successCallback.invoke(new Assertion(str, encodeToString, null, 4, null));
                }
                return Unit.INSTANCE;
            } catch (Exception e) {
                new LinkedHashMap();
                // The exception message decides the outcome, and a null message is treated as
                // GENERIC_ERROR's name.
                String message = e.getMessage();
                if (message == null) {
                    message = AuthResult.GENERIC_ERROR.name();
                }
                AuthResult valueOf;
                try {
                    valueOf = AuthResult.valueOf(message);
                } catch (IllegalArgumentException unknownResult) {
                    // Messages that name no AuthResult count as a generic error
                    valueOf = AuthResult.GENERIC_ERROR;
                }
                // Only the two missing-credential results lead to re-authentication; for example
                // "Entry is not Private" names no AuthResult, becomes GENERIC_ERROR and ends here,
                // as does any other AuthResult name.
                if (valueOf != AuthResult.NO_PRIVATE_KEY && valueOf != AuthResult.NO_CREDENTIAL_ID) {
                    failureCallback.invoke(AuthResult.GENERIC_ERROR);
                    return Unit.INSTANCE;
                }
                int noValue = OtpDialogFragment.NO_VALUE;
                // The dialog gets the activity as its listener, so after re-auth the flow
                // continues in the activity rather than through either callback.
                OtpDialogFragment create = OtpDialogFragment.Factory.create(OTPReason.ReAuth.INSTANCE);
                create.listener = activity;
                create.show(activity.getSupportFragmentManager(), OtpDialogFragment.class.getName());
                return Unit.INSTANCE;
            }
        }
        AuthResult authResult = AuthResult.GENERIC_ERROR;
        int index = VaultInvisibleAuthActivity.defaultIndex;
        activity.getClass();
        // A null input skips signing and finishes the activity with GENERIC_ERROR's ordinal as the
        // result code.
        activity.setResult(authResult.ordinal());
        activity.finish();
        return Unit.INSTANCE;
    }
}
