/*
 * Two spacing constants as floats, 4 and 48, set once when the class loads.
 */
package unnamed;

public final class Dimens {
  public static final float SPACING_SMALL;
  public static final float SPACING_LARGE;

  static {
    SPACING_SMALL = (float) 4.0;
    SPACING_LARGE = (float) 48.0;
  }
}
