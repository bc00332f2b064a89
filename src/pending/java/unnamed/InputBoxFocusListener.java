/*
 * Gives the input box's a view the selected composer background while it has focus and the
 * inactive background once it loses focus.
 */
package unnamed;

import android.view.View;

import com.quavora.veryable.R;

import zendesk.classic.messaging.ui.InputBox;

public final class InputBoxFocusListener implements View.OnFocusChangeListener 
{
    public final InputBox inputBox;

    public InputBoxFocusListener(InputBox inputBox) {
        this.inputBox = inputBox;
    }

    @Override  // android.view.View$OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus) {
            this.inputBox.a.setBackgroundResource(R.drawable.zui_background_composer_selected);
            return;
        }
        // Reached only when focus is lost, because the focused branch returns first.
        this.inputBox.a.setBackgroundResource(R.drawable.zui_background_composer_inactive);
    }
}
