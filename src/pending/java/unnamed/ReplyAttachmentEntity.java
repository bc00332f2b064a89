/*
 * Immutable record of 23 attachment-related fields with value equality. The constructor passes id
 * and messageId through g65.f and stores every other field as given, nulls included. equals,
 * hashCode and toString each visit all 23 fields in declaration order, so adding a field means
 * updating the constructor and all three methods together, or equal objects could hash
 * differently.
 */
package unnamed;

import java.util.Map;

public final class ReplyAttachmentEntity {

    public final String id;

    public final String messageId;

    public final String authorName;

    public final String titleLink;

    public final String authorLink;

    public final String thumbUrl;

    public final String imageUrl;

    public final String assetUrl;

    public final String ogUrl;

    public final String mimeType;

    /**
     * A primitive int, so unlike the boxed dimension fields it is never null and equals compares
     * it with ==.
     */
    public final int fileSize;

    public final String title;

    public final String text;

    public final String type;

    public final String image;

    public final String url;

    public final String name;

    public final String fallback;

    public final String uploadFilePath;

    /**
     * Boxed, so a missing dimension is held as null; hashCode counts a null here as 0.
     */
    public final Integer originalHeight;

    public final Integer originalWidth;

    /**
     * May be null; equals compares it with g65.a, and hashCode counts null as 0.
     */
    public final tab uploadState;

    /**
     * Unlike the other nullable fields, hashCode calls this map's hashCode without a null test, so
     * the map must be non-null whenever the entity is hashed.
     */
    public final Map<String, Object> extraData;

