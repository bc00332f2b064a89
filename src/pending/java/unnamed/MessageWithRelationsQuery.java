/*
 * Runs a message query inside a database transaction and turns each result row into a
 * MessageWithRelations that holds the message entity, its attachment list and two reaction lists.
 * The cursor is read twice. The first pass puts each row's id as a key in three relation maps. The
 * owner's loaders then receive those maps, the cursor is rewound, and the second pass builds each
 * MessageEntity column by column through the owner's converters. A required converted column that
 * comes back null throws, which skips the success mark, and the cursor is closed and the query
 * released before the transaction ends.
 */
package unnamed;

import android.database.Cursor;

import io.getstream.chat.android.models.SyncStatus;
import io.getstream.chat.android.offline.repository.domain.message.internal.ModerationDetailsEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

public final class MessageWithRelationsQuery implements Callable {
    /**
     * Supplies the database, the list, map, reaction-group, extra-data and moderation converters,
     * and the attachment and reaction loaders that call() uses.
     */
    public final MessageDaoImpl owner;

    /**
     * Released in call()'s inner finally, so a second call() on the same instance would reuse a
     * query already passed to release().
     */
    public final SqlQuery query;

    public MessageWithRelationsQuery(MessageDaoImpl owner, SqlQuery query) {
        this.owner = owner;
        this.query = query;
    }

