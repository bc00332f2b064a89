/*
 * Static helper that passes an Outline straight to RenderNode.setOutline, adding nothing.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RenderNode;

public final class RenderNodeOutlines {

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }
}
