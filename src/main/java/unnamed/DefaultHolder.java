/*
 * Marker interface whose nested final class keeps one shared INSTANCE, created at class load.
 */
package unnamed;

public interface DefaultHolder {
    final class DefaultHolderImpl implements DefaultHolder {
        public static final DefaultHolderImpl INSTANCE;

        static {
            INSTANCE = new DefaultHolderImpl();
        }
    }
}
