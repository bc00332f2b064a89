/*
 * Shared one-argument predicate over chat messages that returns true for a message not marked
 * silent, so as a filter it keeps ordinary messages. A null message fails the parameter check.
 */
package unnamed;

import io.getstream.chat.android.models.Message;

import kotlin.jvm.functions.Function1;

public final class NonSilentMessageFilter extends LambdaBase
        implements Function1 {

    public static final NonSilentMessageFilter INSTANCE = new NonSilentMessageFilter(1);

    public NonSilentMessageFilter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        Message message = (Message) o;
        Intrinsics.checkNotNullParameter(message, "it");
        return !message.getSilent();
    }
}
