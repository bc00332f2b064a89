/*
 * Binding for a layout with a RelativeLayout root and one bottom-panel view, which it passes to
 * the base class. It declares no variables or expressions, so its dirty flag only records that a
 * rebind was requested. invalidateAll sets the flag and executeBindings clears it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

public final class OnBoardingBottomPanelBinding extends OnBoardingBufferBinding {
   /**
    * Puts R.id.bottom_panel in slot 1; the root takes slot 0.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * The value -1 reads as pending until the constructor's invalidateAll sets it to 1.
    */
   public long dirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS.put(R.id.bottom_panel, 1);
   }

   public OnBoardingBottomPanelBinding(DataBindingComponent component, View root) {
      // Uses two slots: the root and the panel.
      this(component, root, mapBindings(component, root, 2, null, VIEWS_WITH_IDS));
   }

   private OnBoardingBottomPanelBinding(DataBindingComponent component, View root, Object[] views) {
      super(component, root, (VryOnBoardingBottomPanel)views[1]);
      ((RelativeLayout)views[0]).setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Marks the binding as dirty so that hasPendingBindings() returns true until executeBindings() runs.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int fieldId, Object source, int changeId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, because this layout declares no variables.
        return false;
    }
}
