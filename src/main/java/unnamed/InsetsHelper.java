/*
 * Holds two static pass-throughs to platform and AndroidX calls. One sets tappable-element insets
 * on a WindowInsets.Builder, and the other records styled attribute data on a CoordinatorLayout.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.onesignal.R;

public final class InsetsHelper {
    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void saveStyleableData(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray) {
        // Passes 0 as the default style attribute and the CoordinatorLayout widget style as the
        // default style resource, alongside the caller's attribute set and already obtained
        // TypedArray.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, R.style.Widget_Support_CoordinatorLayout);
    }
}
