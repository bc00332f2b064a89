/*
 * Message list item that adds a payload to the base item's fields and includes that payload in
 * value equality and hashing.
 */
package unnamed;

import zendesk.classic.messaging.ui.c;

public final class MessageItemState extends MessageItemBase {

    public final ItemPayload payload;

    public MessageItemState(String text, AvatarLayoutParams avatar, c.a aVar, ItemMetadata metadata, ItemPayload payload) {
        super(text, avatar, aVar, metadata);
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to objects of exactly this class (subclasses never match) whose base fields
        // are equal and whose payload is equal, or null on both sides.
        return this == obj
                || (obj != null && MessageItemState.class == obj.getClass()
                && super.equals(obj)
                && ((this.payload != null) ? this.payload.equals(((MessageItemState) obj).payload)
                    : ((MessageItemState) obj).payload == null));
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 combination; a null payload adds 0.
        int hashCode = super.hashCode() * 31;
        ItemPayload itemPayload = this.payload;
        return hashCode + (itemPayload != null ? itemPayload.hashCode() : 0);
    }
}
