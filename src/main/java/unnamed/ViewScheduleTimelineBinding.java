/*
 * Inflates the timeline layout and keeps its linear root and the steps container that rows are
 * added to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quavora.veryable.R;

/** View binding of layout/view_schedule_timeline: the row VryScheduleTimelineView fills with steps. */
public final class ViewScheduleTimelineBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout steps;

    private ViewScheduleTimelineBinding(LinearLayout rootView, LinearLayout steps) {
        this.rootView = rootView;
        this.steps = steps;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewScheduleTimelineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout's own root; when attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.view_schedule_timeline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewScheduleTimelineBinding bind(View root) {
        // The root must be a LinearLayout or the cast throws; steps is whatever findViewById
        // returns, null if the id is absent.
        return new ViewScheduleTimelineBinding((LinearLayout) root, root.findViewById(R.id.steps));
    }
}
