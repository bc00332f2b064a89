/*
 * Default for LocalImageLoader that always throws via throwMissingLocal with the name ImageLoader;
 * the throw null after it is never reached.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MissingImageLoaderFactory extends LambdaBase implements Function0 {
    public static final MissingImageLoaderFactory INSTANCE = new MissingImageLoaderFactory(0);

    @Override
    public final Object invoke() {
        CompositionLocalsKt.throwMissingLocal("ImageLoader");
        throw null;
    }

    public MissingImageLoaderFactory(int i) {
        super(i);
    }
}
