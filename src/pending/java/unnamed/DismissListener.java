package unnamed;

import android.widget.PopupWindow;

/**
 * Dismiss callback for a popup menu wrapper that does no more than touch its owner.
 */
public final class DismissListener implements PopupWindow.OnDismissListener {
   public final PopupMenuWrapper owner;

   public DismissListener(PopupMenuWrapper owner) {
      this.owner = owner;
   }

   @Override
   public final void onDismiss() {
      // only checks that the owner is not null
      this.owner.getClass();
   }
}
