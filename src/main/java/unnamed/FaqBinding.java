/*
 * Data binding for a learn-more screen with no variables; the root ConstraintLayout is slot 0, and
 * nine view ids are mapped to slots 1 to 9. The private constructor casts each slot and hands only
 * the close icon, the directions button and the explore-menu button to
 * OperatorClubLearnMoreBinding; the other views are cast into locals and then dropped. Its only
 * state is a dirty flag, guarded by the object's lock: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class FaqBinding extends OperatorClubLearnMoreBinding {
    /**
     * Slot numbers here must match the indexes cast in the private constructor, or construction
     * fails with a ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_box_view, 1);
        sparseIntArray.put(R.id.faq_image, 2);
        sparseIntArray.put(R.id.close_icon, 3);
        sparseIntArray.put(R.id.scroll_view, 4);
        sparseIntArray.put(R.id.learn_more_about_text, 5);
        sparseIntArray.put(R.id.directions_btn, 6);
        sparseIntArray.put(R.id.bottom_panel, 7);
        sparseIntArray.put(R.id.shadow, 8);
        sparseIntArray.put(R.id.explore_menu_button, 9);
    }

    public FaqBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FaqBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor: slot 3, then slot 6, then slot 9.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (VryActionButton) bindings[6], (VryActionButton) bindings[9]);
        // All bits set, so the binding reports pending work until executeBindings has run once.
        this.dirtyFlags = -1L;
        LinearLayout bottomPanel = (LinearLayout) bindings[7];
        AppCompatImageView faqImage = (AppCompatImageView) bindings[2];
        View imageBoxView = (View) bindings[1];
        TextView learnMoreAboutText = (TextView) bindings[5];
        ScrollView scrollView = (ScrollView) bindings[4];
        View shadow = (View) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the same lock that invalidateAll and executeBindings take when
            // they write the flag.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, so callers that set variables on this layout get false
        // and nothing changes.
        return false;
    }
}
