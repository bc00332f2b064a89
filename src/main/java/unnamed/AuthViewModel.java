/*
 * Holds four observable LiveData slots for an authentication screen and offers a static login that
 * takes an email, password and one-time code. The login wraps the OTP channel and code in a
 * Verification, nests that inside email-and-password credentials, and hands them to the UserRepo
 * singleton. It returns whatever LiveData the repository gives back. Being static, it reads none
 * of the instance fields.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.quavora.veryable.models.vault.deviceAuth.AuthResult;
import com.quavora.veryable.models.vault.verifications.UnitVerificationError;
import com.quavora.veryable.models.vault.verifications.VerificationTokenResponse;
import com.quavora.veryable.repositories.user.UserRepo;
import com.quavora.veryable.repositories.user.helpers.EmailPasswordCredentials;
import com.quavora.veryable.repositories.user.helpers.Verification;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AuthViewModel extends AndroidViewModel {

    public final MutableLiveData<AuthResult> authResult;

    public final MutableLiveData<UnitVerificationError> verificationError;

    public final MutableLiveData<Pair<VerificationTokenResponse, Boolean>> verificationResult;

    public final MutableLiveData<Boolean> verificationSent;

    public AuthViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // All four start empty, so an observer sees no value until something is posted to them.
        this.verificationResult = new MutableLiveData<>();
        this.verificationSent = new MutableLiveData<>();
        this.verificationError = new MutableLiveData<>();
        this.authResult = new MutableLiveData<>();
    }

    /**
     * Every argument is checked before the repository is called, so a null fails here and no login
     * request is made.
     */
    public static MutableLiveData loginWithOtp(String email, String password, String otpChannel, String otpCode) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(otpChannel, "otpChannel");
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        return UserRepo.INSTANCE.login(new EmailPasswordCredentials(email, password, new Verification(otpChannel, otpCode)));
    }
}
