/*
 * Declares one getter that returns a ProvidedValue.
 */
package unnamed;

public interface ValueProvider {
    ProvidedValue getValue();
}
