/*
 * Maps a network attachment DTO to the domain Attachment by copying each field across and passing
 * the DTO's extra data through MapMerger.toLinkedMap.
 */
package unnamed;

import io.getstream.chat.android.client.api2.model.dto.AttachmentDto;
import io.getstream.chat.android.models.Attachment;

import java.util.LinkedHashMap;

public final class AttachmentMapper {
    public static final Attachment toDomain(AttachmentDto attachmentDto) {
        Checks.checkParameterNotNull(attachmentDto, "<this>");
        // The getters are read in a different order from the Attachment constructor's argument
        // list; when adding a field, place it by its position in the constructor, not in this
        // list.
        String assetUrl = attachmentDto.getAsset_url();
        String authorName = attachmentDto.getAuthor_name();
        String authorLink = attachmentDto.getAuthor_link();
        String fallback = attachmentDto.getFallback();
        // File size is a primitive int, while the original height and width below stay boxed
        // Integer, so an absent size passes through as null rather than 0.
        int fileSize = attachmentDto.getFile_size();
        String image = attachmentDto.getImage();
        String imageUrl = attachmentDto.getImage_url();
        String mimeType = attachmentDto.getMime_type();
        String name = attachmentDto.getName();
        String ogScrapeUrl = attachmentDto.getOg_scrape_url();
        String text = attachmentDto.getText();
        String thumbUrl = attachmentDto.getThumb_url();
        String title = attachmentDto.getTitle();
        String titleLink = attachmentDto.getTitle_link();
        String type = attachmentDto.getType();
        String url = attachmentDto.getUrl();
        Integer originalHeight = attachmentDto.getOriginal_height();
        Integer originalWidth = attachmentDto.getOriginal_width();
        // The raw LinkedHashMap type matches what toLinkedMap returns and what the constructor
        // receives.
        LinkedHashMap extraData = MapMerger.toLinkedMap(attachmentDto.getExtraData());
        // 786432 marks the two parameters after originalWidth as defaulted
        return new Attachment(authorName, authorLink, titleLink, thumbUrl, imageUrl, assetUrl, ogScrapeUrl,
                mimeType, fileSize, title, text, type, image, url, name, fallback, originalHeight, originalWidth,
                null, null, extraData, 786432, null);
    }

}
