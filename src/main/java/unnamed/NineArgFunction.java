/*
 * Interface with nine type parameters and no methods to implement.
 */
package unnamed;

public interface NineArgFunction<T1, T2, T3, T4, T5, T6, T7, T8, R> {
}
