/*
 * Wraps a view tree holding two text views, which bind finds by id once and keeps for the caller.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quavora.veryable.R;

/** View binding of the boarding pass's spot viewer include: the op's amount and distance. */
public final class IncludeBinding implements ViewBinding {
    private final View rootView;
    public final TextView spotDollarAmount;
    public final TextView spotDistance;

    private IncludeBinding(View rootView, TextView spotDollarAmount, TextView spotDistance) {
        this.rootView = rootView;
        this.spotDollarAmount = spotDollarAmount;
        this.spotDistance = spotDistance;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static IncludeBinding bind(View root) {
        // findViewById searches root and everything under it; an id that isn't there leaves its
        // field null, and nothing here checks for that.
        return new IncludeBinding(root, root.findViewById(R.id.spot_dollar_amount), root.findViewById(R.id.spot_distance));
    }
}
