package unnamed;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;

/**
 * Views and variables of layout/activity_manage_experience; ActivityManageExperienceBinding builds it.
 */
public abstract class ManageExperienceBinding extends ViewDataBinding {
    public final MaterialToolbar toolbar;

    protected ManageExperienceBinding(Object bindingComponent, View root, MaterialToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
