/*
 * Singleton two-argument state-machine handler. From Ready.Current, a Cleared event always moves
 * to the Ready.Empty singleton, using its arguments only for null checks. Arguments of other types
 * fail the casts with ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NoOpEventHandler2 extends LambdaBase implements Function2 {
    public static final NoOpEventHandler2 INSTANCE = new NoOpEventHandler2(2);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ContentFlow.State.Ready.Current current = (ContentFlow.State.Ready.Current) obj;
        ContentFlow.Event.Cleared cleared = (ContentFlow.Event.Cleared) obj2;
        Checks.checkNotNullParameter(current, "$this$onEvent");
        Checks.checkNotNullParameter(cleared, "it");
        return ContentFlow.State.Ready.Empty.INSTANCE;
    }

    public NoOpEventHandler2(int arity) {
        super(arity);
    }
}
