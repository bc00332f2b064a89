package unnamed;

import kotlin.jvm.functions.Function0;

public final class MissingLocalStepMetadataFactory extends LambdaBase implements Function0 {
    public static final MissingLocalStepMetadataFactory INSTANCE = new MissingLocalStepMetadataFactory(0);

    /**
     * Default when no provider exists. It always throws, naming LocalSeldevelStepMetadata, and
     * throw null is never reached.
     */
    @Override
    public final Object invoke() {
        CompositionLocalsKt.throwMissingLocal("LocalSeldevelStepMetadata");
        throw null;
    }

    public MissingLocalStepMetadataFactory(int i) {
        super(i);
    }
}
