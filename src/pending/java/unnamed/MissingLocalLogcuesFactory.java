/*
 * Default for LocalLogcues; any invoke throws IllegalStateException "CompositionLocal LocalLogcues
 * not present", so a provider must be supplied before reading.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MissingLocalLogcuesFactory extends LambdaBase implements Function0 {
    public static final MissingLocalLogcuesFactory INSTANCE = new MissingLocalLogcuesFactory(0);

    @Override
    public final Object invoke() {
        CompositionLocalsKt.throwMissingLocal("LocalLogcues");
        throw null;
    }

    public MissingLocalLogcuesFactory(int i) {
        super(i);
    }
}
