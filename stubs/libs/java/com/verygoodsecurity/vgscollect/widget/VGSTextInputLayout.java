/*
 * Stand-in for the card-collect library's input layout (the library is not served): a vertical
 * container around the secure fields of the card screens; an error shows in a line below them.
 */
package com.verygoodsecurity.vgscollect.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class VGSTextInputLayout extends LinearLayout {
    private TextView errorText;

    public VGSTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private TextView errorText() {
        if (errorText == null) {
            errorText = new TextView(getContext());
            errorText.setVisibility(GONE);
            addView(errorText);
        }
        return errorText;
    }

    public CharSequence getError() {
        return errorText == null || errorText.getVisibility() != VISIBLE ? null : errorText.getText();
    }

    public void setError(CharSequence error) {
        errorText().setText(error);
        setErrorEnabled(error != null);
    }

    public boolean isErrorEnabled() {
        return errorText != null && errorText.getVisibility() == VISIBLE;
    }

    public void setErrorEnabled(boolean enabled) {
        errorText().setVisibility(enabled ? View.VISIBLE : GONE);
    }
}
