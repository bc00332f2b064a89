/*
 * Data binding for the onboarding bottom sheet, holding five child views plus a single dirty flag
 * and no bound variables. invalidateAll marks the binding dirty and asks for a rebind.
 * hasPendingBindings reports whether the flag is set. executeBindings only clears the flag,
 * because there are no expressions to evaluate. Each access to the flag in this class happens
 * under the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class BottomSheetOperatorOnboardingBinding extends OperatorOnboardingBinding {

    /**
     * Pairs each child view id with a slot number from 1 to 5. The static block below fills it
     * once when the class loads, and the root view is not listed.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Starts at 0 and the constructor never calls l(), so j() is false until l() runs. l() sets it
     * to 1 then calls requestRebind(); g() clears it.
     */
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.title_text, 1);
        viewsWithIds.put(R.id.description_text, 2);
        viewsWithIds.put(R.id.image, 3);
        viewsWithIds.put(R.id.caption_text, 4);
        viewsWithIds.put(R.id.next_button, 5);
    }

    @Override
    protected final void executeBindings() {
        // The lock keeps this clear ordered with the reads in hasPendingBindings and the write in
        // invalidateAll, which lock the same instance.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, not only the 1 that invalidateAll writes.
            if (this.dirtyFlags == 0) {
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
        // The rebind is requested outside the lock and after the flag is set, so a rebind
        // triggered here already sees the binding as dirty.
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never causes a rebind.
        return false;
    }

    public BottomSheetOperatorOnboardingBinding(Object component, View view, TextView firstText, TextView secondText,
            AppCompatImageView imageView, VryActionButton actionButton, LinearLayoutCompat layout, TextView thirdText) {
        super(component, view, firstText, secondText, imageView, actionButton, layout, thirdText);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }
}
