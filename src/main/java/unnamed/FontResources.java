/*
 * Static helper that resolves a font resource by id via Resources.getFont.
 */
package unnamed;

import android.content.res.Resources;

public final class FontResources {
    public static void loadFont(Resources resources, int i) {
        resources.getFont(i);
    }
}
