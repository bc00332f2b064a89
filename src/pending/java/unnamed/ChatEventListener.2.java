package unnamed;

/**
 * Empty listener type; declares no callbacks.
 */
public interface ChatEventListener {
}
