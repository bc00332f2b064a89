package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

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
   public final List<String> hearAboutUsChoices = OnboardingOptions.INSTANCE.getHearAboutUsChoices();
   public final MutableLiveData<String> hearAboutUs = new MutableLiveData<>("");
   public final MutableLiveData<String> zipCode = new MutableLiveData<>("");
   public final MutableLiveData<Boolean> isLoading;
   public final MutableLiveData<Boolean> isValid;
   public final InputValidator validator;
   public final InputMask zipCodeMask;

   public SignupViewModel() {
      Boolean initial = false;
      this.isLoading = new MutableLiveData<>(initial);
      this.isValid = new MutableLiveData<>(initial);
      this.validator = new InputValidator();
      // Five-digit mask for the zip code.
      this.zipCodeMask = new InputMask("#####");
   }
}
