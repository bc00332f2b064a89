/*
 * Copies host lifecycle events into a navigation host: each event's target state is stored on the
 * host and, once a graph is set, given to every back stack entry, which then recomputes its own
 * state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Iterator;

public final class LifecycleStateObserver implements LifecycleEventObserver {
   public final NavControllerHost host;

   public LifecycleStateObserver(NavControllerHost host) {
      this.host = host;
   }

   @Override // androidx.lifecycle.LifecycleEventObserver
   public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
      NavControllerHost host = this.host;
      NullChecks.checkParameter(host, "this$0");
      NullChecks.checkParameter(lifecycleOwner, "<anonymous parameter 0>");
      NullChecks.checkParameter(event, "event");
      host.hostLifecycleState = event.getTargetState();
      // With no graph set, only the host state is recorded and the back stack entries are left
      // alone.
      if (host.graph != null) {
         Iterator<NavBackStackEntryArgs> it = host.backStack.iterator();
         while (it.hasNext()) {
            NavBackStackEntryArgs next = it.next();
            // getClass() makes a null entry fail with NullPointerException before its state is
            // touched.
            next.getClass();
            next.lifecycleState = event.getTargetState();
            next.updateState();
         }
      }
   }
}
