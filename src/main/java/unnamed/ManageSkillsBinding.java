package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.models.skill.SkillsCategory;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import selnevel.loading.skeleton.layout.SkeletonRecyclerView;

/**
 * Views of layout/fragment_manage_skills (fragment manage skills); FragmentManageSkillsBinding binds them.
 */
public abstract class ManageSkillsBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;
    public final SkeletonRecyclerView subSkillsRecyclerView;
    public final VryActionButton saveSkillButton;
    protected SkillsCategory mSkillsCategory;

    protected ManageSkillsBinding(Object bindingComponent, View root, int localFieldCount, MaterialToolbar toolbar, SkeletonRecyclerView subSkillsRecyclerView, VryActionButton saveSkillButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.subSkillsRecyclerView = subSkillsRecyclerView;
        this.saveSkillButton = saveSkillButton;
    }

    public SkillsCategory getSkillsCategory() {
        return mSkillsCategory;
    }

    public abstract void setSkillsCategory(SkillsCategory skillsCategory);

    public static ManageSkillsBinding bind(View view) {
        return (ManageSkillsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_manage_skills);
    }

    public static ManageSkillsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ManageSkillsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_manage_skills, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ManageSkillsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
