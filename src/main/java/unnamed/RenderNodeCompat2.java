/*
 * Static helper that passes a camera distance straight to a RenderNode.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeCompat2 {
    public static void setCameraDistance(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }
}
