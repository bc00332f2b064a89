/*
 * Abstract data-binding base for a layout that holds one MaterialToolbar, exposed as a final
 * field.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding4 extends ViewDataBinding {
   public final MaterialToolbar toolbar;

   public ToolbarBinding4(Object component, View root, MaterialToolbar toolbar) {
      // The trailing 0 registers no observable fields for the binding to track.
      super(component, root, 0);
      this.toolbar = toolbar;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so no variable is ever accepted.
        return false;
    }
}
