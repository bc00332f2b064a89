package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.RenderNode;
import android.view.View;

import java.util.concurrent.Executor;

/**
 * Static wrappers that call newer platform APIs directly: transition alpha on a view, turning off
 * overlapping rendering on a RenderNode, and binding a service with an executor.
 */
public final class ViewCompatHelper3 {
    public static void setTransitionAlphaCompat(float f, View view) {
        view.setTransitionAlpha(f);
    }

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static boolean bindServiceCompat(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        // The flags sit before the executor and connection, as the executor overload expects. The
        // result is bindService's own success flag.
        return context.bindService(intent, i, executor, serviceConnection);
    }
}
