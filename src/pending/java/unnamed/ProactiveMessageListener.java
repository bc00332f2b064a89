/*
 * Turns kit events into proactive-message tracking. Only ProactiveMessageChanged events are
 * handled. Sent, RepliedTo and Opened each become an action paired with the message's d and e
 * values, and a TrackProactiveEvent coroutine is then launched in the owner's scope. Other event
 * types and other proactive subtypes are dropped.
 */
package unnamed;

public final class ProactiveMessageListener implements EventListener
{
    public final ProactiveMessageTracker owner;

    public ProactiveMessageListener(final ProactiveMessageTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(final KitEvent event) {
        KotlinRuntime.checkParameter(event, "event");
        if (event instanceof KitEvent.ProactiveMessageChanged) {
            Trio<ProactiveMessageAction, String, Integer> trio = null;
            final ProactiveMessageEvent a = ((KitEvent.ProactiveMessageChanged)event).event;
            if (a instanceof ProactiveMessageEvent.Sent) {
                trio = new Trio<>(ProactiveMessageAction.SENT, ((ProactiveMessageEvent.Sent)a).message.d, ((ProactiveMessageEvent.Sent)a).message.e);
            }
            else if (a instanceof ProactiveMessageEvent.RepliedTo) {
                trio = new Trio<>(ProactiveMessageAction.REPLIED_TO, ((ProactiveMessageEvent.RepliedTo)a).message.d, ((ProactiveMessageEvent.RepliedTo)a).message.e);
            }
            else if (a instanceof ProactiveMessageEvent.Opened) {
                trio = new Trio<>(ProactiveMessageAction.OPENED, ((ProactiveMessageEvent.Opened)a).message.d, ((ProactiveMessageEvent.Opened)a).message.e);
            }
            // trio stays null for any other subtype, so nothing is launched.
            if (trio != null) {
                final ProactiveMessageAction action = trio.first;
                final String s = trio.second;
                final int i = trio.third;
                final ProactiveMessageTracker owner = this.owner;
                // launch does not wait: tracking runs in owner.scope and onEvent returns at once.
                CoroutineBuilders.launch(owner.scope, null, null, new TrackProactiveEvent(owner, s, action, i, null), 3);
            }
        }
    }
}
