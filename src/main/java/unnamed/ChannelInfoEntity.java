/*
 * Immutable value holder for a channel's cid, id, type, member count and name, with equality,
 * hashing and a readable string form, where every field may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelInfoEntity {
   public final String cid;
   public final String id;
   public final Integer memberCount;
   public final String name;
   public final String type;

   /**
    * Arguments come in the order cid, id, type, name, memberCount, which differs from the order
    * the fields are declared, so callers must pass the name before the count.
    */
   public ChannelInfoEntity(String cid, String id, String type, String name, Integer memberCount) {
      this.cid = cid;
      this.id = id;
      this.type = type;
      this.memberCount = memberCount;
      this.name = name;
   }

   /**
    * Two entities are equal only when all five fields match, with null counting as equal to null.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChannelInfoEntity)) {
         return false;
      } else {
         ChannelInfoEntity entity = (ChannelInfoEntity)other;
         if (!Intrinsics.areEqual(this.cid, entity.cid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.id, entity.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.type, entity.type)) {
            return false;
         } else if (!Intrinsics.areEqual(this.memberCount, entity.memberCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, entity.name)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Folds the fields in the order cid, id, type, memberCount, name with multiplier 31, a null
    * field counting as 0; with every field null the hash is 0, and equal entities hash alike.
    */
   public final int hashCode() {
      String text = this.cid;
      int zero = 0;
      int part;
      if (text == null) {
         part = 0;
      } else {
         part = text.hashCode();
      }

      int result = part * 31;
      text = this.id;
      if (text == null) {
         part = 0;
      } else {
         part = text.hashCode();
      }

      result = (result + part) * 31;
      text = this.type;
      if (text == null) {
         part = 0;
      } else {
         part = text.hashCode();
      }

      int combined = (result + part) * 31;
      Integer count = this.memberCount;
      if (count == null) {
         part = 0;
      } else {
         part = count.hashCode();
      }

      combined = (combined + part) * 31;
      text = this.name;
      part = zero;
      if (text != null) {
         part = text.hashCode();
      }

      return combined + part;
   }

   /**
    * Produces ChannelInfoEntity(cid=..., id=..., type=..., memberCount=..., name=...); the last
    * step passes the name and a closing parenthesis to StringBuilders2.appendPair.
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder("ChannelInfoEntity(cid=");
      builder.append(this.cid);
      builder.append(", id=");
      builder.append(this.id);
      builder.append(", type=");
      builder.append(this.type);
      builder.append(", memberCount=");
      builder.append(this.memberCount);
      builder.append(", name=");
      return StringBuilders2.appendPair(builder, this.name, ")");
   }
}