    public ReplyAttachmentEntity(String id, String messageId, String authorName, String titleLink, String authorLink, String thumbUrl, String imageUrl, String assetUrl, String ogUrl, String mimeType, int fileSize, String title, String text, String type, String image, String url, String name, String fallback, String uploadFilePath, Integer originalHeight, Integer originalWidth, tab uploadState, Map<String, ? extends Object> extraData) {
        g65.f(id, "id");
        g65.f(messageId, "messageId");
        this.id = id;
        this.messageId = messageId;
        this.authorName = authorName;
        this.titleLink = titleLink;
        this.authorLink = authorLink;
        this.thumbUrl = thumbUrl;
        this.imageUrl = imageUrl;
        this.assetUrl = assetUrl;
        this.ogUrl = ogUrl;
        this.mimeType = mimeType;
        this.fileSize = fileSize;
        this.title = title;
        this.text = text;
        this.type = type;
        this.image = image;
        this.url = url;
        this.name = name;
        this.fallback = fallback;
        this.uploadFilePath = uploadFilePath;
        this.originalHeight = originalHeight;
        this.originalWidth = originalWidth;
        this.uploadState = uploadState;
        // The wildcard map is cast to Map<String, Object> and stored as the same object, not a
        // copy, so later changes through the caller's reference show up in equals, hashCode and
        // toString.
        this.extraData = (Map<String, Object>) extraData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReplyAttachmentEntity)) {
            return false;
        }
        ReplyAttachmentEntity replyAttachmentEntity = (ReplyAttachmentEntity) obj;
        // Fields are compared in declaration order with g65.a, except fileSize, which is a
        // primitive compared with ==; the && chain stops at the first mismatch.
        return g65.a(this.id, replyAttachmentEntity.id) && g65.a(this.messageId, replyAttachmentEntity.messageId) && g65.a(this.authorName, replyAttachmentEntity.authorName) && g65.a(this.titleLink, replyAttachmentEntity.titleLink) && g65.a(this.authorLink, replyAttachmentEntity.authorLink) && g65.a(this.thumbUrl, replyAttachmentEntity.thumbUrl) && g65.a(this.imageUrl, replyAttachmentEntity.imageUrl) && g65.a(this.assetUrl, replyAttachmentEntity.assetUrl) && g65.a(this.ogUrl, replyAttachmentEntity.ogUrl) && g65.a(this.mimeType, replyAttachmentEntity.mimeType) && this.fileSize == replyAttachmentEntity.fileSize && g65.a(this.title, replyAttachmentEntity.title) && g65.a(this.text, replyAttachmentEntity.text) && g65.a(this.type, replyAttachmentEntity.type) && g65.a(this.image, replyAttachmentEntity.image) && g65.a(this.url, replyAttachmentEntity.url) && g65.a(this.name, replyAttachmentEntity.name) && g65.a(this.fallback, replyAttachmentEntity.fallback) && g65.a(this.uploadFilePath, replyAttachmentEntity.uploadFilePath) && g65.a(this.originalHeight, replyAttachmentEntity.originalHeight) && g65.a(this.originalWidth, replyAttachmentEntity.originalWidth) && g65.a(this.uploadState, replyAttachmentEntity.uploadState) && g65.a(this.extraData, replyAttachmentEntity.extraData);
    }

    @Override
    public final int hashCode() {
        // The hash starts from id's hash times 31. id is dereferenced directly, after the
        // constructor passed it to g65.f. HashHelper.hashStep then folds in messageId with
        // multiplier 31.
        int result = HashHelper.hashStep(this.messageId, this.id.hashCode() * 31, 31);
        String authorName = this.authorName;
        // Each nullable field adds its hash, or 0 when null, and the total is then multiplied by
        // 31; a null authorName therefore only multiplies result by 31. Int overflow wraps
        // silently, as Java int arithmetic always does.
        result = (result + (authorName == null ? 0 : authorName.hashCode())) * 31;
        String titleLink = this.titleLink;
        result = (result + (titleLink == null ? 0 : titleLink.hashCode())) * 31;
        String authorLink = this.authorLink;
        result = (result + (authorLink == null ? 0 : authorLink.hashCode())) * 31;
        String thumbUrl = this.thumbUrl;
        result = (result + (thumbUrl == null ? 0 : thumbUrl.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String assetUrl = this.assetUrl;
        result = (result + (assetUrl == null ? 0 : assetUrl.hashCode())) * 31;
        String ogUrl = this.ogUrl;
        result = (result + (ogUrl == null ? 0 : ogUrl.hashCode())) * 31;
        String mimeType = this.mimeType;
        // fileSize is folded in through IntHashHelper.hashStep, which takes the total after
        // mimeType, times 31, as its accumulator.
        result = IntHashHelper.hashStep(this.fileSize, (result + (mimeType == null ? 0 : mimeType.hashCode())) * 31, 31);
        String title = this.title;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String text = this.text;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        String type = this.type;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        String image = this.image;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        String name = this.name;
        result = (result + (name == null ? 0 : name.hashCode())) * 31;
        String fallback = this.fallback;
        result = (result + (fallback == null ? 0 : fallback.hashCode())) * 31;
        String uploadFilePath = this.uploadFilePath;
        result = (result + (uploadFilePath == null ? 0 : uploadFilePath.hashCode())) * 31;
        Integer originalHeight = this.originalHeight;
        result = (result + (originalHeight == null ? 0 : originalHeight.hashCode())) * 31;
        Integer originalWidth = this.originalWidth;
        result = (result + (originalWidth == null ? 0 : originalWidth.hashCode())) * 31;
        tab uploadState = this.uploadState;
        // The last step adds extraData's hash with no further multiply, so extraData is the only
        // field not followed by a factor of 31.
        return this.extraData.hashCode() + ((result + (uploadState != null ? uploadState.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order, comma-separated; null fields
        // print as null through StringBuilder.append.
        StringBuilder sb = new StringBuilder("ReplyAttachmentEntity(id=");
        sb.append(this.id);
        sb.append(", messageId=");
        sb.append(this.messageId);
        sb.append(", authorName=");
        sb.append(this.authorName);
        sb.append(", titleLink=");
        sb.append(this.titleLink);
        sb.append(", authorLink=");
        sb.append(this.authorLink);
        sb.append(", thumbUrl=");
        sb.append(this.thumbUrl);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", assetUrl=");
        sb.append(this.assetUrl);
        sb.append(", ogUrl=");
        sb.append(this.ogUrl);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", fileSize=");
        sb.append(this.fileSize);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", fallback=");
        sb.append(this.fallback);
        sb.append(", uploadFilePath=");
        sb.append(this.uploadFilePath);
        sb.append(", originalHeight=");
        sb.append(this.originalHeight);
        sb.append(", originalWidth=");
        sb.append(this.originalWidth);
        sb.append(", uploadState=");
        sb.append(this.uploadState);
        sb.append(", extraData=");
        // ToStringHelper.appendAndClose receives the builder, the map and the closing parenthesis,
        // and its result is the finished string.
        return ToStringHelper.appendAndClose(sb, this.extraData, ")");
    }

}
