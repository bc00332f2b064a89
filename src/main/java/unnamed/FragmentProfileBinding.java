/*
 * Binds the profile screen layout to typed view fields and loads four fixed badge images into it.
 * The public constructor maps the inflated view tree into a 22-slot array. Views found by id go
 * through sViewsWithIds, while the root and the four badge images are found through layout tags.
 * The private constructor hands the slots to the parent and keeps the badges itself. mDirtyFlags
 * tracks pending work: invalidateAll sets it, and executeBindings takes and clears it under the
 * object lock before loading images, so a pass with nothing dirty does nothing.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

public final class FragmentProfileBinding extends ProfileFragmentBinding {
    /**
     * Maps each view id to its slot in the bindings array; slots 0 to 4 are not listed because
     * those views are located through layout tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts as -1, with every bit set, so the binding reports pending work until the
     * constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView drugScreenBadge;
    public final AppCompatImageView spanishSpeakingBadge;
    public final AppCompatImageView studentBadge;
    public final AppCompatImageView vetBadge;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.full_name, 5);
        sparseIntArray.put(R.id.location, 6);
        sparseIntArray.put(R.id.button_manage_account, 7);
        sparseIntArray.put(R.id.skill_group, 8);
        sparseIntArray.put(R.id.skills_loader, 9);
        sparseIntArray.put(R.id.empty_skills_data, 10);
        sparseIntArray.put(R.id.layout_manage_cert, 11);
        sparseIntArray.put(R.id.layout_manage_industries, 12);
        sparseIntArray.put(R.id.button_drug_screen_learn_more, 13);
        sparseIntArray.put(R.id.switch_spanish_speaking, 14);
        sparseIntArray.put(R.id.switch_student, 15);
        sparseIntArray.put(R.id.switch_veteran, 16);
        sparseIntArray.put(R.id.theme_text, 17);
        sparseIntArray.put(R.id.theme_group, 18);
        sparseIntArray.put(R.id.theme_system, 19);
        sparseIntArray.put(R.id.theme_light, 20);
        sparseIntArray.put(R.id.theme_dark, 21);
    }

    public FragmentProfileBinding(DataBindingComponent dataBindingComponent, View view) {
        // 22 is one more than the highest slot index, 21, so every mapped view fits in the array.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 22, null, sViewsWithIds));
    }

    private FragmentProfileBinding(DataBindingComponent dataBindingComponent, View view, Object[] n) {
        // Slot order must match sViewsWithIds and the parent constructor's parameter order; for
        // example the drug screen learn-more button is slot 13 and the manage-account button is
        // slot 7.
        super(dataBindingComponent, view, (VryActionButton) n[13], (VryActionButton) n[7], (VryEmptyDataView) n[10], (TextView) n[5], (LinearLayout) n[11], (LinearLayout) n[12], (TextView) n[6], (ScrollView) n[0], (ChipGroup) n[8], (SpinKitView) n[9], (SwitchCompat) n[14], (SwitchCompat) n[15], (SwitchCompat) n[16], (Chip) n[21], (ChipGroup) n[18], (Chip) n[20], (Chip) n[19]);
        AppCompatImageView appCompatImageView = (AppCompatImageView) n[1];
        this.drugScreenBadge = appCompatImageView;
        // Clears the tag that was used to find this view during mapping, as is done for the other
        // tagged views below.
        appCompatImageView.setTag(null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) n[2];
        this.spanishSpeakingBadge = appCompatImageView2;
        appCompatImageView2.setTag(null);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) n[3];
        this.studentBadge = appCompatImageView3;
        appCompatImageView3.setTag(null);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) n[4];
        this.vetBadge = appCompatImageView4;
        appCompatImageView4.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        // Marks everything dirty and requests a rebind, so the badge images load on the first
        // pass.
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a later invalidateAll sets
            // them again and schedules a new pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is the only flag checked, and invalidateAll is what sets it.
        if ((j & 1) != 0) {
            // The four badge images come from fixed remote locations and depend on no variable, so
            // they load once per full invalidation.
            OpBindingAdapters.loadImage(this.drugScreenBadge, "https://assets.example/badges/3x/drugScreen.png", false);
            OpBindingAdapters.loadImage(this.spanishSpeakingBadge, "https://assets.example/badges/2x/spanishSpeaking.png", false);
            OpBindingAdapters.loadImage(this.studentBadge, "https://assets.example/badges/1x/student_badge_1x.png", false);
            OpBindingAdapters.loadImage(this.vetBadge, "https://assets.example/badges/2x/vet.png", false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This binding accepts no variables, so every id is reported as not handled.
        return false;
    }
}
