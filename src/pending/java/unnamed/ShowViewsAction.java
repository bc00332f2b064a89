/*
 * When invoked, reveals the loaded result in a ViewStateHolder. It makes the content view fully
 * opaque, sets the placeholder to GONE so it takes no layout space, and makes the result view
 * visible.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowViewsAction extends Lambda implements Function0<Unit> {
    public final ViewStateHolder<Object> state;

    public ShowViewsAction(ViewStateHolder<Object> holder) {
        super(0);
        this.state = holder;
    }

    @Override
    public final Unit invoke() {
        ViewStateHolder<Object> state = this.state;
        state.contentView.setAlpha(1.0F);
        View placeholderView = state.placeholderView;
        placeholderView.setVisibility(View.GONE);
        View resultView = state.resultView;
        resultView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
