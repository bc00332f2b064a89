package unnamed;

/* Creates a Component from a ComponentSpec. */
public interface ComponentFactory3 {
    /**
     * Builds one Component for the given spec.
     */
    Component create(ComponentSpec input);
}
