/*
 * Binds the boarding pass layout's views to typed fields. VIEW_IDS maps each view id to a slot in
 * a 51-entry array that mapBindings fills from the root view. The private constructor hands those
 * slots, cast to their widget types, to OpScheduleBindingBase. The binding holds no variables and
 * observes no fields, so its only state is dirtyFlags, guarded by this object's monitor:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.VryIconBox;
import com.quavora.veryable.utilities.reusable.banner.VryBannerView;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.timeline.VryScheduleTimelineView;

public final class FragmentBoardingPassBinding extends OpScheduleBindingBase {

    /**
     * Starts at -1 with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it; invalidateAll later sets it to 1.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps each view id in the layout to its index in the array that mapBindings returns. Indexes
     * 0 and 1 are not listed here, and the constructor reads them as a FrameLayout and a
     * ConstraintLayout. Adding a view means adding an entry here, keeping the array size in the
     * public constructor above the largest index, and reading the new slot in the private
     * constructor.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.amount_miles_layout, 2);
        VIEW_IDS.put(R.id.error_loading_layout, 3);
        VIEW_IDS.put(R.id.error_loading_close_icon, 4);
        VIEW_IDS.put(R.id.loading_title_text, 5);
        VIEW_IDS.put(R.id.error_view, 6);
        VIEW_IDS.put(R.id.progress_bar, 7);
        VIEW_IDS.put(com.onesignal.R.id.content_layout, 8);
        VIEW_IDS.put(R.id.close_icon, 9);
        VIEW_IDS.put(R.id.schedule_layout, 10);
        VIEW_IDS.put(R.id.header_title_text, 11);
        VIEW_IDS.put(R.id.header_subtitle_text, 12);
        VIEW_IDS.put(R.id.month_day_layout, 13);
        VIEW_IDS.put(R.id.week_day_text, 14);
        VIEW_IDS.put(R.id.day_text, 15);
        VIEW_IDS.put(R.id.month_text, 16);
        VIEW_IDS.put(R.id.time_text, 17);
        VIEW_IDS.put(R.id.public_id_text, 18);
        VIEW_IDS.put(R.id.business_logo, 19);
        VIEW_IDS.put(R.id.business_name, 20);
        VIEW_IDS.put(R.id.location_banner, 21);
        VIEW_IDS.put(R.id.info_banner, 22);
        VIEW_IDS.put(R.id.timeline_view, 23);
        VIEW_IDS.put(R.id.timeline_button, 24);
        VIEW_IDS.put(R.id.divider_view, 25);
        VIEW_IDS.put(R.id.op_info_layout, 26);
        VIEW_IDS.put(R.id.op_details_btn, 27);
        VIEW_IDS.put(R.id.op_title_text, 28);
        VIEW_IDS.put(R.id.op_date_text, 29);
        VIEW_IDS.put(R.id.op_time_text, 30);
        VIEW_IDS.put(R.id.break_mins_text, 31);
        VIEW_IDS.put(R.id.last_day_banner, 32);
        VIEW_IDS.put(R.id.address_label_text, 33);
        VIEW_IDS.put(R.id.address_text, 34);
        VIEW_IDS.put(R.id.city_zip_text, 35);
        VIEW_IDS.put(R.id.contact_label_text, 36);
        VIEW_IDS.put(R.id.contact_name_text, 37);
        VIEW_IDS.put(R.id.contact_number_text, 38);
        VIEW_IDS.put(R.id.rally_point_label_text, 39);
        VIEW_IDS.put(R.id.rally_point_text, 40);
        VIEW_IDS.put(R.id.attachments_text, 41);
        VIEW_IDS.put(R.id.attachments_list, 42);
        VIEW_IDS.put(R.id.no_attachments_text, 43);
        VIEW_IDS.put(R.id.boxes_view, 44);
        VIEW_IDS.put(R.id.chat_box_view, 45);
        VIEW_IDS.put(R.id.phone_box_view, 46);
        VIEW_IDS.put(R.id.directions_box_view, 47);
        VIEW_IDS.put(R.id.calendar_box_view, 48);
        VIEW_IDS.put(R.id.withdraw_layout, 49);
        VIEW_IDS.put(R.id.withdraw_btn, 50);
    }

    public FragmentBoardingPassBinding(
            DataBindingComponent bindingComponent,
            View root) {

        // 51 is the array length, one slot for each index from 0 to 50; it must stay greater than
        // the largest index in VIEW_IDS, which is 50.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, null, VIEW_IDS));
    }

    private FragmentBoardingPassBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {

        // Each slot is cast to the widget type the base class expects, so a view of another type
        // at that id fails here with ClassCastException. Slot 2 is an included layout: it is
        // wrapped with IncludeBinding.bind when present and passed as null otherwise. The argument
        // order follows the base constructor's parameters, not the slot numbers.
        super(bindingComponent,
                root,
                (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[34],
                bindings[2] != null ? IncludeBinding.bind((View) bindings[2]) : null,
                (RecyclerView) bindings[42],
                (AppCompatTextView) bindings[41],
                (LinearLayout) bindings[44],
                (AppCompatTextView) bindings[31],
                (AppCompatImageView) bindings[19],
                (TextView) bindings[20],
                (VryIconBox) bindings[48],
                (VryIconBox) bindings[45],
                (AppCompatTextView) bindings[35],
                (AppCompatImageView) bindings[9],
                (AppCompatTextView) bindings[36],
                (AppCompatTextView) bindings[37],
                (AppCompatTextView) bindings[38],
                (ScrollView) bindings[8],
                (AppCompatTextView) bindings[15],
                (VryIconBox) bindings[47],
                (AppCompatImageView) bindings[4],
                (LinearLayout) bindings[3],
                (VryEmptyDataView) bindings[6],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[11],
                (VryBannerView) bindings[22],
                (VryBannerView) bindings[32],
                (AppCompatTextView) bindings[5],
                (VryBannerView) bindings[21],
                (AppCompatTextView) bindings[16],
                (AppCompatTextView) bindings[43],
                (AppCompatTextView) bindings[29],
                (VryActionButton) bindings[27],
                (AppCompatTextView) bindings[30],
                (AppCompatTextView) bindings[28],
                (VryIconBox) bindings[46],
                (ProgressBar) bindings[7],
                (AppCompatTextView) bindings[18],
                (AppCompatTextView) bindings[39],
                (AppCompatTextView) bindings[40],
                (AppCompatTextView) bindings[17],
                (VryActionButton) bindings[24],
                (VryScheduleTimelineView) bindings[23],
                (AppCompatTextView) bindings[14],
                (VryActionButton) bindings[50],
                (LinearLayout) bindings[49]);
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The root must be tagged before invalidateAll() runs, because it marks the binding dirty and
        // requests a rebind.
        this.setRootTag(root);
        // Sets dirtyFlags to 1, so the first rebind request finds work pending.
        this.invalidateAll();
    }

    /**
     * Clears every dirty bit; this is done under the lock shared with hasPendingBindings() and invalidateAll(), so a rebind
     * request is not lost.
     */
    @Override
    protected final void executeBindings() {
        // With no variables to apply, the binding work is only clearing the flags.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same monitor the writers use, so a value set by invalidateAll
        // on another thread is seen. Any nonzero value, whether the initial -1 or the 1 from
        // invalidateAll, counts as pending.
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets the dirty flags to 1, replacing any other bits, and then calls requestRebind() outside the lock so
     * the rebind request does not hold the monitor.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
    /**
     * No observable fields are registered, so a field change never marks this binding dirty or
     * asks for a rebind.
     */
    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every variable id, which tells the caller the variable was not accepted,
     * since this binding has no variables.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Binds an already inflated view of the fragment_boarding_pass layout with the default binding
     * component. The layout id selects which binding class is created, and the result is cast to
     * this class.
     */
    public static FragmentBoardingPassBinding bind(View view) {
        return (FragmentBoardingPassBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_boarding_pass);
    }
}
