/*
 * Base binding for a layout holding one MaterialToolbar, kept as a public field; it passes 0 to
 * ViewDataBinding, so no observable local fields are tracked.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding7 extends ViewDataBinding {

    public final MaterialToolbar toolbar;

    public ToolbarBinding7(Object bindingComponent, View view, MaterialToolbar materialToolbar) {
        super(bindingComponent, view, 0);
        this.toolbar = materialToolbar;
    }
}
