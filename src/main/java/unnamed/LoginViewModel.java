package unnamed;

import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavora.veryable.models.operator.Operator;
import com.quavora.veryable.network.errorhandling.ms.MSErrorResponse;
import com.quavora.veryable.network.errorhandling.ms.MSResponse;
import com.quavora.veryable.network.errorhandling.ms.VErrorCode;
import com.quavora.veryable.repositories.user.UserRepo;
import com.quavora.veryable.repositories.user.helpers.EmailPasswordCredentials;
import com.quavora.veryable.repositories.user.helpers.Verification;

public final class LoginViewModel extends ViewModel {

    /**
     * Starts as false, so observers never see null before the first update.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<Boolean>(false);

    /** The e-mail field (two-way bound). */
    public final MutableLiveData<String> email = new MutableLiveData<String>("");

    /** The password field (two-way bound as "pass"; the screen reads it as "password"). */
    public final MutableLiveData<String> pass = new MutableLiveData<String>("");
    public final MutableLiveData<String> password = pass;

    /** The message of the last failed log-in ("" while there is none). */
    public final MutableLiveData<String> error = new MutableLiveData<String>("");
    public final MutableLiveData<Boolean> errorMsgVisible = new MutableLiveData<Boolean>(false);

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isPasswordValid(String password) {
        return password != null && password.length() >= 8;
    }

    /**
     * Logs in with the fields' e-mail and password. Success goes on with the start (the checks,
     * then the main screen); a required verification code opens the 2FA dialog; any other failure
     * is shown through {@link #error}.
     */
    public void loginUser(AppCompatActivity activity) {
        final String userEmail = email.getValue() == null ? "" : email.getValue().trim();
        final String userPassword = pass.getValue() == null ? "" : pass.getValue();
        isLoading.setValue(true);
        errorMsgVisible.setValue(false);
        MutableLiveData<MSResponse<Operator>> result =
                UserRepo.INSTANCE.login(new EmailPasswordCredentials(userEmail, userPassword, new Verification("", "")));
        result.observe(activity, response -> {
            isLoading.setValue(false);
            if (response instanceof MSResponse.VSuccess) {
                LaunchManager.connectSocket(false);
                return;
            }
            MSErrorResponse errorResponse = ((MSResponse.VError) response).getError();
            if (errorResponse != null && errorResponse.getCode() == VErrorCode.VERIFICATION_CODE_REQUIRED) {
                String lastFour = errorResponse.getErrorData() != null ? errorResponse.getErrorData().getPhoneNumberLast4Digits() : null;
                LaunchManager.show2FADialog(activity, userEmail, userPassword, lastFour, String.valueOf(SessionCounter.getAttempts()), false);
                return;
            }
            errorMsgVisible.setValue(true);
            error.setValue(errorResponse != null ? errorResponse.getClientMessage() : activity.getString(com.quavora.veryable.R.string.error_message_generic));
        });
    }
}
