/*
 * Adapts platform BiometricPrompt callbacks to an AuthenticationListener. createCallback returns
 * an AuthenticationCallback with three behaviors. Errors are forwarded unchanged. A success is
 * turned into an AuthenticationOutcome that holds the first crypto primitive found in the result,
 * plus an authentication-type code. A plain failure sets a TRUE failure flag on the
 * ComposeHostView reached through the listener. For that last path the listener must be a
 * ComposeHostView.Listener.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;
import android.security.identity.PresentationSession;

import androidx.lifecycle.MutableLiveData;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class BiometricAuthenticator {
    public final AuthenticationListener callback;
    public BiometricPrompt.AuthenticationCallback authenticationCallback;
    public BiometricListener listener;

    public BiometricAuthenticator(ComposeHostView.Listener authenticationListener) {
        this.callback = authenticationListener;
    }

    /**
     * Base listener whose two methods throw NullPointerException, so a usable listener must
     * override both.
     */
    public static class AuthenticationListener {

        public void onError(int i, CharSequence charSequence) {
            throw null;
        }

        public void onSucceeded(BiometricPromptHelper.AuthenticationOutcome authenticationOutcome) {
            throw null;
        }

    }

    public static final class AuthenticationTypeHelper {
        /**
         * AuthenticationResult.getAuthenticationType exists only from API 30, so callers must
         * check the SDK level first, as onAuthenticationSucceeded does.
         */
        public static int getAuthenticationType(BiometricPrompt.AuthenticationResult result) {
            return result.getAuthenticationType();
        }
    }

    public static final class AuthenticationCallbackFactory {
        public static BiometricPrompt.CryptoObject getCryptoObject(BiometricPrompt.AuthenticationResult result) {
            return result.getCryptoObject();
        }
    
        public static BiometricPrompt.AuthenticationCallback createCallback(AuthenticationListener callback) {
            return new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {
                    callback.onError(errorCode, errString);
                }

                @Override
                public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                }

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    // Stays null when the result is null, it has no CryptoObject, or no supported
                    // primitive is found. In each of those cases the outcome still reaches
                    // onSucceeded.
                    BiometricPromptHelper.CryptoHandle cryptoHandle = null;

                    if (result != null) {
                        BiometricPrompt.CryptoObject cryptoObject = AuthenticationCallbackFactory.getCryptoObject(result);
                        if (cryptoObject != null) {
                            // Primitives are checked in a fixed order: Cipher, then Signature,
                            // then Mac, then IdentityCredential on API 30 and later, then
                            // PresentationSession on API 33 and later. The first non-null one
                            // becomes the handle. The API checks are needed because the last two
                            // accessors do not exist on older platforms.
                            Cipher cipher = CryptoExtractors.Basic.getCipher(cryptoObject);
                            if (cipher != null) {
                                cryptoHandle = new BiometricPromptHelper.CryptoHandle(cipher);
                            } else {
                                Signature signature = CryptoExtractors.Basic.getSignature(cryptoObject);
                                if (signature != null) {
                                    cryptoHandle = new BiometricPromptHelper.CryptoHandle(signature);
                                } else {
                                    Mac mac = CryptoExtractors.Basic.getMac(cryptoObject);
                                    if (mac != null) {
                                        cryptoHandle = new BiometricPromptHelper.CryptoHandle(mac);
                                    } else if (Build.VERSION.SDK_INT >= 30) {
                                        IdentityCredential credential = CryptoExtractors.Identity.getIdentityCredential(cryptoObject);
                                        if (credential != null) {
                                            cryptoHandle = new BiometricPromptHelper.CryptoHandle(credential);
                                        } else if (Build.VERSION.SDK_INT >= 33) {
                                            PresentationSession session = CryptoExtractors.Presentation.getPresentationSession(cryptoObject);
                                            if (session != null) {
                                                cryptoHandle = new BiometricPromptHelper.CryptoHandle(session);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Chooses the type code as follows. On API 30 and later, it is read from the
                    // result, or -1 if the result is null. On API 29 it is -1, and below 29 it is
                    // 2.
                    BiometricPromptHelper.AuthenticationOutcome outcome = new BiometricPromptHelper.AuthenticationOutcome(cryptoHandle, Build.VERSION.SDK_INT >= 30 ? (result == null) ? -1 : AuthenticationTypeHelper.getAuthenticationType(result) : Build.VERSION.SDK_INT == 29 ? -1 : 2);
                    callback.onSucceeded(outcome);
                }

                @Override // android.hardware.biometrics.BiometricPrompt.AuthenticationCallback
                public void onAuthenticationFailed() {
                    // This cast throws ClassCastException if the listener is any other
                    // AuthenticationListener subclass.
                    Reference hostRef = ((ComposeHostView.Listener) callback).hostRef;
                    // Acts only while the host is still referenced and enabled; otherwise the
                    // failure is dropped.
                    if (hostRef.get() != null && ((ComposeHostView) hostRef.get()).enabled) {
                        ComposeHostView composeHostView = (ComposeHostView) hostRef.get();
                        // Creates the failure LiveData on first use so that the next line always
                        // has a target.
                        if (composeHostView.mFailureState == null) {
                            composeHostView.mFailureState = new MutableLiveData<>();
                        }
                        ComposeHostView.setLiveValue(composeHostView.mFailureState, Boolean.TRUE);
                    }
                }
            };
        }
    }
}
