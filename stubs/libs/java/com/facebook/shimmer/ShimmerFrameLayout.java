// Stand-in for Facebook's ShimmerFrameLayout (com.facebook.shimmer, not served here): a frame that
// dims its placeholder content while the shimmer runs.
package com.facebook.shimmer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShimmerFrameLayout extends FrameLayout {
    private boolean started;

    public ShimmerFrameLayout(Context context) {
        this(context, null);
    }

    public ShimmerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startShimmer() {
        started = true;
        // This only halves the alpha, while Facebook's library draws an animated highlight that
        // moves across the content.
        setAlpha(0.5f);
    }

    public void stopShimmer() {
        started = false;
        setAlpha(1f);
    }

    public boolean isShimmerStarted() {
        return started;
    }
}
