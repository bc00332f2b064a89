/*
 * Handles the result of submitting an onboarding application, delivered as a Pair of a
 * VaultApplication and a VErrorCode, where a null application counts as failure. It stops the next
 * button's loading state and hands the application, or null, to the view model's
 * submitApplication. On success it notifies the fragment's onboarding callback, if one is set, and
 * shows a success snackbar. On failure it shows a message chosen by the error code and re-enables
 * the back button.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.snackbar.Snackbar;
import com.quavora.veryable.models.vault.application.VaultApplication;
import com.quavora.veryable.network.errorhandling.ms.VErrorCode;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApplicationSubmitResultHandler extends LambdaBase implements Function1 {
   public final AgreementsFragment fragment;

   public ApplicationSubmitResultHandler(AgreementsFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object result) {
      // component1 is cast to VaultApplication and, on failure, component2 to VErrorCode; contents
      // of any other type fail those casts.
      Pair pair = (Pair) result;
      AgreementsFragment fragment = this.fragment;
      // Every use re-reads fragment.binding, and a null binding throws Kotlin's
      // uninitialized-property exception, so this handler must only run while the fragment's view
      // binding exists.
      AgreementsBinding binding = fragment.binding;
      if (binding != null) {
         binding.navigation.getNextButton().stopLoading();
         // The view model is updated on both outcomes and receives null when the submission
         // failed.
         OnboardingViewModel.submitApplication$default(fragment.getViewModel(), null, (VaultApplication) pair.component1(), null, 5);
         if (pair.component1() != null) {
            OnBoardingCallback callback = fragment.onBoardingCallback;
            if (callback != null) {
               callback.onSubmitSuccess();
            }

            AgreementsBinding successBinding = fragment.binding;
            if (successBinding != null) {
               ScrollView scrollView = successBinding.scrollView;
               Intrinsics.checkNotNullExpressionValue(scrollView, "binding.scrollView");
               String message = fragment.getString(com.quavora.veryable.R.string.on_boarding_success_submit_app);
               Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.on_boarding_success_submit_app)");
               // Duration 0 is Snackbar.LENGTH_LONG; the success message is anchored to the scroll
               // view, not to the root.
               Snackbar.make(scrollView, message, 0).show();
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         } else {
            VErrorCode errorCode = (VErrorCode) pair.component2();
            Snackbar snackbar;
            // PO-box and under-age errors get their own messages anchored to binding.root; any
            // other code, including null, falls back to a generic error shown on requireView().
            if (errorCode == VErrorCode.PO_BOX_NOT_ALLOWED) {
               AgreementsBinding errorBinding = fragment.binding;
               if (errorBinding != null) {
                  View root = errorBinding.root;
                  Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                  String message = fragment.getString(com.quavora.veryable.R.string.application_po_box);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.application_po_box)");
                  snackbar = Snackbar.make(root, message, 0);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
            } else if (errorCode == VErrorCode.UNDER_AGE_APPLICATION) {
               AgreementsBinding errorBinding = fragment.binding;
               if (errorBinding != null) {
                  View root = errorBinding.root;
                  Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                  String message = fragment.getString(com.quavora.veryable.R.string.application_too_young);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.application_too_young)");
                  snackbar = Snackbar.make(root, message, 0);
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
            } else {
               View view = fragment.requireView();
               Intrinsics.checkNotNullExpressionValue(view, "requireView()");
               String message = fragment.getString(com.quavora.veryable.R.string.on_boarding_error_submit_app);
               Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.on_boarding_error_submit_app)");
               snackbar = Snackbar.make(view, message, 0);
            }

            snackbar.show();
            AgreementsBinding finalBinding = fragment.binding;
            if (finalBinding != null) {
               // Only the failure path re-enables the back button.
               finalBinding.navigation.getBackButton().setButtonEnabled(true);
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
         }
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      return Unit.INSTANCE;
   }
}
