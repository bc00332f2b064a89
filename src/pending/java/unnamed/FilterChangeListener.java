/*
 * Reacts to a new channel filter by restarting the channel query held in a PaginationState. It
 * resets the exposed state and builds a request for the filter. It then asks the chat client for
 * query state in the view model's scope and replaces the running query job with a new one.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import io.getstream.chat.android.models.FilterObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterChangeListener extends LambdaBase implements Function1 {
    public final PaginationState viewModel;

    public FilterChangeListener(PaginationState paginationState) {
        super(1);
        this.viewModel = paginationState;
    }

    @Override
    public final Object invoke(Object o) {
        FilterObject it = (FilterObject) o;
        // A null filter does nothing, and Unit is still returned.
        if (it != null) {
            PaginationState paginationState = this.viewModel;
            // The state is reset before the new query starts, so observers do not keep showing
            // results from the old filter in the meantime.
            paginationState.mutableState.setValue(PaginationState.initialState);
            NextPageRequest request = new NextPageRequest(it, 0, paginationState.limit, paginationState.sorter, paginationState.page, paginationState.pageSize, 2);
            ChatClient chatClient = paginationState.chatClient;
            ChannelsPagination handlerFactory = paginationState.eventHandlerFactory;
            CoroutineScope coroutineScope = ViewModelKt.getViewModelScope(paginationState);
            Intrinsics.f(chatClient, "<this>");
            Intrinsics.f(handlerFactory, "chatEventHandlerFactory");
            Intrinsics.f(coroutineScope, "coroutineScope");
            LogDispatcher logDispatcher = LogDispatcher.INSTANCE;
            if (LogDispatcher.validator.isLoggable(2, "Chat:Client-StatePlugin")) {
                LogDispatcher.logger.log(2, "Chat:Client-StatePlugin", "[queryChannelsAsState] request: " + request, null);
            }
            // loadingState is replaced on every filter change and is tied to the view model scope.
            paginationState.loadingState = ChatClientStates.resolveState(chatClient, coroutineScope, new QueryChannelsStateContinuation(chatClient, coroutineScope, request, handlerFactory, null));
            // Cancel the previous query before starting a new one.
            kotlinx.coroutines.j previousJob = paginationState.queryJob;
            if (previousJob != null) {
                previousJob.c(null);
            }
            kotlinx.coroutines.i parentJob = StateFlowUtils.getJob(ViewModelKt.getViewModelScope(paginationState).getCoroutineContext());
            // The new job is built from the view model scope's job and stored in queryJob before
            // the coroutine starts, so the next filter change finds it and cancels it.
            RootJob jobScope = new RootJob(parentJob);
            paginationState.queryJob = jobScope;
            CoroutineBuilders.startCoroutineLazy(ViewModelKt.getViewModelScope(paginationState), jobScope, null, new QueryJobBlock(paginationState, jobScope, null), 2);
        }
        return Unit.INSTANCE;
    }
}
