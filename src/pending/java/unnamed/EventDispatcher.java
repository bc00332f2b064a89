/*
 * Holds an analytics dispatcher together with a lock object and a bounded queue of at most 512
 * pending analytics events.
 */
package unnamed;

import java.util.concurrent.ArrayBlockingQueue;

public final class EventDispatcher {

   public final AnalyticsDispatcher dispatcher;

   public final Object lock = new Object();

   public final ArrayBlockingQueue<AnalyticsEvent> queue = new ArrayBlockingQueue<>(512);

   public EventDispatcher(AnalyticsDispatcher dispatcher) {
      this.dispatcher = dispatcher;
   }
}
