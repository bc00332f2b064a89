/*
 * RecyclerView holder for one OpsRowView. Factory.create builds the row in code from the parent's
 * context rather than inflating a layout.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.utilities.reusable.OpsRowView;

public final class OpViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable;
    public final OpsRowView row;

    static {
        $stable = 0;
    }

    public static final class Factory {
        public static OpViewHolder create(ViewGroup parent) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            OpsRowView opsRowView = new OpsRowView(context, null, 6);
            // MATCH_PARENT width and WRAP_CONTENT height; the row is not added to parent, because
            // RecyclerView attaches holder views itself.
            opsRowView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
            return new OpViewHolder(opsRowView);
        }
    }

    public OpViewHolder(OpsRowView row) {
        super(row);
        this.row = row;
    }
}
