/*
 * Stateless single-argument lambda, shared as INSTANCE, that maps a regex match to its matched
 * text with an underscore in front; a match of "Name" gives "_Name".
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class PrefixUnderscore extends LambdaBase implements Function1 {
    public static final PrefixUnderscore INSTANCE = new PrefixUnderscore(1);

    public PrefixUnderscore(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        MatchResult it = (MatchResult) obj;
        Intrinsics.f(it, "it");
        return "_".concat(it.getValue());
    }
}
