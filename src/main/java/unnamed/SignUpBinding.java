/*
 * Abstract data-binding base for a sign-up layout. It holds the layout's bottom onboarding panel,
 * its email and password input layouts, a drop-down and a message text, plus the
 * OnboardingViewModel slot. A concrete subclass supplies setViewModel() and the binding logic that
 * uses them.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.dropdown.VryDropDown;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

public abstract class SignUpBinding extends ViewDataBinding {
   public OnboardingViewModel viewModel;
   public final VryOnBoardingBottomPanel onboardingPanel;
   public final TextInputLayout emailLayout;
   public final TextInputLayout passwordLayout;
   public final VryDropDown dropDown;
   public final TextView messageView;

   public SignUpBinding(Object bindingComponent, View view, VryOnBoardingBottomPanel bottomPanel, TextInputLayout emailLayout, TextInputLayout passwordLayout, VryDropDown dropDown, TextView messageView) {
      // The 4 is ViewDataBinding's count of locally observed fields that subclasses may register.
      super(bindingComponent, view, 4);
      this.onboardingPanel = bottomPanel;
      this.emailLayout = emailLayout;
      this.passwordLayout = passwordLayout;
      this.dropDown = dropDown;
      this.messageView = messageView;
   }

   public abstract void setViewModel(OnboardingViewModel onboardingViewModel);

   public static final int DEFAULT_INDEX;

   static {
      DEFAULT_INDEX = 0;
   }
}
