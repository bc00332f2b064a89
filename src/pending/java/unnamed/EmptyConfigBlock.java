/*
 * Shared builder block that checks its receiver is not null and configures nothing; its arity is 1
 * because it takes the receiver.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyConfigBlock extends LambdaBase implements Function1 {
    public static final EmptyConfigBlock INSTANCE = new EmptyConfigBlock(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((ContentScope.ContentBuilder) obj, "$this$invoke");
        return Unit.INSTANCE;
    }

    public EmptyConfigBlock(int i) {
        super(i);
    }
}
