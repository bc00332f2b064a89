/*
 * Delivers a dialog result to one of two fragments, with the branch chosen by an integer kind
 * fixed at construction. Kind 1 treats the owner as a bid dialog and the argument as a bottom
 * sheet. It notifies the onboarding callback, then dismisses both. Any other kind treats the owner
 * as a report fragment and the argument as a schedule op day, and passes that day on. The Bundle
 * is ignored.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quavora.veryable.models.operatoronboarding.helpers.OperatorOnboardingCallback;
import com.quavora.veryable.models.schedule.ScheduleOpDay;

public final class DialogResultListener implements ResultListener {

    /**
     * Only 1 selects the bid path; every other value falls to the report path.
     */
    public final int kind;

    /**
     * Declared as Object and cast per kind in onResult, so a type that does not match the kind
     * throws ClassCastException when a result arrives.
     */
    public final Object owner;

    public final Object argument;

    public DialogResultListener(int kind, Fragment owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onResult(Bundle bundle, String str) {
        switch (this.kind) {
            case 1:
                SubmitBidDialogFragment submitBidDialogFragment = (SubmitBidDialogFragment) this.owner;
                BottomSheetDialogFragment bottomSheetFragment = (BottomSheetFragment) this.argument;
                Intrinsics.f(submitBidDialogFragment, "this$0");
                Intrinsics.f(bottomSheetFragment, "$bottomSheet");
                Intrinsics.f(str, "<anonymous parameter 0>");
                // A missing onboarding callback skips the notification, but both dismissals still
                // run.
                OperatorOnboardingCallback operatorOnboardingCallback = submitBidDialogFragment.onboardingCallback;
                if (operatorOnboardingCallback != null) {
                    operatorOnboardingCallback.didClickedBottomSheet();
                }
                // The bottom sheet is dismissed before the bid dialog itself.
                bottomSheetFragment.dismiss();
                submitBidDialogFragment.dismiss();
                return;
            default:
                ReportFragment reportFragment = (ReportFragment) this.owner;
                ScheduleOpDay scheduleOpDay = (ScheduleOpDay) this.argument;
                Intrinsics.f(reportFragment, "this$0");
                Intrinsics.f(scheduleOpDay, "$opDay");
                Intrinsics.f(str, "<anonymous parameter 0>");
                reportFragment.onOpDaySelected(scheduleOpDay);
                return;
        }
    }
}
