/*
 * Abstract binding that only holds the MaterialToolbar it is given, leaving any binding logic to
 * subclasses.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding6 extends ViewDataBinding {
    public final MaterialToolbar toolbar;

    public ToolbarBinding6(Object activity, View view, MaterialToolbar materialToolbar) {
        super(activity, view, 0);
        this.toolbar = materialToolbar;
    }
}
