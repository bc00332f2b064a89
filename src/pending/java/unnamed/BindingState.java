/*
 * Concrete CompletionSignal type that adds no members of its own.
 */
package unnamed;

public final class BindingState extends CompletionSignal {
}
