/*
 * Constraint edit that moves a footnote view so that its top sits under a given Space view,
 * applied to the ConstraintSet it receives.
 */
package unnamed;

import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintSet;

import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.FootnoteView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FootnoteConstraintUpdater extends Lambda implements Function1 {
    public final FootnoteView footnoteView;
    public final View space;

    public FootnoteConstraintUpdater(FootnoteView footnoteView, Space space) {
        super(1);
        this.footnoteView = footnoteView;
        this.space = space;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ConstraintSet constraintSet = (ConstraintSet) obj;
        Intrinsics.checkNotNullParameter(constraintSet, "$this$updateConstraints");
        View view = this.footnoteView;
        // In ConstraintSet, side 3 is TOP and side 4 is BOTTOM. The footnote's old top constraint
        // is cleared first so it does not stay alongside the new one.
        constraintSet.clear(view.getId(), 3);
        // Anchors the footnote's top to the bottom of the space.
        constraintSet.connect(view.getId(), 3, this.space.getId(), 4);
        return Unit.INSTANCE;
    }
}
