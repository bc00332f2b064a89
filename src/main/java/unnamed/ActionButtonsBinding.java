/*
 * Holds the views of a data-bound action layout, one VryActionButton and two FrameLayout
 * containers, set once at construction and passed with the root view up to ViewDataBinding.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG;
    public final VryActionButton actionButton;
    public final FrameLayout primaryContainer;
    public final FrameLayout secondaryContainer;
    static {
        DEFAULT_FLAG = 0;
    }

    public ActionButtonsBinding(Object bindingComponent, View view, VryActionButton actionButton, FrameLayout primaryContainer, FrameLayout secondaryContainer) {
        // The zero tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, view, 0);
        this.actionButton = actionButton;
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
    }
}
