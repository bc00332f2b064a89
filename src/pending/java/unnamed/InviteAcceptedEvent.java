/*
 * Carries one accepted-invite chat event as a plain value object. The constructor validates and
 * stores nine fields, and five of them are also exposed through the overridden event-interface
 * getters. equals, hashCode and toString read the same nine fields, so two events built from equal
 * arguments compare equal and hash alike.
 */
package unnamed;

import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Member;
import io.getstream.chat.android.models.User;

import java.util.Date;

/**
 * Chat event for an accepted channel invite. All fields are fixed at construction. type,
 * createdAt, rawCreatedAt, cid, channelType, channelId and channel are required. user and member
 * are not checked for null.
 */
public final class InviteAcceptedEvent extends ChatEvent implements EventMetadata, ChannelEventFields {
   public final String type;
   public final Date createdAt;
   public final String rawCreatedAt;
   public final String cid;
   public final String channelType;
   public final String channelId;
   public final User user;
   public final Member member;
   public final Channel channel;

   /**
    * The arguments come in a different order from the fields: channel, member and user first,
    * createdAt last. Callers must follow this signature, not the field list.
    */
   public InviteAcceptedEvent(Channel channel, Member member, User user, String type, String rawCreatedAt, String cid, String channelType, String channelId, Date createdAt) {
      super();
      // These checks run before the fields are set, so a missing required argument throws
      // before any field is set.
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(createdAt, "createdAt");
      Intrinsics.checkNotNullParameter(rawCreatedAt, "rawCreatedAt");
      Intrinsics.checkNotNullParameter(cid, "cid");
      Intrinsics.checkNotNullParameter(channelType, "channelType");
      Intrinsics.checkNotNullParameter(channelId, "channelId");
      Intrinsics.checkNotNullParameter(channel, "channel");
      // Each field keeps the reference passed in. Nothing is copied.
      this.type = type;
      this.createdAt = createdAt;
      this.rawCreatedAt = rawCreatedAt;
      this.cid = cid;
      this.channelType = channelType;
      this.channelId = channelId;
      this.user = user;
      this.member = member;
      this.channel = channel;
   }

   /**
    * Only type, createdAt, rawCreatedAt, cid and user have getters here. channelType, channelId,
    * member and channel are read through the public fields.
    */
   @Override
   public final String getType() {
      return this.type;
   }

   @Override
   public final Date getCreatedAt() {
      return this.createdAt;
   }

   @Override
   public final String getRawCreatedAt() {
      return this.rawCreatedAt;
   }

   @Override
   public final String getCid() {
      return this.cid;
   }

   @Override
   public final User getUser() {
      return this.user;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity is checked first. After that the fields are compared in declaration order, and
      // the first mismatch returns false. Intrinsics.areEqual is null-safe, so two events whose
      // user is null count as equal on that field.
      if (this == other) {
         return true;
      } else if (!(other instanceof InviteAcceptedEvent)) {
         return false;
      } else {
         InviteAcceptedEvent event = (InviteAcceptedEvent)other;
         if (!Intrinsics.areEqual(this.type, event.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.createdAt, event.createdAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rawCreatedAt, event.rawCreatedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cid, event.cid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.channelType, event.channelType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.channelId, event.channelId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.user, event.user)) {
            return false;
         } else if (!Intrinsics.areEqual(this.member, event.member)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.channel, event.channel);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines all nine fields in declaration order with a multiplier of 31. The required fields
      // call hashCode directly, which relies on the constructor checks. user and member add 0 when
      // null.
      int result = this.type.hashCode();
      result = 31 * result + this.createdAt.hashCode();
      result = 31 * result + this.rawCreatedAt.hashCode();
      result = 31 * result + this.cid.hashCode();
      result = 31 * result + this.channelType.hashCode();
      result = 31 * result + this.channelId.hashCode();
      result = 31 * result + (this.user == null ? 0 : this.user.hashCode());
      result = 31 * result + (this.member == null ? 0 : this.member.hashCode());
      result = 31 * result + this.channel.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      // The printed label is NotificationInviteAcceptedEvent, not the class name. Search logs for
      // that text.
      return "NotificationInviteAcceptedEvent(type=" + this.type + ", createdAt=" + this.createdAt + ", rawCreatedAt=" + this.rawCreatedAt + ", cid=" + this.cid + ", channelType=" + this.channelType + ", channelId=" + this.channelId + ", user=" + this.user + ", member=" + this.member + ", channel=" + this.channel + ')';
   }
}
