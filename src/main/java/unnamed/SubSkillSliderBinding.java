/*
 * Base binding for a slider row that shows one SubSkill, holding the slider and its value label;
 * subclasses supply setSubSkill.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;
import com.quavora.veryable.models.skill.SubSkill;

public abstract class SubSkillSliderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Null until assigned, since this base class never sets it.
     */
    public SubSkill subSkill;

    public SubSkillSliderBinding(final Object _bindingComponent, final View _root,
            final Slider slider, final TextView valueText) {
        // 0 local fields, so nothing observable is registered at this level.
        super(_bindingComponent, _root, 0);
        this.slider = slider;
        this.valueText = valueText;
    }

    public final Slider slider;

    public final TextView valueText;

    public abstract void setSubSkill(final SubSkill subSkill);
}
