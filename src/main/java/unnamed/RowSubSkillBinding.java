/*
 * Binds a SubSkill to its row. setSubSkill stores it, sets the dirty bit and requests a rebind,
 * and executeBindings writes the label into valueText. The slider is mapped and handed to the
 * superclass, but nothing here sets its value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;
import com.quavora.veryable.models.skill.SubSkill;

/**
 * Binding for row_sub_skill.xml: the sub-skill's name and level and the slider that picks the level (0: none).
 */
public class RowSubSkillBinding extends SubSkillSliderBinding {
    /**
     * Slot 0 is the root, the slider is slot 1 and the value text is slot 2, three slots in all.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.slider, 1);
        viewsWithIds.put(R.id.value_text, 2);
    }

    public RowSubSkillBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private RowSubSkillBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slots given in viewsWithIds.
        super(bindingComponent, root, (Slider) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowSubSkillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_sub_skill, parent, attachToParent);
    }

    @Override
    public void setSubSkill(SubSkill subSkill) {
        // The field is assigned before the lock is taken; only the flag update is synchronized.
        this.subSkill = subSkill;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** The sub-skill's name, with the operator's level when one is set. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (subSkill != null) {
            // With a level of 3 and a name of Welding the label reads "Welding: 3", and with no
            // level it reads just "Welding"; a null subSkill leaves the last text in place.
            valueText.setText(subSkill.getOperatorLevel() == null ? subSkill.getDisplayName() : subSkill.getDisplayName() + ": " + subSkill.getOperatorLevel());
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
