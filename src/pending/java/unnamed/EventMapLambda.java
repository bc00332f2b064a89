package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Name: EventMapLambda
 * <p>
 * Description: A lambda used within the mapEvents block that adds a
 * [ConversationHolderFactory] for the source event when its result is a success.
 * </p>
 */
public final class EventMapLambda extends LambdaBase implements Function1 {
    public final AuthResult2.ResultEvent sourceEvent;

    public EventMapLambda(AuthResult2.ResultEvent event) {
        super(1);
        this.sourceEvent = event;
    }

    @Override
    public final Object invoke(Object obj) {
        MapEventsBuilder mapEventsBuilder = (MapEventsBuilder) obj;
        AuthResult2.ResultEvent event = this.sourceEvent;
        // Only a success adds a holder. A failed result leaves the builder unchanged, and Unit is
        // returned either way.
        if (event.result instanceof OperationResult.Success) {
            mapEventsBuilder.add(new ConversationHolderFactory(
                    event));
        }
        return Unit.INSTANCE;
    }

}
