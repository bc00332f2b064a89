/*
 * Forwards start, stop and destroy to every target in a set whose entries are weak keys, so the
 * set does not keep targets alive. Each callback loops over the result of
 * CollectionSnapshots.copyOf rather than over the live set, and calls the same method on each
 * target.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverSet implements LifecycleListener {
  public final Set<Target<?>> disposables;

  public LifecycleObserverSet() {
    // newSetFromMap over a WeakHashMap gives set semantics with weak keys: adding a target twice
    // keeps one entry, and a target that is no longer strongly reachable drops out.
    this.disposables = Collections.newSetFromMap(new WeakHashMap());
  }

  @Override
  public final void onDestroy() {
    Iterable iterable = CollectionSnapshots.copyOf((Set) disposables);

    for (Object disposable : iterable) {
      ((Target) disposable).onDestroy();
    }
  }

  @Override
  public final void onStart() {
    Iterable iterable = CollectionSnapshots.copyOf((Set) disposables);

    for (Object disposable : iterable) {
      ((Target) disposable).onStart();
    }
  }

  @Override
  public final void onStop() {
    Iterable iterable = CollectionSnapshots.copyOf((Set) disposables);

    for (Object disposable : iterable) {
      ((Target) disposable).onStop();
    }
  }
}
