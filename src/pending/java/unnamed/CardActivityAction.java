/*
 * A one-argument callback that takes a fragment activity and posts a card runnable, built from the
 * stored account fragment and card, onto that activity's UI thread.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.quavora.veryable.models.vault.cards.Card;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CardActivityAction extends LambdaBase implements Function1 {
    public final Card card;
    public final AccountFragment owner;

    public CardActivityAction(AccountFragment accountFragment, Card card) {
        super(1);
        this.owner = accountFragment;
        this.card = card;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to FragmentActivity; a null fails the check below, which reports
        // the parameter name.
        Activity activity = (FragmentActivity) obj;
        Intrinsics.checkNotNullParameter(activity, "atv");
        activity.runOnUiThread(new CardActionRunnable(2, this.owner, this.card));
        return Unit.INSTANCE;
    }
}
