package unnamed;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Data binding for a layout that holds a single toolbar.
 */
public abstract class ToolbarBinding4 extends ViewDataBinding {
   public final MaterialToolbar toolbar;

   public ToolbarBinding4(Object component, View root, MaterialToolbar toolbar) {
      // Zero is passed as the count of observable fields.
      super(0, root, component);
      this.toolbar = toolbar;
   }
}
