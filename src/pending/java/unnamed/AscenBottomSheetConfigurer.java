/*
 * Single-argument lambda that takes a Context and sets up a profile dashboard's bottom sheets from
 * the onboarding prerequisites. It reads the ascen onboarding status from the prerequisites, which
 * is null if the prerequisites or their onboarding object are missing. A SIGNED_UP status shows
 * the ascen sheet and sets up its complete-onboarding button. Any other status, null included,
 * hides that sheet and binds the requirements sheet and the profile sheet through PrereqsSheets
 * instead. The fragment's binding must be non-null whenever the lambda runs.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.quavora.veryable.R;
import com.quavora.veryable.models.ascen.AscenOnboarding;
import com.quavora.veryable.models.ascen.AscenStatus;
import com.quavora.veryable.models.onboarding.Prereqs;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AscenBottomSheetConfigurer extends LambdaBase implements Function1 {
    public final ProfileDashboardFragment fragment;
    public final Prereqs prereqs;

    public AscenBottomSheetConfigurer(Prereqs prereqs, ProfileDashboardFragment profileDashboardFragment) {
        super(1);
        this.prereqs = prereqs;
        this.fragment = profileDashboardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Context ctx = (Context) obj;
        Intrinsics.f(ctx, "ctx");
        Prereqs prereqs = this.prereqs;
        AscenOnboarding ascenOnboarding;
        AscenStatus status;
        // The assignment inside the condition keeps getAscenOnboarding to one call.
        if (prereqs != null && (ascenOnboarding = prereqs.getAscenOnboarding()) != null) {
            status = ascenOnboarding.getStatus();
        } else {
            status = null;
        }
        ProfileDashboardFragment fragment = this.fragment;
        // A null status falls into the else branch, so missing prerequisites show the requirements
        // sheets, not the ascen sheet.
        if (status == AscenStatus.SIGNED_UP) {
            ProfileDashboardBinding binding = fragment.binding;
            // Each read of fragment.binding is checked on its own, and a null binding ends in
            // throw null, so the lambda never works on a binding that has gone away.
            if (binding == null) {
                Intrinsics.n("binding");
                throw null;
            }
            LinearLayout linearLayout = binding.ascenBottomSheet.ascenBottomSheetLayout;
            Intrinsics.e(linearLayout, "binding.ascenBottomSheet.ascenBottomSheetLayout");
            ViewAndMapUtilsKt.visible(linearLayout);
            ProfileDashboardBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.n("binding");
                throw null;
            }
            VryActionButton completeOnboardingButton = binding2.ascenBottomSheet.completeOnboardingButton;
            Intrinsics.e(completeOnboardingButton, "binding.ascenBottomSheet.completeOnboardingButton");
            String string = fragment.getString(R.string.ascen_complete_onboarding_button);
            Intrinsics.e(string, "getString(R.string.ascen…mplete_onboarding_button)");
            // Under Kotlin's $default convention, the mask 20 (4 + 16) marks the two null
            // arguments as taking their default values, while the label, Boolean.TRUE and the TEXT
            // style are passed as given.
            VryActionButton.configure$default(completeOnboardingButton, string, Boolean.TRUE, null, ButtonStyle.TEXT, null, 20);
            ProfileDashboardBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.n("binding");
                throw null;
            }
            // The click listener goes on the inner action button, not on the VryActionButton
            // wrapper.
            binding3.ascenBottomSheet.completeOnboardingButton.getActionButton().setOnClickListener(new ClickDispatcher2(fragment, 6));
        } else {
            ProfileDashboardBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.n("binding");
                throw null;
            }
            LinearLayout linearLayout2 = binding.ascenBottomSheet.ascenBottomSheetLayout;
            Intrinsics.e(linearLayout2, "binding.ascenBottomSheet.ascenBottomSheetLayout");
            // The ascen sheet is hidden before the other sheets are bound, so only one set is
            // shown.
            ViewAndMapUtilsKt.gone(linearLayout2);
            ProfileDashboardBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.n("binding");
                throw null;
            }
            PrereqsItemBinding prereqsItemBinding = binding2.reqsBottomSheet;
            Intrinsics.e(prereqsItemBinding, "binding.reqsBottomSheet");
            ProfileDashboardBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.n("binding");
                throw null;
            }
            ProfileBottomSheetBinding profileBottomSheet = binding3.profileBottomSheet;
            Intrinsics.e(profileBottomSheet, "binding.profileBottomSheet");
            // The fragment is wrapped in a ProfileSheetCallback, so the sheets report back to it.
            PrereqsSheets.bind(prereqsItemBinding, profileBottomSheet, ctx, new ProfileSheetCallback(fragment));
        }
        return Unit.INSTANCE;
    }
}
