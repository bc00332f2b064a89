/*
 * Function type with eight parameter types and a result type R, adding no methods.
 */
package unnamed;

public interface Function8<P1, P2, P3, P4, P5, P6, P7, P8, R> extends FunctionBase<R> {
}
