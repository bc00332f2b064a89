/*
 * Maps the current send-button state to a copy set up as the form's Next button. The label comes
 * from resources, and the enabled flag, style and accent colour come from the fragment's current
 * form state, read each time this runs.
 */
package unnamed;

import com.quavora.veryable.R;

import kotlin.jvm.functions.Function1;

public final class FormNextButtonLambda extends LambdaBase implements Function1 {
    public final ComposeFragment<Object> owner;

    public FormNextButtonLambda(ComposeFragment<Object> composeFragment) {
        super(1);
        this.owner = composeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        SendButtonState state = (SendButtonState) obj;
        Checks.checkNotNullParameter(state, "state");
        ComposeFragment<Object> fragment = this.owner;
        FormState config = fragment.rendering.formState;
        boolean enabled = config.enabled;
        String string = fragment.getResources().getString(R.string.zuia_form_next_button);
        Checks.checkNotNullExpressionValue(string, "getString(UiAndroidR.string.zuia_form_next_button)");
        int color = fragment.rendering.formState.accentColor;
        // The same accent colour fills both colour arguments. The other fields are copied from the
        // incoming state as copy decides.
        return SendButtonState.copy(state, string, enabled, config.style, color, color, false, 32);
    }
}
