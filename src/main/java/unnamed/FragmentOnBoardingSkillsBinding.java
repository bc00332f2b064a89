/*
 * Gives fragment_on_boarding_skills code direct handles to its progress bar, content container,
 * chip group, empty-data view and bottom panel. mapBindings places each id's view in the slot the
 * static table assigns, and the private constructor casts those slots into final fields. The
 * rebind queued at construction only clears dirtyFlags, because no expressions are bound. bind and
 * inflate go through the library with the default component.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.ChipGroup;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Binding of layout/fragment_on_boarding_skills (fragment on boarding skills): looks its views up by id; it has no bound expressions.
 */
public class FragmentOnBoardingSkillsBinding extends ViewDataBinding {
    /**
     * Filled once in the static block; slot numbers must stay below the count passed to
     * mapBindings.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final ProgressBar skillsProgress;
    public final LinearLayout skillsContent;
    public final ChipGroup skillsChipGroup;
    public final VryEmptyDataView emptySkillsData;
    public final VryOnBoardingBottomPanel skillsBottomPanel;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.skills_progress, 1);
        viewsWithIds.put(R.id.skills_content, 2);
        viewsWithIds.put(R.id.skills_chip_group, 3);
        viewsWithIds.put(R.id.empty_skills_data, 4);
        viewsWithIds.put(R.id.skills_bottom_panel, 5);
    }

    public FragmentOnBoardingSkillsBinding(DataBindingComponent component, View root) {
        // 6 covers the root plus five ids; for example R.id.empty_skills_data maps to slot 4.
        this(component, root, mapBindings(component, root, 6, null, viewsWithIds));
    }

    private FragmentOnBoardingSkillsBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.skillsProgress = (ProgressBar) views[1];
        // Slot 2 must be a LinearLayout, as must the root in slot 0, or the casts throw.
        this.skillsContent = (LinearLayout) views[2];
        this.skillsChipGroup = (ChipGroup) views[3];
        this.emptySkillsData = (VryEmptyDataView) views[4];
        this.skillsBottomPanel = (VryOnBoardingBottomPanel) views[5];
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from -1 to 1 and queues the pass that clears it.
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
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

    public static FragmentOnBoardingSkillsBinding bind(View view) {
        return (FragmentOnBoardingSkillsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_on_boarding_skills);
    }

    public static FragmentOnBoardingSkillsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (FragmentOnBoardingSkillsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_skills, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnBoardingSkillsBinding inflate(LayoutInflater inflater) {
        // No parent, so no layout params come from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }
}
