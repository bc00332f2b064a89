/*
 * Turns a string result event into an entry on the builder it is invoked on. A success adds a
 * StringSourceFactory and an error adds a StringStateFactory, each built from the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ApiEventMapper extends LambdaBase implements Function1 {
    public final ApiEvents.StringResultEvent $source;

    public ApiEventMapper(ApiEvents.StringResultEvent event) {
        // Declares arity 1 to match invoke's single argument.
        super(1);
        this.$source = event;
    }

    @Override
    public final Object invoke(Object obj) {
        MapEventsBuilder mapEventsBuilder = (MapEventsBuilder) obj;
        Intrinsics.checkNotNullParameter(mapEventsBuilder, "$this$mapEvents");
        Result<String> result = this.$source.result;
        // A result that is neither Success nor Error adds nothing, and the call still returns
        // Unit.
        if (result instanceof Result.Success) {
            mapEventsBuilder.add(new StringSourceFactory(result));
        } else if (result instanceof Result.Error) {
            mapEventsBuilder.add(new StringStateFactory(result));
        }
        return Unit.INSTANCE;
    }
}
