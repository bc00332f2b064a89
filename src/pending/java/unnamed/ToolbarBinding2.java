/*
 * Abstract binding base that keeps a layout's MaterialToolbar and passes 0, the root view and the
 * binding component to pnb.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding2 extends pnb {
   public final MaterialToolbar toolbar;

   public ToolbarBinding2(Object bindingComponent, View view, MaterialToolbar toolbar) {
      super(0, view, bindingComponent);
      this.toolbar = toolbar;
   }
}
