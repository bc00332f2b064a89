/*
 * Binds a view to an autofill tree, looking up the system AutofillManager through the view's
 * context during construction and marking the view for autofill.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public final class AutofillHelper implements AutofillHandler {
    public final AutofillManager autofillManager;
    public final AutofillTree autofillTree;
    public final View view;

    public AutofillHelper(View view, AutofillTree autofillTree) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(autofillTree, "autofillTree");
        this.view = view;
        this.autofillTree = autofillTree;
        // getSystemService returns null when the service cannot be found; construction then throws
        // IllegalStateException, so a built instance always has a non-null manager.
        AutofillManager autofillManager = view.getContext().getSystemService(AutofillManager.class);
        if (autofillManager != null) {
            this.autofillManager = autofillManager;
            AutofillViewSupport.setImportantForAutofill(view);
        } else {
            throw new IllegalStateException("Autofill service could not be located.".toString());
        }
    }
}
