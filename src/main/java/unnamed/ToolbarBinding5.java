/*
 * Data-binding holder that exposes a layout's MaterialToolbar as a field, set once by the
 * constructor from a generated subclass.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding5 extends ViewDataBinding {
    public final MaterialToolbar toolbar;

    public ToolbarBinding5(Object bindingComponent, View view, MaterialToolbar materialToolbar) {
        super(bindingComponent, view, 0);
        this.toolbar = materialToolbar;
    }
}
