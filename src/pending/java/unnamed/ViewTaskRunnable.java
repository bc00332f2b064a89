/*
 * Runnable that holds one view and a kind that chooses the task run on it. Kind 0 performs a
 * deferred action on the view, kind 1 shows the soft keyboard for it, and any other kind fades an
 * image view in.
 */
package unnamed;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import zendesk.ui.android.conversation.receipt.MessageReceiptView;

public final class ViewTaskRunnable implements Runnable {
    public final int kind;
    public final View target;

    public ViewTaskRunnable(int i, View view) {
        this.kind = i;
        this.target = view;
    }

    @Override
    public final void run() {
        int i = this.kind;
        View view = this.target;
        switch (i) {
            case 0:
                DeferredActionView.performDeferredAction((DeferredActionView) view);
                return;
            case 1:
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            default:
                ImageView imageView = (ImageView) view;
                int i2 = MessageReceiptView.e;
                Checks.checkNotNullParameter(imageView, "$this_apply");
                // Animates to full opacity after a 100 ms delay over 200 ms at constant speed,
                // starting from whatever alpha the view currently has.
                imageView.animate().alpha(1.0f).setStartDelay(100).setDuration(200).setInterpolator(new LinearInterpolator()).start();
                return;
        }
    }
}
