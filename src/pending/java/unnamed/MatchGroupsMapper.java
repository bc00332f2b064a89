/*
 * Stateless function that casts its argument to kotlin.text.MatchResult and returns the result of
 * calling b on it. INSTANCE is a shared, field-free singleton.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class MatchGroupsMapper extends LambdaBase implements Function1 {
    public static final MatchGroupsMapper INSTANCE = new MatchGroupsMapper(1);

    public MatchGroupsMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object v) {
        // A non-MatchResult argument throws ClassCastException here.
        MatchResult match = (MatchResult) v;
        Intrinsics.f(match, "it");
        return match.b();
    }
}
