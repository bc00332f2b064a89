/*
 * A single-callback interface that hands the tapped OpAttachment to its listener.
 */
package unnamed

import com.quavora.veryable.models.op.OpAttachment

/** Told when an op's attachment row is tapped (the boarding pass opens it). */
interface OpAttachmentClickListener {
    fun onAttachmentClick(attachment: OpAttachment)
}
