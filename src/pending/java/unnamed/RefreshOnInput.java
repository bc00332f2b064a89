/*
 * Text-change callback that ignores the new text and recomputes the next button's state on the
 * captured CallbackFragmentTwo, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshOnInput extends Lambda implements Function1 {
    public final CallbackFragmentTwo viewModel;

    public RefreshOnInput(CallbackFragmentTwo viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        String text = (String) input;
        CallbackFragmentTwo.updateNextButtonState(this.viewModel);
        return Unit.INSTANCE;
    }
}
