/*
 * Binds a Notification and a click listener to a list item layout. setNotification and setListener
 * store the value, OR a dirty bit under the object lock and request a rebind. executeBindings
 * later swaps the bits out and pushes the notification's title, message and icon into the views.
 * Clicks on the container reach _internalCallbackOnClick, which reads both fields only when the
 * click happens.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavora.veryable.models.notification.Notification;

public final class NotificationItemBinding extends NotificationItemBindingBase implements BindingClickCallback.Listener {
   /**
    * Dirty bits are 1 for the notification, 2 for the listener and 4 for a full rebind. Starting
    * at -1 keeps hasPendingBindings true until the constructor's invalidateAll replaces the value
    * with 4.
    */
   public long pendingFlags = -1L;
   public final LinearLayout container;
   public final BindingClickCallback clickListener;

   public NotificationItemBinding(DataBindingComponent component, View root) {
      // Maps five view slots with no includes and no id map, then hands them to the private
      // constructor by index.
      this(component, root, mapBindings(component, root, 5, null, null));
   }

   private NotificationItemBinding(DataBindingComponent component, View root, Object[] views) {
      super(root, (LinearLayout)views[0], (TextView)views[4], (TextView)views[3], (AppCompatImageView)views[2], component);
      // Slot 1 stays here as the click target, while slots 0, 2, 3 and 4 go to the base class.
      this.container = (LinearLayout)views[1];
      this.container.setTag(null);
      this.messageText.setTag(null);
      this.iconImage.setTag(null);
      this.titleText.setTag(null);
      this.itemLayout.setTag(null);
      // The root must be registered before invalidateAll() requests the first rebind.
      this.setRootTag(root);
      this.clickListener = new BindingClickCallback(this);
      this.invalidateAll();
   }

   @Override
   public final void _internalCallbackOnClick() {
      // Both fields are read at click time, so a listener set after the last rebind still gets the
      // click. With no listener the click is dropped, and a null notification is passed on as it
      // is.
      Notification notification = this.notification;
      NotificationFeedCallbacks listener = this.listener;
      if (listener != null) {
         listener.onNotificationClicked(notification);
      }
   }

   @Override
   protected final void executeBindings() {
      long flags;
      // Copying and clearing the bits under the lock means a setter that runs during binding
      // leaves its bit for the next pass instead of losing it.
      synchronized(this) {
         flags = this.pendingFlags;
         this.pendingFlags = 0L;
      }

      Notification notification = this.notification;
      // bit 0 marks a notification change, bit 2 a full rebind
      long notificationDirty = 5L & flags;
      String title;
      String icon;
      String message;
      if (notificationDirty != 0L && notification != null) {
         title = notification.getTitle();
         icon = notification.getIcon();
         message = notification.getMessage();
      } else {
         title = null;
         message = null;
         icon = null;
      }

      // The click listener is attached only on a full rebind (bit 2), which invalidateAll() sets when the
      // binding is created.
      if ((flags & 4L) != 0L) {
         this.container.setOnClickListener(this.clickListener);
      }

      // Example: setListener alone leaves flags at 2, and 2 & 5 is 0, so the views keep their
      // current text and icon.
      if (notificationDirty != 0L) {
         TextViewBindingAdapter.setText(this.messageText, message);
         OpBindingAdapters.loadImage(this.iconImage, icon, false);
         TextViewBindingAdapter.setText(this.titleText, title);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.pendingFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Plain assignment is enough here, because bit 4 alone triggers every update that bits 1
         // and 2 would.
         this.pendingFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int fieldId, Object source, int changeId) {
      return false;
   }

   @Override
   public final void setListener(NotificationFeedCallbacks listener) {
      this.listener = listener;
      synchronized(this) {
         // Bit 2 is set only to mark the listener as changed; the click reads the listener at click
         // time, not at rebind time.
         this.pendingFlags |= 2L;
      }
      this.notifyPropertyChanged(11);
      this.requestRebind();
   }

   @Override
   public final void setNotification(Notification notification) {
      this.notification = notification;
      synchronized(this) {
         this.pendingFlags |= 1L;
      }
      this.notifyPropertyChanged(25);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // An unknown id returns false, so the caller can tell that the variable is not part of this
      // layout.
      if (variableId == 11) {
         setListener((NotificationFeedCallbacks) variable);
      } else if (variableId == 25) {
         setNotification((Notification) variable);
      } else {
         return false;
      }
      return true;
   }
}
