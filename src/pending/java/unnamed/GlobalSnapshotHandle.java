/*
 * The global snapshot: a mutable snapshot whose write observer comes from the registered global
 * write observers, and which refuses direct apply and nested activation. Requests for a nested
 * snapshot create a new one through Snapshots.takeNewGlobalSnapshot, using factories that take an
 * id from the shared counter under Snapshots.lock and build a mutable or read-only snapshot.
 * Disposing releases the pinning handle once. Changes move forward through advanceGlobalSnapshot,
 * which notifyObjectsInitialized calls.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlobalSnapshotHandle extends MutableSnapshot {
  public GlobalSnapshotHandle(int id, SnapshotIdSet invalid) {
    // The read observer is null, and the write observer is chosen once, when this snapshot is
    // built.
    super(id, invalid, null, GlobalSnapshotHandle.selectFunction());
  }

  // Uses the only global write observer directly, or one that forwards to all of them.
  private static final Function1 selectFunction() {
    // The observer list is read under Snapshots.lock, the same lock the nested factories hold
    // while taking ids.
    synchronized (Snapshots.lock) {
      List observers = Snapshots.globalWriteObservers;

      Function1 function = (Function1) (IterableUtils.singleOrNull(observers));
      // singleOrNull gives null both for an empty list and for a list of two or more, so both
      // cases get a merged observer; with an empty list the merged observer calls nothing.
      if (function == null) {
        function = new MergedWriteObserver(observers);
      }

      return function;
    }
  }

  @Override
  public final MutableSnapshot takeNestedMutableSnapshot(Function1<Object, Unit> readObserver, Function1<Object, Unit> writeObserver) {
    NestedMutableSnapshotFactory factory = new NestedMutableSnapshotFactory(readObserver, writeObserver);
    Snapshots.Companion companion = Snapshots.COMPANION;
    // The factory builds the new snapshot inside takeNewGlobalSnapshot, which hands it the invalid
    // set; this object is not made its parent.
    return ((MutableSnapshot) (Snapshot) (Snapshots.takeNewGlobalSnapshot(new SnapshotCreator((Function1) factory))));
  }

  @Override
  public final void dispose() {
    synchronized (Snapshots.lock) {
      int handle = this.pinningHandle;
      // A negative handle means the pin is already released, so a second dispose does nothing.
      if (handle >= 0) {
        Snapshots.releasePinningLocked(handle);
        this.pinningHandle = -1;
      }

      Unit value = Unit.INSTANCE;
    }
  }

  @Override
  public final void nestedActivated() {
    // The global snapshot keeps no nested-child count, so both activation hooks fail.
    SnapshotErrors.reportUnsupported();
    throw null;
  }

  @Override
  public final void nestedDeactivated() {
    SnapshotErrors.reportUnsupported();
    throw null;
  }

  @Override
  public final void notifyObjectsInitialized() {
    Snapshots.advanceGlobalSnapshot();
  }

  @Override
  public final Snapshot takeNestedSnapshot(Function1<Object, Unit> observer) {
    NestedSnapshotFactory factory = new NestedSnapshotFactory(observer);
    Snapshots.Companion companion = Snapshots.COMPANION;
    return (Snapshot) Snapshots.takeNewGlobalSnapshot(new SnapshotCreator((Function1) factory));
  }

  @Override
  public final SnapshotApplyResult apply() {
    // The message points callers to advanceGlobalSnapshot, the only way the global state moves
    // forward here.
    throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot".toString());
  }

  /**
   * Sends one written object to each observer in list order.
   */
  public static final class MergedWriteObserver extends LambdaBase implements Function1 {
    public final List<Function1<Object, Unit>> observers;

    public MergedWriteObserver(List<? extends Function1<Object, Unit>> list) {
      super(1);
      observers = (List<Function1<Object, Unit>>) (List) list;
    }

    @Override
    public final Object invoke(Object o) {
      List<Function1<Object, Unit>> list = observers;
      int size = list.size();
      for (int i = 0; i < size; i++) {
        list.get(i).invoke(o);
      }
      return Unit.INSTANCE;
    }
  }

  /**
   * Builds a nested mutable snapshot from the invalid set it is given. The post-increment returns
   * the current counter and advances it: a counter of 7 gives id 7 and leaves 8.
   */
  public static final class NestedMutableSnapshotFactory extends LambdaBase implements Function1 {
    public final Function1<Object, Unit> readObserver;
    public final Function1<Object, Unit> writeObserver;

    public NestedMutableSnapshotFactory(Function1<Object, Unit> readObserver, Function1<Object, Unit> writeObserver) {
      super(1);
      this.readObserver = readObserver;
      this.writeObserver = writeObserver;
    }

    @Override
    public final Object invoke(Object o) {
      SnapshotIdSet invalid = (SnapshotIdSet) o;
      int handle;
      synchronized (Snapshots.lock) {
        handle = Snapshots.nextSnapshotId++;
      }
      Function1<Object, Unit> readObserver = this.readObserver;
      Function1<Object, Unit> writeObserver = this.writeObserver;
      return new MutableSnapshot(handle, invalid, readObserver, writeObserver);
    }
  }

  /**
   * Same as the factory above, but builds a read-only snapshot with only a read observer.
   */
  public static final class NestedSnapshotFactory extends LambdaBase implements Function1 {
    public final Function1<Object, Unit> readObserver;

    public NestedSnapshotFactory(Function1<Object, Unit> readObserver) {
      super(1);
      this.readObserver = readObserver;
    }

    @Override
    public final Object invoke(Object o) {
      SnapshotIdSet invalid = (SnapshotIdSet) o;
      int handle;
      synchronized (Snapshots.lock) {
        handle = Snapshots.nextSnapshotId++;
      }
      Function1<Object, Unit> readObserver = this.readObserver;
      return new ReadonlySnapshot(handle, invalid, readObserver);
    }
  }
}
