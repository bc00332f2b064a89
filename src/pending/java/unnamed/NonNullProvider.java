/*
 * Provider that returns ProvidersModule.dependency and throws NullPointerException when it is
 * null, so it never returns null. InstanceHolder keeps one shared instance, created when that
 * holder class loads.
 */
package unnamed;

public final class NonNullProvider implements vq3 {
    @Override
    public final Object get() {
        Dependency dependency = ProvidersModule.dependency;
        if (dependency == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return dependency;
    }

    public static final class InstanceHolder {
        public static final NonNullProvider INSTANCE = new NonNullProvider();
    }
}
