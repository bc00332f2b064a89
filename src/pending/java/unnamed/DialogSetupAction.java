/*
 * Function taking a Context that builds a Dialog showing the given ScrollView. The Dialog is
 * stored in the shared ObjectRef so code holding the same reference can reach it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ScrollView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DialogSetupAction extends LambdaBase implements Function1 {
    public final ObjectRef<Dialog> dialogRef;
    public final ScrollView scrollView;

    public DialogSetupAction(ObjectRef<Dialog> objectRef, ScrollView scrollView) {
        super(1);
        this.dialogRef = objectRef;
        this.scrollView = scrollView;
    }

    @Override
    public final Object invoke(Object obj) {
        Context ctx = (Context) obj;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        ObjectRef<Dialog> objectRef = this.dialogRef;
        objectRef.element = new Dialog(ctx);
        Dialog dialog = (Dialog) objectRef.element;
        // Feature 1 is Window.FEATURE_NO_TITLE; a window feature must be requested before
        // setContentView, hence the order.
        dialog.requestWindowFeature(1);
        ((Dialog) objectRef.element).setContentView(this.scrollView);
        Window window = ((Dialog) objectRef.element).getWindow();
        // Throws if the dialog has no window, instead of failing later in setLayout.
        Intrinsics.checkNotNull(window);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width window sized to its
        // content's height.
        window.setLayout(-1, -2);
        return Unit.INSTANCE;
    }
}
