/*
 * Builds the memory-cache configuration from the dependencies' context with maxSizePercent set to
 * 0.25; each invoke builds a new config.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ImageLoaderFactory extends LambdaBase implements Function0 {
    public final ImageLoaderDependencies dependencies;

    public ImageLoaderFactory(ImageLoaderDependencies dependencies) {
        super(0);
        this.dependencies = dependencies;
    }

    @Override
    public final Object invoke() {
        MemoryCacheConfig.Builder builder = new MemoryCacheConfig.Builder(this.dependencies.context);
        builder.maxSizePercent = 0.25d;
        return builder.build();
    }
}
