/*
 * Turns on light status bars through a WindowInsetsController; passing the flag as both value and
 * mask leaves the other appearance bits unchanged.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class SystemBarsHelper {
    public static void setLightStatusBars(WindowInsetsController controller) {
        int appearance = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(appearance, appearance);
    }
}
