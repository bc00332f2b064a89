/*
 * Sets the clip-to-outline flag on the given RenderNode, with nothing else done.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeUtils {

    public static void setClipToOutline(RenderNode renderNode, boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }
}
