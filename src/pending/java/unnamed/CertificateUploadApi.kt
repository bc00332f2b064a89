package unnamed

import io.getstream.chat.android.client.api.models.UploadFileResponse
import io.getstream.chat.android.client.call.RetrofitCall
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Tag

@ApiMarker
public interface CertificateUploadApi {

    /**
     * Uploads a file to a Channel
     *
     * @param channelType The type of the Channel.
     * @param channelId The id of the Channel.
     * @param file File to upload.
     * @param progressCallback the progress of loading a file.
     *
     * @return [RetrofitCall] with [UploadFileResponse].
     */
    @Multipart
    @POST("/channels/{type}/{id}/file")
    fun uploadFile(
        @Path("type") channelType: String,
        @Path("id") channelId: String,
        @Part file: MultipartBody.Part,
        @Tag progressCallback: UploadProgressListener?,
    ): RetrofitCall<UploadFileResponse>

    /**
     * Uploads an image to a Channel
     *
     * @param channelType The type of the Channel.
     * @param channelId The id of the Channel.
     * @param file Image to upload.
     * @param progressCallback the progress of loading a file.
     *
     * @return [RetrofitCall] with [UploadFileResponse].
     */
    @Multipart
    @POST("/channels/{type}/{id}/image")
    fun uploadImage(
        @Path("type") channelType: String,
        @Path("id") channelId: String,
        @Part file: MultipartBody.Part,
        @Tag progressCallback: UploadProgressListener?,
    ): RetrofitCall<UploadFileResponse>
}
