/*
 * Turns off the compositing layer on a given RenderNode, passing no paint.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeUtils2 {
   public static void disableCompositingLayer(RenderNode node) {
      node.setUseCompositingLayer(false, null);
   }
}
