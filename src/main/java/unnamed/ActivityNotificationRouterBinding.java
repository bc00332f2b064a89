/*
 * Declares the four views of the notification-router screen as final fields and takes them
 * ready-made from a subclass constructor, which finds them in the inflated tree. It passes zero
 * observed fields to ViewDataBinding and accepts no variables, leaving the dirty-flag methods to
 * the subclass.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Views and variables of layout/activity_notification_router; ActivityNotificationRouterBindingImpl builds it.
 */
public abstract class ActivityNotificationRouterBinding extends ViewDataBinding {
    public final FrameLayout contentView;
    public final VryEmptyDataView errorView;
    public final ProgressBar progressBar;
    public final MaterialToolbar toolbar;

    protected ActivityNotificationRouterBinding(Object bindingComponent, View root, FrameLayout contentView, VryEmptyDataView errorView, ProgressBar progressBar, MaterialToolbar toolbar) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
        this.errorView = errorView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so generic variable setting always reports false.
        return false;
    }
}
