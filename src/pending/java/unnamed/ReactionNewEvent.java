/*
 * Holds a reaction-added chat event as an immutable value: who reacted, on which channel and
 * message, and when. The short accessors and getMessage and getUser expose the fields through the
 * interfaces the class implements. equals, hashCode and toString each cover all nine fields in
 * declaration order, so two events are equal only when every field matches.
 */
package unnamed;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Reaction;
import io.getstream.chat.android.models.User;

import java.util.Date;

/**
 * Immutable event for a newly added reaction, with its channel, message and reaction.
 */
public final class ReactionNewEvent extends jl1 implements eeb, ro4 {
   /**
    * Event type string, returned by f().
    */
   public final String type;
   public final Date createdAt;
   /**
    * Text form of the creation time, returned by e() alongside the Date that d() returns.
    */
   public final String rawCreatedAt;
   public final User user;
   /**
    * Combined channel id, returned by g(); the type and id parts are also kept separately in the
    * next two fields.
    */
   public final String cid;
   public final String channelType;
   public final String channelId;
   public final Message message;
   public final Reaction reaction;

   public ReactionNewEvent(String type, Date createdAt, String rawCreatedAt, User user, String cid, String channelType, String channelId, Message message, Reaction reaction) {
      super();
      // These six fields are checked for null before any field is set; user, message and
      // reaction are not checked.
      g65.f(type, "type");
      g65.f(createdAt, "createdAt");
      g65.f(rawCreatedAt, "rawCreatedAt");
      g65.f(cid, "cid");
      g65.f(channelType, "channelType");
      g65.f(channelId, "channelId");
      this.type = type;
      this.createdAt = createdAt;
      this.rawCreatedAt = rawCreatedAt;
      this.user = user;
      this.cid = cid;
      this.channelType = channelType;
      this.channelId = channelId;
      this.message = message;
      this.reaction = reaction;
   }

   /**
    * d, e, f and g are the interface accessors for createdAt, rawCreatedAt, type and cid
    * respectively.
    */
   @Override
   public final Date d() {
      return this.createdAt;
   }

   @Override
   public final String e() {
      return this.rawCreatedAt;
   }

   /**
    * Fields are compared in declaration order and the first mismatch returns false. Because the
    * class is final, the instanceof check is enough to keep equality symmetric.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReactionNewEvent)) {
         return false;
      } else {
         ReactionNewEvent that = (ReactionNewEvent)other;
         if (!g65.a(this.type, that.type)) {
            return false;
         } else if (!g65.a(this.createdAt, that.createdAt)) {
            return false;
         } else if (!g65.a(this.rawCreatedAt, that.rawCreatedAt)) {
            return false;
         } else if (!g65.a(this.user, that.user)) {
            return false;
         } else if (!g65.a(this.cid, that.cid)) {
            return false;
         } else if (!g65.a(this.channelType, that.channelType)) {
            return false;
         } else if (!g65.a(this.channelId, that.channelId)) {
            return false;
         } else if (!g65.a(this.message, that.message)) {
            return false;
         } else {
            return g65.a(this.reaction, that.reaction);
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
   public final Message getMessage() {
      return this.message;
   }

   @Override
   public final User getUser() {
      return this.user;
   }

   @Override
   public final int hashCode() {
      // Each step multiplies the running total by 31 and adds the next field's hash, so equal
      // events hash alike.
      int result = this.type.hashCode() * 31;
      result = MessagingHelpers.combineDateHash(this.createdAt, result, 31);
      result = HashHelper.combine(this.rawCreatedAt, result, 31);
      result = NullableHashing.combine(this.user, result, 31);
      result = HashHelper.combine(this.cid, result, 31);
      result = HashHelper.combine(this.channelType, result, 31);
      result = HashHelper.combine(this.channelId, result, 31);
      // message and reaction are allowed to be null by the constructor, yet they are dereferenced
      // here, so a null in either makes hashCode throw.
      result = (this.message.hashCode() + result) * 31;
      // The last field is added without a further multiply by 31, so each earlier field ends up
      // weighted by one more power of 31 than the field after it.
      return this.reaction.hashCode() + result;
   }

   /**
    * Prints every field as name=value in declaration order, for example ReactionNewEvent(type=...,
    * reaction=...). StringBuilder prints a null user, message or reaction as null.
    */
   @Override
   public final String toString() {
      String type = this.type;
      StringBuilder builder = new StringBuilder("ReactionNewEvent(type=");
      builder.append(type);
      builder.append(", createdAt=");
      builder.append(this.createdAt);
      builder.append(", rawCreatedAt=");
      builder.append(this.rawCreatedAt);
      builder.append(", user=");
      builder.append(this.user);
      builder.append(", cid=");
      builder.append(this.cid);
      builder.append(", channelType=");
      builder.append(this.channelType);
      builder.append(", channelId=");
      builder.append(this.channelId);
      builder.append(", message=");
      builder.append(this.message);
      builder.append(", reaction=");
      builder.append(this.reaction);
      builder.append(")");
      return builder.toString();
   }
}
