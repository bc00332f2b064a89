/*
 * Stateless transition function, shared through INSTANCE, that maps an Active chat state receiving
 * a Stop event to the Finished.Stopped state whatever values are passed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MessageEventHandler extends LambdaBase implements Function2 {
    public static final MessageEventHandler INSTANCE = new MessageEventHandler(2);

    public MessageEventHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments of other types fail these casts with ClassCastException; nulls get through the
        // casts and are rejected by the checks below.
        ChatStateMachine.State.Active onEvent = (ChatStateMachine.State.Active) obj;
        ChatStateMachine.Event.Stop it = (ChatStateMachine.Event.Stop) obj2;
        Intrinsics.checkNotNullParameter(onEvent, "$this$onEvent");
        Intrinsics.checkNotNullParameter(it, "it");
        return ChatStateMachine.State.Finished.Stopped.INSTANCE;
    }
}
