/*
 * Loads the device's images and videos into the attachment list. The progress bar is shown first,
 * the media query runs on the IO dispatcher, and the view updates run back on the caller's
 * dispatcher. The mapped results either replace the adapter's items or, when empty, reveal a
 * styled placeholder.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PopulateAttachmentsAction(private val fragment: MediaAttachmentFragment) {
    suspend operator fun invoke() {
        fragment.binding.progressBar.visibility = View.VISIBLE

        val mediaItems = withContext(Dispatchers.IO) {
            // Images and videos only
            fragment.mediaQuery.query(fragment.requireContext(), "media_type=1 OR media_type=3")
        }

        fragment.attachmentMapper.map(mediaItems).let { value ->
            if(value.isEmpty()){
                fragment.binding.emptyPlaceholderTextView.applyTextStyle(fragment.style.textStyle)
                fragment.binding.emptyPlaceholderTextView.text = fragment.style.text
                fragment.binding.emptyPlaceholderTextView.visibility = View.VISIBLE
                // This exits only the let block, so the progress bar below is still hidden, and
                // the adapter keeps whatever items it already had.
                return@let
            }
            fragment.adapter.value.apply {
                items.clear()
                items.addAll(value)
            }.notifyDataSetChanged()
        }

        fragment.binding.progressBar.visibility = View.GONE
    }
}
