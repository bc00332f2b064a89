/*
 * Zero-argument function that builds a new Results.PairResult from the first and second values of
 * the stored Requests.ValuePair on every invoke call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PairSupplier extends Lambda implements Function0 {
    public final Requests.ValuePair source;

    public PairSupplier(Requests.ValuePair pair) {
        super(0);
        this.source = pair;
    }

    @Override
    public final Object invoke() {
        Requests.ValuePair pair = this.source;
        return new Results.PairResult(pair.first, pair.second);
    }
}
