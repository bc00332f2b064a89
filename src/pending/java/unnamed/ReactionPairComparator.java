/*
 * Two-argument function that compares the b values of two Pairs with the reactionComparator from
 * the reactions view's style. The reactions view supplies that style each time a comparison runs.
 */
package unnamed;

import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class ReactionPairComparator extends LambdaBase implements Function2 {

    public final ViewReactionsView reactionsView;

    public ReactionPairComparator(ViewReactionsView reactionsView) {
        super(2);
        this.reactionsView = reactionsView;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Pair pair = (Pair) a;
        Pair pair2 = (Pair) b;
        ReactionsViewStyle reactionsViewStyle = this.reactionsView.reactionsViewStyle;
        // The style must be set before any comparison. When it is null, the call ends by throwing
        // instead of returning a result.
        if (reactionsViewStyle != null) {
            return reactionsViewStyle.reactionComparator.compare(pair.b, pair2.b);
        } else {
            Intrinsics.n("reactionsViewStyle");
            throw null;
        }
    }
}
