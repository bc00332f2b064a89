/*
 * Single-method interface producing a TransformResult from a TransformInput.
 */
package unnamed;

public interface Transformer<T> {
    TransformResult transform(TransformInput collector);
}
