/*
 * Reacts to a list of ops delivered to the attendance screen. On a non-empty list it stops
 * loading, marks bids as present, sets a plural explanation header, moves the op matching the
 * fragment's opId to the front, and gives the adapter only the ops whose attendance status is
 * missing or EXPIRED. It then looks for an op whose status is PENDING, and if there is none it
 * switches the screen to a thank-you state. A null or empty list only sets isLoading to true. All
 * state lives on the owning fragment and its view model, so the fragment's binding and adapter
 * must be set before this callback runs.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;
import com.quavora.veryable.models.attendance.Attendance;
import com.quavora.veryable.models.attendance.AttendanceStatus;
import com.quavora.veryable.models.bid.Bid;
import com.quavora.veryable.models.op.Op;
import com.quavora.veryable.models.operatoronboarding.OnboardingItem;
import com.quavora.veryable.models.operatoronboarding.OperatorOnboardingItem;
import com.quavora.veryable.repositories.user.UserRepo;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AttendanceOpsCallback extends LambdaBase implements Function1 {
    /**
     * Fragment whose view model, binding, adapter and opId are read and updated on every
     * invocation.
     */
    public final AttendanceFragment owner;

    public AttendanceOpsCallback(AttendanceFragment fragment) {
        super(1);
        this.owner = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        List ops = (List) value;
        Collection collection = (Collection) ops;
        AttendanceFragment fragment = this.owner;
        // Null and empty lists both take the else branch, which leaves the screen loading and does
        // not touch the adapter.
        if (collection != null && !collection.isEmpty()) {
            fragment.getViewModel().isLoading.setValue(Boolean.FALSE);
            fragment.getViewModel().hasBids.setValue(Boolean.TRUE);
            AttendanceBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The plural form is chosen from the full op count before filtering, so one op picks
            // the singular text even if that op is later filtered out.
            String quantityString = fragment.getResources().getQuantityString(R.plurals.attendance_explanation, ops.size());
            binding.explanationHeaderText.setText(quantityString);

            // Linear search for the op whose id equals opId; index ends as its position, or -1
            // when nothing matches.
            if (fragment.opId != null) {
                Iterator opIterator = ops.iterator();
                int index = 0;
                while (true) {
                    // Running out of ops without a match sets index to -1, which the check below
                    // treats like position 0 and leaves the order unchanged.
                    if (!opIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    int id = ((Op) opIterator.next()).getId();
                    Integer opId = fragment.opId;
                    // opId is read again on each pass and compared as an int, so a null opId never
                    // matches.
                    if (opId != null && id == opId.intValue()) {
                        break;
                    }
                    index++;
                }

                Integer foundIndex = index;
                // Moves the requested op to the top of the list
                if (!ArrayHelper.contains(new Integer[]{0, -1}, foundIndex)) {
                    Op op = (Op) ops.get(index);
                    // The list passed in is reordered in place, so the adapter filter and the
                    // PENDING search below both see the new order.
                    ops.remove(op);
                    ops.add(0, op);
                }
            }

            ListAdapter adapter = fragment.attendanceAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            Iterable iterable = (Iterable) ops;
            // Keeps only ops that are not yet confirmed. Statuses [null, EXPIRED, PENDING] submit
            // the first two ops.
            ArrayList unconfirmedOps = new ArrayList<>();
            for (Object item : iterable) {
                Bid bid = ((Op) item).getBid();
                Attendance attendance;
                AttendanceStatus status;
                // A missing bid or a missing attendance counts as a null status, which the filter
                // treats as unconfirmed.
                if (bid != null && (attendance = bid.getAttendance()) != null) {
                    status = attendance.getStatus();
                } else {
                    status = null;
                }
                if (ArrayHelper.contains(new AttendanceStatus[]{null, AttendanceStatus.EXPIRED}, status)) {
                    unconfirmedOps.add(item);
                }
            }
            adapter.submitList(unconfirmedOps);

            RecyclerView.Adapter recyclerAdapter = fragment.attendanceAdapter;
            if (recyclerAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Forces every row to rebind after the new list is submitted.
            recyclerAdapter.notifyDataSetChanged();

            // This search runs over the full reordered list, not over the filtered one, and stops
            // at the first op whose status is PENDING.
            Iterator pendingIterator = iterable.iterator();
            Object pendingOp;
            AttendanceStatus status;
            do {
                if (!pendingIterator.hasNext()) {
                    // pendingOp is null after the loop only when no op has a PENDING status.
                    pendingOp = null;
                    break;
                }
                pendingOp = pendingIterator.next();
                Bid bid = ((Op) pendingOp).getBid();
                Attendance attendance;
                if (bid != null && (attendance = bid.getAttendance()) != null) {
                    status = attendance.getStatus();
                } else {
                    status = null;
                }
            } while (status != AttendanceStatus.PENDING);

            // With nothing pending the screen switches to the thank-you state, even if null or
            // EXPIRED ops are still listed.
            if (pendingOp == null) {
                AttendanceBinding continueBinding = fragment.binding;
                if (continueBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                VryActionButton continueButton = continueBinding.continueButton;
                Intrinsics.checkNotNullExpressionValue(continueButton, "binding.continueButton");
                ViewAndMapUtilsKt.visible(continueButton);

                AttendanceBinding headerBinding = fragment.binding;
                if (headerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The header greets the current operator by first name.
                String thanks = fragment.getString(R.string.attendance_header_thanks,
                        UserRepo.INSTANCE.getOperator().getFirstName());
                headerBinding.headerText.setText(thanks);

                AttendanceBinding supportBinding = fragment.binding;
                if (supportBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button contactSupportButton = supportBinding.contactSupportButton;
                Intrinsics.checkNotNullExpressionValue(contactSupportButton, "binding.contactSupportButton");
                ViewAndMapUtilsKt.gone(contactSupportButton);

                AttendanceBinding footerBinding = fragment.binding;
                if (footerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView explanationFooterText = footerBinding.explanationFooterText;
                Intrinsics.checkNotNullExpressionValue(explanationFooterText, "binding.explanationFooterText");
                ViewAndMapUtilsKt.gone(explanationFooterText);

                AttendanceBinding explanationBinding = fragment.binding;
                if (explanationBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView explanationHeaderText = explanationBinding.explanationHeaderText;
                Intrinsics.checkNotNullExpressionValue(explanationHeaderText, "binding.explanationHeaderText");
                ViewAndMapUtilsKt.gone(explanationHeaderText);

                OperatorOnboardingItem onboardingItem = OperatorOnboardingRepo2.INSTANCE.getOperatorOnboardingItem();
                // The onboarding sheet is shown only when an onboarding item exists and its
                // first-op step is present and not yet completed.
                if (onboardingItem != null) {
                    OnboardingItem firstOp = onboardingItem.getFirstOp();
                    if (firstOp != null && !firstOp.isCompleted()) {
                        String title = fragment.getString(R.string.attendance_confirmation_bottom_sheet_title);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.atten…ation_bottom_sheet_title)");
                        String description = fragment.getString(R.string.attendance_confirmation_bottom_sheet_desc);
                        Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.atten…mation_bottom_sheet_desc)");
                        String buttonText = fragment.getString(R.string.button_get_started);
                        Intrinsics.checkNotNullExpressionValue(buttonText, "getString(R.string.button_get_started)");
                        BottomSheetFragment bottomSheet = BottomSheetFragment.Companion.newInstance(title, description,
                                R.drawable.ic_confirm_attendance, null, buttonText, "attendanceConfirmationOnboarding", 8);
                        // The confirmation listener is set up with this sheet before the sheet is
                        // shown.
                        fragment.setConfirmationListener(new ConfirmationCallback(fragment, bottomSheet));
                        bottomSheet.show(fragment.getChildFragmentManager(), "attendanceConfirmationBottomSheet");
                    }
                }

                // hasThanks is set whether or not the onboarding sheet was shown.
                fragment.getViewModel().hasThanks.setValue(Boolean.TRUE);
            }
        } else {
            // A null or empty list keeps the loading state on instead of showing an empty screen.
            fragment.getViewModel().isLoading.setValue(Boolean.TRUE);
        }

        return Unit.INSTANCE;
    }
}
