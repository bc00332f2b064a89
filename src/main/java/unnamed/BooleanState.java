/*
 * Models an on/off flag as a small class hierarchy: each subclass passes its flag to the base
 * constructor, which stores it in the final active field. ActiveState and DisabledState also offer
 * shared instances built with true and false.
 */
package unnamed;

public abstract class BooleanState {

    public final boolean active;

    public static final class ActiveState extends BooleanState {
        public static final ActiveState INSTANCE = new ActiveState(true);

        public ActiveState(boolean activated) {
            super(activated);
        }
    }

    public static final class DisabledState extends BooleanState {
        public static final DisabledState INSTANCE = new DisabledState(false);

        public DisabledState(boolean activated) {
            super(activated);
        }
    }

    /**
     * Unlike the other two subclasses, EnabledState has no shared instance, so callers always
     * construct it with a flag of their choice.
     */
    public static final class EnabledState extends BooleanState {
        public EnabledState(boolean activated) {
            super(activated);
        }
    }

    public BooleanState(boolean active) {
        this.active = active;
    }
}
