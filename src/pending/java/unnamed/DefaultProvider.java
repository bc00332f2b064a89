/*
 * Singleton reached through Holder.INSTANCE, whose get always returns DefaultValues.DEFAULT.
 */
package unnamed;

public final class DefaultProvider implements TypedHolder {

    public static final class Holder {

        public static final DefaultProvider INSTANCE = new DefaultProvider();
    }

    @Override
    public final Object get() {
        return DefaultValues.DEFAULT;
    }
}
