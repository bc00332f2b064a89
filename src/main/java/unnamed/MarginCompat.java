/*
 * Static pass-throughs to the relative-margin and layout-direction methods of
 * ViewGroup.MarginLayoutParams. Each one forwards its arguments unchanged and returns the
 * platform's result.
 */
package unnamed;

import android.view.ViewGroup;

public final class MarginCompat {

  public static int getLayoutDirection(ViewGroup.MarginLayoutParams marginLayoutParams) {
    return marginLayoutParams.getLayoutDirection();
  }

  public static int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
    return marginLayoutParams.getMarginEnd();
  }

  public static int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
    return marginLayoutParams.getMarginStart();
  }

  /**
   * Returns true when start or end margins have been set, meaning left and right must be resolved
   * against a layout direction.
   */
  public static boolean isMarginRelative(ViewGroup.MarginLayoutParams marginLayoutParams) {
    return marginLayoutParams.isMarginRelative();
  }

  /**
   * Turns start and end margins into left and right margins for the given direction. Call it after
   * changing start, end or direction so that left and right reflect the change.
   */
  public static void resolveLayoutDirection(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
    marginLayoutParams.resolveLayoutDirection(i);
  }

  public static void setLayoutDirection(
      ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
    marginLayoutParams.setLayoutDirection(i);
  }

  public static void setMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
    marginLayoutParams.setMarginEnd(i);
  }

  public static void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
    marginLayoutParams.setMarginStart(i);
  }
}
