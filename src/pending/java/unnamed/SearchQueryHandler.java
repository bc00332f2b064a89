/*
 * Handles a new query string for a PasswordFragment: applies a QueryUpdate built from it, then
 * refreshes the fragment and updates its views, in that order, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchQueryHandler extends LambdaBase implements Function1 {
    public final PasswordFragment viewModel;

    public SearchQueryHandler(PasswordFragment fragment) {
        super(1);
        this.viewModel = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Any argument that is not a String fails this cast.
        String query = (String) value;
        PasswordFragment fragment = this.viewModel;
        fragment.applyUpdate(new QueryUpdate(fragment, query));
        PasswordFragment.refresh(fragment);
        fragment.updateViews();
        return Unit.INSTANCE;
    }
}
