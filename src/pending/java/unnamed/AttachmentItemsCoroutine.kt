/*
 * Emits the fixed AttachmentGalleryItems list once to the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun emitAttachmentItems(collector: FlowCollector<List<AttachmentItem>>) {
    collector.emit(AttachmentGalleryItems.items)
}
