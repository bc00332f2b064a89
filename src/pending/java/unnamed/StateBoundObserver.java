/*
 * Adds one observer to a registry and removes it again as a lifecycle crosses a given state.
 * Reaching minState adds it, falling below minState removes it, and destruction removes it through
 * removeObserver. The registry's invalidate callback runs after each add or remove caused by a
 * state change.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StateBoundObserver implements LifecycleEventObserver {
   public final ObserverRegistry registry;
   public final Lifecycle.State minState;
   public final StateObserver observer;
   
   
   public StateBoundObserver(ObserverRegistry registry, Lifecycle.State minState, StateObserver observer){
      this.registry = registry;
      this.minState = minState;
      this.observer = observer;
   }
   
   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      ObserverRegistry registry = this.registry;
      
      // Example: with minState STARTED, ON_START adds the observer and ON_STOP removes it.
      if (event == Lifecycle.Event.upTo(this.minState)) {
         registry.observers.add(this.observer);
         registry.invalidateCallback.run();
      } else {
         // This check comes before downFrom, so with minState CREATED the ON_DESTROY event takes
         // this path and the invalidate callback does not run.
         if (event == Lifecycle.Event.ON_DESTROY) {
            registry.removeObserver(this.observer);
            return;
         }
         
         if (event == Lifecycle.Event.downFrom(this.minState)) {
            registry.observers.remove(this.observer);
            registry.invalidateCallback.run();
         }
      }
   }
}
