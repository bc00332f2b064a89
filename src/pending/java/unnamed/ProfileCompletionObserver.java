/*
 * Reacts to a new ProfileCompletion on the profile dashboard. When prerequisites are done and the
 * profile is incomplete, it updates the bottom sheets. It then shows the profile onboarding sheet,
 * subject to a date saved in UserRepo, and saves the current time. Otherwise, when prerequisites
 * are done and the profile is complete, it may show the intro sheet for an unfinished intro item.
 * In that same branch it always hides the profile-completion layout and hides the dimmer once no
 * other bottom sheet is visible. It reads the fragment's view model, binding and sheet fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.quavora.veryable.models.onboarding.Prereqs;
import com.quavora.veryable.models.onboarding.ProfileCompletion;
import com.quavora.veryable.models.operatoronboarding.OnboardingItem;
import com.quavora.veryable.models.operatoronboarding.OperatorOnboardingItem;
import com.quavora.veryable.repositories.user.UserRepo;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileCompletionObserver extends km5 implements Function1 {
    public final ProfileDashboardFragment fragment;

    public ProfileCompletionObserver(ProfileDashboardFragment profileDashboardFragment) {
        super(1);
        this.fragment = profileDashboardFragment;
    }

    public final Object invoke(Object obj) {
        ProfileCompletion profileCompletion = (ProfileCompletion) obj;
        int stable = ProfileDashboardFragment.stable;
        ProfileDashboardFragment profileDashboardFragment = this.fragment;
        Prereqs value = profileDashboardFragment.getViewModel().prereqs.getValue();
        if (value != null && value.getHasCompletedReqs() && profileCompletion != null && !profileCompletion.isComplete()) {
            ProfileDashboardFragment.updateBottomSheets$default(profileDashboardFragment, null, profileCompletion, 1);
            UserRepo userRepo = UserRepo.INSTANCE;
            String lastTimeShownProfileOnboardingDate = userRepo.getLastTimeShownProfileOnboardingDate();
            // Parsing happens before the empty check. An empty saved value takes the branch below
            // that skips the date test entirely.
            Date date = DateFormatter.parse(lastTimeShownProfileOnboardingDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
            // An empty saved date skips every check below and goes straight to showing the sheet.
            if (!g65.a(lastTimeShownProfileOnboardingDate, "")) {
                if (date == null) {
                    // A non-empty date that fails to parse returns early, and the saved date is
                    // left unchanged.
                    return Unit.INSTANCE;
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                Calendar calendar2 = Calendar.getInstance();
                // Field 6 is DAY_OF_YEAR and field 1 is YEAR, so calendar2 holds the same time
                // yesterday. For example, if today is day 100, a saved day 100 of the same year
                // gives 100 > 99 and returns, while a saved day 99 goes on. Early in a year,
                // yesterday falls in the previous year, so a saved date in the new year returns
                // through the year comparison.
                calendar2.add(6, -1);
                // shown at most once a day
                if (calendar.get(1) > calendar2.get(1) || (calendar.get(1) == calendar2.get(1) && calendar.get(6) > calendar2.get(6))) {
                    return Unit.INSTANCE;
                }
                // Re-reads prerequisites and completion from the view model, so the sheet appears
                // only if the current LiveData values still match the argument.
                Prereqs value2 = profileDashboardFragment.getViewModel().prereqs.getValue();
                if (value2 == null || !value2.getHasCompletedReqs()) {
                    return Unit.INSTANCE;
                }
                ProfileCompletion value3 = profileDashboardFragment.getViewModel().profileCompletion.getValue();
                if (value3 == null || value3.isComplete()) {
                    return Unit.INSTANCE;
                }
            }
            Fragment onboardingSheet = profileDashboardFragment.profileOnboardingSheet;
            // Shows only a sheet that exists and is not already added, which prevents showing it
            // twice.
            if (onboardingSheet != null && !onboardingSheet.isAdded()) {
                profileDashboardFragment.setSheetAction(new ProfileSheetAction(profileDashboardFragment));
                DialogFragment sheet = profileDashboardFragment.profileOnboardingSheet;
                if (sheet != null) {
                    sheet.show(profileDashboardFragment.getChildFragmentManager(), "OperatorOnboardingBottomSheet");
                }
            }
            // Runs whenever this branch gets this far, even if the sheet was null or already
            // added. It uses the same pattern as the parse above, so the next read can parse it.
            userRepo.setLastTimeShownProfileOnboardingDate(DateFormatter.format("yyyy-MM-dd'T'HH:mm:ss.SSSZ", new Date()));
        } else {
            // This branch is reached when prerequisites are missing or not done, when the
            // completion is null, or when it is complete.
            Prereqs value4 = profileDashboardFragment.getViewModel().prereqs.getValue();
            if (value4 != null && value4.getHasCompletedReqs() && profileCompletion != null && profileCompletion.isComplete()) {
                OperatorOnboardingRepo2 operatorOnboardingRepo2 = OperatorOnboardingRepo2.INSTANCE;
                OperatorOnboardingItem onboardingItem = OperatorOnboardingRepo2.getOnboardingItem();
                if (onboardingItem != null) {
                    OnboardingItem intro = onboardingItem.getIntro();
                    // The intro sheet is offered only when the intro item exists and is not
                    // completed.
                    if (intro != null && !intro.isCompleted()) {
                        Fragment introSheet = profileDashboardFragment.introOnboardingSheet;
                        if (introSheet != null && !introSheet.isAdded()) {
                            profileDashboardFragment.setSheetAction(new IntroSheetAction(profileDashboardFragment));
                            DialogFragment sheet = profileDashboardFragment.introOnboardingSheet;
                            if (sheet != null) {
                                sheet.show(profileDashboardFragment.getChildFragmentManager(), "OperatorOnboardingBottomSheet");
                            }
                        }
                    }
                }
            }
            FragmentDashboardBinding fragmentDashboardBinding = profileDashboardFragment.binding;
            if (fragmentDashboardBinding == null) {
                g65.n("binding");
                // throw null raises a NullPointerException when the binding is null and g65.n
                // returns.
                throw null;
            }
            LinearLayout linearLayout = fragmentDashboardBinding.profileBottomSheet.profileCompletionBottomSheetLayout;
            g65.e(linearLayout, "binding.profileBottomShe\u2026mpletionBottomSheetLayout");
            ViewAndMapUtilsKt.hide(linearLayout);
            FragmentDashboardBinding fragmentDashboardBinding2 = profileDashboardFragment.binding;
            if (fragmentDashboardBinding2 == null) {
                g65.n("binding");
                throw null;
            }
            View view = fragmentDashboardBinding2.reqsBottomSheet.standardBottomSheet;
            g65.e(view, "binding.reqsBottomSheet.standardBottomSheet");
            // 0 is View.VISIBLE. The dimmer is hidden only when the reqs sheet, the
            // profile-completion layout and the ascen layout are all not visible, and each check
            // is nested inside the one before it.
            if (view.getVisibility() != 0) {
                FragmentDashboardBinding fragmentDashboardBinding3 = profileDashboardFragment.binding;
                if (fragmentDashboardBinding3 == null) {
                    g65.n("binding");
                    throw null;
                }
                View linearLayout2 = fragmentDashboardBinding3.profileBottomSheet.profileCompletionBottomSheetLayout;
                g65.e(linearLayout2, "binding.profileBottomShe\u2026mpletionBottomSheetLayout");
                if (linearLayout2.getVisibility() != 0) {
                    FragmentDashboardBinding fragmentDashboardBinding4 = profileDashboardFragment.binding;
                    if (fragmentDashboardBinding4 == null) {
                        g65.n("binding");
                        throw null;
                    }
                    View ascenLayout = fragmentDashboardBinding4.ascenBottomSheet.ascenBottomSheetLayout;
                    g65.e(ascenLayout, "binding.ascenBottomSheet.ascenBottomSheetLayout");
                    if (ascenLayout.getVisibility() != 0) {
                        FragmentDashboardBinding fragmentDashboardBinding5 = profileDashboardFragment.binding;
                        if (fragmentDashboardBinding5 == null) {
                            g65.n("binding");
                            throw null;
                        }
                        View view2 = fragmentDashboardBinding5.dimmerView;
                        g65.e(view2, "binding.dimmerView");
                        ViewAndMapUtilsKt.hide(view2);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
