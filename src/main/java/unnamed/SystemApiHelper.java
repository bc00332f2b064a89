/*
 * Static one-line wrappers around two platform calls: setting a NotificationManager's notification
 * delegate to a fixed package, and setting a RenderNode's vertical pivot.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;

public final class SystemApiHelper {

    public static void setGmsNotificationDelegate(NotificationManager nm) {
        nm.setNotificationDelegate("com.google.android.gms");
    }

    public static void applyPivotY(RenderNode renderNode, float pivotY) {
        renderNode.setPivotY(pivotY);
    }

}
