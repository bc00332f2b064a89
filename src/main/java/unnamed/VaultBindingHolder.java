/*
 * Base data-binding class for a layout with four label-value widgets. The concrete binding passes
 * the widgets in, and they stay as public final fields.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.quavora.veryable.utilities.reusable.vault.VryLabelValue;

public abstract class VaultBindingHolder extends ViewDataBinding {
    public static final int layoutId = 0;
    public final VryLabelValue firstLabel;
    public final VryLabelValue fourthLabel;
    public final VryLabelValue secondLabel;
    public final VryLabelValue thirdLabel;

    public VaultBindingHolder(Object bindingComponent, View view, VryLabelValue first, VryLabelValue second, VryLabelValue third, VryLabelValue fourth) {
        // The trailing 0 is the count of local observable fields given to ViewDataBinding, so this
        // binding observes none of its own.
        super(bindingComponent, view, 0);
        this.firstLabel = first;
        this.secondLabel = second;
        this.thirdLabel = third;
        this.fourthLabel = fourth;
    }
}
