/*
 * Zero-argument function that, on each invoke, pulls a Message from messageProvider and hands it
 * to onMessage, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import io.getstream.chat.android.models.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SendMessageAction extends Lambda implements Function0 {
    public final Function1<Message, Unit> onMessage;
    public final Function0<Message> messageProvider;

    public SendMessageAction(Function1<? super Message, Unit> function1, Function0<Message> function0) {
        super(0);
        this.onMessage = (Function1<Message, Unit>) function1;
        this.messageProvider = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The provider is called again on every invoke, so each call sends whatever message it
        // returns at that moment.
        this.onMessage.invoke(this.messageProvider.invoke());
        return Unit.INSTANCE;
    }
}
