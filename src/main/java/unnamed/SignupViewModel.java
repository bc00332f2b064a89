package unnamed;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.TextWatcher;
import android.util.Patterns;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.google.android.material.snackbar.Snackbar;
import com.quavora.veryable.R;
import com.quavora.veryable.models.user.User;
import com.quavora.veryable.network.errorhandling.ms.MSResponse;
import com.quavora.veryable.repositories.user.UserRepo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds the signup form state; every text field starts as an empty string, not null.
 */
public final class SignupViewModel extends ViewModel {
   public final MutableLiveData<String> firstName = new MutableLiveData<>("");
   public final MutableLiveData<String> lastName = new MutableLiveData<>("");
   public final MutableLiveData<String> email = new MutableLiveData<>("");
   public final MutableLiveData<String> phoneNumber = new MutableLiveData<>("");
   public final MutableLiveData<String> password = new MutableLiveData<>("");
   public final MutableLiveData<String> confirmPassword = new MutableLiveData<>("");
   public final List<String> hearAboutUsChoices = AppConfig.INSTANCE.getSettings().getHearAboutUsChoices();
   public final MutableLiveData<String> hearAboutUs = new MutableLiveData<>("");
   public final MutableLiveData<String> zipCode = new MutableLiveData<>("");
   public final MutableLiveData<Boolean> isLoading;
   public final MutableLiveData<Boolean> isValid;
   public final InputValidator validator;
   public final InputMask zipCodeMask;

   /** The second step's names for its fields: the password, its repeat, the phone number, how they heard of us. */
   public final MutableLiveData<String> firstValue = password;
   public final MutableLiveData<String> secondValue = confirmPassword;
   public final MutableLiveData<String> thirdValue = phoneNumber;
   public final MutableLiveData<String> selectedOption = hearAboutUs;
   public final MutableLiveData<String> referralCode = hearAboutUs;
   public final List<String> options = hearAboutUsChoices;
   public final MutableLiveData<Boolean> validated;
   public final MutableLiveData<Boolean> termsAccepted = new MutableLiveData<>(false);
   /** True when sending the code or creating the account failed (the form is usable again). */
   public final MutableLiveData<Boolean> error = new MutableLiveData<>(false);
   public final MutableLiveData<Boolean> isSubmitEnabled = new MutableLiveData<>(true);
   /** Formats the phone number as it is typed. */
   public final TextWatcher textWatcher = new PhoneNumberFormattingTextWatcher("US");

   public SignupViewModel() {
      Boolean initial = false;
      this.isLoading = new MutableLiveData<>(initial);
      this.isValid = new MutableLiveData<>(initial);
      this.validated = isValid;
      this.validator = new InputValidator();
      // Five-digit mask for the zip code.
      this.zipCodeMask = new InputMask("#####");
   }

   /**
    * Checks the first step (a valid e-mail, a password that meets the rules); [success] runs when it
    * passes, otherwise the activity shows what is wrong.
    */
   public void processWithLastForm(AppCompatActivity activity, Function0<Unit> success) {
      String mail = email.getValue() == null ? "" : email.getValue().trim();
      int message = 0;
      if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) message = R.string.login_error_email;
      else if (!PasswordValidator.isValid(password.getValue() == null ? "" : password.getValue())) message = R.string.password_message_error_requirements;
      if (message != 0) {
         Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
         return;
      }
      success.invoke();
   }

   /** Asks the server whether an account with the form's e-mail exists; [callback] gets the answer once. */
   public void checkAccountExists(Function1<MSResponse<User>, Unit> callback) {
      LiveData<MSResponse<User>> answer = UserRepo.INSTANCE.checkIfUserExist(text(email), text(firstName), text(lastName), text(zipCode));
      answer.observeForever(new Observer<MSResponse<User>>() {
         @Override
         public void onChanged(MSResponse<User> response) {
            answer.removeObserver(this);
            callback.invoke(response);
         }
      });
   }

   private static String text(MutableLiveData<String> field) {
      return field.getValue() == null ? "" : field.getValue().trim();
   }
}
