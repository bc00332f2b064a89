/*
 * Turns off the recents screenshot for the given activity, with one overload per activity type.
 */
package unnamed;

import com.quavora.veryable.features.business.ops.BusinessOpsListActivity;
import com.quavora.veryable.features.support.faq.FAQActivity;

public final class RecentsScreenshotHelper {

    public static void disableRecentsScreenshot(BusinessOpsListActivity parent) {
        parent.setRecentsScreenshotEnabled(false);
    }

    public static void disableRecentsScreenshot(FAQActivity parent) {
        parent.setRecentsScreenshotEnabled(false);
    }
}
