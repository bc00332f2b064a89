/*
 * Base binding for a layout exposing only a toolbar view; the zero passed to the base declares no
 * observed local fields.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBindingBase2 extends ViewDataBinding {

    public final MaterialToolbar toolbar;

    public ToolbarBindingBase2(Object bindingComponent, View root, MaterialToolbar materialToolbar) {
        super(bindingComponent, root, 0);
        this.toolbar = materialToolbar;
    }
}
