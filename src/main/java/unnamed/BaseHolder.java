/*
 * Declares an abstract holder type whose only member is an empty, abstract nested marker type.
 */
package unnamed;

public abstract class BaseHolder {
    public abstract static class Marker {
    }
}
