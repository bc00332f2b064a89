/*
 * Binds one reply-attachment entity into an insert-or-replace statement for the
 * reply_attachment_inner_entity table, so a row that conflicts on a unique key is overwritten.
 * bind fills the 24 placeholders in the column order that createQuery declares. Each absent string
 * or Integer becomes SQL NULL, extraData is first serialized through the converter holder, and the
 * upload status is spread over two columns.
 */
package unnamed;

import io.getstream.chat.android.offline.repository.database.internal.ChatDatabase;

public final class ReplyAttachmentInsertAdapter extends EntityInsertAdapter {

    public final ConverterHolder converters;

    public ReplyAttachmentInsertAdapter(ConverterHolder converters, ChatDatabase database) {
        super(database);

        this.converters = converters;
    }

    /**
     * Parameter indices are 1-based and must stay aligned with the column list in createQuery, so
     * adding or reordering a column means changing both methods.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object value) {
        // The cast assumes callers pass only ReplyAttachmentEntity instances; any other value
        // fails with ClassCastException.
        ReplyAttachmentEntity entity = (ReplyAttachmentEntity)value;
        String id = entity.id;

        // A null id is bound as NULL rather than skipped, so every placeholder always receives a
        // value.
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, id);
        }

        String messageId = entity.messageId;

        if (messageId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, messageId);
        }

        String authorName = entity.authorName;

        if (authorName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, authorName);
        }

        String titleLink = entity.titleLink;

        if (titleLink == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, titleLink);
        }

        String authorLink = entity.authorLink;

        if (authorLink == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, authorLink);
        }

        String thumbUrl = entity.thumbUrl;

        if (thumbUrl == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, thumbUrl);
        }

        String imageUrl = entity.imageUrl;

        if (imageUrl == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, imageUrl);
        }

        String assetUrl = entity.assetUrl;

        if (assetUrl == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, assetUrl);
        }

        String ogUrl = entity.ogUrl;

        if (ogUrl == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, ogUrl);
        }

        String mimeType = entity.mimeType;

        if (mimeType == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, mimeType);
        }

        // fileSize is bound directly with no null branch, so this adapter never writes NULL to
        // that column.
        statement.bindLong(11, entity.fileSize);

        String title = entity.title;

        if (title == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, title);
        }

        String text = entity.text;

        if (text == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, text);
        }

        String type = entity.type;

        if (type == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, type);
        }

        String image = entity.image;

        if (image == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, image);
        }

        String url = entity.url;

        if (url == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, url);
        }

        String name = entity.name;

        if (name == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, name);
        }

        String fallback = entity.fallback;

        if (fallback == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, fallback);
        }

        String uploadFilePath = entity.uploadFilePath;

        if (uploadFilePath == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, uploadFilePath);
        }

        // Height and width are boxed, so an absent value is stored as NULL rather than zero.
        Integer number2 = entity.originalHeight;

        if (number2 == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, number2.intValue());
        }

        Integer number3 = entity.originalWidth;

        if (number3 == null) {
            statement.bindNull(21);
        } else {
            statement.bindLong(21, number3.intValue());
        }

        // extraData is stored as the string the converter produces, and a null result from the
        // converter becomes NULL.
        String extraData = converters.extraDataConverter.mapToString(entity.extraData);

        if (extraData == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, extraData);
        }

        // A missing upload state nulls both status columns. Otherwise statusCode is always bound,
        // and errorMessage only when present.
        UploadStatus status = entity.uploadState;

        if (status != null) {
            statement.bindLong(23, status.statusCode);
            String errorMessage = status.errorMessage;

            if (errorMessage == null) {
                statement.bindNull(24);
            } else {
                statement.bindString(24, errorMessage);
            }
        } else {
            statement.bindNull(23);
            statement.bindNull(24);
        }
    }

    @Override
    public final String createQuery() {
        // 24 columns and 24 placeholders; the backtick-quoted names are listed in the same order
        // that bind uses.
        return "INSERT OR REPLACE INTO `reply_attachment_inner_entity` (`id`,`messageId`,`authorName`,`titleLink`,"
                + "`authorLink`,`thumbUrl`,`imageUrl`,`assetUrl`,`ogUrl`,`mimeType`,`fileSize`,`title`,`text`,`type`,`image`,"
                + "`url`,`name`,`fallback`,`uploadFilePath`,`originalHeight`,`originalWidth`,`extraData`,`statusCode`,`errorMessage`)"
                + " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
