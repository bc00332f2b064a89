/*
 * Empty generic marker interface over two type parameters, declaring no methods.
 */
package unnamed;

public interface PairMarker<T1, T2> {
}
