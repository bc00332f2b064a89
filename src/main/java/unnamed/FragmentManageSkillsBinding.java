/*
 * Binds fragment_manage_skills by handing three id lookups, the toolbar, sub-skills recycler view
 * and save button, to the ManageSkillsBinding constructor. The skillsCategory layout variable is
 * the only one accepted, and setting it stores it in mSkillsCategory. executeBindings reads
 * nothing and only clears dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.models.skill.SkillsCategory;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import selnevel.loading.skeleton.layout.SkeletonRecyclerView;

/**
 * Binding of layout/fragment_manage_skills (fragment manage skills): looks its views up by id; it has no bound expressions.
 */
public final class FragmentManageSkillsBinding extends ManageSkillsBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Variable id of skillsCategory: its position among the layout's variables. */
    static final int BR_skillsCategory = 1;


    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.sub_skills_recycler_view, 2);
        viewsWithIds.put(R.id.save_skill_button, 3);
    }

    public FragmentManageSkillsBinding(DataBindingComponent component, View root) {
        // 4 slots: root at 0 and the three ids at 1 to 3 from the table above.
        this(component, root, mapBindings(component, root, 4, null, viewsWithIds));
    }

    private FragmentManageSkillsBinding(DataBindingComponent component, View root, Object[] views) {
        // The order of the casts must match the ManageSkillsBinding constructor's parameters:
        // toolbar, recycler view, then button.
        super(component, root, 0, (MaterialToolbar) views[1], (SkeletonRecyclerView) views[2], (VryActionButton) views[3]);
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSkillsCategory(SkillsCategory skillsCategory) {
        // Only stores the reference: no dirty bit is set and no rebind is queued.
        this.mSkillsCategory = skillsCategory;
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
        // Id 1 selects skillsCategory; a value of another type throws ClassCastException on the
        // cast below, and other ids fall through to false.
        if (BR_skillsCategory == variableId) {
            setSkillsCategory((SkillsCategory) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing reads mSkillsCategory here, so a pass leaves the views as they are.
            dirtyFlags = 0L;
        }
    }
}
