/*
 * Empty marker interface carrying only a result type parameter R.
 */
package unnamed;

public interface FunctionType<R> {
}
