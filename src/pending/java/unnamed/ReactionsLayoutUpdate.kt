/*
 * Places a reactions view beside a date-separator space, on the side set by whether the item is
 * mine, then reports the result to a listener. Invoking it hands a ReactionsConstraintUpdater to
 * root.doOnLayout, rewrites the constraint params of the space and then of the reactions view, and
 * defers the listener call to the space's pre-draw pass so both widths are measured.
 */
package unnamed

import android.widget.LinearLayout
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView

class ReactionsLayoutUpdate(
        private val root: ConstraintLayout,
        private val dateSeparatorSpace: Space,
        private val reactionsView: ViewReactionsView,
        private val decoratedData: ItemData.DateSeparatorData,
        private val dateSeparatorTextView: LinearLayout,
        private val listener: ReactionsListener
) : () -> Unit {
    override fun invoke() {
        root.doOnLayout(ReactionsConstraintUpdater(reactionsView, dateSeparatorSpace))
        with(dateSeparatorSpace.layoutParams as ConstraintLayout.LayoutParams) {
            // Items not mine tie the space's end to the separator's end; mine tie its start to the
            // separator's start, and the margin on that side is zeroed.
            if (decoratedData.isMine.not()) {
                endToEnd = dateSeparatorTextView.id
                marginEnd = 0
            } else {
                startToStart = dateSeparatorTextView.id
                marginStart = 0
            }

            dateSeparatorSpace.layoutParams = this
            // Alignment of the reactions view depends on the state of this space.
        }

        with(reactionsView.layoutParams as ConstraintLayout.LayoutParams) {
            if (decoratedData.isMine.not()) {
                startToEnd = dateSeparatorSpace.id
            } else {
                endToStart = dateSeparatorSpace.id
            }
            reactionsView.layoutParams = this
        }



        dateSeparatorSpace.doOnPreDraw {
            with(reactionsView) {
                //After the width of the space is calculated, notify the listener about it.
                val spaceWidth = dateSeparatorSpace.width
                // The reported width is the space's width plus the reactions view's width, and Y
                // is root's y plus the view's y.
                listener.setReactions(
                    reactionsPosition = decoratedData.getReactionsPosition(),
                    dateSeparatorSpace = it,
                    reactionData = ReactionData(
                        selectedReaction = decoratedData.reactionData.selectedReaction,
                        ownReactions = decoratedData.reactionData.ownReactions,
                        reactions = decoratedData.reactionData.reactions,
                        itemPositionY = root.y + y,
                        width = spaceWidth + width,
                    ),
                )
                invalidate()
            }
        }

    }
}
