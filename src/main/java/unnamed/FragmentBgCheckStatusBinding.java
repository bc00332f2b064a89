/*
 * Shows a background check's status text and message, or error strings when the bound data isn't a
 * BgCheck. setData stores the value in the superclass field, sets the dirty bit and schedules a
 * pass. executeBindings then clears the bit and writes both text views. The constructor's
 * invalidateAll schedules a pass before any data is set, so the error strings appear until setData
 * is called.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.quavora.veryable.models.bgcheck.BackgroundCheckStatus;
import com.quavora.veryable.models.bgcheck.BgCheck;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Binding of layout/fragment_bg_check_status (views declared in BgCheckStatusBinding); no binding expressions, so a rebind only clears the dirty flags.
 */
public final class FragmentBgCheckStatusBinding extends BgCheckStatusBinding {
    /**
     * Slot 1 is the bottom panel handed to the superclass, slots 2 and 3 are the two text views,
     * and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /** The check's status and its message, from the data bound (a BgCheck). */
    public final TextView statusTitleText;
    public final TextView statusMessageText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_panel, 1);
        sViewsWithIds.put(R.id.status_title_text, 2);
        sViewsWithIds.put(R.id.status_message_text, 3);
    }

    public FragmentBgCheckStatusBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentBgCheckStatusBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, (VryOnBoardingBottomPanel) views[1]);
        this.statusTitleText = (TextView) views[2];
        this.statusMessageText = (TextView) views[3];
        ((RelativeLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public Object getData() {
        return mData;
    }

    /**
     * Any object is accepted; only a BgCheck changes the text away from the error strings on the
     * next pass.
     */
    public void setData(Object data) {
        this.mData = data;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before reading mData means a setData that lands during this pass sets the bit
        // again and gets its own pass.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Null and any non-BgCheck value both fall to the else branch; for example, setData("x")
        // shows the error title and message.
        if (mData instanceof BgCheck) {
            BackgroundCheckStatus status = ((BgCheck) mData).getStatus();
            statusTitleText.setText(status.getStatusText());
            statusMessageText.setText(status.getMessage());
        } else {
            statusTitleText.setText(R.string.profile_background_check_title_error);
            statusMessageText.setText(R.string.profile_background_check_message_error_status);
        }
    }
}
