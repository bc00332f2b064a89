/*
 * Binds the splash layout's version label to the view model's versionNumber LiveData. Three dirty
 * bits decide when the label is rewritten: 0x4 from invalidateAll, 0x2 from a new view model and
 * 0x1 from the LiveData changing. executeBindings takes and clears the bits under the lock,
 * registers the current LiveData as local field 0 and sets the text if any bit was set.
 * setVariable routes the viewModel id to setViewModel, so generic and typed setters end on the
 * same path.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.quavora.veryable.R;

/** Data binding for activity_splash: the version label shows viewModel.versionNumber. */
public class ActivitySplashBinding extends ViewDataBinding {
    /** The binding id of the "viewModel" variable (the app's BR.viewModel). */
    private static final int BR_VIEW_MODEL = 44;
    /**
     * Maps the two views found by id to slots 2 and 3; slot 0 is the root and slot 1 the version
     * label.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_background, 2);
        sViewsWithIds.put(R.id.loading_view, 3);
    }

    public final FrameLayout layoutBackground;
    public final ProgressBar loadingView;
    private final TextView versionText;
    protected SplashViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the version label and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivitySplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, the versionNumber LiveData that
        // executeBindings registers under id 0.
        super(bindingComponent, root, 1);
        layoutBackground = (FrameLayout) bindings[2];
        loadingView = (ProgressBar) bindings[3];
        // The label is not in sViewsWithIds, so mapBindings can only have placed it in slot 1
        // through its binding tag.
        versionText = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Clears the binding tag that mapBindings read the label by, as with the root on the line
        // before.
        versionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit; together with 0x2 and 0x1 it falls inside the 0x7
            // mask executeBindings tests, so a full invalidate always rewrites the label.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == BR_VIEW_MODEL) {
            setViewModel((SplashViewModel) variable);
            return true;
        }
        return false;
    }

    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(SplashViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Sets bit 0x2 rather than replacing the flags, so bits already pending from a
            // LiveData change are kept for the same pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the versionNumber LiveData registered in executeBindings; any other id
        // or field leaves the flags alone and returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under one lock means a change arriving during the pass sets its
            // bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SplashViewModel viewModel = mViewModel;
        // A null view model gives a null LiveData, which makes the label's text null.
        MutableLiveData<String> versionNumber = viewModel != null ? viewModel.getVersionNumber() : null;
        // Rebinds local field 0 to the current LiveData, so after a new view model, changes come
        // from its LiveData rather than the old one's.
        updateLiveDataRegistration(0, versionNumber);
        String version = versionNumber != null ? versionNumber.getValue() : null;
        // Any of the three bits rewrites the label: for example, setViewModel leaves 0x2, and 0x2
        // & 0x7 = 2, so setText runs.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(versionText, version);
        }
    }
}