    /**
     * Returns an ArrayList of MessageWithRelations in cursor order, which is empty when the query
     * yields no rows. setTransactionSuccessful is reached only after every row has been built. An
     * IllegalStateException from any row skips it, so endTransaction then runs without the success
     * mark.
     */
    @Override
    public final Object call() throws Exception {
        // pinned and showInChannel are declared here and assigned on each row before use, while
        // the other flag columns are staged in int locals inside the loop.
        boolean pinned;
        boolean showInChannel;
        MessageDaoImpl messageDaoImpl = owner;
        RoomDatabase roomDatabase = messageDaoImpl.database;
        // Begun before the query, so the main read and the owner's relation loads below all run
        // within this one transaction.
        roomDatabase.beginTransaction();
        try {
            // The inner try/finally closes this cursor and releases the query before the outer
            // finally ends the transaction.
            Cursor cur = DbUtil.query(roomDatabase, query, true);
            try {
                // Each column index is resolved by name once, before either pass, and reused for
                // every row. The channel_info-prefixed names hold the embedded channel fields that
                // are read near the end of the row.
                int idIndex = CursorUtil.getColumnIndexOrThrow(cur, "id");
                int cidIndex = CursorUtil.getColumnIndexOrThrow(cur, "cid");
                int userIdIndex = CursorUtil.getColumnIndexOrThrow(cur, "userId");
                int textIndex = CursorUtil.getColumnIndexOrThrow(cur, "text");
                int htmlIndex = CursorUtil.getColumnIndexOrThrow(cur, "html");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cur, "type");
                int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cur, "syncStatus");
                final int replyCountIndex = CursorUtil.getColumnIndexOrThrow(cur, "replyCount");
                final int deletedReplyCountIndex = CursorUtil.getColumnIndexOrThrow(cur, "deletedReplyCount");
                final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cur, "createdAt");
                final int createdLocallyAtIndex = CursorUtil.getColumnIndexOrThrow(cur, "createdLocallyAt");
                final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cur, "updatedAt");
                final int updatedLocallyAtIndex = CursorUtil.getColumnIndexOrThrow(cur, "updatedLocallyAt");
                final int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cur, "deletedAt");
                final int remoteMentionedUserIdsIndex = CursorUtil.getColumnIndexOrThrow(cur, "remoteMentionedUserIds");
                final int mentionedUsersIdIndex = CursorUtil.getColumnIndexOrThrow(cur, "mentionedUsersId");
                final int reactionCountsIndex = CursorUtil.getColumnIndexOrThrow(cur, "reactionCounts");
                final int reactionScoresIndex = CursorUtil.getColumnIndexOrThrow(cur, "reactionScores");
                final int reactionGroupsIndex = CursorUtil.getColumnIndexOrThrow(cur, "reactionGroups");
                final int parentIdIndex = CursorUtil.getColumnIndexOrThrow(cur, "parentId");
                final int commandIndex = CursorUtil.getColumnIndexOrThrow(cur, "command");
                final int shadowedIndex = CursorUtil.getColumnIndexOrThrow(cur, "shadowed");
                int i18nIndex = CursorUtil.getColumnIndexOrThrow(cur, "i18n");
                final int showInChannelIndex = CursorUtil.getColumnIndexOrThrow(cur, "showInChannel");
                final int silentIndex = CursorUtil.getColumnIndexOrThrow(cur, "silent");
                final int extraDataIndex = CursorUtil.getColumnIndexOrThrow(cur, "extraData");
                final int replyToIdIndex = CursorUtil.getColumnIndexOrThrow(cur, "replyToId");
                final int pinnedIndex = CursorUtil.getColumnIndexOrThrow(cur, "pinned");
                final int pinnedAtIndex = CursorUtil.getColumnIndexOrThrow(cur, "pinnedAt");
                final int pinExpiresIndex = CursorUtil.getColumnIndexOrThrow(cur, "pinExpires");
                final int pinnedByUserIdIndex = CursorUtil.getColumnIndexOrThrow(cur, "pinnedByUserId");
                final int threadParticipantsIdsIndex = CursorUtil.getColumnIndexOrThrow(cur, "threadParticipantsIds");
                final int skipPushNotificationIndex = CursorUtil.getColumnIndexOrThrow(cur, "skipPushNotification");
                final int skipEnrichUrlIndex = CursorUtil.getColumnIndexOrThrow(cur, "skipEnrichUrl");
                final int moderationDetailsIndex = CursorUtil.getColumnIndexOrThrow(cur, "moderationDetails");
                final int messageTextUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cur, "messageTextUpdatedAt");
                final int channelCidIndex = CursorUtil.getColumnIndexOrThrow(cur, "channel_infocid");
                final int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cur, "channel_infoid");
                final int channelTypeIndex = CursorUtil.getColumnIndexOrThrow(cur, "channel_infotype");
                final int channelMemberCountIndex = CursorUtil.getColumnIndexOrThrow(cur, "channel_infomemberCount");
                final int channelNameIndex = CursorUtil.getColumnIndexOrThrow(cur, "channel_infoname");
                // Three maps keyed by message id: one for attachments and two for reactions. The
                // first pass gives each of them an empty list per id.
                final RelationMap<String, java.util.ArrayList<AttachmentEntity>> attachmentMap = new RelationMap<String, java.util.ArrayList<AttachmentEntity>>();
                final RelationMap<String, java.util.ArrayList<ReactionEntity>> firstReactionMap = new RelationMap<String, java.util.ArrayList<ReactionEntity>>();
                final RelationMap<String, java.util.ArrayList<ReactionEntity>> secondReactionMap = new RelationMap<String, java.util.ArrayList<ReactionEntity>>();
                // First pass: collect message ids so the related rows can be loaded in bulk
                while (cur.moveToNext()) {
                    // The id is read again before each map check. An id that appears in several
                    // rows still gets one list per map, because put runs only when get returns
                    // null.
                    String messageId = cur.getString(idIndex);
                    if (((java.util.ArrayList<AttachmentEntity>) attachmentMap.get(messageId)) == null) {
                        attachmentMap.put(messageId, new java.util.ArrayList<AttachmentEntity>());
                    }
                    messageId = cur.getString(idIndex);
                    if (((java.util.ArrayList<ReactionEntity>)firstReactionMap.get(messageId)) == null) {
                        firstReactionMap.put(messageId, new java.util.ArrayList<ReactionEntity>());
                    }
                    messageId = cur.getString(idIndex);
                    if (((java.util.ArrayList<ReactionEntity>)secondReactionMap.get(messageId)) == null) {
                        secondReactionMap.put(messageId, new java.util.ArrayList<ReactionEntity>());
                    }
                }
                // Rewinds to before the first row. Without this, the second loop's moveToNext
                // would return false at once and an empty list would be returned even though rows
                // exist.
                cur.moveToPosition(-1);
                // The loaders receive the maps only after every key is in place, and the second
                // pass takes its lists from whatever the maps hold under each id afterwards. Both
                // reaction maps go to the same loadReactions method with identical keys.
                owner.loadAttachments(attachmentMap);
                owner.loadReactions(firstReactionMap);
                owner.loadReactions(secondReactionMap);
                // Sized to the row count, which is the final size when no row throws.
                final java.util.ArrayList<MessageWithRelations> list = new java.util.ArrayList<MessageWithRelations>(cur.getCount());
                while (cur.moveToNext()) {
                    String id;
                    // Each nullable text column is read the same way: isNull gives a Java null,
                    // otherwise getString returns the stored text.
                    if (cur.isNull(idIndex)) {
                        id = null;
                    } else {
                        id = cur.getString(idIndex);
                    }
                    String cid;
                    if (cur.isNull(cidIndex)) {
                        cid = null;
                    } else {
                        cid = cur.getString(cidIndex);
                    }
                    String userId;
                    if (cur.isNull(userIdIndex)) {
                        userId = null;
                    } else {
                        userId = cur.getString(userIdIndex);
                    }
                    String text;
                    if (cur.isNull(textIndex)) {
                        text = null;
                    } else {
                        text = cur.getString(textIndex);
                    }
                    String html;
                    if (cur.isNull(htmlIndex)) {
                        html = null;
                    } else {
                        html = cur.getString(htmlIndex);
                    }
                    String type;
                    if (cur.isNull(typeIndex)) {
                        type = null;
                    } else {
                        type = cur.getString(typeIndex);
                    }
                    // syncStatus, replyCount and deletedReplyCount are read with getInt and have
                    // no null path here. The status integer is mapped to a SyncStatus by
                    // SyncStatusConverter.
                    final SyncStatus syncStatus = SyncStatusConverter.toSyncStatus(cur.getInt(syncStatusIndex));
                    final int replyCount = cur.getInt(replyCountIndex);
                    final int deletedReplyCount = cur.getInt(deletedReplyCountIndex);
                    // Timestamp columns are staged as a nullable Long, so a NULL column passes
                    // null to DateConverter.toDate instead of a number read by getLong. The same
                    // pattern repeats for each Date field below.
                    Long createdAtValue;
                    if (cur.isNull(createdAtIndex)) {
                        createdAtValue = null;
                    } else {
                        createdAtValue = cur.getLong(createdAtIndex);
                    }
                    final Date createdAt = DateConverter.toDate(createdAtValue);
                    Long createdLocallyAtValue;
                    if (cur.isNull(createdLocallyAtIndex)) {
                        createdLocallyAtValue = null;
                    }
                    else {
                        createdLocallyAtValue = cur.getLong(createdLocallyAtIndex);
                    }
                    final Date createdLocallyAt = DateConverter.toDate(createdLocallyAtValue);
                    Long updatedAtValue;
                    if (cur.isNull(updatedAtIndex)) {
                        updatedAtValue = null;
                    } else {
                        updatedAtValue = cur.getLong(updatedAtIndex);
                    }
                    final Date updatedAt = DateConverter.toDate(updatedAtValue);
                    Long updatedLocallyAtValue;
                    if (cur.isNull(updatedLocallyAtIndex)) {
                        updatedLocallyAtValue = null;
                    } else {
                        updatedLocallyAtValue = cur.getLong(updatedLocallyAtIndex);
                    }
                    final Date updatedLocallyAt = DateConverter.toDate(updatedLocallyAtValue);
                    Long deletedAtValue;
                    if (cur.isNull(deletedAtIndex)) {
                        deletedAtValue = null;
                    } else {
                        deletedAtValue = cur.getLong(deletedAtIndex);
                    }
                    final Date deletedAt = DateConverter.toDate(deletedAtValue);
                    String remoteMentionedUserIdsJson;
                    if (cur.isNull(remoteMentionedUserIdsIndex)) {
                        remoteMentionedUserIdsJson = null;
                    } else {
                        remoteMentionedUserIdsJson = cur.getString(remoteMentionedUserIdsIndex);
                    }
                    // From here the required converted columns are nested. Each converter result
                    // is checked for null before the next column is read, and the matching else
                    // branch at the bottom throws IllegalStateException. For example, a null
                    // remoteMentionedUserIds result ends the whole call at the outermost else,
                    // before mentionedUsersId is ever read.
                    final java.util.List<String> remoteMentionedUserIds = owner.listConverter.toList(remoteMentionedUserIdsJson);
                    if (remoteMentionedUserIds != null) {
                        String mentionedUsersIdJson;
                        if (cur.isNull(mentionedUsersIdIndex)) {
                            mentionedUsersIdJson = null;
                        } else {
                            mentionedUsersIdJson = cur.getString(mentionedUsersIdIndex);
                        }
                        // Uses the same listConverter; a null result throws in the else just
                        // inside the outermost one.
                        final java.util.List<String> mentionedUsersId = owner.listConverter.toList(mentionedUsersIdJson);
                        if (mentionedUsersId != null) {
                            String reactionCountsJson;
                            if (cur.isNull(reactionCountsIndex)) {
                                reactionCountsJson = null;
                            } else {
                                reactionCountsJson = cur.getString(reactionCountsIndex);
                            }
                            // reactionCounts and reactionScores both come from
                            // mapConverter.toIntMap and both must be non-null. Their else branches
                            // throw identical messages, so the message alone does not show which
                            // of the two failed.
                            final Map<String, Integer> reactionCounts = owner.mapConverter.toIntMap(reactionCountsJson);
                            if (reactionCounts != null) {
                                String reactionScoresJson;
                                if (cur.isNull(reactionScoresIndex)) {
                                    reactionScoresJson = null;
                                } else {
                                    reactionScoresJson = cur.getString(reactionScoresIndex);
                                }
                                final Map<String, Integer> reactionScores = owner.mapConverter.toIntMap(reactionScoresJson);
                                if (reactionScores != null) {
                                    String reactionGroupsJson;
                                    if (cur.isNull(reactionGroupsIndex)) {
                                        reactionGroupsJson = null;
                                    } else {
                                        reactionGroupsJson = cur.getString(reactionGroupsIndex);
                                    }
                                    // Converted by the owner's reactionGroupConverter and must be
                                    // non-null, or the ReactionGroupEntity map message is thrown.
                                    final Map<String, ReactionGroupEntity> reactionGroups = owner.reactionGroupConverter.toReactionGroups(reactionGroupsJson);
                                    if (reactionGroups != null) {
                                        // parentId and command are plain nullable strings and pass
                                        // through no converter.
                                        String parentId;
                                        if (cur.isNull(parentIdIndex)) {
                                            parentId = null;
                                        } else {
                                            parentId = cur.getString(parentIdIndex);
                                        }
                                        String command;
                                        if (cur.isNull(commandIndex)) {
                                            command = null;
                                        } else {
                                            command = cur.getString(commandIndex);
                                        }
                                        // Integer flag columns are reduced to 1 or 0 here, with
                                        // any non-zero value counting as set; a stored 2, for
                                        // example, becomes 1. The MessageEntity call below turns
                                        // these ints into booleans with != 0.
                                        int shadowed;
                                        if (cur.getInt(shadowedIndex) != 0) {
                                            shadowed = 1;
                                        } else {
                                            shadowed = 0;
                                        }
                                        String i18nJson;
                                        if (cur.isNull(i18nIndex)) {
                                            i18nJson = null;
                                        } else {
                                            i18nJson = cur.getString(i18nIndex);
                                        }
                                        // A string-to-string map from mapConverter.toStringMap; a
                                        // null result throws with the Map<String, String> message.
                                        final Map<String, String> i18n = owner.mapConverter.toStringMap(i18nJson);
                                        if (i18n != null) {
                                            // Assigned as a boolean directly, unlike the
                                            // int-staged flags; both forms give true for any
                                            // non-zero column value.
                                            if (cur.getInt(showInChannelIndex) != 0) {
                                                showInChannel = true;
                                            } else {
                                                showInChannel = false;
                                            }
                                            int silent;
                                            if (cur.getInt(silentIndex) != 0) {
                                                silent = 1;
                                            } else {
                                                silent = 0;
                                            }
                                            String extraDataJson;
                                            if (cur.isNull(extraDataIndex)) {
                                                extraDataJson = null;
                                            } else {
                                                extraDataJson = cur.getString(extraDataIndex);
                                            }
                                            // Must be non-null, or the Map<String, Object>
                                            // exception is thrown.
                                            final Map<String, Object> extraData = owner.extraDataConverter.toExtraData(extraDataJson);
                                            if (extraData != null) {
                                                String replyToId;
                                                if (cur.isNull(replyToIdIndex)) {
                                                    replyToId = null;
                                                } else {
                                                    replyToId = cur.getString(replyToIdIndex);
                                                }
                                                // pinned, pinnedAt, pinExpires and pinnedByUserId
                                                // are each read on their own, so a row with pinned
                                                // set can still carry null pin timestamps or a null
                                                // pinnedByUserId.
                                                if (cur.getInt(pinnedIndex) != 0) {
                                                    pinned = true;
                                                }
                                                else {
                                                    pinned = false;
                                                }
                                                Long pinnedAtValue;
                                                if (cur.isNull(pinnedAtIndex)) {
                                                    pinnedAtValue = null;
                                                }
                                                else {
                                                    pinnedAtValue = cur.getLong(pinnedAtIndex);
                                                }
                                                final Date pinnedAt = DateConverter.toDate(pinnedAtValue);
                                                Long pinExpiresValue;
                                                if (cur.isNull(pinExpiresIndex)) {
                                                    pinExpiresValue = null;
                                                }
                                                else {
                                                    pinExpiresValue = cur.getLong(pinExpiresIndex);
                                                }
                                                final Date pinExpires = DateConverter.toDate(pinExpiresValue);
                                                String pinnedByUserId;
                                                if (cur.isNull(pinnedByUserIdIndex)) {
                                                    pinnedByUserId = null;
                                                }
                                                else {
                                                    pinnedByUserId = cur.getString(pinnedByUserIdIndex);
                                                }
                                                String threadParticipantsIdsJson;
                                                if (cur.isNull(threadParticipantsIdsIndex)) {
                                                    threadParticipantsIdsJson = null;
                                                }
                                                else {
                                                    threadParticipantsIdsJson = cur.getString(threadParticipantsIdsIndex);
                                                }
                                                // The last required converted column; a null result
                                                // throws at the innermost else.
                                                final java.util.List<String> threadParticipantsIds = owner.listConverter.toList(threadParticipantsIdsJson);
                                                if (threadParticipantsIds != null) {
                                                    int skipPushNotification;
                                                    if (cur.getInt(skipPushNotificationIndex) != 0) {
                                                        skipPushNotification = 1;
                                                    } else {
                                                        skipPushNotification = 0;
                                                    }
                                                    int skipEnrichUrl;
                                                    if (cur.getInt(skipEnrichUrlIndex) != 0) {
                                                        skipEnrichUrl = 1;
                                                    } else {
                                                        skipEnrichUrl = 0;
                                                    }
                                                    String moderationDetailsJson;
                                                    if (cur.isNull(moderationDetailsIndex)) {
                                                        moderationDetailsJson = null;
                                                    }
                                                    else {
                                                        moderationDetailsJson = cur.getString(moderationDetailsIndex);
                                                    }
                                                    // The only converted column without a null check; a
                                                    // null result goes straight into MessageEntity.
                                                    final ModerationDetailsEntity moderationDetails = owner.moderationConverter.toModerationDetails(moderationDetailsJson);
                                                    Long messageTextUpdatedAtValue;
                                                    if (cur.isNull(messageTextUpdatedAtIndex)) {
                                                        messageTextUpdatedAtValue = null;
                                                    }
                                                    else {
                                                        messageTextUpdatedAtValue = cur.getLong(messageTextUpdatedAtIndex);
                                                    }
                                                    final Date messageTextUpdatedAt = DateConverter.toDate(messageTextUpdatedAtValue);
                                                    ChannelInfoEntity channelInfo;
                                                    // channelInfo is created when at least one of the
                                                    // five channel_info columns is non-null. When all
                                                    // five are NULL, the message gets a null channelInfo
                                                    // instead of an entity full of nulls. For example, a
                                                    // row with only channel_infoname set yields a
                                                    // ChannelInfoEntity whose cid, id, type and
                                                    // memberCount are null.
                                                    if (!cur.isNull(channelCidIndex) || !cur.isNull(channelIdIndex) || !cur.isNull(channelTypeIndex) || !cur.isNull(channelMemberCountIndex) || !cur.isNull(channelNameIndex)) {
                                                        String channelCid;
                                                        if (cur.isNull(channelCidIndex)) {
                                                            channelCid = null;
                                                        }
                                                        else {
                                                            channelCid = cur.getString(channelCidIndex);
                                                        }
                                                        String channelId;
                                                        if (cur.isNull(channelIdIndex)) {
                                                            channelId = null;
                                                        }
                                                        else {
                                                            channelId = cur.getString(channelIdIndex);
                                                        }
                                                        String channelType;
                                                        if (cur.isNull(channelTypeIndex)) {
                                                            channelType = null;
                                                        }
                                                        else {
                                                            channelType = cur.getString(channelTypeIndex);
                                                        }
                                                        // A nullable Integer, so a NULL member count stays
                                                        // null instead of becoming a number.
                                                        Integer memberCount;
                                                        if (cur.isNull(channelMemberCountIndex)) {
                                                            memberCount = null;
                                                        }
                                                        else {
                                                            memberCount = cur.getInt(channelMemberCountIndex);
                                                        }
                                                        String channelName;
                                                        if (cur.isNull(channelNameIndex)) {
                                                            channelName = null;
                                                        }
                                                        else {
                                                            channelName = cur.getString(channelNameIndex);
                                                        }
                                                        // Arguments are passed as cid, id, type, name,
                                                        // memberCount, which puts name before memberCount,
                                                        // the reverse of the read order above.
                                                        channelInfo = new ChannelInfoEntity(channelCid, channelId, channelType, channelName, memberCount);
                                                    }
                                                    else {
                                                        channelInfo = null;
                                                    }
                                                    // Argument order must match the MessageEntity
                                                    // constructor. The int-staged flags become booleans
                                                    // here through != 0, while pinned and showInChannel
                                                    // are passed through as booleans.
                                                    final MessageEntity messageEntity = new MessageEntity(id, cid, userId, text, html, type, syncStatus, replyCount, deletedReplyCount, createdAt, createdLocallyAt, updatedAt, updatedLocallyAt, deletedAt, remoteMentionedUserIds, mentionedUsersId, reactionCounts, reactionScores, reactionGroups, parentId, command, shadowed != 0, i18n, showInChannel, channelInfo, silent != 0, extraData, replyToId, pinned, pinnedAt, pinExpires, pinnedByUserId, threadParticipantsIds, skipPushNotification != 0, skipEnrichUrl != 0, moderationDetails, messageTextUpdatedAt);
                                                    // Relation lists are looked up by reading the id
                                                    // column again. A missing key gives a fresh empty
                                                    // list, so MessageWithRelations never receives a
                                                    // null list for attachments or for either reaction
                                                    // set.
                                                    java.util.ArrayList<AttachmentEntity> attachments = attachmentMap.get(cur.getString(idIndex));
                                                    if (attachments == null) {
                                                        attachments = new java.util.ArrayList<AttachmentEntity>();
                                                    }
                                                    // The first and second reaction maps feed the third
                                                    // and fourth constructor arguments respectively, so
                                                    // their order here decides which reaction list is
                                                    // which.
                                                    java.util.ArrayList<ReactionEntity> storedFirstReactions = firstReactionMap.get(cur.getString(idIndex));
                                                    java.util.ArrayList<ReactionEntity> firstReactions;
                                                    if ((firstReactions = storedFirstReactions) == null) {
                                                        firstReactions = new java.util.ArrayList<ReactionEntity>();
                                                    }
                                                    java.util.ArrayList<ReactionEntity> storedSecondReactions = secondReactionMap.get(cur.getString(idIndex));
                                                    java.util.ArrayList<ReactionEntity> secondReactions;
                                                    if ((secondReactions = storedSecondReactions) == null) {
                                                        secondReactions = new java.util.ArrayList<ReactionEntity>();
                                                    }
                                                    // Rows are added in cursor order, so the result
                                                    // follows the query's ordering.
                                                    list.add(new MessageWithRelations(messageEntity, attachments, firstReactions, secondReactions));
                                                }
                                                else {
                                                    // Reached when threadParticipantsIds is null. The
                                                    // exception passes through both finally blocks, so
                                                    // no partial list is returned and the transaction
                                                    // ends without the success mark.
                                                    throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                                                }
                                            }
                                            else {
                                                // Reached when extraData is null.
                                                throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Object>, but it was null.");
                                            }
                                        }
                                        else {
                                            // Reached when i18n is null.
                                            throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.String>, but it was null.");
                                        }
                                    }
                                    else {
                                        // Reached when reactionGroups is null.
                                        throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity>, but it was null.");
                                    }
                                }
                                else {
                                    // Reached when reactionScores is null.
                                    throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                                }
                            }
                            else {
                                // Reached when reactionCounts is null; its message matches the
                                // reactionScores case.
                                throw new IllegalStateException("Expected non-null java.util.Map<java.lang.String, java.lang.Integer>, but it was null.");
                            }
                        }
                        else {
                            // Reached when mentionedUsersId is null.
                            throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                        }
                    }
                    else {
                        // Reached when remoteMentionedUserIds is null, the first required column
                        // checked on each row.
                        throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
                    }
                }
                // Called only after every row has been built, so the relation loads and the main
                // read finish together under the success mark.
                roomDatabase.setTransactionSuccessful();
                return list;
            }
            finally {
                // The cursor is closed before the query is released. Both run whether the rows
                // were built or an exception was thrown.
                cur.close();
                query.release();
            }
        }
        finally {
            // Runs after the inner finally, so the transaction ends only once the cursor is
            // closed. If setTransactionSuccessful was skipped, ending it rolls the transaction
            // back.
            roomDatabase.endTransaction();
        }
    }
}
