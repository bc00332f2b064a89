/*
 * Holds the schedule header's single text view for subclasses. It declares no observable fields (a
 * count of 0) and refuses every variable set by id.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The fields of row_schedule_header.xml.
 */
public abstract class RowScheduleHeaderBindingBase extends ViewDataBinding {
    public final TextView headerText;

    protected RowScheduleHeaderBindingBase(Object bindingComponent, View root, TextView headerText) {
        super(bindingComponent, root, 0);
        this.headerText = headerText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
