/*
 * Tells RecyclerView's DiffUtil how to compare chat list entries of type ItemData. Identity rests
 * on id() alone, and content equality is checked per subtype: message entries are compared field
 * by field, stopping at the first difference. getChangePayload turns message differences into an
 * ItemState of per-field change flags so the view can update only what changed, and it returns
 * null for other subtypes.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class MessageDiffCallback extends DiffUtil.ItemCallback {
    /**
     * The class has no fields, so a single shared instance can be reused.
     */
    public static final MessageDiffCallback INSTANCE = new MessageDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        ItemData oldItem = (ItemData) oldObject;
        ItemData newItem = (ItemData) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        boolean eq;
        if (oldItem instanceof ItemData.MessageItem) {
            // DiffUtil calls this only for pairs that areItemsTheSame accepted; the new entry must
            // still be a MessageItem or this cast throws.
            ItemData.MessageItem newEntry = (ItemData.MessageItem) newItem;
            ItemData.MessageItem oldEntry = (ItemData.MessageItem) oldItem;
            Message oldMessage = oldEntry.message;
            Message newMessage = newEntry.message;

            // Checks run in a fixed order: text, reply text, reaction scores, reaction groups,
            // attachments, reply count, sync status, deletion time, position, reaction count,
            // thread mode, extra data, pinned, user, mentioned users, footer. Any mismatch falls
            // through to return false.
            eq = Intrinsics.areEqual(oldMessage.getText(), newMessage.getText());
            if (eq) {
                Message oldReply = oldMessage.getReplyTo();
                Message newReply = newMessage.getReplyTo();
                // A missing reply on either side compares as null, so two messages without replies
                // match at this step.
                eq = Intrinsics.areEqual(oldReply != null ? oldReply.getText() : null, newReply != null ? newReply.getText() : null);
                if (eq) {

                    eq = Intrinsics.areEqual(oldMessage.getReactionScores(), newMessage.getReactionScores());
                    if (eq) {

                        eq = Intrinsics.areEqual(oldMessage.getReactionGroups(), newMessage.getReactionGroups());
                        if (eq) {

                            eq = Intrinsics.areEqual(oldMessage.getAttachments(), newMessage.getAttachments());
                            if (eq) {
                                int count = oldMessage.getReplyCount();
                                if (count == newMessage.getReplyCount()) {

                                    eq = oldMessage.getSyncStatus() == newMessage.getSyncStatus();
                                    if (eq) {

                                        eq = Intrinsics.areEqual(oldMessage.getDeletedAt(), newMessage.getDeletedAt());
                                        if (eq) {

                                            // position and the two values compared next come from
                                            // the list entry, not from the message.
                                            eq = Intrinsics.areEqual(oldEntry.position, newEntry.position);
                                            if (eq) {
                                                if (oldEntry.reactionCount == newEntry.reactionCount) {
                                                    if (oldEntry.threadMode == newEntry.threadMode) {

                                                        eq = Intrinsics.areEqual(oldMessage.getExtraData(), newMessage.getExtraData());
                                                        if (eq) {

                                                            eq = oldMessage.getPinned() == newMessage.getPinned();
                                                            if (eq) {

                                                                eq = Intrinsics.areEqual(oldMessage.getUser(), newMessage.getUser());
                                                                if (eq) {

                                                                    eq = Intrinsics.areEqual(oldMessage.getMentionedUsers(), newMessage.getMentionedUsers());
                                                                    if (eq) {
                                                                        // This footer check comes last; reaching it means
                                                                        // every earlier field matched.
                                                                        return oldEntry.showFooter == newEntry.showFooter;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            return false;
        } else {
            if (oldItem instanceof ItemData.DateSeparator) {
                ItemData.DateSeparator oldSeparator = (ItemData.DateSeparator) oldItem;
                // A new item of another type is read as having a null date.
                ItemData.DateSeparator newSeparator = newItem instanceof ItemData.DateSeparator ? (ItemData.DateSeparator) newItem : null;
                Object newDate = newSeparator != null ? newSeparator.date : null;

                return Intrinsics.areEqual(oldSeparator.date, newDate);
            }

            if (oldItem instanceof ItemData.TypingIndicator) {
                // Compared with the item's own equals against the new item, or against null when
                // the new item is another type.
                return Intrinsics.areEqual(oldItem, newItem instanceof ItemData.TypingIndicator ? (ItemData.TypingIndicator) newItem : null);
            }

            // StaticItem entries skip every check below and reach the final return true.
            if (!(oldItem instanceof ItemData.StaticItem)) {
                if (oldItem instanceof ItemData.TypingUsers) {
                    Iterable<User> oldUsers = ((ItemData.TypingUsers) oldItem).users;
                    // Typing users compare by their id lists in order, so [a, b] against [b, a]
                    // counts as changed.
                    List oldIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(oldUsers, 10));
                    for (User user : oldUsers) {
                        oldIds.add(user.getId());
                    }

                    Object newIds = null;
                    ItemData.TypingUsers newTyping = newItem instanceof ItemData.TypingUsers ? (ItemData.TypingUsers) newItem : null;
                    if (newTyping != null) {
                        // A null users list on the new item leaves newIds null, so the comparison
                        // with the old id list fails.
                        List<User> newUsers = newTyping.users;
                        if (newUsers != null) {
                            List ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newUsers, 10));
                            newIds = ids;
                            for (User user : newUsers) {
                                ids.add(user.getId());
                            }
                        }
                    }

                    return Intrinsics.areEqual(oldIds, newIds);
                }

                if (oldItem instanceof ItemData.UnknownItem) {
                    // Unknown items count as unchanged.
                    return true;
                }

                if (oldItem instanceof ItemData.ThreadHeader) {
                    ItemData.ThreadHeader newHeader;
                    if (newItem instanceof ItemData.ThreadHeader) {
                        newHeader = (ItemData.ThreadHeader) newItem;
                    } else {
                        newHeader = null;
                    }

                    if (newHeader == null) {
                        return false;
                    }

                    // A reference comparison: an equal but different thread object counts as
                    // changed.
                    return ((ItemData.ThreadHeader) oldItem).thread == newHeader.thread;
                }

                if (oldItem instanceof ItemData.LoadingIndicator) {
                    ItemData.LoadingIndicator newIndicator;
                    if (newItem instanceof ItemData.LoadingIndicator) {
                        newIndicator = (ItemData.LoadingIndicator) newItem;
                    } else {
                        newIndicator = null;
                    }

                    Object newState;
                    if (newIndicator != null) {
                        newState = newIndicator.state;
                    } else {
                        newState = null;
                    }

                    return Intrinsics.areEqual(((ItemData.LoadingIndicator) oldItem).state, newState);
                }

                // Any other ItemData subtype is rejected rather than treated as equal.
                throw new NoWhenBranchMatchedException();
            }
        }

        return true;
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        ItemData oldItem = (ItemData) oldObject;
        ItemData newItem = (ItemData) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Identity depends only on id(); content is left to areContentsTheSame.
        return oldItem.id() == newItem.id();
    }

    @Override
    public final Object getChangePayload(Object oldObject, Object newObject) {
        ItemData oldItem = (ItemData) oldObject;
        ItemData newItem = (ItemData) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        Object payload;
        if (oldItem instanceof ItemData.MessageItem) {
            // As in areContentsTheSame, both entries must be MessageItem for these casts to
            // succeed.
            ItemData.MessageItem newEntry = (ItemData.MessageItem) newItem;
            ItemData.MessageItem oldEntry = (ItemData.MessageItem) oldItem;
            Message oldMessage = oldEntry.message;
            Message newMessage = newEntry.message;
            Message oldReply = oldMessage.getReplyTo();
            Message newReply = newMessage.getReplyTo();
            // Each flag is true when its field differs; a message whose only change is its text
            // gives true in the first slot alone. Reaction scores, reaction count, thread mode and
            // extra data have no flag, so a change limited to them still gives all flags false.
            payload = new ItemState(
                    true ^ Intrinsics.areEqual(oldMessage.getText(), newMessage.getText()),
                    true ^ Intrinsics.areEqual(oldReply != null ? oldReply.getText() : null, newReply != null ? newReply.getText() : null),
                    true ^ Intrinsics.areEqual(oldMessage.getReactionGroups(), newMessage.getReactionGroups()),
                    true ^ Intrinsics.areEqual(oldMessage.getAttachments(), newMessage.getAttachments()),
                    oldMessage.getReplyCount() != newMessage.getReplyCount(), oldMessage.getSyncStatus() != newMessage.getSyncStatus(),
                    true ^ Intrinsics.areEqual(oldMessage.getDeletedAt(), newMessage.getDeletedAt()),
                    true ^ Intrinsics.areEqual(oldEntry.position, newEntry.position), oldMessage.getPinned() != newMessage.getPinned(),
                    true ^ Intrinsics.areEqual(oldMessage.getUser(), newMessage.getUser()),
                    true ^ Intrinsics.areEqual(oldMessage.getMentionedUsers(), newMessage.getMentionedUsers()),
                    oldEntry.showFooter != newEntry.showFooter
                    );
        } else {
            // A null payload makes DiffUtil ask for a full rebind of the item.
            payload = null;
        }

        return payload;
    }
}
