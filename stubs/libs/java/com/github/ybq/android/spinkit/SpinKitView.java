// Stand-in for Android-SpinKit's SpinKitView (com.github.ybq:Android-SpinKit, not served here): a
// plain indeterminate progress spinner whose colour can be set.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    private int color;

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void setColor(int color) {
        this.color = color;
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    /**
     * This gives 0 before setColor, where SpinKitView gives the layout's SpinKit_Color or white.
     */
    public int getColor() {
        return color;
    }
}
