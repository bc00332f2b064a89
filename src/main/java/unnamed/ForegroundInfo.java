/*
 * Immutable holder pairing a notification id and a foreground service type with a Notification;
 * equals, hashCode and toString cover all three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
   public final int mForegroundServiceType;
   public final Notification mNotification;
   public final int mNotificationId;

   public ForegroundInfo(int notificationId, int foregroundServiceType, Notification notification) {
      this.mNotificationId = notificationId;
      this.mNotification = notification;
      this.mForegroundServiceType = foregroundServiceType;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(other != null && ForegroundInfo.class == other.getClass()) {
         ForegroundInfo that = (ForegroundInfo)other;
         if(this.mNotificationId != that.mNotificationId) {
            return false;
         } else if(this.mForegroundServiceType != that.mForegroundServiceType) {
            return false;
         } else {
            return this.mNotification.equals(that.mNotification);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Id and type are mixed with factor 31 before the notification's hash is added: id 1 and
      // type 2 give (1*31+2)*31 = 1023, plus that hash.
      return ((this.mNotificationId * 31 + this.mForegroundServiceType) * 31) + this.mNotification.hashCode();
   }

   @Override
   public final String toString() {
      return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + "}";
   }
}
