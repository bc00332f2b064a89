/*
 * Immutable set of a p10 state and five callbacks, filled from a mutable Builder. The Builder
 * starts from the shared handler instances, a linkFilter that rejects every string, and new
 * p10(0); callers change its fields or call updateState, then pass it to the constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArticleViewState {
    public final p10 state;
    public final Function1<yk8, Unit> onArticleEvent;
    public final Function1<zendesk.ui.android.conversation.articleviewer.articleheader.b.a, Unit> onHeaderAction;
    public final Function1<String, Boolean> linkFilter;
    public final Function0<Unit> onRetry;
    public final Function1<q00, Unit> onSubmit;

    public static final class Builder {
        public p10 state;
        public Function1<? super yk8, Unit> onArticleEvent;
        public Function1<? super zendesk.ui.android.conversation.articleviewer.articleheader.b.a, Unit> onHeaderAction;
        public Function1<? super String, Boolean> linkFilter;
        public Function0<Unit> onRetry;
        public Function1<? super q00, Unit> onSubmit;

        /**
         * Replaces state with whatever stateUpdate returns for the current state; a result that is
         * not a p10 throws ClassCastException.
         */
        public final void updateState(Function1 stateUpdate) {
            state = (p10) stateUpdate.invoke(state);
        }

        public Builder() {
            onArticleEvent = NoOpStateHandler.INSTANCE;
            onHeaderAction = NoOpHeaderActionHandler.INSTANCE;
            linkFilter = AlwaysFalseValidator.INSTANCE;
            onRetry = NoOpClickHandler.INSTANCE;
            onSubmit = NoOpEventHandler.INSTANCE;
            state = new p10(0);
        }
    }

    /**
     * Copies only onArticleEvent, linkFilter and state; onHeaderAction, onRetry and onSubmit come
     * back as the Builder's default instances.
     */
    public final Builder toBuilder() {
        Builder builder = new Builder();
        builder.onArticleEvent = onArticleEvent;
        builder.linkFilter = linkFilter;
        builder.state = state;
        return builder;
    }

    public ArticleViewState() {
        this(new Builder());
    }

    /**
     * The casts only narrow the Builder's wildcard types and are unchecked, so no runtime check
     * happens here; each field takes the Builder's reference as is.
     */
    public ArticleViewState(Builder builder) {
        onArticleEvent = (Function1<yk8, Unit>) builder.onArticleEvent;
        onHeaderAction = (Function1<zendesk.ui.android.conversation.articleviewer.articleheader.b.a, Unit>) builder.onHeaderAction;
        linkFilter = (Function1<String, Boolean>) builder.linkFilter;
        onRetry = builder.onRetry;
        onSubmit = (Function1<q00, Unit>) builder.onSubmit;
        state = builder.state;
    }

}
