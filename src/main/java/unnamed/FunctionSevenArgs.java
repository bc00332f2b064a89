/*
 * Marker interface with seven generic type parameters and no methods.
 */
package unnamed;

public interface FunctionSevenArgs<T1, T2, T3, T4, T5, T6, R> {
}
