/*
 * Zero-argument lambda that wraps the callback result it holds in a new
 * ConversationEvent.ResultReceived on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissRequestProvider extends LambdaBase implements Function0 {
    public final OperationResult<Unit> callback;

    public DismissRequestProvider(OperationResult<Unit> callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        return new ConversationEvent.ResultReceived(this.callback);
    }
}
