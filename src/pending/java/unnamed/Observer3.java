/*
 * Marker interface that extends BaseState and adds no members.
 */
package unnamed;

public interface Observer3 extends BaseState {
}
