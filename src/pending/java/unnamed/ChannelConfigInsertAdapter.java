/*
 * Binds a channel config entity to the twenty placeholders of an INSERT OR REPLACE statement for
 * the stream_chat_channel_config table. createQuery fixes the column order, and bind fills indexes
 * 1 to 20 in that same order, so adding or moving a column means changing both together. Null
 * strings and dates become SQL NULL, dates are stored as timestamps from dateToTimestamp, and
 * booleans become 1 or 0.
 */
package unnamed;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

public final class ChannelConfigInsertAdapter extends InsertAdapter {
   /**
    * Kept only to reach its converter field, which bind touches before each date conversion.
    */
   public final ChannelConfigDao dao;

   public ChannelConfigInsertAdapter(ChannelConfigDao dao, ChatDatabase database) {
      super(database);
      this.dao = dao;
   }

   @Override
   public final void bind(SqlStatement statement, Object item) {
      // The item must be a ChannelConfigEntity; any other type fails here with ClassCastException.
      ChannelConfigEntity entity = (ChannelConfigEntity) item;
      if (entity.channelType == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, entity.channelType);
      }

      // getClass() on the converter throws NullPointerException if it is null; the conversion
      // itself is a static call.
      this.dao.__channelConfigConverter.getClass();
      Long timestamp = ChannelConfigDao_Impl.dateToTimestamp(entity.createdAt);
      // dateToTimestamp may return null, which binds NULL instead of unboxing.
      if (timestamp == null) {
         statement.bindNull(2);
      } else {
         statement.bindLong(2, timestamp);
      }

      this.dao.__channelConfigConverter.getClass();
      timestamp = ChannelConfigDao_Impl.dateToTimestamp(entity.updatedAt);
      if (timestamp == null) {
         statement.bindNull(3);
      } else {
         statement.bindLong(3, timestamp);
      }

      if (entity.name == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, entity.name);
      }

      // One byte is reused for every boolean column: for example isTypingEvents true binds 1 at
      // index 5, and false binds 0.
      byte flag;
      if (entity.isTypingEvents) {
         flag = 1;
      } else {
         flag = 0;
      }

      statement.bindLong(5, (long)flag);
      if (entity.isReadEvents) {
         flag = 1;
      } else {
         flag = 0;
      }

      statement.bindLong(6, (long)flag);
      if (entity.isConnectEvents) {
         flag = 1;
      } else {
         flag = 0;
      }

      statement.bindLong(7, (long)flag);
      if (entity.isSearch) {
         flag = 1;
      } else {
         flag = 0;
      }

      statement.bindLong(8, (long)flag);
      if (entity.isReactionsEnabled) {
         flag = 1;
      } else {
         flag = 0;
      }

      statement.bindLong(9, (long)flag);
      if (entity.isThreadEnabled) {
         flag = 1;
      } else {
         flag = 0;
      }

      statement.bindLong(10, (long)flag);
      if (entity.isMutes) {
         flag = 1;
      } else {
         flag = 0;
      }

      statement.bindLong(11, (long)flag);
      if (entity.uploadsEnabled) {
         flag = 1;
      } else {
         flag = 0;
      }

      statement.bindLong(12, (long)flag);
      if (entity.urlEnrichmentEnabled) {
         flag = 1;
      } else {
         flag = 0;
      }

      statement.bindLong(13, (long)flag);
      if (entity.customEventsEnabled) {
         flag = 1;
      } else {
         flag = 0;
      }

      statement.bindLong(14, (long)flag);
      if (entity.pushNotificationsEnabled) {
         flag = 1;
      } else {
         flag = 0;
      }

      statement.bindLong(15, (long)flag);
      if (entity.messageRetention == null) {
         statement.bindNull(16);
      } else {
         statement.bindString(16, entity.messageRetention);
      }

      // maxMessageLength is bound with no null branch, unlike the string columns around it.
      statement.bindLong(17, entity.maxMessageLength);
      if (entity.automod == null) {
         statement.bindNull(18);
      } else {
         statement.bindString(18, entity.automod);
      }

      if (entity.automodBehavior == null) {
         statement.bindNull(19);
      } else {
         statement.bindString(19, entity.automodBehavior);
      }

      if (entity.blocklistBehavior == null) {
         statement.bindNull(20);
      } else {
         statement.bindString(20, entity.blocklistBehavior);
      }
   }

   @Override
   public final String createQuery() {
      // OR REPLACE makes SQLite delete any existing row that conflicts on a unique or primary key
      // and insert this one instead.
      return "INSERT OR REPLACE INTO `stream_chat_channel_config` (`channelType`,`createdAt`,`updatedAt`,`name`,`isTypingEvents`,`isReadEvents`,`isConnectEvents`,`isSearch`,`isReactionsEnabled`,`isThreadEnabled`,`isMutes`,`uploadsEnabled`,`urlEnrichmentEnabled`,`customEventsEnabled`,`pushNotificationsEnabled`,`messageRetention`,`maxMessageLength`,`automod`,`automodBehavior`,`blocklistBehavior`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }
}
