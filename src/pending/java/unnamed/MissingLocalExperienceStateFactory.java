/*
 * Default for LocalExperienceState; invoking it throws IllegalStateException naming
 * LocalExperienceCompositionState, so the message shows that text rather than the field's name.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MissingLocalExperienceStateFactory extends LambdaBase implements Function0 {
    public static final MissingLocalExperienceStateFactory INSTANCE = new MissingLocalExperienceStateFactory(0);

    @Override
    public final Object invoke() {
        CompositionLocalsKt.throwMissingLocal("LocalExperienceCompositionState");
        throw null;
    }

    public MissingLocalExperienceStateFactory(int i) {
        super(i);
    }
}
