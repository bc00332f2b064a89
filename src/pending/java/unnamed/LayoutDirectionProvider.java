/*
 * Adds a horizontal layout direction query to what DensityProvider supplies.
 */
package unnamed;

public interface LayoutDirectionProvider extends DensityProvider {

    HorizontalDirection getLayoutDirection();
}
