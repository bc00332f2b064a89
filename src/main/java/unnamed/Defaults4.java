/*
 * Publishes one shared Holder instance as the interface constant DEFAULT.
 */
package unnamed;

public interface Defaults4 {

    Holder DEFAULT = Holder.INSTANCE;

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
    }
}
