/*
 * Reacts to a boolean success signal by switching the age-verification bottom sheet into its
 * success state. When the value is true, it hides the content and loading layouts, shows the
 * success layout and the verify button, hides the cancel button, relabels the verify button and
 * rewires its click to finish verification on the sheet. False leaves the sheet as it was. The
 * sheet's binding is read again before each step, so the observer must only fire while that
 * binding is set.
 */
package unnamed;

import android.widget.LinearLayout;

import com.quavora.veryable.utilities.reusable.button.VryActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessStateObserver implements Function1<Boolean, Unit> {
    /**
     * The sheet whose binding is changed; it is also captured by the new click handler.
     */
    public final AgeVerificationSheet sheet;

    public SuccessStateObserver(AgeVerificationSheet ageVerificationSheet) {
        this.sheet = ageVerificationSheet;
    }

    @Override
    public final Unit invoke(Boolean succeeded) {
        Boolean bool2 = succeeded;
        // A null value throws here, before any view is touched.
        Intrinsics.checkNotNullExpressionValue(bool2, "it");
        if (bool2.booleanValue()) {
            AgeVerificationSheet ageVerificationSheet = this.sheet;
            BottomSheetAgeVerificationBinding bottomSheetAgeVerificationBinding = ageVerificationSheet.binding;
            // An unset binding throws UninitializedPropertyAccessException from the call above;
            // the throw null only satisfies Java's flow analysis.
            if (bottomSheetAgeVerificationBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout = bottomSheetAgeVerificationBinding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.contentLayout");
            // Content and loading are hidden before success is shown, so only one of the three
            // layouts stays visible.
            ViewVisibilityKt.gone(linearLayout);
            BottomSheetAgeVerificationBinding bottomSheetAgeVerificationBinding2 = ageVerificationSheet.binding;
            if (bottomSheetAgeVerificationBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout2 = bottomSheetAgeVerificationBinding2.loadingLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.loadingLayout");
            ViewVisibilityKt.gone(linearLayout2);
            BottomSheetAgeVerificationBinding bottomSheetAgeVerificationBinding3 = ageVerificationSheet.binding;
            if (bottomSheetAgeVerificationBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout linearLayout3 = bottomSheetAgeVerificationBinding3.successLayout;
            Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.successLayout");
            ViewVisibilityKt.visible(linearLayout3);
            BottomSheetAgeVerificationBinding bottomSheetAgeVerificationBinding4 = ageVerificationSheet.binding;
            if (bottomSheetAgeVerificationBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            VryActionButton vryActionButton = bottomSheetAgeVerificationBinding4.verifyDobButton;
            Intrinsics.checkNotNullExpressionValue(vryActionButton, "binding.verifyDobButton");
            // The verify button stays on screen in the success state but takes on a new role
            // below.
            ViewVisibilityKt.visible(vryActionButton);
            BottomSheetAgeVerificationBinding bottomSheetAgeVerificationBinding5 = ageVerificationSheet.binding;
            if (bottomSheetAgeVerificationBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            VryActionButton vryActionButton2 = bottomSheetAgeVerificationBinding5.cancelButton;
            Intrinsics.checkNotNullExpressionValue(vryActionButton2, "binding.cancelButton");
            ViewVisibilityKt.gone(vryActionButton2);
            BottomSheetAgeVerificationBinding bottomSheetAgeVerificationBinding6 = ageVerificationSheet.binding;
            if (bottomSheetAgeVerificationBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            VryActionButton vryActionButton3 = bottomSheetAgeVerificationBinding6.verifyDobButton;
            Intrinsics.checkNotNullExpressionValue(vryActionButton3, "binding.verifyDobButton");
            // The label comes from the sheet's resources, so getString needs the sheet to still be
            // attached to a context.
            String string = ageVerificationSheet.getString(com.quavora.veryable.R.string.continue_bidding_button);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.continue_bidding_button)");
            VryActionButton.setText(vryActionButton3, string);
            BottomSheetAgeVerificationBinding bottomSheetAgeVerificationBinding7 = ageVerificationSheet.binding;
            if (bottomSheetAgeVerificationBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // setOnClickListener replaces the button's earlier listener, so a tap no longer
            // triggers verification and instead calls finishVerified on this sheet.
            bottomSheetAgeVerificationBinding7.verifyDobButton.getActionButton().setOnClickListener(v -> AgeVerificationActionsKt.finishVerified(ageVerificationSheet));
        }
        // Returns Unit because the Kotlin Function1 contract needs a value even for
        // side-effect-only observers.
        return Unit.INSTANCE;
    }
}
