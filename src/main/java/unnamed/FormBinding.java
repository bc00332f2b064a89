/*
 * Holds typed references to the views of a form: an amount field and its layout, a note field and
 * its layout, title and subtitle texts, a divider, and continue and cancel buttons. The
 * constructor only stores the views it is handed and passes the root view and binding component up
 * to DataBindingBase, so subclasses decide which views are supplied.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.vrylib.ui.editText.VryCurrencyEditText;

public abstract class FormBinding extends DataBindingBase {

    public final MaterialButton continueButton;

    public final VryCurrencyEditText amountInput;

    public final TextInputLayout amountLayout;

    public final TextView titleText;

    public final View divider;

    public final MaterialButton cancelButton;

    public final TextInputEditText noteInput;

    public final TextInputLayout noteLayout;

    public final TextView subtitleText;

    /**
     * Callers must pass views in exactly this positional order, which differs from the order of
     * assignment below; swapping the two buttons, texts or layouts still compiles but binds the
     * wrong views.
     */
    public FormBinding(Object bindingComponent, View view, MaterialButton materialButton, VryCurrencyEditText vryCurrencyEditText, TextInputLayout textInputLayout, TextView textView, View view2, MaterialButton materialButton2, TextInputEditText textInputEditText, TextInputLayout textInputLayout2, TextView textView2) {
        super(0, view, bindingComponent);

        this.continueButton = materialButton;

        this.cancelButton = materialButton2;

        this.titleText = textView;

        this.subtitleText = textView2;

        this.divider = view2;

        this.noteLayout = textInputLayout2;

        this.noteInput = textInputEditText;

        this.amountLayout = textInputLayout;

        this.amountInput = vryCurrencyEditText;
    }
}
