/*
 * Builds a card holder name input. The constructor adds a regex rule from a string resource and
 * sets the field type. setupInputConnection then wires a name-specific input connection to the
 * field's validator and state listener, and afterwards limits the text length and input type.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.InputFilter;

import com.quavora.veryable.R;

public final class CardHolderNameField extends VgsPaymentFragment {
    public FieldType fieldType;

    public CardHolderNameField(final Context context) {
        super(context);
        // The pattern comes from R.string.validation_regex_person, so it depends on the loaded
        // resources.
        this.getValidator().addRule(new RegexValidator(context.getString(R.string.validation_regex_person)));
        this.fieldType = FieldType.CARD_HOLDER_NAME;
    }

    @Override
    public final void setupInputConnection() {
        final PersonNameInputConnection inputConnection = new PersonNameInputConnection(this.getId(), this.getValidator());
        inputConnection.input = new PaymentInput(0);
        // The connection has to be installed first, because the next steps read it back through
        // getInputConnection.
        this.setInputConnection(inputConnection);
        final String valueOf = String.valueOf(this.getText());
        boolean resetInputType = false;
        // Seeds the output with the current text wrapped as CardHolder details, so text that is
        // already present is reflected in the output.
        final PaymentDetails paymentDetails = new PaymentDetails.CardHolder();
        paymentDetails.data = valueOf;
        final PaymentInput output = this.createInput(paymentDetails);
        final InputConnection2 inputConnection2 = this.getInputConnection();
        if (inputConnection2 != null) {
            inputConnection2.setOutput(output);
        }
        final InputConnection2 inputConnection3 = this.getInputConnection();
        if (inputConnection3 != null) {
            inputConnection3.setOutputListener(this.getStateListener$vgscollect_release());
        }
        this.applyAttributes(null);
        // Caps input at 256 characters.
        this.setFilters((InputFilter[])new InputFilter.LengthFilter[] { new InputFilter.LengthFilter(256) });
        final int inputType = this.getInputType();
        // Only the four listed input types are kept; any other value, for example 2, is replaced
        // by 1.
        if (inputType != 1 && inputType != 8193 && inputType != 4097 && inputType != 129) {
            resetInputType = true;
        }
        if (resetInputType) {
            this.setInputType(1);
        }
        this.refreshState();
    }

    @Override
    public FieldType getFieldType() {
        return this.fieldType;
    }

    @Override
    public final void setupAutofill() {
        // setAutofillHints exists only from API 26, so older devices get no hint.
        if (Build.VERSION.SDK_INT >= 26) {
            this.setAutofillHints("name");
        }
    }

    @Override
    public void setFieldType(final FieldType fieldType) {
        Intrinsics.f(fieldType, "<set-?>");
        this.fieldType = fieldType;
    }
}
