/*
 * Shared one-argument lambda that accepts a list, does nothing with it and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpListConsumer extends Lambda implements Function1 {
    public static final NoOpListConsumer INSTANCE = new NoOpListConsumer(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only a null check runs; an argument that is not a List fails the cast first.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpListConsumer(int i) {
        super(i);
    }
}
