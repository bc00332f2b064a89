/*
 * Empty marker for nine parameter types plus result R, extending FunctionType.
 */
package unnamed;

public interface NineArgFunction2<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends FunctionType<R> {
}
