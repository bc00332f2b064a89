/*
 * Lambda with the same skip-or-invoke logic as ComposableTextFieldA: it decides from the change
 * flags and the composer's skipping state whether to draw the inner text field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Text field decoration that only draws the inner text field.
 */
public final class ComposableTextFieldB extends Lambda implements Function3 {
    public static final ComposableTextFieldB INSTANCE = new ComposableTextFieldB(3);

    @Override
    public final Object invoke(Object function, Object composerObject, Object changedObject) {
        Function2 innerTextField = (Function2) function;
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
        if ((changed & 14) == 0) {
            // With no change bits under mask 14 from the caller, 4 records that the inner field
            // function changed and 2 that it did not.
            changed |= composer.changed(innerTextField) ? 4 : 2;
        }

        // Skips only when the flags masked by 91 equal 18 and the composer is skipping; e.g. flags
        // 4 give 0 and always invoke; only the bits under 14 go to the inner field.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            innerTextField.invoke(composer, changed & 14);
        }

        return Unit.INSTANCE;
    }

    public ComposableTextFieldB(int arity) {
        super(arity);
    }
}
