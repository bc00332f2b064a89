/*
 * Binds the prerequisites onboarding screen, whose layout has no variables and no observed fields.
 * The constructor maps the layout's views into slots, passes eight of them to the base class and
 * then marks the binding dirty. pendingFlags is the only state: invalidateAll sets it to 1,
 * executeBindings resets it to 0 under the same lock, and hasPendingBindings reports whether a run
 * is still due.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;
import com.quavora.veryable.utilities.reusable.prereqs.VryPreReqsView;

public final class PreReqsBinding extends OnboardingPanelBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the root
     * ConstraintLayout, and slots 1 and 3 are mapped but not passed to the base class.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS
            .put(R.id.reqs_content, 1);
        VIEW_IDS
            .put(com.onesignal.R.id.content_layout, 2);
        VIEW_IDS
            .put(R.id.data_layout, 3);
        VIEW_IDS
            .put(R.id.header_text, 4);
        VIEW_IDS
            .put(R.id.sub_header_text, 5);
        VIEW_IDS
            .put(R.id.reqs_view, 6);
        VIEW_IDS
            .put(R.id.vault_disclaimer, 7);
        VIEW_IDS
            .put(R.id.progress_bar, 8);
        VIEW_IDS
            .put(R.id.error_view, 9);
        VIEW_IDS
            .put(R.id.button_panel, 10);
    }

    public long pendingFlags;

    public PreReqsBinding(final DataBindingComponent bindingComponent, final View root) {
        // 11 is the slot count, one more than the highest index in VIEW_IDS, so indices 0 to 10
        // all fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private PreReqsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root,
                ((VryOnBoardingBottomPanel) bindings[10] /* button_panel */
                ),
                ((ScrollView) bindings[2] /* content_layout */
                ),
                ((VryEmptyDataView) bindings[9] /* error_view */
                ),
                ((TextView) bindings[4] /* header_text */
                ),
                ((ProgressBar) bindings[8] /* progress_bar */
                ),
                ((VryPreReqsView) bindings[6] /* reqs_view */
                ),
                ((TextView) bindings[5] /* sub_header_text */
                ),
                ((TextView) bindings[7] /* vault_disclaimer */
                ));
        // The all-bits start value is replaced at the end of the constructor, where invalidateAll
        // sets it to 1.
        this.pendingFlags = -1L;
        ((ConstraintLayout) bindings[0]
        ).setTag(null);
        // Attaches this binding to the root view so the binding library can find it from the view;
        // the root's own layout tag was cleared just above.
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * No observable fields are ever registered, so no change callback calls for a rebind and every
     * call answers false.
     */
    @Override
    protected final boolean onFieldChange(final int localFieldID, final Object object, final int fieldID) {
        return false;
    }
    /**
     * Nothing is bound from data, so a run only resets the flag, under the same lock that
     * invalidateAll and hasPendingBindings use.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return pendingFlags != 0;
        }
    }
    /**
     * The flag is set before requestRebind, so hasPendingBindings reports true until the scheduled
     * executeBindings runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 1;
        }
        this.requestRebind();
    }
}
