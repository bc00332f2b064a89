package unnamed;

import io.getstream.chat.android.models.Command;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Composer extension with a getter and setter for a listener that takes a chat Command and returns
 * Unit.
 */
public interface CommandSelectable extends ComposerBase {
    Function1<Command, Unit> getCommandSelectionListener();

    void setCommandSelectionListener(Function1<? super Command, Unit> listener);
}
