package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.quavora.veryable.models.notification.Notification;

public final class NotificationItemBinding extends NotificationItemBindingBase implements no7.a {
   /**
    * All bits start set so the first rebind treats every field as dirty.
    */
   public long pendingFlags = -1L;
   public final LinearLayout container;
   public final no7 clickListener;

   public NotificationItemBinding(ze2 component, View root) {
      // Five views come from the layout; indices 0 through 4 are fixed by it, and changing them
      // breaks the casts below.
      Object[] views = pnb.n(component, root, 5, null, null);
      TextView textView = (TextView)views[4];
      AppCompatImageView imageView = (AppCompatImageView)views[2];
      TextView secondTextView = (TextView)views[3];
      super(root, (LinearLayout)views[0], textView, secondTextView, imageView, component);
      this.container = (LinearLayout)views[1];
      this.container.setTag(null);
      this.messageText.setTag(null);
      this.iconImage.setTag(null);
      this.titleText.setTag(null);
      this.itemLayout.setTag(null);
      // The root must be registered before l() requests the first rebind.
      this.u(root);
      this.clickListener = new no7(this);
      this.l();
   }

   @Override
   public final void c() {
      Notification notification = this.notification;
      NotificationFeedCallbacks listener = this.listener;
      if (listener != null) {
         listener.onNotificationClick(notification);
      }
   }

   @Override
   public final void g() {
      long flags;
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
      // A null notification still clears the three views, because the dirty branch below writes
      // nulls.
      if (notificationDirty != 0L && notification != null) {
         title = notification.getTitle();
         icon = notification.getIcon();
         message = notification.getMessage();
      } else {
         title = null;
         message = null;
         icon = null;
      }

      // The click listener is attached only on a full rebind (bit 2), which l() sets when the
      // binding is created.
      if ((flags & 4L) != 0L) {
         this.container.setOnClickListener(this.clickListener);
      }

      if (notificationDirty != 0L) {
         qra.b(this.messageText, message);
         ImageBindingAdapter.loadImage(this.iconImage, icon, false);
         qra.b(this.titleText, title);
      }
   }

   @Override
   public final boolean j() {
      synchronized(this) {
         if (this.pendingFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void l() {
      synchronized(this) {
         // Bit 4 requests a full rebind and replaces any pending bits.
         this.pendingFlags = 4L;
      }
      this.q();
   }

   @Override
   public final boolean o(int fieldId, int changeId, Object source) {
      return false;
   }

   @Override
   public final void setListener(NotificationFeedCallbacks listener) {
      this.listener = listener;
      synchronized(this) {
         // Bit 2 is set only to mark the listener as changed; g() reads the listener at click
         // time, not at rebind time.
         this.pendingFlags |= 2L;
      }
      this.d(11);
      this.q();
   }

   @Override
   public final void setNotification(Notification notification) {
      this.notification = notification;
      synchronized(this) {
         this.pendingFlags |= 1L;
      }
      this.d(25);
      this.q();
   }
}
