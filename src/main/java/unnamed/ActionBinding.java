/*
 * Holds a data-binding layout whose only named view is one action button, which a subclass passes
 * in and which stays fixed afterwards.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public abstract class ActionBinding extends ViewDataBinding {

    public final VryActionButton actionButton;

    public ActionBinding(Object bindingComponent, View view, VryActionButton vryActionButton) {
        // Declares zero observable fields to the base binding.
        super(bindingComponent, view, 0);
        this.actionButton = vryActionButton;
    }
}
