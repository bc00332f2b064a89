/*
 * Checks that each incoming string is non-null, forwards it to the receiver given at construction,
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringForwardLambda extends LambdaBase implements Function1 {
    public final TextReceiver owner;

    public StringForwardLambda(TextReceiver receiver) {
        super(1);
        this.owner = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Checks.checkNotNullParameter(it, "it");
        this.owner.receive(it);
        return Unit.INSTANCE;
    }
}
