/*
 * Base data-binding class for a layout with a single text view, kept as titleView; it registers no
 * local observable fields.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class ViewBindingHolder extends ViewDataBinding {
    public static final int layoutId = 0;
    public final TextView titleView;

    public ViewBindingHolder(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.titleView = textView;
    }
}
