/*
 * Constraint-set update that clears the horizontal anchoring of both the reactions view and an
 * anchor view, addressed by their view ids.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintSet;

import io.getstream.chat.android.ui.feature.messages.list.reactions.view.internal.ViewReactionsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Lambda for constraint updates
public final class ReactionsConstraintUpdater extends Lambda implements Function1 {
    public final ViewReactionsView reactionsView;
    public final View anchorView;

    public ReactionsConstraintUpdater(ViewReactionsView reactionsView, View anchorView) {
        super(1);
        this.reactionsView = reactionsView;
        this.anchorView = anchorView;
    }

    @Override
    public final Object invoke(Object constraintSetArg) {
        ConstraintSet constraintSet = (ConstraintSet) constraintSetArg;
        Intrinsics.checkNotNullParameter(constraintSet, "$this$updateConstraints");
        View reactionsView = this.reactionsView;
        // Anchors 6 and 7 are ConstraintSet.START and ConstraintSet.END, so only start and end
        // constraints are removed, while top and bottom remain.
        constraintSet.clear(reactionsView.getId(), 6);
        constraintSet.clear(reactionsView.getId(), 7);
        View anchorView = this.anchorView;
        // The anchor view loses its start and end constraints in the same way.
        constraintSet.clear(anchorView.getId(), 6);
        constraintSet.clear(anchorView.getId(), 7);
        return Unit.INSTANCE;
    }
}
