/*
 * Value object naming an action of a given type on one message in one channel, together with its
 * form data; equality, hashing and printing cover all four fields.
 */
package unnamed;

import java.util.Map;

public final class SendActionRequest {
    public final String channelId;
    public final String messageId;
    public final Map<Object, Object> formData;
    public final String type;

    public SendActionRequest(String channelId, String messageId, String type, Map<Object, ? extends Object> formData) {
        Intrinsics.f(channelId, "channelId");
        Intrinsics.f(messageId, "messageId");
        Intrinsics.f(type, "type");
        this.channelId = channelId;
        this.messageId = messageId;
        this.type = type;
        // The caller's map reference is stored as given, so later changes to that map also change
        // the results of equals and hashCode.
        this.formData = (Map<Object, Object>) formData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SendActionRequest)) {
            return false;
        }
        SendActionRequest sendActionRequest = (SendActionRequest) obj;
        if (!Intrinsics.a(this.channelId, sendActionRequest.channelId)) {
            return false;
        }
        if (!Intrinsics.a(this.messageId, sendActionRequest.messageId)) {
            return false;
        }
        if (!Intrinsics.a(this.type, sendActionRequest.type)) {
            return false;
        }
        if (!Intrinsics.a(this.formData, sendActionRequest.formData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // channelId's hash times 31 seeds the chain, messageId and then type are folded in by
        // HashHelper.combine with 31, and formData's hash is added last.
        return this.formData.hashCode() + HashHelper.combine(this.type, HashHelper.combine(this.messageId, this.channelId.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SendActionRequest(channelId=");
        sb.append(this.channelId);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", formData=");
        // Text runs channelId, messageId, type, then formData, which
        // ErrorMessageProvider.appendAndClose appends before the closing parenthesis.
        return ErrorMessageProvider.appendAndClose(sb, this.formData, ")");
    }
}
