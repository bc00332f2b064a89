package unnamed;

/**
 * Receives chat events and is notified once it is ready.
 */
public interface ChatEventListener extends ChatListenerBase {

    void onEvent(final ChatEvent chatEvent);

    /**
     * Optional hook; the default does nothing.
     */
    default void onReady() {
        // Implementation decides what to do, nothing by default
    }

}
