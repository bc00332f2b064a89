/*
 * A contract for an element that exposes a typed ValueKey and a value of the same type T.
 */
package unnamed;

public interface KeyedValue<T> extends androidx.compose.ui.e.b {
    ValueKey<T> getKey();

    T getValue();
}
