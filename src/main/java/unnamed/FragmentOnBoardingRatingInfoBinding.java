/*
 * Exposes the done button of fragment_on_boarding_rating_info and holds a badgeUrl layout
 * variable. The static table puts the button in slot 1, and the constructor casts it and queues
 * the first pass. The badge URL arrives through setBadgeUrl, or through setVariable with id 1.
 * executeBindings only clears dirtyFlags, so the stored URL reaches no view through this class,
 * and getBadgeUrl hands back whatever was last stored.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding of layout/fragment_on_boarding_rating_info (fragment on boarding rating info): looks its views up by id; it has no bound expressions.
 */
public class FragmentOnBoardingRatingInfoBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /** Variable id of badgeUrl: its position among the layout's variables. */
    static final int BR_badgeUrl = 1;

    public final VryActionButton doneButton;
    protected String mBadgeUrl;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.done_button, 1);
    }

    public FragmentOnBoardingRatingInfoBinding(DataBindingComponent component, View root) {
        // 2 slots: the root at 0 and the done button at 1.
        this(component, root, mapBindings(component, root, 2, null, viewsWithIds));
    }

    private FragmentOnBoardingRatingInfoBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        // Throws ClassCastException unless the view with R.id.done_button is a VryActionButton.
        this.doneButton = (VryActionButton) views[1];
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public String getBadgeUrl() {
        // Null until a URL is set.
        return mBadgeUrl;
    }

    
    public void setBadgeUrl(String badgeUrl) {
        // Stores the value only; no dirty bit is set and no pass is queued.
        this.mBadgeUrl = badgeUrl;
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
        if (BR_badgeUrl == variableId) {
            // A non-String value throws ClassCastException on this cast; ids other than 1 return
            // false.
            setBadgeUrl((String) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expression reads mBadgeUrl, so the pass just marks the binding clean.
            dirtyFlags = 0L;
        }
    }

    public static FragmentOnBoardingRatingInfoBinding bind(View view) {
        return (FragmentOnBoardingRatingInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_on_boarding_rating_info);
    }

    public static FragmentOnBoardingRatingInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The library inflates the layout with the default component and returns the binding it
        // made for it.
        return (FragmentOnBoardingRatingInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_rating_info, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnBoardingRatingInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
