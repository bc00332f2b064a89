/*
 * Supplies an operation result on demand through a single get method.
 */
package unnamed;

public interface ResultProvider {
    OperationResult get();
}
