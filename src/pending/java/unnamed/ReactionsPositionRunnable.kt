package unnamed

import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView

/**
 * Runnable executed post-measuring to calculate the anchor view's margin and constraint next to the reactions view.
 *
 * @property reaction The message item the reactions belong to.
 * @property targetView The view whose id the anchor view is constrained to.
 * @property anchorView The view whose position is measured in container coordinates and whose layout params are updated.
 * @property container The layout in whose coordinates the anchor view is measured.
 * @property reactionsView The [ViewReactionsView] view itself.
 */
internal class ReactionsPositionRunnable(
	view: View,
	private val owner: ReactionsOverlayView,
	private val container: ConstraintLayout,
	private val anchorView: View,
	private val reactionsView: ViewReactionsView,
	private val reaction: MessageItems.Data,
	private val targetView: View,
) : Runnable {

	override fun run() {
		// The rect with the original position of the anchor view inside the root layout.
		val anchorViewRect = Rect()
		// Drawing rect starts in the anchor's own coordinates; the offset call converts it into
		// the container's coordinate space.
		anchorView.getDrawingRect(anchorViewRect)
		container.offsetDescendantRectToMyCoords(anchorView, anchorViewRect)

		val anchorViewLeft = anchorViewRect.left
		// Usable width inside padding, e.g. measured width 1080 with 32 padding per side gives
		// 1016.
		val rootWidth = container.measuredWidth - (container.paddingStart + container.paddingEnd)
		// For own messages the distance is measured from the container's right edge instead of its
		// left.
		val anchorViewStartX = if (reaction.isMine) container.measuredWidth - anchorViewLeft else anchorViewLeft
		val anchorViewEndToRootLayoutEnd = anchorViewStartX + reactionsView.measuredWidth
		val reactionViewMarginFromAnchorViewBorder = when {
			// When the reactions view would run past the container, the margin becomes the
			// overflow past the padded width, e.g. 900 + 300 - 1016 = 184.
			anchorViewEndToRootLayoutEnd > container.measuredWidth -> anchorViewEndToRootLayoutEnd - rootWidth
			reaction.message.reactionGroups().size == 1 -> ReactionsOverlayView.SINGLE_REACTION_MARGIN
			else -> ReactionsOverlayView.MULTIPLE_REACTIONS_MARGIN
		}

		// Assumes the anchor sits directly in a ConstraintLayout; other layout params would throw
		// on the cast.
		val layoutParams = (anchorView.layoutParams as ConstraintLayout.LayoutParams).apply {
			if (!reaction.isMine) {
				v = targetView.id
				marginEnd = reactionViewMarginFromAnchorViewBorder
			} else {
				t = targetView.id
				marginStart = reactionViewMarginFromAnchorViewBorder
			}
		}

		// Reassigning the params triggers a new layout pass with the updated constraint and
		// margin.
		anchorView.layoutParams = layoutParams
	}
}
