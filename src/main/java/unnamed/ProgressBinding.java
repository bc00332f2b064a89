/*
 * Abstract data-binding base holding a progress bar and two text views from an inflated layout,
 * set once by generated subclasses through the constructor.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ProgressBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final TextView primaryText;
    public final TextView secondaryText;


    public ProgressBinding(Object bindingComponent, View rootView, ProgressBar progressBar, TextView primaryText,
                           TextView secondaryText) {
        // The 0 means no observable fields are tracked for this binding.
        super(bindingComponent, rootView, 0);
        this.progressBar = progressBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;

    }
}
