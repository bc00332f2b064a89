/*
 * Routes an editor action from a text field to one of two handlers chosen by index: index 0 saves
 * an emergency contact from its fragment, and any other index forwards the action to an input
 * field's own listener. The target is cast according to the index, so the two must match. The
 * return value tells the text view whether the action was consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.quavora.veryable.features.emergencycontacts.EmergencyContactFragment;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final int index;
    public final Object target;

    public EditorActionHandler(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        switch (index) {
            case 0: {
                EmergencyContactFragment fragment = (EmergencyContactFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only action id 6 is handled; any other id returns false, so the text view's
                // default handling runs.
                if (actionId == 6) {
                    EmergencyContactBinding binding = fragment.binding;
                    // A binding that was never set throws here instead of being used.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Focus is cleared from the email field before the save starts.
                    binding.emailInput.clearFocus();
                    fragment.saveContact(new SaveContactAction(fragment));
                    handled = true;
                }
                return handled;
            }
            default: {
                VgsInputField field = (VgsInputField) target;
                Intrinsics.checkNotNullParameter(field, "this$0");
                VgsInputView.EditorActionListener listener = field.editorActionListener;
                // Without a listener, the action is reported as not handled.
                if (listener != null) {
                    field.getVgsParent();
                    handled = listener.onEditorAction(actionId);
                }
                return handled;
            }
        }
    }
}
