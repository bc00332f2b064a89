/*
 * Converts a failed channel query result into a successful one.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResultMapKt {
    /**
     * A Success is returned as the same instance. A Failure becomes a new Success holding
     * function1 applied to its error, and any other subtype throws NoWhenBranchMatchedException.
     */
    public static final QueryChannelsResult.Success mapFailure(QueryChannelsResult queryChannelsResult, Function1 function1) {
        Intrinsics.checkNotNullParameter(queryChannelsResult, "<this>");
        if (queryChannelsResult instanceof QueryChannelsResult.Success) {
            return (QueryChannelsResult.Success) queryChannelsResult;
        }
        if (queryChannelsResult instanceof QueryChannelsResult.Failure) {
            return new QueryChannelsResult.Success<>(function1.invoke(((QueryChannelsResult.Failure) queryChannelsResult).error));
        }
        throw new NoWhenBranchMatchedException();
    }
}
