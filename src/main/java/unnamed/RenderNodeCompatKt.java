/*
 * Static helper that forwards a horizontal scale factor straight to a platform RenderNode.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeCompatKt {
  public static void setScaleX(RenderNode actual, float scale) {
    actual.setScaleX(scale);
  }
}
