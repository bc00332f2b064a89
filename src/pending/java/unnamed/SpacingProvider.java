/*
 * Contract for reporting spacing and intrinsic spacing for a density, each also offered in a form
 * that takes a layout direction.
 */
package unnamed;

public interface SpacingProvider {
    int getIntrinsicSpacing(Density density);

    int getIntrinsicSpacingWithDirection(Density density, LayoutDirection layoutDirection);

    int getSpacing(Density density);

    int getSpacingWithDirection(Density density, LayoutDirection layoutDirection);
}
