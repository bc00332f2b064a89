/*
 * Loads a list of messages from a Room query cursor, each bundled with its attachments, own
 * reactions and latest reactions. call opens a transaction, reads the main rows once to collect
 * the message ids, and has the dao load the related rows into per-id lists. It then rewinds the
 * cursor and maps each row, decoding JSON columns through the dao's converters, into a
 * MessageRecord paired with those lists. The cursor and the query are released, and the
 * transaction is ended, even when mapping fails.
 */
package unnamed;

import android.database.Cursor;

import io.getstream.chat.android.models.SyncStatus;
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationDetailsEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class MessageListQuery implements Callable {

    /**
     * Supplies the database, the column converters and the loaders that fill in attachments and
     * reactions by message id.
     */
    public final MessageDao dao;
    /**
     * call releases this query in its finally block after the rows are read.
     */
    public final SqlQuery query;

    public MessageListQuery(MessageDao dao, SqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        SqlQuery sqlQuery = this.query;
        MessageDao messageDao = this.dao;
        RoomDatabase roomDatabase = messageDao.database;
        MapConverters mapConverters = messageDao.mapConverters;
        // The main query and the related-row loads run in one transaction, so all of them read the
        // same database state.
        roomDatabase.beginTransaction();
        try {
            Cursor cursor = DbUtil.queryAllRows(roomDatabase, sqlQuery, true);
            try {
                // Each column index is looked up once, before any row is read, so the two loops
                // below only use these ints.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int cidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cid");
                int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                int textIndex = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                int htmlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "html");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncStatus");
                int replyCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyCount");
                int deletedReplyCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedReplyCount");
                int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int createdLocallyAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdLocallyAt");
                int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                int updatedLocallyAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedLocallyAt");
                int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deletedAt");
                int remoteMentionedUserIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remoteMentionedUserIds");
                int mentionedUsersIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mentionedUsersId");
                int reactionCountsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reactionCounts");
                int reactionScoresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reactionScores");
                int reactionGroupsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reactionGroups");
                int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
                int commandIndex = CursorUtil.getColumnIndexOrThrow(cursor, "command");
                int shadowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shadowed");
                int i18nIndex = CursorUtil.getColumnIndexOrThrow(cursor, "i18n");
                int showInChannelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showInChannel");
                int silentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "silent");
                int extraDataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "extraData");
                int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyToId");
                int pinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
                int pinnedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedAt");
                int pinExpiresIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinExpires");
                int pinnedByUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pinnedByUserId");
                int threadParticipantsIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "threadParticipantsIds");
                int skipPushNotificationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skipPushNotification");
                int skipEnrichUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skipEnrichUrl");
                int moderationDetailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "moderationDetails");
                int messageTextUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageTextUpdatedAt");
                // Columns with the channel_info prefix hold the embedded channel record that is
                // assembled near the end of the row mapping.
                int channelInfoCidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infocid");
                int channelInfoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoid");
                int channelInfoTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infotype");
                int channelInfoMemberCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infomemberCount");
                int channelInfoNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_infoname");
                // Each map is keyed by message id and, once loaded, holds that message's related
                // rows.
                MultiMap<String, ArrayList<AttachmentRecord>> attachmentsByMessageId = new MultiMap<>();
                MultiMap<String, ArrayList<ReactionRecord>> ownReactionsByMessageId = new MultiMap<>();
                MultiMap<String, ArrayList<ReactionRecord>> latestReactionsByMessageId = new MultiMap<>();
                // Pre-create an empty list per message id so the related rows can be filled in.
                while (cursor.moveToNext()) {
                    // The id is read again for each map, so all three maps get the same set of
                    // keys.
                    String attachmentKey = cursor.getString(idIndex);
                    if (attachmentsByMessageId.get(attachmentKey) == null) {
                        attachmentsByMessageId.put(attachmentKey, new ArrayList<>());
                    }
                    String ownReactionKey = cursor.getString(idIndex);
                    if (ownReactionsByMessageId.get(ownReactionKey) == null) {
                        ownReactionsByMessageId.put(ownReactionKey, new ArrayList<>());
                    }
                    String latestReactionKey = cursor.getString(idIndex);
                    if (latestReactionsByMessageId.get(latestReactionKey) == null) {
                        latestReactionsByMessageId.put(latestReactionKey, new ArrayList<>());
                    }
                }
                // The first pass leaves the cursor after the last row. Moving it to -1 makes the
                // next moveToNext start again at the first row.
                cursor.moveToPosition(-1);
                // The loaders run only after every key is present, so each message's list can be
                // filled in a single pass per map.
                messageDao.loadAttachments(attachmentsByMessageId);
                messageDao.loadReactions(ownReactionsByMessageId);
                messageDao.loadReactions(latestReactionsByMessageId);
                // The capacity is the row count because the second loop adds exactly one entry per
                // row.
                ArrayList<MessageWithExtras> list = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                    String cid = cursor.isNull(cidIndex) ? null : cursor.getString(cidIndex);
                    String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                    String text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
                    String html = cursor.isNull(htmlIndex) ? null : cursor.getString(htmlIndex);
                    String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                    // The sync status is stored as an int and is turned back into the enum by
                    // SyncStatusCodec.
                    SyncStatus syncStatus = SyncStatusCodec.toSyncStatus(cursor.getInt(syncStatusIndex));
                    int replyCount = cursor.getInt(replyCountIndex);
                    int deletedReplyCount = cursor.getInt(deletedReplyCountIndex);
                    // A null timestamp column is passed on as a null Long rather than read as 0. A
                    // stored value such as 1000 goes to JoseUtils.toDate as Long 1000.
                    Date createdAt = JoseUtils.toDate(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                    Date createdLocallyAt = JoseUtils.toDate(cursor.isNull(createdLocallyAtIndex) ? null : Long.valueOf(cursor.getLong(createdLocallyAtIndex)));
                    Date updatedAt = JoseUtils.toDate(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                    Date updatedLocallyAt = JoseUtils.toDate(cursor.isNull(updatedLocallyAtIndex) ? null : Long.valueOf(cursor.getLong(updatedLocallyAtIndex)));
                    Date deletedAt = JoseUtils.toDate(cursor.isNull(deletedAtIndex) ? null : Long.valueOf(cursor.getLong(deletedAtIndex)));
                    String remoteMentionedUserIdsJson = cursor.isNull(remoteMentionedUserIdsIndex) ? null : cursor.getString(remoteMentionedUserIdsIndex);
                    // The same list converter decodes all three JSON string-list columns: both
                    // mention lists and the thread participants.
                    ListConverters listConverters = messageDao.listConverters;
                    List remoteMentionedUserIds = listConverters.toStringList(remoteMentionedUserIdsJson);
                    // The message record needs a non-null list here. If the converter returns null
                    // for this column, the whole load fails with this exception and the
                    // transaction is not marked successful.
                    if (remoteMentionedUserIds == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    String mentionedUsersIdJson = cursor.isNull(mentionedUsersIdIndex) ? null : cursor.getString(mentionedUsersIdIndex);
                    List mentionedUsersId = listConverters.toStringList(mentionedUsersIdJson);
                    if (mentionedUsersId == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    String reactionCountsJson = cursor.isNull(reactionCountsIndex) ? null : cursor.getString(reactionCountsIndex);
                    // Reaction counts and scores are JSON maps of String to Integer. A null result
                    // from the converter aborts the load, as for the lists.
                    Map reactionCounts = mapConverters.toIntMap(reactionCountsJson);
                    if (reactionCounts == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                    }
                    String reactionScoresJson = cursor.isNull(reactionScoresIndex) ? null : cursor.getString(reactionScoresIndex);
                    Map reactionScores = mapConverters.toIntMap(reactionScoresJson);
                    if (reactionScores == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                    }
                    String reactionGroupsJson = cursor.isNull(reactionGroupsIndex) ? null : cursor.getString(reactionGroupsIndex);
                    // Reaction groups use a dedicated converter on the dao and are checked for
                    // null in the same way.
                    Map reactionGroups = messageDao.reactionGroupConverter.toReactionGroups(reactionGroupsJson);
                    if (reactionGroups == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>, but it was null.");
                    }
                    String parentId = cursor.isNull(parentIdIndex) ? null : cursor.getString(parentIdIndex);
                    String command = cursor.isNull(commandIndex) ? null : cursor.getString(commandIndex);
                    // Boolean flags are stored as integers. Any non-zero value, for example 1 or
                    // 2, reads as true, and 0 reads as false.
                    boolean shadowed = cursor.getInt(shadowedIndex) != 0;
                    String i18nJson = cursor.isNull(i18nIndex) ? null : cursor.getString(i18nIndex);
                    // The i18n column is a JSON map of String to String. Like the other maps, it
                    // must not decode to null.
                    Map i18n = mapConverters.toStringMap(i18nJson);
                    if (i18n == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.String>, but it was null.");
                    }
                    boolean showInChannel = cursor.getInt(showInChannelIndex) != 0;
                    boolean silent = cursor.getInt(silentIndex) != 0;
                    String extraDataJson = cursor.isNull(extraDataIndex) ? null : cursor.getString(extraDataIndex);
                    // Extra data is decoded by its own converter into a String-to-Object map and
                    // must not be null.
                    Map extraData = messageDao.extraDataConverter.toExtraData(extraDataJson);
                    if (extraData == null) {
                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                    }
                    String replyToId = cursor.isNull(replyToIdIndex) ? null : cursor.getString(replyToIdIndex);
                    boolean pinned = cursor.getInt(pinnedIndex) != 0;
                    Date pinnedAt = JoseUtils.toDate(cursor.isNull(pinnedAtIndex) ? null : Long.valueOf(cursor.getLong(pinnedAtIndex)));
                    Date pinExpires = JoseUtils.toDate(cursor.isNull(pinExpiresIndex) ? null : Long.valueOf(cursor.getLong(pinExpiresIndex)));
                    String pinnedByUserId = cursor.isNull(pinnedByUserIdIndex) ? null : cursor.getString(pinnedByUserIdIndex);
                    String threadParticipantsIdsJson = cursor.isNull(threadParticipantsIdsIndex) ? null : cursor.getString(threadParticipantsIdsIndex);
                    List threadParticipantsIds = listConverters.toStringList(threadParticipantsIdsJson);
                    if (threadParticipantsIds == null) {
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                    boolean skipPushNotification = cursor.getInt(skipPushNotificationIndex) != 0;
                    boolean skipEnrichUrl = cursor.getInt(skipEnrichUrlIndex) != 0;
                    String moderationDetailsJson = cursor.isNull(moderationDetailsIndex) ? null : cursor.getString(moderationDetailsIndex);
                    // Unlike the other decoded columns, the moderation details are not
                    // null-checked, so a null result is passed on to the record.
                    ModerationDetailsEntity moderationDetailsEntity = messageDao.moderationDetailsConverter.toModerationDetails(moderationDetailsJson);
                    Date messageTextUpdatedAt = JoseUtils.toDate(cursor.isNull(messageTextUpdatedAtIndex) ? null : Long.valueOf(cursor.getLong(messageTextUpdatedAtIndex)));
                    // The embedded channel info is only built when at least one of its columns is set.
                    ChannelInfoRecord channelInfo = null;
                    // If all five channel_info columns are null, channelInfo stays null. If only,
                    // for example, channel_infoname is set, a record is still built, holding that
                    // name and nulls for the other fields.
                    if (!cursor.isNull(channelInfoCidIndex) || !cursor.isNull(channelInfoIdIndex)
                            || !cursor.isNull(channelInfoTypeIndex) || !cursor.isNull(channelInfoMemberCountIndex)
                            || !cursor.isNull(channelInfoNameIndex)) {
                        String channelCid = cursor.isNull(channelInfoCidIndex) ? null : cursor.getString(channelInfoCidIndex);
                        String channelId = cursor.isNull(channelInfoIdIndex) ? null : cursor.getString(channelInfoIdIndex);
                        String channelType = cursor.isNull(channelInfoTypeIndex) ? null : cursor.getString(channelInfoTypeIndex);
                        // The member count is kept as a nullable Integer, so a missing count stays
                        // null rather than becoming 0.
                        Integer memberCount = cursor.isNull(channelInfoMemberCountIndex) ? null : Integer.valueOf(cursor.getInt(channelInfoMemberCountIndex));
                        String channelName = cursor.isNull(channelInfoNameIndex) ? null : cursor.getString(channelInfoNameIndex);
                        channelInfo = new ChannelInfoRecord(channelCid, channelId, channelType, channelName, memberCount);
                    }
                    // The argument order must match the MessageRecord constructor. Note that
                    // channelInfo is passed between showInChannel and silent, not at the end.
                    MessageRecord messageRecord = new MessageRecord(id, cid, userId, text, html, type, syncStatus, replyCount,
                            deletedReplyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt,
                            remoteMentionedUserIds, mentionedUsersId, reactionCounts, reactionScores, reactionGroups, parentId,
                            command, shadowed, i18n, showInChannel, channelInfo, silent, extraData, replyToId, pinned, pinnedAt,
                            pinExpires, pinnedByUserId, threadParticipantsIds, skipPushNotification, skipEnrichUrl,
                            moderationDetailsEntity, messageTextUpdatedAt);
                    // A row whose id has no entry in a map gets a fresh empty list, so every
                    // MessageWithExtras gets non-null lists.
                    ArrayList<AttachmentRecord> attachments = attachmentsByMessageId.get(cursor.getString(idIndex));
                    if (attachments == null) {
                        attachments = new ArrayList<>();
                    }
                    ArrayList<ReactionRecord> ownReactions = ownReactionsByMessageId.get(cursor.getString(idIndex));
                    if (ownReactions == null) {
                        ownReactions = new ArrayList<>();
                    }
                    ArrayList<ReactionRecord> latestReactions = latestReactionsByMessageId.get(cursor.getString(idIndex));
                    if (latestReactions == null) {
                        latestReactions = new ArrayList<>();
                    }
                    list.add(new MessageWithExtras(messageRecord, attachments, ownReactions, latestReactions));
                }
                // The transaction is marked successful only after every row has been mapped. An
                // exception thrown earlier skips this line.
                roomDatabase.setTransactionSuccessful();
                return list;
            } finally {
                // The cursor is closed and the query released whether mapping succeeds or throws,
                // before the transaction is ended by the outer finally.
                cursor.close();
                sqlQuery.release();
            }
        } finally {
            // Ends the transaction in every case, including after an exception from the query or
            // from a converter.
            roomDatabase.endTransaction();
        }
    }
}
