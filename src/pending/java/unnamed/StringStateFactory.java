/*
 * Builds a TextEvent from the string in a KitResult. The source must be a Success, because invoke
 * casts to it and any other result throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringStateFactory extends LambdaBase implements Function0 {
    public final KitResult<String> source;

    public StringStateFactory(final KitResult<String> source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return new KitEvent.TextEvent(((KitResult.Success)this.source).value);
    }
}
