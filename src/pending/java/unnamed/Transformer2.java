/*
 * Single-method contract that turns a TransformInput into an untyped result object.
 */
package unnamed;

public interface Transformer2 {
    Object apply(TransformInput input);
}
