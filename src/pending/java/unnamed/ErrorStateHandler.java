/*
 * Switches the boarding pass fragment from loading or content to an error state when it is called
 * with an error code. It hides the progress bar, the loading title and the content scroll view,
 * then shows the error view and its container. An unassigned operator gets a non-retryable
 * message. Any other code gets a retryable message plus an action button whose click listener is
 * built from the fragment. Each step reads the fragment's binding again and reports an
 * uninitialized binding if it is unset, so this must run only after the binding is assigned.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.quavora.veryable.R;
import com.quavora.veryable.network.errorhandling.ms.VErrorCode;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorStateHandler extends LambdaBase implements Function1 {
    /**
     * Fragment whose binding views are toggled; it is also handed to the retry button's click
     * listener.
     */
    public final BoardingPassFragment host;

    public ErrorStateHandler(BoardingPassFragment boardingPassFragment) {
        super(1);
        this.host = boardingPassFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast accepts null, and a null code falls through to the generic branch below.
        VErrorCode errorCode = (VErrorCode) obj;
        BoardingPassFragment boardingPassFragment = this.host;
        OpScheduleBindingBase opScheduleBindingBase = boardingPassFragment.binding;
        // An unset binding is reported as an uninitialized property named binding instead of being
        // dereferenced.
        if (opScheduleBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ProgressBar progressBar = opScheduleBindingBase.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        // Loading and content views are hidden before the error views are shown, so the two states
        // never appear together.
        ViewVisibility.hide(progressBar);

        OpScheduleBindingBase opScheduleBindingBase2 = boardingPassFragment.binding;
        if (opScheduleBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppCompatTextView loadingTitleText = opScheduleBindingBase2.loadingTitleText;
        Intrinsics.checkNotNullExpressionValue(loadingTitleText, "binding.loadingTitleText");
        ViewVisibility.hide(loadingTitleText);

        OpScheduleBindingBase opScheduleBindingBase3 = boardingPassFragment.binding;
        if (opScheduleBindingBase3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ScrollView scrollView = opScheduleBindingBase3.contentLayout;
        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.contentLayout");
        ViewVisibility.hide(scrollView);

        OpScheduleBindingBase opScheduleBindingBase4 = boardingPassFragment.binding;
        if (opScheduleBindingBase4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        VryEmptyDataView errorView = opScheduleBindingBase4.errorView;
        Intrinsics.checkNotNullExpressionValue(errorView, "binding.errorView");
        ViewVisibility.show(errorView);

        OpScheduleBindingBase opScheduleBindingBase5 = boardingPassFragment.binding;
        if (opScheduleBindingBase5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout errorLoadingLayout = opScheduleBindingBase5.errorLoadingLayout;
        Intrinsics.checkNotNullExpressionValue(errorLoadingLayout, "binding.errorLoadingLayout");
        ViewVisibility.show(errorLoadingLayout);

        // Only OPERATOR_UNASSIGNED takes this branch, compared by reference; every other code,
        // including null, gets the generic boarding pass error.
        if (errorCode == VErrorCode.OPERATOR_UNASSIGNED) {
            OpScheduleBindingBase opScheduleBindingBase6 = boardingPassFragment.binding;
            if (opScheduleBindingBase6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            StatusPlaceholderState statusPlaceholderState =
                new StatusPlaceholderState(
                    R.drawable.ic_error_outline,
                    R.string.unassigned_error_title,
                    R.string.unassigned_error_desc,
                    R.attr.colorRedFill
                );

            // Passed as not retryable, and this branch never calls showActionButton.
            Boolean isRetryable = false;

            opScheduleBindingBase6.errorView.setData(statusPlaceholderState, isRetryable);
        } else {
            OpScheduleBindingBase opScheduleBindingBase6 = boardingPassFragment.binding;
            if (opScheduleBindingBase6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            StatusPlaceholderState statusPlaceholderState = new StatusPlaceholderState(
                R.drawable.ic_error_outline,
                R.string.boarding_pass_error_title,
                R.string.boarding_pass_error_desc,
                R.attr.colorRedFill
            );

            // Marked retryable; the action button is then shown explicitly and given a listener
            // below.
            Boolean isRetryable = true;
            opScheduleBindingBase6.errorView.setData(statusPlaceholderState, isRetryable);

            OpScheduleBindingBase opScheduleBindingBase7 = boardingPassFragment.binding;
            if (opScheduleBindingBase7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            opScheduleBindingBase7.errorView.showActionButton();

            OpScheduleBindingBase opScheduleBindingBase8 = boardingPassFragment.binding;
            if (opScheduleBindingBase8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // The listener receives the fragment and kind 1, and its behaviour for that kind lives
            // in BoardingPassClickListener.
            opScheduleBindingBase8.errorView.getActionButton().setOnClickListener(new BoardingPassClickListener(boardingPassFragment, 1));
        }
        // Unit is returned as the Kotlin function result; all the work is done on the views.
        return Unit.INSTANCE;
    }
}
