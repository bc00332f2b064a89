/*
 * Shifts a RenderNode's top and bottom together by the offset, moving it vertically.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeCompat {
    public static void offsetNode(RenderNode renderNode, int offset) {
        renderNode.offsetTopAndBottom(offset);
    }
}
