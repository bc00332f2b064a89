/*
 * Handles the reply to a background check request for a BgCheckAcknowledgeFragment. It first stops
 * the next button's loading state and re-enables the buttons, then branches on the response type.
 * A success stores the returned BgCheck in the view model and updates its status. A CLEAR status
 * then shows a success snackbar and advances onboarding, while any other or missing status shows
 * the pending state and sets the dismiss action. An error shows the duplicate state for
 * BG_DUPLICATE and a generic error snackbar otherwise, and every path returns Unit.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;
import com.quavora.veryable.models.bgcheck.BackgroundCheckStatus;
import com.quavora.veryable.models.bgcheck.BgCheck;
import com.quavora.veryable.network.errorhandling.ms.MSErrorResponse;
import com.quavora.veryable.network.errorhandling.ms.MSResponse;
import com.quavora.veryable.network.errorhandling.ms.VErrorCode;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class BackgroundCheckHandler extends Lambda implements Function1 {

    /**
     * The fragment whose binding, view model and callback are read when invoke runs, not when the
     * handler is built.
     */
    public final BgCheckAcknowledgeFragment fragment;

    public BackgroundCheckHandler(BgCheckAcknowledgeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object response) {
        MSResponse mSResponse = (MSResponse) response;
        BgCheckAcknowledgeBinding binding = this.fragment.binding;
        // The binding must be set by the time the reply arrives; if it is null, Kotlin's lateinit
        // check throws UninitializedPropertyAccessException here.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reset before branching so the button state is restored for every response type,
        // including any that neither branch below handles.
        binding.onboardingBottomPanel.getNextButton().hideLoading();
        this.fragment.setButtonsEnabled(true);
        if (mSResponse instanceof MSResponse.VSuccess) {
            MSResponse.VSuccess success = (MSResponse.VSuccess) mSResponse;
            this.fragment.getViewModel().getBgCheckLiveData().setValue((BgCheck) success.getData());
            BgCheck bgCheck = (BgCheck) success.getData();
            // Only the background check result is passed in; the two nulls fill the remaining
            // status arguments.
            this.fragment.getViewModel().updateBgCheckAndTaxStatus(bgCheck, null, null);
            BackgroundCheckStatus status = null;
            // A success with null data leaves status null, which is not CLEAR, so it takes the
            // pending branch below.
            if (bgCheck != null) {
                status = bgCheck.getStatus();
            }
            if (status == BackgroundCheckStatus.CLEAR) {
                BgCheckAcknowledgeBinding binding2 = this.fragment.binding;
                if (binding2 != null) {
                    VryOnBoardingBottomPanel panel = binding2.onboardingBottomPanel;
                    Intrinsics.checkNotNullExpressionValue(panel, "binding.onboardingBottomPanel");
                    String string = this.fragment.getString(com.quavora.veryable.R.string.profile_background_check_message_success);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.profi…nd_check_message_success)");
                    Snackbar.make(panel, string, Snackbar.LENGTH_LONG).show();
                    OnBoardingCallback onboardingCallback = this.fragment.onboardingCallback;
                    // The callback is optional; without it the success snackbar still shows but
                    // onboarding does not advance.
                    if (onboardingCallback != null) {
                        onboardingCallback.onStepCompleted();
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                this.fragment.showStatus(PendingStatus.INSTANCE);
                this.fragment.setOnDismiss(ActivityFinisher2.INSTANCE);
            }
        } else if (mSResponse instanceof MSResponse.VError) {
            MSErrorResponse error = ((MSResponse.VError) mSResponse).getError();
            // A null error yields a null code, so it gets the generic error snackbar rather than
            // the duplicate state.
            if ((error != null ? error.getCode() : null) == VErrorCode.BG_DUPLICATE) {
                // DuplicateStatus receives both the fragment and the full error, not just its
                // code.
                this.fragment.showStatus(new DuplicateStatus(this.fragment, error));
            } else {
                BgCheckAcknowledgeBinding binding2 = this.fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                VryOnBoardingBottomPanel panel = binding2.onboardingBottomPanel;
                Intrinsics.checkNotNullExpressionValue(panel, "binding.onboardingBottomPanel");
                String string2 = this.fragment.getString(com.quavora.veryable.R.string.profile_background_check_message_error);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.profi…ound_check_message_error)");
                Snackbar.make(panel, string2, Snackbar.LENGTH_LONG).show();
            }
        }
        return Unit.INSTANCE;
    }
}
