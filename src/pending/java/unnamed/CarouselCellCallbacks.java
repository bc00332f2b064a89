/*
 * Marker interface for carousel cells that adds no members to BaseCallbacks.
 */
package unnamed;

public interface CarouselCellCallbacks extends BaseCallbacks {
}
