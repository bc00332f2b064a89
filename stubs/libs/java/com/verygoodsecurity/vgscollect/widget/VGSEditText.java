/*
 * Stand-in for the card-collect library's secure input field (the library is not served): a
 * plain text field the card screens lay out; its values are not collected anywhere.
 */
package com.verygoodsecurity.vgscollect.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class VGSEditText extends AppCompatEditText {
    public VGSEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
