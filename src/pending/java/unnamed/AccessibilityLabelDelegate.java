/*
 * Adds a click accessibility action, labelled from a string resource, to each node info this
 * delegate initializes.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class AccessibilityLabelDelegate extends AccessibilityDelegateCompat {
    public final AccessibilityNodeInfoCompat.AccessibilityActionCompat labelAction;

    public AccessibilityLabelDelegate(Context context, int action) {
        // 16 is the click action id; the label comes from the given string resource
        this.labelAction = new AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, context.getString(action));
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // Added after the superclass has filled the node, so the default info is kept and this
        // action is appended to it.
        info.addAction(this.labelAction);
    }
}
