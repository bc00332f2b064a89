/*
 * A data-binding class for the background-check status page. It keeps the page's bottom panel and
 * a data object in a plain protected field, and offers a factory that binds an existing
 * fragment_bg_check_status view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Views and variables of layout/fragment_bg_check_status; FragmentBgCheckStatusBinding builds it.
 */
public abstract class BgCheckStatusBinding extends ViewDataBinding {
    public final VryOnBoardingBottomPanel bottomPanel;
    protected Object mData;

    protected BgCheckStatusBinding(Object bindingComponent, View root, VryOnBoardingBottomPanel bottomPanel) {
        super(bindingComponent, root, 0);
        this.bottomPanel = bottomPanel;
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        // Only stores the value; nothing here notifies the binding or schedules a rebind.
        this.mData = data;
    }

    public static BgCheckStatusBinding bind(View view) {
        return (BgCheckStatusBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bg_check_status);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every variable id, so data reaches this binding only through setData.
        return false;
    }
}
