/*
 * Base binding holding a toolbar screen's views: two action buttons, an icon, five text views and
 * the toolbar itself. Subclasses pass the views in, and each field is final and set once in the
 * constructor.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public abstract class ToolbarBindingBase extends ViewDataBinding {
    public final TextView detailView;
    public final TextView footerView;
    public final AppCompatImageView icon;
    public final MaterialToolbar toolbar;
    public final VryActionButton primaryButton;
    public final VryActionButton secondaryButton;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ToolbarBindingBase(Object bindingComponent, View root, VryActionButton primaryButton, VryActionButton secondaryButton, AppCompatImageView icon, TextView titleView, TextView subtitleView, TextView footerView, TextView detailView, TextView statusView, MaterialToolbar toolbar) {
        // The trailing 0 tells ViewDataBinding this base observes no local fields; the constructor
        // only stores the given views.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
        this.detailView = detailView;
        this.statusView = statusView;
        this.toolbar = toolbar;
    }
}
