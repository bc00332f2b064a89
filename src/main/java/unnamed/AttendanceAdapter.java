package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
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

    /**
     * Shows the given ops. The screen hands back the same ops after changing one in place (a
     * confirmed attendance), so every row is bound again once the list is taken.
     */
    public final void setOps(List<Op> ops) {
        submitList(new ArrayList<>(ops), this::notifyDataSetChanged);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AttendanceViewHolder holder = (AttendanceViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getCurrentList().get(i);
        Intrinsics.checkNotNullExpressionValue(item, "currentList[position]");
        Op op = (Op) item;
        AttendanceListener listener = this.clickListener;
        Intrinsics.checkNotNullParameter(listener, "clickListener");
        OpInfoBinding binding = holder.binding;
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
            statusCase = status == AttendanceStatus.ACCEPTED ? 1 : status == AttendanceStatus.DECLINED ? 2 : 3;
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
                    confirmButton.hideLoading();
                    String string = confirmButton.getContext().getString(R.string.attendance_button_confirm);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ttendance_button_confirm)");
                    VryActionButton.configure(confirmButton, string, Boolean.TRUE, ButtonVariant.PRIMARY, ButtonStyle.CONTAINED, Boolean.TRUE);
                    confirmButton.getActionButton().setOnClickListener(new ConfirmClickListener(listener, op, confirmButton));
                    OpActionClickListener secondaryListener = new OpActionClickListener(0, listener, op);
                    binding.secondaryButton.setOnClickListener(secondaryListener);
                    Intrinsics.checkNotNullExpressionValue(buttonGroup, "binding.buttonGroup");
                    ViewVisibilityKt.visible(buttonGroup);
                    Intrinsics.checkNotNullExpressionValue(infoGroup, "binding.infoGroup");
                    ViewVisibilityKt.visible(infoGroup);
                    // The value 3 passed to bind matches this status case.
                    infoGroup.bindDetails(op, 3, listener);
                    Intrinsics.checkNotNullExpressionValue(directionsButton, "binding.directionsButton");
                    ViewVisibilityKt.visible(directionsButton);
                    Intrinsics.checkNotNullExpressionValue(confirmedText, "binding.confirmedText");
                    ViewVisibilityKt.gone(confirmedText);
                    Intrinsics.checkNotNullExpressionValue(withdrawnText, "binding.withdrawnText");
                    ViewVisibilityKt.gone(withdrawnText);
                    Intrinsics.checkNotNullExpressionValue(reminderText, "binding.reminderText");
                    ViewVisibilityKt.gone(reminderText);
                    OpInfoBinding currentBinding = holder.binding;
                    currentBinding.directionsButton.setOnClickListener(new OpClickListener(0, listener, op));
                    // Flush data binding now so the row is measured with the new op, not on the
                    // next frame.
                    currentBinding.executePendingBindings();
                }
            } else {
                Intrinsics.checkNotNullExpressionValue(confirmedText, "binding.confirmedText");
                ViewVisibilityKt.gone(confirmedText);
                Intrinsics.checkNotNullExpressionValue(withdrawnText, "binding.withdrawnText");
                ViewVisibilityKt.visible(withdrawnText);
                Intrinsics.checkNotNullExpressionValue(buttonGroup, "binding.buttonGroup");
                ViewVisibilityKt.gone(buttonGroup);
                Intrinsics.checkNotNullExpressionValue(infoGroup, "binding.infoGroup");
                ViewVisibilityKt.gone(infoGroup);
                Intrinsics.checkNotNullExpressionValue(reminderText, "binding.reminderText");
                ViewVisibilityKt.visible(reminderText);
                TextView locationText = binding.locationText;
                Intrinsics.checkNotNullExpressionValue(locationText, "binding.locationText");
                ViewVisibilityKt.gone(locationText);
                Intrinsics.checkNotNullExpressionValue(directionsButton, "binding.directionsButton");
                ViewVisibilityKt.gone(directionsButton);
                // Declined rows disable the status and details views; the other branches never
                // re-enable them, so a recycled row can carry this state over.
                binding.statusView.setEnabled(false);
                binding.detailsView.setEnabled(false);
                reminderText.setText(reminderText.getContext().getString(R.string.attendance_body_declined));
            }
        } else {
            Intrinsics.checkNotNullExpressionValue(confirmedText, "binding.confirmedText");
            ViewVisibilityKt.visible(confirmedText);
            Intrinsics.checkNotNullExpressionValue(withdrawnText, "binding.withdrawnText");
            ViewVisibilityKt.gone(withdrawnText);
            Intrinsics.checkNotNullExpressionValue(buttonGroup, "binding.buttonGroup");
            ViewVisibilityKt.gone(buttonGroup);
            Intrinsics.checkNotNullExpressionValue(infoGroup, "binding.infoGroup");
            ViewVisibilityKt.gone(infoGroup);
            Intrinsics.checkNotNullExpressionValue(reminderText, "binding.reminderText");
            ViewVisibilityKt.visible(reminderText);
            Intrinsics.checkNotNullExpressionValue(directionsButton, "binding.directionsButton");
            ViewVisibilityKt.visible(directionsButton);
            reminderText.setText(reminderText.getContext().getString(R.string.attendance_body_confirmed));
            OpInfoBinding currentBinding = holder.binding;
            currentBinding.directionsButton.setOnClickListener(new OpClickListener(0, listener, op));
            currentBinding.executePendingBindings();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated unattached; the RecyclerView attaches the row itself.
        OpInfoBinding binding = OpInfoBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        AttendanceViewHolder holder = new AttendanceViewHolder(binding.getRoot());
        // The binding is set right after construction because onBindViewHolder reads it.
        holder.binding = binding;
        return holder;
    }
}
