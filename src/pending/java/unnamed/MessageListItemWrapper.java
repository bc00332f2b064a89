/*
 * Value object for one snapshot of a message list: the items and four flags for new messages,
 * typing, thread view and newest messages loaded. Equality compares the items list and every flag,
 * and the hash combines them in the same order. toString reports the list size and the first
 * item's b() value instead of printing the whole list.
 */
package unnamed;

import java.util.List;

public final class MessageListItemWrapper {
    public final List<qn6> items;
    public final boolean areNewestMessagesLoaded;
    public final boolean hasNewMessages;
    public final boolean isThread;
    public final boolean isTyping;

    public MessageListItemWrapper() {
        // Defaults: the jg3.a list, with hasNewMessages, isTyping and isThread false and
        // areNewestMessagesLoaded true.
        this(jg3.a, false, false, false, true);
    }

    /**
     * The parameter order is items, hasNewMessages, isTyping, isThread, areNewestMessagesLoaded,
     * which differs from the field declaration order, so callers must follow the parameters.
     */
    public MessageListItemWrapper(List<? extends qn6> list, boolean z, boolean z2, boolean z3, boolean z4) {
        Intrinsics.f(list, "items");
        this.items = (List<qn6>) list;
        this.hasNewMessages = z;
        this.isTyping = z2;
        this.isThread = z3;
        this.areNewestMessagesLoaded = z4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageListItemWrapper)) {
            return false;
        }
        MessageListItemWrapper that = (MessageListItemWrapper) other;
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        if (this.hasNewMessages != that.hasNewMessages) {
            return false;
        }
        if (this.isTyping != that.isTyping) {
            return false;
        }
        if (this.isThread != that.isThread) {
            return false;
        }
        return this.areNewestMessagesLoaded == that.areNewestMessagesLoaded;
    }

    @Override
    public final int hashCode() {
        // Each hashCombine step gets the running result and 31; the last flag's hash is added with
        // no further multiply.
        int result = this.items.hashCode() * 31;
        int withNewMessages = OperatorResultCallback.hashCombine(this.hasNewMessages, result, 31);
        int withTyping = OperatorResultCallback.hashCombine(this.isTyping, withNewMessages, 31);
        int withThread = OperatorResultCallback.hashCombine(this.isThread, withTyping, 31);
        return Boolean.hashCode(this.areNewestMessagesLoaded) + withThread;
    }

    @Override
    public final String toString() {
        List<qn6> items = this.items;
        int size = items.size();
        // first may be null, and then null is printed in place of its b() value.
        qn6 first = fq1.O(items);
        return BooleanSuffix.append(StringBuilderStart.of("MessageListItemWrapper(items=", size, ", first: ", first != null ? first.b() : null,
                ", hasNewMessages=").append(this.hasNewMessages).append(", isTyping=").append(this.isTyping).append(", isThread=").append(this.isThread)
                .append(", areNewestMessagesLoaded="), this.areNewestMessagesLoaded, ")");
    }
}
