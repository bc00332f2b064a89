/*
 * Holds the views of layout_empty_view and the EmptyStateConfig last handed to setData, which a
 * subclass implements. The static bind and inflate methods go through the data binding library
 * with its default component and cast the result to this type, so a caller gets the concrete
 * subclass without naming it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views of layout/layout_empty_view (layout empty view); RefreshButtonBinding binds them.
 */
public abstract class EmptyViewBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final AppCompatImageView icon;
    public final TextView titleText;
    public final TextView messageText;
    public final VryActionButton refreshButton;
    /**
     * The config that getData returns; it is null until a subclass stores one.
     */
    protected EmptyStateConfig mData;

    protected EmptyViewBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, AppCompatImageView icon, TextView titleText, TextView messageText, VryActionButton refreshButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.messageText = messageText;
        this.refreshButton = refreshButton;
    }

    public EmptyStateConfig getData() {
        return mData;
    }

    public abstract void setData(EmptyStateConfig data);

    public static EmptyViewBinding bind(View view) {
        return (EmptyViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_empty_view);
    }

    public static EmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (EmptyViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_empty_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyViewBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is left detached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }
}
