package unnamed;

import kotlin.jvm.functions.Function0;

public final class MissingLocalActionDelegateFactory extends LambdaBase implements Function0 {
    public static final MissingLocalActionDelegateFactory INSTANCE = new MissingLocalActionDelegateFactory(0);

    /**
     * Default when no provider exists. It always throws, naming LocalSeldevelActionDelegate, and
     * throw null is never reached.
     */
    @Override
    public final Object invoke() {
        CompositionLocalsKt.throwMissingLocal("LocalSeldevelActionDelegate");
        throw null;
    }

    public MissingLocalActionDelegateFactory(int i) {
        super(i);
    }
}
