/*
 * Chat event handler holding six pieces of state, each created with a starting value. Index and
 * count start at 0 and loading at false. Items and selected start from EmptyList.a, and result
 * from MapMerger.empty(). Each backing state is also exposed through a public field, and the
 * getters return the result and selected states.
 */
package unnamed;

public final class ViewModelStateHolder implements ChatEventHandler {

    public MutableStateValue items;
    public MutableStateValue loading;
    public MutableStateValue2 indexState;
    public MutableStateValue2 countState;
    public MutableStateValue2 loadingState;
    public MutableStateValue2 itemsState;
    public MutableStateValue2 selectedState;
    public MutableStateValue2 resultState;

    public final MutableStateValue index;
    public final MutableStateValue count;
    public final MutableStateValue selected;
    public final MutableStateValue result;

    public ViewModelStateHolder() {
        indexState = CoroutineScopeFactory.create(0);
        countState = CoroutineScopeFactory.create(0);
        loadingState = CoroutineScopeFactory.create(false);
        itemsState = CoroutineScopeFactory.create(EmptyList.a);
        selectedState = CoroutineScopeFactory.create(EmptyList.a);
        resultState = CoroutineScopeFactory.create(MapMerger.empty());

        // The public fields refer to the same objects as the backing states, so a change made
        // through either one is seen through both.
        index = indexState;
        Intrinsics.c(index);
        count = countState;
        Intrinsics.c(count);
        items = itemsState;
        Intrinsics.c(itemsState);
        selected = selectedState;
        Intrinsics.c(selected);
        loading = loadingState;
        Intrinsics.c(loadingState);
        result = resultState;
        Intrinsics.c(result);
    }

    @Override
    public final MutableStateValue getResult() {
        return this.result;
    }

    @Override
    public final MutableStateValue getSelected() {
        return this.selected;
    }
}
