/*
 * Holds a view host with lists of shared values and listeners. Its static registerSharedValue
 * subscribes a fresh SharedValueObserver under a shared value's id in ConstraintLayout's global
 * shared-values store.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class ConstraintSharedValuesRegistry {
   public HashSet<View> views;
   public final ViewHost host;
   public final ArrayList<SharedValue> children = new ArrayList<>();
   public final ArrayList<SharedValue.Listener> listeners = new ArrayList<>();
   public ArrayList<SharedValue.Listener> pendingListeners;
   private static final ArrayList<SharedValueObserver> registeredObservers = new ArrayList<>();

   public ConstraintSharedValuesRegistry(ViewHost host) {
      this.host = host;
   }

   public static void registerSharedValue(SharedValue sharedValue) {
      SharedValueStore store = ConstraintLayout.getSharedValues();
      int id = sharedValue.id;
      SharedValueObserver observer = new SharedValueObserver();
      HashMap<Integer, HashSet<WeakReference<Object>>> listenersById = store.listeners;
      HashSet set = listenersById.get(id);
      // The first registration for an id creates its weak-reference set; later calls add to that
      // same set, and each call adds a new observer even when the id is already registered.
      if (set == null) {
         set = new HashSet<>();
         listenersById.put(id, set);
      }
      // The store holds the observer only through a weak reference, so a strong reference is
      // kept here as well.
      registeredObservers.add(observer);
      set.add(new WeakReference<>(observer));
   }
}
