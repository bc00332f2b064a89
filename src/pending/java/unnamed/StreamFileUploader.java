/*
 * Uploads files and images for a chat channel over a multipart API. Each of the four methods wraps
 * the file in a request body typed by MimeTypes.mediaTypeOf and names the part after the sanitized
 * file name. It then runs the call with or without a progress callback and maps a successful
 * response to an UploadedFile. The file methods keep two values from the response and the image
 * methods keep one; a failure is returned unchanged.
 */
package unnamed;

import io.getstream.chat.android.client.api.models.UploadFileResponse;
import io.getstream.chat.android.models.UploadedFile;

import java.io.File;

import kotlin.NoWhenBranchMatchedException;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class StreamFileUploader implements FileUploader {
    public final CertificateUploadApi api;
    /**
     * One sanitizer per uploader, shared by all four methods.
     */
    public final FileNameSanitizer fileNameSanitizer = new FileNameSanitizer();

    public StreamFileUploader(CertificateUploadApi api) {
        this.api = api;
    }

    @Override
    public final SendResult<UploadedFile> uploadFile(String channelType, String channelId, String userId, File file) {
        Intrinsics.f(channelType, "channelType");
        Intrinsics.f(channelId, "channelId");
        Intrinsics.f(userId, "userId");
        Intrinsics.f(file, "file");
        // The body reads from the file itself, so the file must still exist when the call is
        // executed.
        RequestBody body = RequestBody.Companion.create(file, MimeTypes.mediaTypeOf(file));
        String name = file.getName();
        Intrinsics.e(name, "getName(...)");
        // Fall back to the original name if sanitizing fails.
        try {
            name = fileNameSanitizer.sanitize(name);
        } catch (Throwable t) {
        }
        // The form field is always named file; only the filename in the part varies.
        MultipartBody.Part part = MultipartBody.Part.Companion.createFormData("file", name, body);
        // Passing null as the last argument is the only difference from uploadFileWithProgress.
        SendResult sendResult = api.uploadFile(channelType, channelId, part, null).execute();
        // Only Success is mapped; Failure passes through as the result, and any other subtype
        // throws NoWhenBranchMatchedException.
        if (sendResult instanceof SendResult.Success) {
            UploadFileResponse response = (UploadFileResponse) ((SendResult.Success) sendResult).value;
            Intrinsics.f(response, "<this>");
            String thumbUrl = response.b;
            String url = response.a;
            // response.a and response.b fill the first two UploadedFile arguments.
            UploadedFile uploadedFile = new UploadedFile(url, thumbUrl, null, 4, null);
            sendResult = new SendResult.Success<>(uploadedFile);
        } else if (!(sendResult instanceof SendResult.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return sendResult;
    }

    @Override
    public final SendResult<UploadedFile> uploadFileWithProgress(String channelType, String channelId, String userId, File file, ProgressCallback callback) {
        Intrinsics.f(channelType, "channelType");
        Intrinsics.f(channelId, "channelId");
        Intrinsics.f(userId, "userId");
        Intrinsics.f(file, "file");
        Intrinsics.f(callback, "callback");
        RequestBody body = RequestBody.Companion.create(file, MimeTypes.mediaTypeOf(file));
        String name = file.getName();
        Intrinsics.e(name, "getName(...)");
        // Sanitizing errors are swallowed here, as in uploadFile.
        try {
            name = fileNameSanitizer.sanitize(name);
        } catch (Throwable t) {
        }
        MultipartBody.Part part = MultipartBody.Part.Companion.createFormData("file", name, body);
        SendResult sendResult = api.uploadFile(channelType, channelId, part, callback).execute();
        if (sendResult instanceof SendResult.Success) {
            UploadFileResponse response = (UploadFileResponse) ((SendResult.Success) sendResult).value;
            Intrinsics.f(response, "<this>");
            String thumbUrl = response.b;
            String url = response.a;
            UploadedFile uploadedFile = new UploadedFile(url, thumbUrl, null, 4, null);
            sendResult = new SendResult.Success<>(uploadedFile);
        } else if (!(sendResult instanceof SendResult.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return sendResult;
    }

    @Override
    public final SendResult<UploadedFile> uploadImage(String channelType, String channelId, String userId, File file) {
        Intrinsics.f(channelType, "channelType");
        Intrinsics.f(channelId, "channelId");
        Intrinsics.f(userId, "userId");
        Intrinsics.f(file, "file");
        RequestBody body = RequestBody.Companion.create(file, MimeTypes.mediaTypeOf(file));
        String name = file.getName();
        Intrinsics.e(name, "getName(...)");
        try {
            name = fileNameSanitizer.sanitize(name);
        } catch (Throwable t) {
        }
        MultipartBody.Part part = MultipartBody.Part.Companion.createFormData("file", name, body);
        // Images go through the API's uploadImage call instead of uploadFile.
        SendResult sendResult = api.uploadImage(channelType, channelId, part, null).execute();
        if (sendResult instanceof SendResult.Success) {
            UploadFileResponse response = (UploadFileResponse) ((SendResult.Success) sendResult).value;
            // Only response.a is kept and the second argument is null, unlike the file upload
            // result.
            UploadedFile uploadedFile = new UploadedFile(response.a, null, null, 6, null);
            sendResult = new SendResult.Success<>(uploadedFile);
        } else if (!(sendResult instanceof SendResult.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return sendResult;
    }

    @Override
    public final SendResult<UploadedFile> uploadImageWithCallback(String channelType, String channelId, String userId, File file, ProgressCallback callback) {
        Intrinsics.f(channelType, "channelType");
        Intrinsics.f(channelId, "channelId");
        Intrinsics.f(userId, "userId");
        Intrinsics.f(file, "file");
        Intrinsics.f(callback, "callback");
        RequestBody body = RequestBody.Companion.create(file, MimeTypes.mediaTypeOf(file));
        String name = file.getName();
        Intrinsics.e(name, "getName(...)");
        try {
            name = fileNameSanitizer.sanitize(name);
        } catch (Throwable t) {
        }
        MultipartBody.Part part = MultipartBody.Part.Companion.createFormData("file", name, body);
        SendResult sendResult = api.uploadImage(channelType, channelId, part, callback).execute();
        if (sendResult instanceof SendResult.Success) {
            UploadFileResponse response = (UploadFileResponse) ((SendResult.Success) sendResult).value;
            UploadedFile uploadedFile = new UploadedFile(response.a, null, null, 6, null);
            sendResult = new SendResult.Success<>(uploadedFile);
        } else if (!(sendResult instanceof SendResult.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        return sendResult;
    }
}
