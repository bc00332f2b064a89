/*
 * Declares the seven views of the delivery-speed option layout for the concrete binding to fill.
 * The constructor passes them to ViewDataBinding with no observable fields. setVariable refuses
 * every id because the layout binds no variables.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.Chip;

/**
 * The fields of view_delivery_speed.xml.
 */
public abstract class DeliverySpeedBindingBase extends ViewDataBinding {
    public final TextView businessDays;
    public final Chip fastestChip;
    public final TextView feeAmount;
    public final ImageView icon;
    public final ConstraintLayout constraintLayout;
    public final ImageView selectedIcon;
    public final TextView title;

    protected DeliverySpeedBindingBase(Object bindingComponent, View root, TextView businessDays, Chip fastestChip, TextView feeAmount, ImageView icon, ConstraintLayout constraintLayout, ImageView selectedIcon, TextView title) {
        // Zero local fields means no observable objects are watched.
        super(bindingComponent, root, 0);
        this.businessDays = businessDays;
        this.fastestChip = fastestChip;
        this.feeAmount = feeAmount;
        this.icon = icon;
        this.constraintLayout = constraintLayout;
        this.selectedIcon = selectedIcon;
        this.title = title;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the library this id is not a variable of the layout.
        return false;
    }
}
