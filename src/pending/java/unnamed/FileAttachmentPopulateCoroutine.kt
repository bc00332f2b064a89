/*
 * Loads file attachments for the fragment. It shows the progress bar and queries files with a
 * non-empty MIME type on the IO dispatcher. It then filters them and either shows the styled empty
 * placeholder or hands the list to the adapter. Finally it hides the progress bar.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileAttachmentPopulateCoroutine(
    private val fragment: FileAttachmentFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The fragment's binding must be set while this runs; each !! throws if the view is gone.
        fragment.binding!!.progressBar.visibility = View.VISIBLE

        val queryResult = withContext(Dispatchers.IO, FileAttachmentsQueryCoroutine(fragment))

        val loadedItems = fragment.attachmentFilter.filterAttachments(queryResult)
        if (loadedItems.isEmpty()) {
            fragment.binding!!.emptyPlaceholderTextView.applyTextStyle(fragment.style.emptyPlaceholderTextStyle)
            fragment.binding!!.emptyPlaceholderTextView.text = fragment.style.emptyPlaceholderText
            fragment.binding!!.emptyPlaceholderTextView.visibility = View.VISIBLE
        } else {
            val adapter = fragment.fileAttachmentsAdapter
            adapter.attachments = loadedItems
            // The whole list is replaced, so the adapter is told that everything changed.
            adapter.notifyDataSetChanged()
        }

        fragment.binding!!.progressBar.visibility = View.GONE
    }

    class FileAttachmentsQueryCoroutine(
        private val fragment: FileAttachmentFragment
    ) : suspend (CoroutineScope) -> List<*> {
        override suspend fun invoke(scope: CoroutineScope): List<*> {
            val storageHelper = fragment.storageHelper
            val condition = "mime_type IS NOT NULL AND mime_type != ''"
            return storageHelper.queryFiles(fragment.requireContext(), condition)
        }
    }
}
