package unnamed;

import kotlin.jvm.functions.Function0;

public final class MissingSeldevelViewModelFactory extends LambdaBase implements Function0 {
    public static final MissingSeldevelViewModelFactory INSTANCE = new MissingSeldevelViewModelFactory(0);

    /**
     * Default when no provider exists. It always throws, naming SeldevelViewModel, and throw null
     * is never reached.
     */
    @Override
    public final Object invoke() {
        CompositionLocalsKt.throwMissingLocal("SeldevelViewModel");
        throw null;
    }

    public MissingSeldevelViewModelFactory(int i) {
        super(i);
    }
}
