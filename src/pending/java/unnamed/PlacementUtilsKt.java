/*
 * Lays out an embedded view at the position of a layout node's inner coordinator in the root,
 * rounded to whole pixels, at the view's measured size. It also holds an empty ScrollConnection as
 * a placeholder.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class PlacementUtilsKt {
  public static final ScrollConnection placeholder;

  static {
    placeholder = new ScrollConnection() {
    };
  }

  public static final void placeView(EmbeddedViewHolder view, LayoutNode coordinates) {
    long topLeft = LocationUtils.positionInRoot(coordinates.nodes.innerCoordinator);

    int l = DensityUtils.roundToInt(OffsetValues.getX(topLeft));
    int topCoordinate = DensityUtils.roundToInt(OffsetValues.getY(topLeft));

    // A top-left of (10.6, 20.2) with a measured size of 100 by 50 gives the bounds 11,20 to
    // 111,70.
    int r = view.getMeasuredWidth() + l;
    int bottom = view.getMeasuredHeight() + topCoordinate;

    view.layout(l, topCoordinate, r, bottom);
  }
}
