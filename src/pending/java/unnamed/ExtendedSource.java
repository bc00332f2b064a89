/*
 * Marker type that adds nothing to the group item contract.
 */
package unnamed;

public interface ExtendedSource extends GroupItem {
}
