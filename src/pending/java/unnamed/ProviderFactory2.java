/*
 * Zero-argument function that, on each call, wraps the captured entry's value in a new
 * ProvidedValues.Wrapped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory2 extends Lambda implements Function0 {
    public final SourceEvents.Entry source;

    public ProviderFactory2(SourceEvents.Entry source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return new ProvidedValues.Wrapped(this.source.value);
    }
}
