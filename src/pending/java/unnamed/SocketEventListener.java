/*
 * Pushes each incoming socket event into the collector's event flow and logs the outcome. On
 * success it logs, at level 1, the event type and the processed count against the incoming count.
 * On failure it logs the event at level 5. Only a successful tryEmit advances the processed
 * counter.
 */
package unnamed;

public final class SocketEventListener implements SocketListener {
  public final SocketEventCollector owner;

  public SocketEventListener(SocketEventCollector owner) {
    this.owner = owner;
  }

  @Override
  public final void onEvent(ChatEvent event) {
    SocketEventCollector collector = owner;
    Intrinsics.checkNotNullParameter(collector, "this$0");
    Intrinsics.checkNotNullParameter(event, "event");

    if (collector.eventFlow.tryEmit(event)) {
      int incomingEventsCounter = collector.incomingEventsCounter.get();
      // The processed count is incremented here, while the incoming count is only read.
      int processedEventsCounter = collector.processedEventsCounter.incrementAndGet();

      // 3 processed of 4 incoming gives 0.75; with an incoming count of 0 the double division
      // gives Infinity instead of throwing.
      double progress = (double) processedEventsCounter / incomingEventsCounter;

      LoggerFactory loggerFactory = LoggerFactory.INSTANCE;
      // The message is built only when this level is loggable for the tag.
      if (LoggerFactory.logValidator.isLoggable(1, "Chat:SocketEvent")) {
        LoggerFactory.logger.log(1, "Chat:SocketEvent",
            MessagingHelpers.concatWithInt("[onSocketEventReceived] event.type: ", LocalBroadcastHelper.eventTypeOf(event), "; ", processedEventsCounter, " => ")
                .append(incomingEventsCounter).append(" (").append(progress).append(")").toString(), null);
      }
    }
    else {
      LoggerFactory loggerFactory = LoggerFactory.INSTANCE;

      if (LoggerFactory.logValidator.isLoggable(5, "Chat:SocketEvent")) {
        LoggerFactory.logger.log(5, "Chat:SocketEvent", (("[onSocketEventReceived] failed to emit socket event: " + event)), null);
      }
    }
  }
}
