/*
 * Turns off the snapshot Android keeps of the business profile screen for the recent-apps view.
 */
package unnamed;

import com.quavora.veryable.features.business.profile.BusinessProfileActivity;

public final class ProfileActivityUtils {
    public static void disableRecentsScreenshot(BusinessProfileActivity businessProfileActivity) {
        businessProfileActivity.setRecentsScreenshotEnabled(false);
    }
}
