/*
 * Adapts the search list's load-more callback a() to a SearchViewModel. Each call first calls
 * c(null) on any stored load-more job. Then, if the current state can load more and neither
 * loading flag is set, it replaces the state with a copy built from the current one and launches a
 * LoadMoreTask in the view model's scope, keeping the new job. equals and hashCode both go through
 * a function reference to the view model's loadMore method.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import io.getstream.chat.android.ui.feature.search.list.SearchResultListView;

public final class LoadMoreListener implements SearchResultListView.a, FunctionAdapter {

    public final SearchViewModel viewModel;

    public LoadMoreListener(SearchViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public final void a() {
        kotlinx.coroutines.j job = viewModel.loadMoreJob;
        if (job != null) {
            job.c(null);
        }
        MutableLiveData<SearchViewModel.State> data = viewModel.state;
        Object value = data.getValue();
        Intrinsics.c(value);
        SearchViewModel.State lastResult = (SearchViewModel.State) value;

        // No new task starts when more results are unavailable or while a load or load-more is
        // still marked as running.
        if (lastResult.canLoadMore) {
            if (!lastResult.loading && !lastResult.loadingMore) {
                data.setValue(SearchViewModel.State.copy(lastResult, false, null, true, 15));

                LoadMoreTask block = new LoadMoreTask(viewModel, null);
                // The launched job is stored so that the next call can reach it through
                // loadMoreJob.
                viewModel.loadMoreJob = CoroutineBuilders.launch(viewModel.scope, null, null, block, 3);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Only objects that implement both the listener interface and FunctionAdapter are
        // compared, and only by their function delegates.
        boolean z = (obj instanceof SearchResultListView.a) && (obj instanceof FunctionAdapter);
        if (z) {
            final CallableFunction<?> functionDelegate = getFunctionDelegate();
            z = Intrinsics.a(functionDelegate, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return z;
    }

    @Override
    public final CallableFunction<?> getFunctionDelegate() {
        final int i = 0;
        // A new reference is built on each call, and hashCode uses the same reference.
        return new BoundFunctionRef(i, viewModel, SearchViewModel.class, "loadMore", "loadMore()V", i);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
