package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class ToolbarActionButtonBinding extends ToolbarActionButtonBindingBase {
   /**
    * Maps view ids to their slots in the views array; slot 0 is the root.
    */
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   /**
    * Starts at -1, meaning all bits set, so the first pass counts as dirty.
    */
   public long dirtyFlags = -1L;

   static {
      VIEWS_WITH_IDS.put(R.id.toolbar, 1);
      VIEWS_WITH_IDS.put(R.id.read_quiz_material_button, 2);
   }

   public ToolbarActionButtonBinding(ze2 component, View root) {
      Object[] views = pnb.n(component, root, 3, null, VIEWS_WITH_IDS);
      super(component, root, (VryActionButton)views[2], (MaterialToolbar)views[1]);
      ((CoordinatorLayout)views[0]).setTag(null);
      this.u(root);
      this.l();
   }

   @Override
   public final void g() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean j() {
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void l() {
      synchronized(this) {
         // Replaces every pending bit with 1 so that j() reports pending work.
         this.dirtyFlags = 1L;
      }
      this.q();
   }

   @Override
   public final boolean o(int fieldId, int changeId, Object source) {
      return false;
   }
}
