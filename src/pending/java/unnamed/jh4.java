/*
 * Declares twelve type parameters plus result R, which it passes to hh4.
 */
package unnamed;

public interface jh4<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> extends hh4<R> {
}
