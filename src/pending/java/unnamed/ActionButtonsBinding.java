package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public abstract class ActionButtonsBinding extends BindingBase {
    /**
     * Always zero; kept as a shared constant for subclasses.
     */
    public static final int DEFAULT_FLAG;
    public final VryActionButton actionButton;
    public final FrameLayout primaryContainer;
    public final FrameLayout secondaryContainer;
    static {
        DEFAULT_FLAG = 0;
    }

    public ActionButtonsBinding(Object bindingComponent, View view, VryActionButton actionButton, FrameLayout primaryContainer, FrameLayout secondaryContainer) {
        // The first argument to the base is a zero count of observed local fields.
        super(0, view, bindingComponent);
        this.actionButton = actionButton;
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
    }
}
