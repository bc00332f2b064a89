/*
 * Creates a platform RenderNode whose debug name is always "Compose".
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeFactory {
    public static RenderNode createRenderNode() {
        return new RenderNode("Compose");
    }
}
