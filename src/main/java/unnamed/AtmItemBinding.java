/*
 * Abstract binding that holds an ATM row's three VryLabelValue views. The subclass passes them in,
 * and the 0 given to ViewDataBinding means no observable fields are tracked.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.utilities.reusable.vault.VryLabelValue;

/**
 * Views of layout/view_atm (an ATM's name, location and surcharge); ViewAtmBinding binds them.
 */
public abstract class AtmItemBinding extends ViewDataBinding {
    public final VryLabelValue location;
    public final VryLabelValue name;
    public final VryLabelValue surcharge;

    protected AtmItemBinding(Object bindingComponent, View root, VryLabelValue location, VryLabelValue name, VryLabelValue surcharge) {
        super(bindingComponent, root, 0);
        this.location = location;
        this.name = name;
        this.surcharge = surcharge;
    }
}
