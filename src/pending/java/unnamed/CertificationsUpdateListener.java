/*
 * Reacts to the outcome of a certificate update, passed in as a Boolean. On failure it shows the
 * certifications update error snackbar over the bottom panel. On success it updates the onboarding
 * stats through the fragment's operator view model.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;
import com.quavora.veryable.R;
import com.quavora.veryable.models.onboarding.Stats;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CertificationsUpdateListener extends LambdaBase implements Function1 {
    public final ManageCertificateFragment fragment;

    public CertificationsUpdateListener(ManageCertificateFragment manageCertificateFragment) {
        super(1);
        this.fragment = manageCertificateFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing fails with NullPointerException for a null argument and with ClassCastException
        // for a non-Boolean one.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        ManageCertificateFragment manageCertificateFragment = this.fragment;
        if (!booleanValue) {
            FragmentManageCertificateBinding fragmentManageCertificateBinding = manageCertificateFragment.binding;
            if (fragmentManageCertificateBinding == null) {
                // A missing binding ends this branch in a throw, so no snackbar is shown.
                Intrinsics.n("binding");
                throw null;
            }
            VryOnBoardingBottomPanel vryOnBoardingBottomPanel = fragmentManageCertificateBinding.certsBottomPanel;
            Intrinsics.e(vryOnBoardingBottomPanel, "binding.certsBottomPanel");
            String string = manageCertificateFragment.getString(R.string.profile_certifications_message_error_update);
            Intrinsics.e(string, "getString(R.string.profi…ons_message_error_update)");
            // A duration of 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(vryOnBoardingBottomPanel, string, 0).show();
        } else {
            // The Stats value and the trailing arguments are passed as given. The view model is
            // fetched through operatorViewModel.getValue() at the time of each success.
            OnboardingViewModel.updateStats((OnboardingViewModel) manageCertificateFragment.operatorViewModel.getValue(), new Stats(25, true), null, null, null, 14);
        }
        return Unit.INSTANCE;
    }
}
