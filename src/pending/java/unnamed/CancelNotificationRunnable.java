/*
 * Wraps one notification cancellation as a Runnable, holding the service and the notification id
 * until run() cancels it on the service's notification manager.
 */
package unnamed;

import androidx.work.impl.foreground.SystemForegroundService;

public final class CancelNotificationRunnable implements Runnable {
    public final int mNotificationId;
    public final SystemForegroundService mService;

    public CancelNotificationRunnable(SystemForegroundService systemForegroundService, int notificationId) {
        this.mService = systemForegroundService;
        this.mNotificationId = notificationId;
    }

    @Override
    public final void run() {
        this.mService.mNotificationManager.cancel(this.mNotificationId);
    }
}
