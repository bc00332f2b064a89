/*
 * Holds a static helper that marks a day view selected, which drives its selected-state drawables.
 */
package unnamed;

import android.view.View;

/**
 * Binding adapter of layout_work_week.xml: a day of the week shows as selected when the op runs on it.
 */
public final class DayViewAdapters {
    private DayViewAdapters() {
    }

    public static void setSelectedState(View dayView, boolean selected) {
        dayView.setSelected(selected);
    }
}
