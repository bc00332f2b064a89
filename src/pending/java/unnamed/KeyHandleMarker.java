/*
 * Marker interface that adds no members beyond those it inherits from ih5.
 */
package unnamed;

public interface KeyHandleMarker extends ih5 {}
