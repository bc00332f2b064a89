/*
 * Decides after layout whether the op description needs a read-more link.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.utilities.reusable.VryOpDetailView

/**
 * Once the description is laid out: if its last line was cut, "read more" shows and opens the
 * whole description (AttendanceListener.showDescriptionDialog); otherwise it stays hidden.
 */
class EllipsisLayoutListener(
    private val view: VryOpDetailView,
    private val listener: AttendanceListener,
    private val op: Op
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val text = view.binding.descriptionText
        // Removes itself first, so it runs only on the first layout pass.
        text.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val layout = text.layout
        // Only the last line's ellipsis count is checked, and with no layout yet or no lines the
        // link stays hidden. For example, if the view ellipsizes at three lines and the text needs
        // five, the third line has a nonzero count and the link shows.
        val cut = layout != null && layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0
        view.binding.readMoreText.visibility = if (cut) View.VISIBLE else View.GONE
        view.binding.readMoreText.setOnClickListener { listener.showDescriptionDialog(op.opDescription ?: "") }
    }
}
