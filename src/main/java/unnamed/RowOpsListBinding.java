package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding of layout row_ops_list: its views with ids; it has no variables yet (the screen that binds them
 * is not in the build).
 */
public class RowOpsListBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    public final android.widget.LinearLayout opCard;
    public final android.view.View businessInfo;
    public final android.widget.Button viewBusinessButton;
    public final androidx.appcompat.widget.AppCompatImageView timerImg;
    public final android.widget.TextView opCountDown;
    public final android.widget.LinearLayout opInfoLayout;
    public final android.widget.LinearLayout dateLayout;
    public final android.widget.TextView dateRangeText;
    public final android.widget.LinearLayout durationLayout;
    public final android.widget.TextView timeDurationText;
    public final android.widget.LinearLayout distanceLayout;
    public final androidx.appcompat.widget.AppCompatImageView locationImg;
    public final android.widget.TextView milesAway;
    public final com.google.android.material.chip.Chip bidChip;
    public final android.view.View chipsLayout;
    public final android.widget.LinearLayout skillLayout;
    public final com.quavora.veryable.utilities.reusable.button.VryActionButton submitBid;

    static {
        viewsWithIds.put(R.id.op_card, 18);
        viewsWithIds.put(R.id.business_info, 19);
        viewsWithIds.put(R.id.view_business_button, 20);
        viewsWithIds.put(R.id.timer_img, 21);
        viewsWithIds.put(R.id.op_count_down, 22);
        viewsWithIds.put(R.id.op_info_layout, 23);
        viewsWithIds.put(R.id.date_layout, 24);
        viewsWithIds.put(R.id.date_range_text, 25);
        viewsWithIds.put(R.id.duration_layout, 26);
        viewsWithIds.put(R.id.time_duration_text, 27);
        viewsWithIds.put(R.id.distance_layout, 28);
        viewsWithIds.put(R.id.location_img, 29);
        viewsWithIds.put(R.id.miles_away, 30);
        viewsWithIds.put(R.id.bid_chip, 31);
        viewsWithIds.put(R.id.chips_layout, 32);
        viewsWithIds.put(R.id.skill_layout, 33);
        viewsWithIds.put(R.id.submit_bid, 34);
    }

    public RowOpsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, viewsWithIds));
    }

    private RowOpsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.opCard = (android.widget.LinearLayout) bindings[18];
        this.businessInfo = (android.view.View) bindings[19];
        this.viewBusinessButton = (android.widget.Button) bindings[20];
        this.timerImg = (androidx.appcompat.widget.AppCompatImageView) bindings[21];
        this.opCountDown = (android.widget.TextView) bindings[22];
        this.opInfoLayout = (android.widget.LinearLayout) bindings[23];
        this.dateLayout = (android.widget.LinearLayout) bindings[24];
        this.dateRangeText = (android.widget.TextView) bindings[25];
        this.durationLayout = (android.widget.LinearLayout) bindings[26];
        this.timeDurationText = (android.widget.TextView) bindings[27];
        this.distanceLayout = (android.widget.LinearLayout) bindings[28];
        this.locationImg = (androidx.appcompat.widget.AppCompatImageView) bindings[29];
        this.milesAway = (android.widget.TextView) bindings[30];
        this.bidChip = (com.google.android.material.chip.Chip) bindings[31];
        this.chipsLayout = (android.view.View) bindings[32];
        this.skillLayout = (android.widget.LinearLayout) bindings[33];
        this.submitBid = (com.quavora.veryable.utilities.reusable.button.VryActionButton) bindings[34];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
