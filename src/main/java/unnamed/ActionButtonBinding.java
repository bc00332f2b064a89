/*
 * Holds the four views of the action button layout: three styled buttons and a loading spinner.
 * bind wraps a root that is already inflated, and inflate builds a new one. Both pass the default
 * binding component and the layout id, and cast the library's result down to this abstract type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.button.MaterialButton;
import com.quavora.veryable.R;

/**
 * Views of layout/layout_action_button (layout action button); LayoutActionButtonBinding binds them.
 */
public abstract class ActionButtonBinding extends ViewDataBinding {
    public final MaterialButton tvActionButton;
    public final MaterialButton flatButton;
    public final MaterialButton outlinedButton;
    public final SpinKitView loader;

    /**
     * localFieldCount comes from the subclass that builds this binding. The four view fields are
     * set once here and never reassigned.
     */
    protected ActionButtonBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton tvActionButton, MaterialButton flatButton, MaterialButton outlinedButton, SpinKitView loader) {
        super(bindingComponent, root, localFieldCount);
        this.tvActionButton = tvActionButton;
        this.flatButton = flatButton;
        this.outlinedButton = outlinedButton;
        this.loader = loader;
    }

    public static ActionButtonBinding bind(View view) {
        // The view has to be the root of layout_action_button for the library to bind it.
        return (ActionButtonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_action_button);
    }

    public static ActionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ActionButtonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_action_button, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActionButtonBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToParent false leaves the new root detached, and its layout_
        // attributes have no parent to resolve against, so the caller supplies layout params when
        // adding it.
        return inflate(inflater, null, false);
    }
}
