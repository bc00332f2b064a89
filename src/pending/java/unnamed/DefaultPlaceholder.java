/*
 * Placeholder that constructs its base with 0, whichever constructor is used.
 */
package unnamed;

public class DefaultPlaceholder extends BasePlaceholder {
    public DefaultPlaceholder() {
        super(0);
    }

    public DefaultPlaceholder(int index) {
        super(0);
    }
}
