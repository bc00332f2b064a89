/*
 * Shared no-op callback for list results: it accepts a List and returns Unit without reading the
 * list. INSTANCE serves every caller.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyListConsumer extends LambdaBase implements Function1 {
    public static final EmptyListConsumer INSTANCE = new EmptyListConsumer(1);

    public EmptyListConsumer(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.f((List) obj, "it");
        return Unit.INSTANCE;
    }
}
