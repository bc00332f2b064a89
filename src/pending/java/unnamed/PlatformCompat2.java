/*
 * Static pass-throughs to platform calls for text measurement, back-callback registration and the
 * recents screenshot setting.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.window.OnBackInvokedDispatcher;

import com.quavora.veryable.features.verify.FragmentHolderActivity;

public final class PlatformCompat2 {
    public static BoringLayout.Metrics measureBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Uses fallback line spacing and no reusable metrics object; the platform returns null
        // when the text is not boring.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackCallback callback) {
        // Priority 1000000 ranks this callback above callbacks registered at the default priority
        // 0.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static void disableRecentsScreenshot(FragmentHolderActivity fragmentHolderActivity) {
        // With false, the recents screen does not capture this activity's content.
        fragmentHolderActivity.setRecentsScreenshotEnabled(false);
    }
}
