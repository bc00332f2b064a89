/*
 * Triggers the composer's send action when invoked.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendMessageAction2 extends LambdaBase implements Function0 {

	public final MessageComposerView composerView;

	public SendMessageAction2(MessageComposerView view) {
		super(0);
		composerView = view;
	}

	@Override
	public final Object invoke() {
		// The listener is fetched at call time, so a listener replaced after construction is the
		// one that runs.
		composerView.getSendMessageButtonClickListener().invoke();
		return Unit.INSTANCE;
	}
}
