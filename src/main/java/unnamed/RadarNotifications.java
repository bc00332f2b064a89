/*
 * Creates a notification channel with a fixed id plus the given name and importance.
 */
package unnamed;

import android.app.NotificationChannel;

public final class RadarNotifications {
    public static NotificationChannel createNotificationChannel(String name, int importance) {
        return new NotificationChannel("RadarSDK", name, importance);
    }
}
