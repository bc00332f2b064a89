/*
 * Binds a list of day names to seven day views, marking a view selected when its English day name
 * appears in the list. setWorkWeekList stores the list, sets dirty bit 1 and asks for a rebind,
 * while invalidateAll sets bit 2. executeBindings later takes and clears those bits under the lock
 * and, if either was set, pushes a selected state to every day view through DayViewAdapters. The
 * dirtyFlags field is the state shared between the setters and the rebind pass, guarded by
 * synchronizing on this binding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import java.util.List;

public final class LayoutWorkWeekBinding extends ViewDataBinding {
    public final TextView fridayView;
    public final TextView mondayView;
    public final LinearLayout weekLayout;
    public final TextView saturdayView;
    public final TextView sundayView;
    public final TextView thursdayView;
    public final TextView tuesdayView;
    public final TextView wednesdayView;
    public List<String> workWeekList;
    /**
     * Bit 1 means the list was replaced and bit 2 means a full rebind was asked for; zero means
     * nothing is pending.
     */
    public long dirtyFlags;

    @Override 
    public final void executeBindings() {
        long flags;
        // Reads and clears the flags in one locked step, so a setter racing with this pass marks
        // the binding again for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        List<String> list = this.workWeekList;
        long daysChanged = flags & 3L;
        boolean sunday;
        boolean tuesday;
        boolean thursday;
        boolean friday;
        boolean wednesday;
        boolean monday;
        boolean saturday;
        // Matching is exact and case-sensitive; e.g. a list of "Monday" and "Friday" selects only
        // those two views, while "monday" selects none.
        if (daysChanged != 0L && list != null) {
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
        // All seven views are rewritten together, so days left out of a new list are cleared.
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

    @Override 
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override 
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which the mask in executeBindings() still covers.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override 
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public final void setWorkWeekList(List<String> list) {
        this.workWeekList = list;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    public LayoutWorkWeekBinding(Object bindingComponent, View view, TextView textView, TextView textView2, LinearLayout linearLayout, TextView textView3, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7) {
        // Zero tells the base binding there are no observable fields to track.
        super(bindingComponent, view, 0);
        this.fridayView = textView;
        this.mondayView = textView2;
        this.weekLayout = linearLayout;
        this.saturdayView = textView3;
        this.sundayView = textView4;
        this.thursdayView = textView5;
        this.tuesdayView = textView6;
        this.wednesdayView = textView7;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** Public so the mapper, which builds this binding inline, can tag the root. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
