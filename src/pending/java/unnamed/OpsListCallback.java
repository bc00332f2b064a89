/*
 * Receives an optional list for the ops list fragment. A non-null list, even an empty one, is
 * stored on the view model, sets shouldFetch and shows the items. A null list shows the empty
 * state instead.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpsListCallback extends LambdaBase implements Function1 {
    public final OpsListFragment owner;

    public OpsListCallback(OpsListFragment f) {
        super(1);
        this.owner = f;
    }

    @Override
    public final Object invoke(Object value) {
        List items = (List) value;
        OpsListFragment fragment = this.owner;
        if (items != null) {
            OpsListViewModel viewModel = fragment.getViewModel();
            viewModel.items = items;
            // shouldFetch is set only on the non-null path; the empty-state path leaves it
            // unchanged.
            fragment.shouldFetch = true;
            OpsListFragment.access$showItems(fragment);
        } else {
            OpsListFragment.access$showEmptyState(fragment);
        }

        return Unit.INSTANCE;
    }
}
