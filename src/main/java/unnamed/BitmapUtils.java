/*
 * Clears the output color space field on the given BitmapFactory options.
 */
package unnamed;

import android.graphics.BitmapFactory;

public final class BitmapUtils {

  public static void clearColorSpace(BitmapFactory.Options options) {
    options.outColorSpace = null;
  }
}
