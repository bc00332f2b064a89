/*
 * Holds one observable timer state, created with a packed long of zero and a structural equality
 * policy.
 */
package unnamed;

public final class DelayedStateStore implements StateStore {

    public final ObservableState timerState;

    public DelayedStateStore(ValueSource<SourceItem> source) {
        this.timerState = StateFactory.mutableStateOf(new PackedLong(0L), EqualityPolicy.STRUCTURAL);
    }
}
