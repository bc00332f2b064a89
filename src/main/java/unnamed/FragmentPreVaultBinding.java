/*
 * Data binding for a layout with an icon, a title, body text and an action button, and no bound
 * variables. The four views are looked up once, at construction. The single dirty flag only
 * records whether a rebind is pending, because executeBindings writes nothing to the views.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class FragmentPreVaultBinding extends AbstractFormBinding {
   /**
    * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 holds the
    * root ConstraintLayout, so the four views sit in slots 1 to 4.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Starts as -1, with every bit set, so the binding counts as pending until a rebind or
    * invalidateAll changes it.
    */
   public long dirtyFlags = -1L;

   static {
      VIEW_IDS.put(R.id.pre_vault_icon, 1);
      VIEW_IDS.put(R.id.pre_vault_title, 2);
      VIEW_IDS.put(R.id.pre_vault_body, 3);
      VIEW_IDS.put(R.id.pre_vault_button, 4);
   }

   public FragmentPreVaultBinding(DataBindingComponent component, View view) {
      // Five slots: the root view plus the four ids registered above.
      this(component, view, mapBindings(component, view, 5, null, VIEW_IDS));
   }

   private FragmentPreVaultBinding(DataBindingComponent component, View view, Object[] views) {
      // The superclass takes body, button, icon and title in that order, which is why the slot
      // indices given here are 3, 4, 1, 2.
      super(component, view, (AppCompatTextView) views[3], (VryActionButton) views[4], (AppCompatImageView) views[1], (AppCompatTextView) views[2]);
      ((ConstraintLayout) views[0]).setTag(null);
      setRootTag(view);
      invalidateAll();
   }

   @Override
   protected final void executeBindings() {
      synchronized (this) {
         // Clearing the flag is the whole rebind, since no variable or expression is bound to any
         // view.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      // The scheduled rebind runs executeBindings, which sets the flag back to 0.
      requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int fieldId, Object object, int changeId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, because the layout declares none.
        return false;
    }
}
