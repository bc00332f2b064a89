/*
 * Small factories: a NotificationChannel with the fixed id fcm_fallback_notification_channel, the
 * caller's display name and default importance, and a DateTimeException for a missing SECOND
 * field.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.time.DateTimeException;

public final class FcmNotificationChannels {
  public static NotificationChannel createFallbackChannel(String name) {
    return new NotificationChannel(
            "fcm_fallback_notification_channel",
            name,
            NotificationManager.IMPORTANCE_DEFAULT);
  }
  public static DateTimeException noSecondFieldException() {
    return new DateTimeException("No SECOND field found");
  }
}
