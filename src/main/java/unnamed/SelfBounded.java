/*
 * Empty interface whose type argument T must itself be a SelfBounded of T.
 */
package unnamed;

public interface SelfBounded<T extends SelfBounded<T>> {
}
