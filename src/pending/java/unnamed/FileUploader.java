/*
 * Declares uploads of a file to a channel, identified by channel type, channel id and user id.
 * Files and images each have a plain variant and one that reports progress, and all four return a
 * result wrapping the uploaded file.
 */
package unnamed;

import io.getstream.chat.android.models.UploadedFile;

import java.io.File;

public interface FileUploader {
    SendResult<UploadedFile> uploadFile(String channelType, String channelId, String userId, File file);

    SendResult<UploadedFile> uploadFileWithProgress(String channelType, String channelId, String userId, File file, ProgressCallback callback);

    SendResult<UploadedFile> uploadImage(String channelType, String channelId, String userId, File file);

    SendResult<UploadedFile> uploadImageWithProgress(String channelType, String channelId, String userId, File file, ProgressCallback callback);
}
