package com.seldevel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for the in-app guidance SDK's frame view (not served here): a plain frame for its children. */
public class SeldevelFrameView extends FrameLayout {
    public SeldevelFrameView(Context context) {
        super(context);
    }

    public SeldevelFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
