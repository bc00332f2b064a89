/*
 * Reads and writes a view's alpha, preferring the transition alpha property. The first
 * NoSuchMethodError clears the shared static flag. From then on every instance uses plain view
 * alpha without trying again.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

public class ViewAlphaHelper extends DrawableLoader {
    public static boolean useTransitionAlpha = true;

    @SuppressLint("NewApi")
    public float getViewAlpha(View view) {
        if (useTransitionAlpha) {
            try {
                return view.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                // The flag is static and never reset, so one failure switches all later calls to
                // getAlpha.
                useTransitionAlpha = false;
            }
        }
        return view.getAlpha();
    }

    @SuppressLint("NewApi")
    public void setViewAlpha(float alpha, View view) {
        if (useTransitionAlpha) {
            try {
                TransitionAlphaCompat.setTransitionAlpha(alpha, view);
                // Returns early so that the plain alpha below is set only on the fallback path.
                return;
            } catch (NoSuchMethodError e) {
                useTransitionAlpha = false;
            }
        }
        view.setAlpha(alpha);
    }
}
