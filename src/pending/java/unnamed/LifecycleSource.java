/*
 * Marker type that adds no members to the lifecycle delegate contract.
 */
package unnamed;

public interface LifecycleSource extends LifecycleDelegate {
}
