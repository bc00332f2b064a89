/*
 * Stand-in for the card-collect library's input layout (the library is not served): a vertical
 * container around the secure fields of the card screens.
 */
package com.verygoodsecurity.vgscollect.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class VGSTextInputLayout extends LinearLayout {
    public VGSTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
