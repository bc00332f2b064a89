/*
 * Routes fragment and bottom sheet results to the object that registered for them, casting target
 * and payload according to caseId. onSheetResult ignores caseId and passes the sheet's current
 * data value to the container's callback. In onResult, case 0 dismisses the onboarding sheet and
 * launches a five-page intro carousel. Every other id handles the consent case: it closes the
 * no-consent sheet and continues only when the result says so.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavora.veryable.R;
import com.quavora.veryable.features.carousel.CarouselViewActivity;
import com.quavora.veryable.models.amplitude.AmplitudeProperty;
import com.quavora.veryable.models.amplitude.OnboardingAmplitude;
import com.quavora.veryable.models.carousel.Carousel;
import com.quavora.veryable.models.carousel.CarouselData;

import java.util.ArrayList;

public final class ResultRouter implements ResultListener, BundleResultListener {
    /**
     * Chooses the onResult branch: 0 is the onboarding case, and any other value is the consent
     * case.
     */
    public final int caseId;
    public final Object payload;
    public final Object target;

    /**
     * The second argument becomes target and the third becomes payload.
     */
    public ResultRouter(final int i, final Object o, final Object o2) {
        this.caseId = i;
        this.target = o;
        this.payload = o2;
    }

    @Override
    public final void onSheetResult(final String s) {
        final ResultContainer container = (ResultContainer)this.target;
        final StateHolder owner = (ContainerSheet)this.payload;
        final int m = ContainerSheet.stableFlags;
        KotlinChecks.checkNotNullParameter(container, "$container");
        KotlinChecks.checkNotNullParameter(owner, "this$0");
        KotlinChecks.checkNotNullParameter(s, "it");
        // Requires the sheet's state to be ViewState.Data when the result arrives; any other state
        // fails the cast.
        container.getCallback().accept(((ViewState.Data)owner.getState()).value);
    }

    @Override
    public final void onResult(final Bundle bundle, final String s) {
        switch (this.caseId) {
            default: {
                final BottomSheetDialogFragment noConsentBottomSheet = (NoConsentBottomSheet)this.target;
                final ConsentFragment owner = (ConsentFragment)this.payload;
                KotlinChecks.checkNotNullParameter(noConsentBottomSheet, "$noConsentBottomSheet");
                KotlinChecks.checkNotNullParameter(owner, "this$0");
                KotlinChecks.checkNotNullParameter(s, "requestKey");
                // Only the noConsentRequest key acts, and any other key leaves the sheet open. The
                // hash test runs first, and equals confirms the match.
                if (s.hashCode() == 1756269878 && s.equals("noConsentRequest")) {
                    noConsentBottomSheet.dismiss();
                    // For this key the sheet is dismissed every time, but proceed runs only when
                    // the bundle's action is continue. A missing action reads as null and does not
                    // proceed.
                    if (KotlinChecks.areEqual(bundle.getString("action"), "continue")) {
                        final int n = ConsentFragment.stableFlags;
                        owner.proceed();
                        break;
                    }
                    break;
                }
                break;
            }
            case 0: {
                final OnboardingFragment onboardingFragment = (OnboardingFragment)this.target;
                final FragmentActivity activity = (FragmentActivity)this.payload;
                KotlinChecks.checkNotNullParameter(onboardingFragment, "this$0");
                KotlinChecks.checkNotNullParameter(activity, "$it");
                KotlinChecks.checkNotNullParameter(s, "<anonymous parameter 0>");
                // The sheet is dismissed only when the field holds one.
                final BottomSheetDialogFragment bottomSheetDialogFragment = onboardingFragment.makeYourWayOnboarding;
                if (bottomSheetDialogFragment != null) {
                    bottomSheetDialogFragment.dismiss();
                }
                // Five pages in display order, each with a title, description, image and button
                // text. Only the last page uses start_bidding instead of button_next.
                final ArrayList list = CollectionBuilders.arrayListOf(new Carousel[] {new Carousel(R.string.what_is_an_op_vg_title, R.string.what_is_an_op_description, R.drawable.ic_what_is_an_op, R.string.button_next), new Carousel(R.string.filter_ops_vg_title, R.string.filter_ops_description, R.drawable.ic_filter_ops, R.string.button_next), new Carousel(R.string.op_details_vg_title, R.string.op_details_description, R.drawable.ic_op_details, R.string.button_next), new Carousel(R.string.submit_bid_vg_title, R.string.submit_bid_description, R.drawable.ic_submit_bid, R.string.button_next), new Carousel(R.string.bid_expiry_vg_title, R.string.bid_expiry_description, R.drawable.ic_bid_expiry, R.string.start_bidding) });
                final AnalyticsEventName introTutorialStarted = AnalyticsEventName.INTRO_TUTORIAL_STARTED;
                // The started event carries a single property, Started Via, set to Onboarding.
                final AmplitudeProperty[] array = { new AmplitudeProperty("Started Via", "Onboarding") };
                final AnalyticsEventName introTutorialCompleted = AnalyticsEventName.INTRO_TUTORIAL_COMPLETED;
                final ArrayList list2 = CollectionBuilders.arrayListOf(array);
                final String v = "intro";
                final int n2 = 0;
                final int n3 = 0;
                final int n4 = 0;
                final boolean b = false;
                final boolean b2 = false;
                final OnboardingAmplitude onboardingAmplitude = new OnboardingAmplitude(introTutorialStarted, list2, null, introTutorialCompleted, 4, null);
                final CarouselData carouselData = new CarouselData(list, n2, n3, n4, b, b2, onboardingAmplitude, v, 62, null);
                final Intent intent = new Intent(activity, CarouselViewActivity.class);
                // The intent carries the carousel data under carouselData and markDone set to
                // true.
                intent.putExtra("carouselData", carouselData);
                intent.putExtra("markDone", true);
                // The activity is started from the fragment, and the activity held in payload
                // serves only as the intent's context.
                onboardingFragment.startActivity(intent);
                break;
            }
        }
    }
}
