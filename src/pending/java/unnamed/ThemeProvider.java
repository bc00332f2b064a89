/*
 * A singleton zero-argument function that returns the MarkdownFormatter held by UiConfig's
 * markdown delegate, reading it through the second entry of the delegated-properties array.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThemeProvider extends LambdaBase implements Function0 {
    public static final ThemeProvider INSTANCE = new ThemeProvider(0);

    public ThemeProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        PropertyDelegate delegate = UiConfig.markdownDelegate;
        KProperty<Object> prop = UiConfig.delegatedProperties[1];
        return (MarkdownFormatter) delegate.getValue(UiConfig.INSTANCE, prop);
    }
}
