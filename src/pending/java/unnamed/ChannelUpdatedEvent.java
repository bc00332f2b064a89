/*
 * Holds a channel-updated chat event as an immutable value. The constructor stores eight fields.
 * Four one-letter accessors return type, createdAt, rawCreatedAt and cid. The methods equals,
 * hashCode and toString each cover all eight fields in one fixed order. Changing a field means
 * updating all three methods together so that equal events keep equal hashes.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Message;

import java.util.Date;

/**
 * Chat event value type; every field except message must be non-null, and message may be null.
 */
public final class ChannelUpdatedEvent extends jl1 implements qo4 {
   public final Channel channel;
   public final String cid;
   public final String channelId;
   public final Message message;
   public final String channelType;
   public final Date createdAt;
   /**
    * Kept beside createdAt as separate text, so two events whose Dates match but whose raw strings
    * differ are not equal.
    */
   public final String rawCreatedAt;
   public final String type;

   public ChannelUpdatedEvent(String type, Date createdAt, String rawCreatedAt, String cid, String channelType, String channelId, Message message, Channel channel) {
      super();
      // Checks each required argument before any field is set, so a null fails before the object is
      // built.
      g65.f(type, "type");
      g65.f(createdAt, "createdAt");
      g65.f(rawCreatedAt, "rawCreatedAt");
      g65.f(cid, "cid");
      g65.f(channelType, "channelType");
      g65.f(channelId, "channelId");
      g65.f(channel, "channel");
      this.type = type;
      this.createdAt = createdAt;
      this.rawCreatedAt = rawCreatedAt;
      this.cid = cid;
      this.channelType = channelType;
      this.channelId = channelId;
      // The message may be null; equals, hashCode and toString handle the null case.
      this.message = message;
      this.channel = channel;
   }

   @Override
   public final Date d() {
      return this.createdAt;
   }

   @Override
   public final String e() {
      return this.rawCreatedAt;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelUpdatedEvent)) {
         return false;
      } else {
         ChannelUpdatedEvent event = (ChannelUpdatedEvent)other;
         // Fields are compared in constructor order, and the first mismatch returns false at once;
         // channel, compared last, decides the result only when the other seven match.
         if (!g65.a(this.type, event.type)) {
            return false;
         } else if (!g65.a(this.createdAt, event.createdAt)) {
            return false;
         } else if (!g65.a(this.rawCreatedAt, event.rawCreatedAt)) {
            return false;
         } else if (!g65.a(this.cid, event.cid)) {
            return false;
         } else if (!g65.a(this.channelType, event.channelType)) {
            return false;
         } else if (!g65.a(this.channelId, event.channelId)) {
            return false;
         } else if (!g65.a(this.message, event.message)) {
            return false;
         } else {
            return g65.a(this.channel, event.channel);
         }
      }
   }

   @Override
   public final String f() {
      return this.type;
   }

   @Override
   public final String g() {
      return this.cid;
   }

   @Override
   public final int hashCode() {
      // Folds each field hash with a multiplier of 31, in the order type, createdAt, rawCreatedAt,
      // cid, channelType, channelId, message, channel. Overflow wraps silently. For example,
      // hashes 1 then 2 give 1*31+2 = 33.
      int result = this.type.hashCode();
      result = (result * 31 + this.createdAt.hashCode()) * 31 + this.rawCreatedAt.hashCode();
      result = ((result * 31 + this.cid.hashCode()) * 31 + this.channelType.hashCode()) * 31 + this.channelId.hashCode();
      Message message = this.message;
      int messageHash;
      // Only message is null-checked here, and a null message adds 0. Every other field is
      // dereferenced directly.
      if (message == null) {
         messageHash = 0;
      } else {
         messageHash = message.hashCode();
      }

      return (result * 31 + messageHash) * 31 + this.channel.hashCode();
   }

   @Override
   public final String toString() {
      String type = this.type;
      Date createdAt = this.createdAt;
      String rawCreatedAt = this.rawCreatedAt;
      String cid = this.cid;
      String channelType = this.channelType;
      String channelId = this.channelId;
      Message message = this.message;
      Channel channel = this.channel;
      // StringBuilder.append(Object) prints a null message as the text null.
      StringBuilder builder = new StringBuilder("ChannelUpdatedEvent(type=");
      builder.append(type);
      builder.append(", createdAt=");
      builder.append(createdAt);
      builder.append(", rawCreatedAt=");
      builder.append(rawCreatedAt);
      builder.append(", cid=");
      builder.append(cid);
      builder.append(", channelType=");
      builder.append(channelType);
      builder.append(", channelId=");
      builder.append(channelId);
      builder.append(", message=");
      builder.append(message);
      builder.append(", channel=");
      builder.append(channel);
      builder.append(")");
      return builder.toString();
   }
}
