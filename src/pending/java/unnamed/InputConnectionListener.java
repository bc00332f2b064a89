/*
 * Callback bridge from an IME input connection to a SearchBarView: it drops a closed connection
 * from the owner's list of weak references and forwards key events, edit command lists and IME
 * action codes to the owner.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class InputConnectionListener implements InputConnectionCallback {
    public final SearchBarView owner;

    public InputConnectionListener(SearchBarView searchBarView) {
        this.owner = searchBarView;
    }

    @Override
    public final void unregister(ImeInputConnection ic) {
        Intrinsics.f(ic, "ic");
        SearchBarView $this$searchSpecificController = this.owner;
        int size = $this$searchSpecificController.inputConnections.size();
        // Compares the referent of each weak reference with ic and removes only the first match,
        // returning at once so the loop never runs past the removed index.
        for (int index = 0; index < size; index++) {
            if (Intrinsics.a(((WeakReference) $this$searchSpecificController.inputConnections.get(index)).get(), ic)) {
                $this$searchSpecificController.inputConnections.remove(index);
                return;
            }
        }
    }

    @Override
    public final void sendKeyEvent2(KeyEvent paramKeyEvent) {
        Intrinsics.f(paramKeyEvent, "event");
        ((BaseInputConnection) this.owner.baseInputConnection.getValue()).sendKeyEvent(paramKeyEvent);
    }

    @Override
    public final void onSuggestions(ArrayList arrayList) {
        ((Function1) this.owner.onEditCommand).invoke(arrayList);
    }

    @Override
    public final void onAction(int i) {
        // The raw action code is wrapped in ImeActionCode before it reaches onImeAction.
        this.owner.onImeAction.invoke(new ImeActionCode(i));
    }
}
