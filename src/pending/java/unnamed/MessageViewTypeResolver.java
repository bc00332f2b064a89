/*
 * Maps a message list item to an integer view type. Each non-message item kind gets a fixed code
 * from 1001 to 1017. A MessageItem is classified by checks on the message and then on its
 * attachments. The checks run in a fixed order, so an earlier match wins even when later ones
 * would also hold.
 */
package unnamed;

import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

public final class MessageViewTypeResolver {
    /**
     * Throws NoWhenBranchMatchedException for an item kind not listed here; attachmentHandler gets
     * the first say among messages that have attachments.
     */
    public static int getMessageViewType(MessageListItem itemData, z20 attachmentHandler) {
        int i;
        Intrinsics.f(itemData, "messageListItem");
        if (itemData instanceof MessageListItem.DateSeparatorItem) {
            i = 1001;
        } else if (itemData instanceof MessageListItem.LoadingMoreIndicatorItem) {
            i = 1005;
        } else if (itemData instanceof MessageListItem.ThreadSeparatorItem) {
            i = 1006;
        } else if (itemData instanceof MessageListItem.MessageItem) {
            Message message = ((MessageListItem.MessageItem) itemData).message;
            Iterable<Attachment> attachments = (Iterable) message.getAttachments();
            // Splits attachments by the y30.a test; only the matching list is used below.
            ArrayList selectedAttachments = new ArrayList();
            ArrayList otherAttachments = new ArrayList();
            for (Object obj : attachments) {
                if (y30.a((Attachment) obj)) {
                    selectedAttachments.add(obj);
                } else {
                    otherAttachments.add(obj);
                }
            }
            // True when some attachment passing y30.a also passes x93.P; it stays false when no
            // attachment passes y30.a.
            boolean anySelectedMatches = false;
            if (!selectedAttachments.isEmpty()) {
                Iterator it = selectedAttachments.iterator();
                while (it.hasNext()) {
                    if (x93.P((Attachment) it.next())) {
                        anySelectedMatches = true;
                        break;
                    }
                }
            }
            boolean hasAttachments = !((Collection) message.getAttachments()).isEmpty();
            // True only when the message has attachments and every one of them passes y30.a, so it
            // is false for an empty list.
            boolean allSelected = false;
            if (!message.getAttachments().isEmpty()) {
                allSelected = true;
                Iterable<Attachment> attachments2 = (Iterable) message.getAttachments();
                if (!(attachments2 instanceof Collection) || !((Collection) attachments2).isEmpty()) {
                    Iterator<Attachment> iterator = attachments2.iterator();
                    while (iterator.hasNext()) {
                        if (!y30.a(iterator.next())) {
                            allSelected = false;
                            break;
                        }
                    }
                }
            }
            // The jt6 checks come before any attachment test; for example, a message matching
            // jt6.b is 1002 whatever its attachments.
            if (jt6.b(message)) {
                i = 1002;
            } else if (jt6.d(message) && !jt6.e(message)) {
                i = 1010;
            } else if (jt6.h(message)) {
                i = 1009;
            } else if (Intrinsics.areEqual(message.getCommand(), "giphy") && jt6.c(message)) {
                i = 1008;
            } else if (hasAttachments) {
                // Among messages with attachments the order is: handler match 1004, then 1012,
                // then 1015, then 1013 or 1014.
                if (attachmentHandler.a(message)) {
                    i = 1004;
                } else if (anySelectedMatches) {
                    i = 1012;
                } else if (allSelected) {
                    i = 1015;
                } else {
                    if (!((Collection) message.getAttachments()).isEmpty()) {
                        // 1013 needs every attachment to pass one of four tests and none to be
                        // pending; otherwise the result is 1014. For example, two attachments that
                        // both pass x93.Q with neither pending give 1013.
                        boolean allSupported = true;
                        Iterable<Attachment> attachments3 = (Iterable) message.getAttachments();
                        if (!(attachments3 instanceof Collection) || !((Collection) attachments3).isEmpty()) {
                            for (Attachment attachment : attachments3) {
                                if (!(x93.Q(attachment) || x93.T(attachment) || y30.a(attachment) || x93.O(attachment))) {
                                    allSupported = false;
                                    break;
                                }
                            }
                        }
                        if (allSupported) {
                            // an attachment still uploading or otherwise pending keeps the generic type
                            boolean pendingFound = false;
                            Iterable<Attachment> attachments4 = (Iterable) message.getAttachments();
                            if (!(attachments4 instanceof Collection) || !((Collection) attachments4).isEmpty()) {
                                for (Attachment attachment : attachments4) {
                                    Intrinsics.f(attachment, "<this>");
                                    // Pending means upload state InProgress or Idle, with an
                                    // upload object and a non-null sp1.j result, or the y30.c test
                                    // holding.
                                    if (((attachment.getUploadState() instanceof Attachment.UploadState.InProgress
                                            || attachment.getUploadState() instanceof Attachment.UploadState.Idle)
                                            && attachment.getUpload() != null && sp1.j(attachment) != null)
                                            || y30.c(attachment)) {
                                        pendingFound = true;
                                        break;
                                    }
                                }
                            }
                            if (!pendingFound) {
                                return 1013;
                            }
                        }
                    }
                    i = 1014;
                }
            } else {
                // A message with no attachments that matched none of the earlier checks is 1003.
                i = 1003;
            }
        } else if (itemData instanceof MessageListItem.TypingItem) {
            i = 1007;
        } else if (itemData instanceof MessageListItem.ThreadPlaceholderItem) {
            i = 1011;
        } else if (itemData instanceof MessageListItem.UnreadSeparatorItem) {
            i = 1016;
        } else if (itemData instanceof MessageListItem.StartOfTheChannelItem) {
            i = 1017;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return i;
    }
}
