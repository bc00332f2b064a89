/*
 * Exposes, as an interface constant, one Defaults instance whose static defaultValue wraps
 * MapMerger.create() in a SharedDefault.
 */
package unnamed;

public interface DefaultHolder2<T> {
    Defaults instance = Defaults.INSTANCE;

    final class Defaults {

        public static final Defaults INSTANCE = new Defaults();

        public static final SharedDefault defaultValue = new SharedDefault(MapMerger.create());
    }
}
