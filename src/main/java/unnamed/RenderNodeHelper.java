/*
 * Static helper that sets the alpha of a given RenderNode.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
    public static void setAlpha(RenderNode node, float alpha) {
        node.setAlpha(alpha);
    }
}
