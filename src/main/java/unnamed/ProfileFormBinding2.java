/*
 * Keeps typed references to the views of a profile form: a toolbar and title, name, email, phone
 * and note inputs, a button toggle group and a submit button. The constructor hands the binding
 * component and root view to ViewDataBinding, then stores each view it is given in a final field.
 * The references never change after construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.textinput.NoCopyTextInputEditText;

public abstract class ProfileFormBinding2 extends ViewDataBinding {
    public final NoCopyTextInputEditText nameInput;

    public final MaterialButtonToggleGroup toggleGroup;

    public final VryActionButton submitButton;

    /**
     * Email and phone are the only inputs whose TextInputLayout is also held; the name and note
     * inputs have no layout reference here.
     */
    public final TextInputLayout emailLayout;

    public final NoCopyTextInputEditText emailInput;

    public final TextView titleView;

    public final MaterialToolbar toolbar;

    /**
     * Unlike the name, email and note inputs, the phone input is a plain TextInputEditText rather
     * than a NoCopyTextInputEditText.
     */
    public final TextInputEditText phoneInput;

    public final TextInputLayout phoneLayout;

    public final NoCopyTextInputEditText noteInput;

    public ProfileFormBinding2(Object _bindingComponent, View _root, NoCopyTextInputEditText nameInput, MaterialButtonToggleGroup toggleGroup, VryActionButton submitButton, TextInputLayout emailLayout, NoCopyTextInputEditText emailInput, TextView titleView, MaterialToolbar toolbar, TextInputEditText phoneInput, TextInputLayout phoneLayout, NoCopyTextInputEditText noteInput) {
        // Zero is passed as the last argument of ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.nameInput = nameInput;
        this.toggleGroup = toggleGroup;
        this.submitButton = submitButton;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.phoneInput = phoneInput;
        this.phoneLayout = phoneLayout;
        this.noteInput = noteInput;
    }
    public static final int LAYOUT_FLAG = 0;
}
