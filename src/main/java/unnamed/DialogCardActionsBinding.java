/*
 * Binds the card actions dialog. The public constructor maps the root and five tagged views into
 * the array that mapBindings fills, and hands the views to CardDetailsBinding's constructor.
 * setAction and setCard store their value in the inherited fields, set dirty bit 1, notify
 * observers and ask for a rebind. executeBindings then only clears the flags, so no view changes
 * in response. Every read and write of mDirtyFlags goes through the binding's own monitor, so a
 * setter on another thread and a rebind don't lose a bit.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/dialog_card_actions (views declared in CardDetailsBinding); no binding expressions, so a rebind only clears the dirty flags.
 */
public final class DialogCardActionsBinding extends CardDetailsBinding {
    /**
     * Maps each view id to its slot in the views array; slot 0 is the root, so 5 ids give an array
     * of 6.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_text, 1);
        sViewsWithIds.put(R.id.cost_text, 2);
        sViewsWithIds.put(R.id.error_text, 3);
        sViewsWithIds.put(R.id.cancel_action_button, 4);
        sViewsWithIds.put(R.id.submit_action_button, 5);
    }

    public DialogCardActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogCardActionsBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (TextView) views[1], (TextView) views[2], (TextView) views[3], (VryActionButton) views[4], (VryActionButton) views[5]);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the next frame runs executeBindings once; hasPendingBindings
        // stays true until then.
        invalidateAll();
    }


    public Object getAction() {
        return mAction;
    }

    public void setAction(Object action) {
        this.mAction = action;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    public Object getCard() {
        return mCard;
    }

    public void setCard(Object card) {
        this.mCard = card;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so callers must use setAction and setCard directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
