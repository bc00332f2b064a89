/*
 * Wraps a chat event listener so that it sees only events for one channel. onEvent sorts each
 * event by type. Channel, member, message, notification, reaction, typing, ban and watching events
 * carry a cid, which is compared with the tracked channel's cid, and the event is forwarded only
 * on a match. Connection, health, error and user-wide events are dropped without any comparison,
 * and a type outside both lists throws. No state is kept between events, so calls need no
 * particular order.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class EventFilteringListener implements ChatEventListener {
    /**
     * Its cid is read afresh on every onEvent call and is the value each event is compared with.
     */
    public final ChannelIdentifier channelIdentifier;
    /**
     * Receives only matching events; the constructor takes a SubscribingEventListener but stores
     * it as the plain listener type.
     */
    public final ChatEventListener listener;

    public EventFilteringListener(ChannelIdentifier channelIdentifier, SubscribingEventListener subscribingEventListener) {
        this.channelIdentifier = channelIdentifier;
        this.listener = subscribingEventListener;
    }

    @Override // unnamed.ChatEventListener
    public final void onEvent(BaseEvent baseEvent) {
        // Both fields and the event are null-checked first, so a null event throws before any type
        // test.
        ChannelIdentifier channelIdentifier = this.channelIdentifier;
        Intrinsics.checkNotNullParameter(channelIdentifier, "");
        ChatEventListener chatEventListener = this.listener;
        Intrinsics.checkNotNullParameter(chatEventListener, "$listener");
        Intrinsics.checkNotNullParameter(baseEvent, "event");
        boolean isChannelDeleted = baseEvent instanceof ChannelDeletedEvent;
        // Example: with a tracked cid of messaging:general, a NewMessageEvent whose cid is
        // messaging:general is forwarded. The same event with messaging:random is dropped, and a
        // HealthEvent is dropped without comparing anything.
        String cid = channelIdentifier.cid;
        boolean areEqual;
        // Each branch reads the cid of its own event type. Intrinsics.areEqual is null-safe, so a
        // null event cid matches only when the tracked cid is also null.
        if (isChannelDeleted) {
            areEqual = Intrinsics.areEqual(((ChannelDeletedEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof ChannelHiddenEvent) {
            areEqual = Intrinsics.areEqual(((ChannelHiddenEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof ChannelTruncatedEvent) {
            areEqual = Intrinsics.areEqual(((ChannelTruncatedEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof ChannelUpdatedEvent) {
            areEqual = Intrinsics.areEqual(((ChannelUpdatedEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof ChannelUpdatedByUserEvent) {
            areEqual = Intrinsics.areEqual(((ChannelUpdatedByUserEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof ChannelVisibleEvent) {
            areEqual = Intrinsics.areEqual(((ChannelVisibleEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof MemberAddedEvent) {
            areEqual = Intrinsics.areEqual(((MemberAddedEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof MemberRemovedEvent) {
            areEqual = Intrinsics.areEqual(((MemberRemovedEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof MemberUpdatedEvent) {
            areEqual = Intrinsics.areEqual(((MemberUpdatedEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof MessageDeletedEvent) {
            areEqual = Intrinsics.areEqual(((MessageDeletedEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof MessageReadEvent) {
            areEqual = Intrinsics.areEqual(((MessageReadEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof MessageUpdatedEvent) {
            areEqual = Intrinsics.areEqual(((MessageUpdatedEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof NewMessageEvent) {
            areEqual = Intrinsics.areEqual(((NewMessageEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof NotificationAddedToChannelEvent) {
            areEqual = Intrinsics.areEqual(((NotificationAddedToChannelEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof NotificationChannelDeletedEvent) {
            areEqual = Intrinsics.areEqual(((NotificationChannelDeletedEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof NotificationChannelTruncatedEvent) {
            areEqual = Intrinsics.areEqual(((NotificationChannelTruncatedEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof InviteAcceptedEvent) {
            areEqual = Intrinsics.areEqual(((InviteAcceptedEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof NotificationInviteRejectedEvent) {
            areEqual = Intrinsics.areEqual(((NotificationInviteRejectedEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof NotificationInvitedEvent) {
            areEqual = Intrinsics.areEqual(((NotificationInvitedEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof NotificationMarkReadEvent) {
            areEqual = Intrinsics.areEqual(((NotificationMarkReadEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof NotificationMarkUnreadEvent) {
            areEqual = Intrinsics.areEqual(((NotificationMarkUnreadEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof NotificationMessageNewEvent) {
            areEqual = Intrinsics.areEqual(((NotificationMessageNewEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof NotificationRemovedFromChannelEvent) {
            areEqual = Intrinsics.areEqual(((NotificationRemovedFromChannelEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof ReactionDeletedEvent) {
            areEqual = Intrinsics.areEqual(((ReactionDeletedEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof ReactionNewEvent) {
            areEqual = Intrinsics.areEqual(((ReactionNewEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof ReactionUpdateEvent) {
            areEqual = Intrinsics.areEqual(((ReactionUpdateEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof TypingStartEvent) {
            areEqual = Intrinsics.areEqual(((TypingStartEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof TypingStopEvent) {
            areEqual = Intrinsics.areEqual(((TypingStopEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof ChannelUserBannedEvent) {
            areEqual = Intrinsics.areEqual(((ChannelUserBannedEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof UserStartWatchingEvent) {
            areEqual = Intrinsics.areEqual(((UserStartWatchingEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof UserStopWatchingEvent) {
            areEqual = Intrinsics.areEqual(((UserStopWatchingEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof ChannelUserUnbannedEvent) {
            areEqual = Intrinsics.areEqual(((ChannelUserUnbannedEvent) baseEvent).cid, cid);
        } else if (baseEvent instanceof UnknownEvent) {
            // UnknownEvent has no typed cid, so one value from its raw data map is compared
            // instead; a null value matches only a null tracked cid.
            areEqual = Intrinsics.areEqual(((UnknownEvent) baseEvent).rawData.get(""), cid);
        } else {
            // Events that carry no channel are ignored; any other type is an unexpected branch.
            if (!(baseEvent instanceof HealthEvent) && !(baseEvent instanceof NotificationChannelMutesUpdatedEvent) && !(baseEvent instanceof NotificationMutesUpdatedEvent) && !(baseEvent instanceof GlobalUserBannedEvent) && !(baseEvent instanceof UserDeletedEvent) && !(baseEvent instanceof UserPresenceChangedEvent) && !(baseEvent instanceof GlobalUserUnbannedEvent) && !(baseEvent instanceof UserUpdatedEvent) && !(baseEvent instanceof ConnectedEvent) && !(baseEvent instanceof ConnectionErrorEvent) && !(baseEvent instanceof ConnectingEvent) && !(baseEvent instanceof DisconnectedEvent) && !(baseEvent instanceof ErrorEvent) && !(baseEvent instanceof MarkAllReadEvent)) {
                // The exception leaves onEvent, so it reaches whoever dispatched the event, and
                // the wrapped listener is not called.
                throw new NoWhenBranchMatchedException();
            }
            return;
        }
        // On a match, the same event object is forwarded unchanged.
        if (areEqual) {
            chatEventListener.onEvent(baseEvent);
        }
    }
}
