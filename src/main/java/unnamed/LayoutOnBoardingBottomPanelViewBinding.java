/*
 * Binds the onboarding bottom panel to the views that OnBoardingPanelBinding declares: the back,
 * next, complete-profile, done and finish-later buttons, the icon and the root row. Either
 * constructor fills them. The two-argument one maps the inflated root into a seven-slot array by
 * id, tags the root and invalidates. The long one takes views a caller has already found and does
 * neither of those, which is why setRootTag is made public here.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/layout_on_boarding_bottom_panel_view: looks the views of OnBoardingPanelBinding up by id; it has no bound expressions.
 */
public final class LayoutOnBoardingBottomPanelViewBinding extends OnBoardingPanelBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        // Slot numbers need not follow the order of the puts: the next button is slot 3 and the
        // icon slot 1, and the constructor reads them by these numbers.
        viewsWithIds.put(R.id.back_button, 2);
        viewsWithIds.put(R.id.complete_profile_button, 4);
        viewsWithIds.put(R.id.done_button, 5);
        viewsWithIds.put(R.id.finish_later_button, 6);
        viewsWithIds.put(R.id.next_button, 3);
        viewsWithIds.put(R.id.icon, 1);
    }

    public LayoutOnBoardingBottomPanelViewBinding(DataBindingComponent component, View root) {
        // Seven slots: the root at 0 plus the six ids above, with no includes.
        this(component, root, mapBindings(component, root, 7, null, viewsWithIds));
    }

    private LayoutOnBoardingBottomPanelViewBinding(DataBindingComponent component, View root, Object[] views) {
        // Slots are read in the base's parameter order, not numeric order: back 2, complete
        // profile 4, done 5, finish later 6, next 3, then the root at 0 and the icon at 1.
        super(component, root, (VryActionButton) views[2], (VryActionButton) views[4], (VryActionButton) views[5], (VryActionButton) views[6], (VryActionButton) views[3], (LinearLayout) views[0], (AppCompatImageView) views[1]);
        // The root row is kept in this class's own field as well as being handed to the base.
        this.rootLayout = (LinearLayout) views[0];
        this.buttonsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** Takes the views mapped by the caller: the five buttons in the base's order, the root row and the icon. */
    public LayoutOnBoardingBottomPanelViewBinding(DataBindingComponent component, View root, VryActionButton backButton, VryActionButton completeProfileButton, VryActionButton doneButton, VryActionButton finishLaterButton, VryActionButton nextButton, LinearLayout rootLayout, AppCompatImageView icon) {
        // Unlike the mapping constructor, this one neither tags the root nor requests a rebind;
        // dirtyFlags stays at -1, so hasPendingBindings reports true until a pass runs.
        super(component, root, backButton, completeProfileButton, doneButton, finishLaterButton, nextButton, rootLayout, icon);
        this.rootLayout = rootLayout;
    }

    /** The root row, as the caller that maps the views names it. */
    public LinearLayout rootLayout;

    @Override
    public void setRootTag(View view) {
        // Widened to public so the code that builds this binding through the long constructor can
        // link the root view to it.
        super.setRootTag(view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
