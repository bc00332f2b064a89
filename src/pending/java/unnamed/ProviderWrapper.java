/*
 * Implements ValueProvider by holding one ValueSource, fixed at construction.
 */
package unnamed;

public final class ProviderWrapper implements ValueProvider {
    public final ValueSource source;

    public ProviderWrapper(ValueSource valueSource) {
        this.source = valueSource;
    }
}
