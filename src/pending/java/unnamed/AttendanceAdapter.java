package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quavora.veryable.R;
import com.quavora.veryable.models.attendance.Attendance;
import com.quavora.veryable.models.attendance.AttendanceStatus;
import com.quavora.veryable.models.bid.Bid;
import com.quavora.veryable.models.op.Op;
import com.quavora.veryable.utilities.reusable.VryOpDetailView;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Lists ops by their bid's attendance status; each status shows a different set of views.
 */
public final class AttendanceAdapter extends ListAdapter {
    public final AttendanceListener clickListener;

    public AttendanceAdapter(AttendanceListener attendanceListener) {
        super(new AttendanceDiffCallback());
        Intrinsics.checkNotNullParameter(attendanceListener, "clickListener");
        this.clickListener = attendanceListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AttendanceViewHolder holder = (AttendanceViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "currentList[position]");
        Op op = (Op) obj;
        AttendanceListener listener = this.clickListener;
        Intrinsics.checkNotNullParameter(listener, "clickListener");
        RowAttendanceBinding binding = holder.binding;
        binding.setOp(op);
        Bid bid = op.getBid();
        Attendance attendance;
        AttendanceStatus status;
        // A missing bid, attendance or status all collapse to a null status and then to case -1.
        if (bid != null && (attendance = bid.getAttendance()) != null) {
            status = attendance.getStatus();
        } else {
            status = null;
        }
        int statusCase;
        if (status == null) {
            statusCase = -1;
        } else {
            statusCase = AttendanceViewHolder.WhenMappings.$SwitchMap$com$quavora$veryable$models$attendance$AttendanceStatus[status.ordinal()];
        }
        TextView reminderText = binding.reminderText;
        TextView withdrawnText = binding.withdrawnText;
        TextView confirmedText = binding.confirmedText;
        MaterialButton directionsButton = binding.directionsButton;
        VryOpDetailView infoGroup = binding.infoGroup;
        ConstraintLayout buttonGroup = binding.buttonGroup;
        // Case 1 is confirmed, case 2 declined, case 3 awaiting confirmation; any other case,
        // including -1, changes no views, so a recycled row keeps what it showed before.
        if (statusCase != 1) {
            if (statusCase != 2) {
                if (statusCase == 3) {
                    VryActionButton confirmButton = binding.confirmButton;
                    // The button is reset before configuring because holders are reused across
                    // rows.
                    confirmButton.reset();
                    String string = confirmButton.getContext().getString(R.string.attendance_button_confirm);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ttendance_button_confirm)");
                    VryActionButton.configure(confirmButton, string, Boolean.TRUE, null, null, null, 28);
                    confirmButton.getActionButton().setOnClickListener(new ConfirmClickListener(listener, op, confirmButton));
                    OpActionClickListener secondaryListener = new OpActionClickListener(0, listener, op);
                    binding.secondaryButton.setOnClickListener(secondaryListener);
                    Intrinsics.checkNotNullExpressionValue(buttonGroup, "binding.buttonGroup");
                    ViewExtensions.show(buttonGroup);
                    Intrinsics.checkNotNullExpressionValue(infoGroup, "binding.infoGroup");
                    ViewExtensions.show(infoGroup);
                    // The value 3 passed to bind matches this status case.
                    infoGroup.bind(op, 3, listener);
                    Intrinsics.checkNotNullExpressionValue(directionsButton, "binding.directionsButton");
                    ViewExtensions.show(directionsButton);
                    Intrinsics.checkNotNullExpressionValue(confirmedText, "binding.confirmedText");
                    ViewExtensions.hide(confirmedText);
                    Intrinsics.checkNotNullExpressionValue(withdrawnText, "binding.withdrawnText");
                    ViewExtensions.hide(withdrawnText);
                    Intrinsics.checkNotNullExpressionValue(reminderText, "binding.reminderText");
                    ViewExtensions.hide(reminderText);
                    RowAttendanceBinding currentBinding = holder.binding;
                    currentBinding.directionsButton.setOnClickListener(new OpClickListener(0, listener, op));
                    // Flush data binding now so the row is measured with the new op, not on the
                    // next frame.
                    currentBinding.executePendingBindings();
                }
            } else {
                Intrinsics.checkNotNullExpressionValue(confirmedText, "binding.confirmedText");
                ViewExtensions.hide(confirmedText);
                Intrinsics.checkNotNullExpressionValue(withdrawnText, "binding.withdrawnText");
                ViewExtensions.show(withdrawnText);
                Intrinsics.checkNotNullExpressionValue(buttonGroup, "binding.buttonGroup");
                ViewExtensions.hide(buttonGroup);
                Intrinsics.checkNotNullExpressionValue(infoGroup, "binding.infoGroup");
                ViewExtensions.hide(infoGroup);
                Intrinsics.checkNotNullExpressionValue(reminderText, "binding.reminderText");
                ViewExtensions.show(reminderText);
                TextView locationText = binding.locationText;
                Intrinsics.checkNotNullExpressionValue(locationText, "binding.locationText");
                ViewExtensions.hide(locationText);
                Intrinsics.checkNotNullExpressionValue(directionsButton, "binding.directionsButton");
                ViewExtensions.hide(directionsButton);
                // Declined rows disable the status and details views; the other branches never
                // re-enable them, so a recycled row can carry this state over.
                binding.statusView.setEnabled(false);
                binding.detailsView.setEnabled(false);
                reminderText.setText(reminderText.getContext().getString(R.string.attendance_body_declined));
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(confirmedText, "binding.confirmedText");
            ViewExtensions.show(confirmedText);
            Intrinsics.checkNotNullExpressionValue(withdrawnText, "binding.withdrawnText");
            ViewExtensions.hide(withdrawnText);
            Intrinsics.checkNotNullExpressionValue(buttonGroup, "binding.buttonGroup");
            ViewExtensions.hide(buttonGroup);
            Intrinsics.checkNotNullExpressionValue(infoGroup, "binding.infoGroup");
            ViewExtensions.hide(infoGroup);
            Intrinsics.checkNotNullExpressionValue(reminderText, "binding.reminderText");
            ViewExtensions.show(reminderText);
            Intrinsics.checkNotNullExpressionValue(directionsButton, "binding.directionsButton");
            ViewExtensions.show(directionsButton);
            reminderText.setText(reminderText.getContext().getString(R.string.attendance_body_confirmed));
            RowAttendanceBinding currentBinding = holder.binding;
            currentBinding.directionsButton.setOnClickListener(new OpClickListener(0, listener, op));
            currentBinding.executePendingBindings();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int holderInitMarker = AttendanceViewHolder.initMarker;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int bindingInitMarker = RowAttendanceBinding.initMarker;
        DataBinderMapperImpl mapper = BindingComponents.mapper;
        // Inflated unattached; the RecyclerView attaches the row itself.
        RowAttendanceBinding binding = (RowAttendanceBinding) BaseBinding.inflateBinding(inflater, R.layout.row_attendance, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        AttendanceViewHolder holder = new AttendanceViewHolder(binding.root);
        // The binding is set right after construction because onBindViewHolder reads it.
        holder.binding = binding;
        return holder;
    }
}
