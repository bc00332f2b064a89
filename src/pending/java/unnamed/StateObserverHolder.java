/*
 * Holds a snapshot observer built on the given executor, along with seven singleton filter
 * objects. observeReads checks its target and callback, then forwards to that observer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateObserverHolder {
    public final SnapshotObserver snapshotObserver;
    public final ApplyFilter applyFilter;
    public final ReadFilter readFilter;
    public final WriteFilter writeFilter;
    public final CommitFilter commitFilter;
    public final DisposeFilter disposeFilter;
    public final ScopeFilter scopeFilter;
    public final RemoveFilter removeFilter;

    public StateObserverHolder(ChangeExecutor executor) {
        // The executor passed in goes only to the snapshot observer; the filters are shared
        // singletons and ignore it.
        this.snapshotObserver = new SnapshotObserver(executor);
        this.applyFilter = ApplyFilter.INSTANCE;
        this.readFilter = ReadFilter.INSTANCE;
        this.writeFilter = WriteFilter.INSTANCE;
        this.commitFilter = CommitFilter.INSTANCE;
        this.disposeFilter = DisposeFilter.INSTANCE;
        this.scopeFilter = ScopeFilter.INSTANCE;
        this.removeFilter = RemoveFilter.INSTANCE;
    }

    /**
     * target and onChanged must be non-null. All three arguments are passed unchanged to
     * snapshotObserver.c.
     */
    public final <T extends ObserverScope> void observeReads(T target, Function1<? super T, Unit> onChanged, Function0<Unit> block) {
        Intrinsics.f(target, "target");
        Intrinsics.f(onChanged, "onChanged");
        this.snapshotObserver.c(target, onChanged, block);
    }
}
