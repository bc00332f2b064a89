/*
 * Configures image requests with rounded corners or a circle crop, and loads a drawable into a
 * ShapeableImageView off the main thread, starting animated drawables before they are shown.
 */
package unnamed

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ShapeableImageLoader
{
    @JvmStatic
    fun ImageRequest.Builder.configurePostProcessor(
        options: ImageLoadOptions
    ): ImageRequest.Builder
    {
        when (options)
        {
            is ImageLoadOptions.Rounded ->
            {
                val cornerRadius = options.radius

                // The same radius is used for all four corners. Assigning the list replaces any
                // transformations set earlier, while None leaves them as they were.
                transformations = arrayOf<ImageTransform>(
                    RoundedCornersTransform(
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius
                    )
                ).toList().toImmutableList()
            }

            is ImageLoadOptions.CircleCrop ->
            {
                transformations = arrayOf<ImageTransform>(CircleTransform()).toList().toImmutableList()
            }

            is ImageLoadOptions.None ->
            {
                // no-op
            }
        }

        // Returns the builder so that calls can be chained.
        return this
    }

    suspend fun ShapeableImageView.loadInto(
        imageUrl: String?,
        placeholder: Drawable?,
        options: ImageLoadOptions,
        onLoading: (() -> Unit)?,
        onError: (() -> Unit)?
    )
    {
        val imageView = this
        val context = this.context

        // loadDrawable runs on Dispatchers.Default, and execution returns to the caller's context
        // afterwards. A null result returns early, leaving the view's current image untouched.
        val drawable = withContext(Dispatchers.Default) {
            loadDrawable(
                imageUrl = imageUrl,
                context = context,
                placeholder = placeholder,
                options = options,
                onLoading = onLoading,
                onError = onError
            )
        } ?: return

        // AnimatedImageDrawable exists only from API level P onward, so the version check comes
        // before the type check on the wrapped child.
        if (drawable is WrapperDrawable &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
            drawable.child is AnimatedImageDrawable
        )
        {
            (drawable.child as AnimatedImageDrawable).start()
        }
        else if (drawable is AnimatableDrawable)
        {
            drawable.start()
        }

        imageView.setImageDrawable(drawable)
    }
}
