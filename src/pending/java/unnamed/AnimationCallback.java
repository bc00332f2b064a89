package unnamed;

/* Listener whose callbacks do nothing unless overridden. */
public interface AnimationCallback extends RequestEvents.Listener {

    /**
     * Shared instance that inherits every empty default callback.
     */
    public static final AnimationCallback noOp = new AnimationCallback() {
    };

    @Override
    default void onError() {
    }

    @Override
    default void onCancel() {
    }

    @Override
    default void onStart() {
    }

    @Override
    default void onSuccess() {
    }

    /* Holds the default ChatCallbacks instance. */
    public interface Defaults {

        /**
         * One shared ChatCallbacks instance used as the default.
         */
        public static final ChatCallbacks DEFAULT = new ChatCallbacks();
    }
}
