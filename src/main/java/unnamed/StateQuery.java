/*
 * Two yes-or-no questions an implementer answers about its current state: whether it is ready and
 * whether it is active.
 */
package unnamed;

public interface StateQuery {
    boolean isReady();

    boolean isActive();
}
