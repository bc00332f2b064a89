/*
 * Wraps one RecyclerView row view; binding is not set by the constructor, so it stays null until
 * assigned.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AttendanceViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public OpInfoBinding binding;

    public AttendanceViewHolder(View itemView) {
        super(itemView);
    }
}
