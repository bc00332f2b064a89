/*
 * Builds a notification channel with a fixed id, the name Miscellaneous and importance level 3.
 */
package unnamed;

import android.app.NotificationChannel;

public final class NotificationChannels {
   public static final NotificationChannel createFallbackChannel() {
      return new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", 3);
   }
}
