/*
 * Moves the schedule screen from its loading state to its content once a boarding pass arrives. It
 * is a (BoardingPass?) -> Unit function, so Kotlin code can pass it as a callback. It reads the
 * owning fragment's binding and hides the progress bar and the loading title. For a non-null pass
 * it then calls the fragment's updateView, shows the content scroll view, and hides the error view
 * and the error/loading layout. The fragment's binding is the only state it shares, and its views
 * must exist before the call.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.quavora.veryable.models.schedule.BoardingPass;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Handles a loaded boarding pass. The loading indicators are hidden whatever the value is; the
 * content and error views change only for a non-null pass.
 */
public final class BoardingPassObserver implements Function1<BoardingPass, Unit> {
    /**
     * The fragment whose binding and updateView this observer uses; binding is read from it afresh
     * at each step instead of being held here.
     */
    public final BoardingPassFragment owner;

    public BoardingPassObserver(BoardingPassFragment boardingPassFragment) {
        this.owner = boardingPassFragment;
    }

    @Override
    public final Unit invoke(BoardingPass boardingPass) {
        BoardingPassFragment boardingPassFragment = this.owner;
        // binding is read again before each step. If it is null at any point,
        // UninitializedPropertyAccessException is thrown, and views already changed stay changed.
        OpScheduleBindingBase opScheduleBindingBase = boardingPassFragment.binding;
        if (opScheduleBindingBase != null) {
            ProgressBar progressBar = opScheduleBindingBase.progressBar;
            // checkNotNullExpressionValue throws a NullPointerException naming binding.progressBar
            // if the view field is null, so a missing view fails here instead of later.
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            ViewVisibilityKt.gone(progressBar);
            opScheduleBindingBase = boardingPassFragment.binding;
            if (opScheduleBindingBase != null) {
                AppCompatTextView appCompatTextView = opScheduleBindingBase.loadingTitleText;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.loadingTitleText");
                ViewVisibilityKt.gone(appCompatTextView);
                // A null pass leaves the content and error views as they were, so only the loading
                // state is cleared.
                if (boardingPass != null) {
                    // Fills the content before making it visible, so it never shows unpopulated.
                    boardingPassFragment.updateView();
                    opScheduleBindingBase = boardingPassFragment.binding;
                    if (opScheduleBindingBase != null) {
                        ScrollView scrollView = opScheduleBindingBase.contentLayout;
                        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.contentLayout");
                        ViewVisibilityKt.visible(scrollView);
                        opScheduleBindingBase = boardingPassFragment.binding;
                        if (opScheduleBindingBase != null) {
                            VryEmptyDataView vryEmptyDataView = opScheduleBindingBase.errorView;
                            Intrinsics.checkNotNullExpressionValue(vryEmptyDataView, "binding.errorView");
                            // With a pass in hand, both the empty-data error view and the
                            // error/loading layout are hidden, so a screen that showed an error
                            // before now shows only content.
                            ViewVisibilityKt.gone(vryEmptyDataView);
                            opScheduleBindingBase = boardingPassFragment.binding;
                            if (opScheduleBindingBase != null) {
                                LinearLayout linearLayout = opScheduleBindingBase.errorLoadingLayout;
                                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.errorLoadingLayout");
                                ViewVisibilityKt.gone(linearLayout);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                // Never reached, since the call above always throws; the throw
                                // only ends the branch.
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Also reached for a null pass, once the two loading views are hidden.
                return Unit.INSTANCE;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
