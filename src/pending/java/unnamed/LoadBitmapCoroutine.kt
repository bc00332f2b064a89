package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import unnamed.ImageRequest
import okhttp3.Headers.Companion.toHeaders

/**
 * Loads the image at the given url as a bitmap. Blank urls and results
 * that are not bitmap drawables give null.
 */
suspend fun loadBitmap(context: Context, url: String?, options: ImageLoadOptions) : Bitmap? {
    // A null url passes this check unchanged. Blank urls return null at once.
    val usedUrl = if (url?.isBlank() != true) url else return null
    // Null urls stop here.
    usedUrl ?: return null
    val loader = Singletons.SECONDARY_INSTANCE.getClient(context)

    val realRequest = ImageRequest.Builder(context).apply {
        headers(CoroutineContexts.requestHeaders().toHeaders())
        data(usedUrl)
        ImageRequestConfigurer.configure(this, options)
    }.build()

    // Null when the result has no drawable or the drawable is not a BitmapDrawable.
    return (loader.execute(realRequest).drawable as? BitmapDrawable)?.bitmap
}
