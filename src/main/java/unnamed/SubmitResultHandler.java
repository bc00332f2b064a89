/*
 * Handles the Pair result of submitting an application on behalf of a UnitDataFragment. The done
 * button's loading state is always cleared first. A non-null first value means success: a success
 * snackbar is shown and the activity goes back. Otherwise the second value is read as a
 * VErrorCode, and a PO box or under-age code gets its own message while any other code gets a
 * generic error. The done button is enabled again only on the error path.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.quavora.veryable.R;
import com.quavora.veryable.network.errorhandling.ms.VErrorCode;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Name: SubmitResultHandler
 * <p>
 * Description: A lambda that responds to the result of submitting the
 * application. It handles both success and error states, updating the
 * done button and showing a snackbar message.
 * </p>
 */
public final class SubmitResultHandler implements Function1<Object, Unit> {
    public final UnitDataFragment fragment;


    public SubmitResultHandler(UnitDataFragment unitDataFragment) {
        this.fragment = unitDataFragment;

    }


    @Override
    public final Unit invoke(Object result) {
        // Throws ClassCastException if the result is not a Pair.
        Pair pair = (Pair) result;
        this.fragment.binding.bottomPanel.getDoneButton().hideLoading();

        if (pair.getFirst() != null) {
            View scrollView = this.fragment.binding.getRoot();
            String string = this.fragment.getString(R.string.on_boarding_success_submit_app);
            Snackbar.make(scrollView, string, Snackbar.LENGTH_LONG).show();
            // Leaves the screen after the snackbar is queued.
            this.fragment.requireActivity().onBackPressed();
        } else {
            VErrorCode vErrorCode = (VErrorCode) pair.getSecond();
            if (vErrorCode != VErrorCode.PO_BOX_NOT_ALLOWED) {
                if (vErrorCode != VErrorCode.UNDER_AGE_APPLICATION) {
                    // Unlike the other two messages, this one is anchored on requireView rather
                    // than the binding root.
                    View requireView = this.fragment.requireView();
                    String string2 = this.fragment.getString(R.string.on_boarding_error_submit_app);
                    Snackbar.make(requireView, string2, Snackbar.LENGTH_LONG).show();
                } else {
                    View rootView = this.fragment.binding.getRoot();
                    String string3 = this.fragment.getString(R.string.application_too_young);
                    Snackbar.make(rootView, string3, Snackbar.LENGTH_LONG).show();
                }
            } else {
                View rootView = this.fragment.binding.getRoot();
                String string4 = this.fragment.getString(R.string.application_po_box);
                Snackbar.make(rootView, string4, Snackbar.LENGTH_LONG).show();
            }
            // Lets the user retry after any failure.
            this.fragment.binding.bottomPanel.getDoneButton().setActionEnabled(true);
        }
        return Unit.INSTANCE;
    }

}
