package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Work-week binding that marks a day view as selected when its English day name is in the list.
 */
public final class LayoutWorkWeekBinding extends WorkWeekBinding {
    public long dirtyFlags;

    @Override // unnamed.ViewDataBinding
    public final void g() {
        // Dirty bit 1 means the days changed; bit 2 asks for a full rebind.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        List<String> list = this.days;
        // Masks both bits, so a full rebind also updates the days.
        long daysChanged = flags & 3L;
        boolean sunday;
        boolean tuesday;
        boolean thursday;
        boolean friday;
        boolean wednesday;
        boolean monday;
        boolean saturday;
        // A null list leaves all seven days unselected.
        if (daysChanged != 0L && list != null) {
            // Matching uses exact, case-sensitive English names such as "Monday".
            sunday = list.contains("Sunday");
            tuesday = list.contains("Tuesday");
            thursday = list.contains("Thursday");
            friday = list.contains("Friday");
            wednesday = list.contains("Wednesday");
            monday = list.contains("Monday");
            saturday = list.contains("Saturday");
        } else {
            sunday = false;
            tuesday = false;
            thursday = false;
            saturday = false;
            friday = false;
            wednesday = false;
            monday = false;
        }
        if (daysChanged != 0L) {
            DayViewAdapters.setSelectedState(this.fridayView, friday);
            DayViewAdapters.setSelectedState(this.mondayView, monday);
            DayViewAdapters.setSelectedState(this.saturdayView, saturday);
            DayViewAdapters.setSelectedState(this.sundayView, sunday);
            DayViewAdapters.setSelectedState(this.thursdayView, thursday);
            DayViewAdapters.setSelectedState(this.tuesdayView, tuesday);
            DayViewAdapters.setSelectedState(this.wednesdayView, wednesday);
        }
    }

    @Override // unnamed.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // unnamed.ViewDataBinding
    public final void l() {
        synchronized (this) {
            // Sets only the full-rebind bit, which the mask in g() still covers.
            this.dirtyFlags = 2L;
        }
        q();
    }

    @Override // unnamed.ViewDataBinding
    public final boolean o(int i, int i2, Object obj) {
        return false;
    }

    @Override // unnamed.WorkWeekBinding
    public final void setDays(List<String> list) {
        this.days = list;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies property 22 before scheduling the rebind.
        d(22);
        q();
    }

    public LayoutWorkWeekBinding(Object obj, View view, TextView textView, TextView textView2, LinearLayout linearLayout, TextView textView3, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7) {
        super(obj, view, textView, textView2, linearLayout, textView3, textView4, textView5, textView6, textView7);
    }
}
