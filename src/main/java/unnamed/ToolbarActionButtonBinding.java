/*
 * Binding for a CoordinatorLayout root that holds a toolbar and an action button, which it hands
 * to the base class. With no variables, its dirty flag only records a requested rebind.
 * invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings reports any
 * nonzero value.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class ToolbarActionButtonBinding extends ActivityOnBoardingQuizLandingBinding {
   /**
    * The toolbar takes slot 1 and the button slot 2; the root takes slot 0 of the three slots the
    * constructor maps.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * The value -1 reads as pending until the constructor's invalidateAll runs.
    */
   public long dirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS.put(R.id.toolbar, 1);
      VIEWS_WITH_IDS.put(R.id.read_quiz_material_button, 2);
   }

   public ToolbarActionButtonBinding(DataBindingComponent component, View root) {

       this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, VIEWS_WITH_IDS));

   }


   private ToolbarActionButtonBinding(DataBindingComponent component, View root, Object[] views) {

       super(component, root, (VryActionButton)views[2], (MaterialToolbar)views[1]);

      ((CoordinatorLayout)views[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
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
         this.dirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int fieldId, Object source, int changeId) {
      return false;
   }
}
