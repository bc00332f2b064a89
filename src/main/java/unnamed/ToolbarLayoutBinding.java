/*
 * Binds a toolbar layout's views (the container, image, progress bar, tabs and toolbar) to final
 * fields that are set once by the constructor. It accepts no binding variables.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final AppCompatImageView image;
    public final ProgressBar progress;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    /** The toolbar's action icon; only the main app bar (app_bar_main) has one. */
    public AppCompatImageView toolbarActionIcon;

    public ToolbarLayoutBinding(Object _bindingComponent, View _root, AppCompatImageView image, FrameLayout container, ProgressBar progress, TabLayout tabs, Toolbar toolbar) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.container = container;
        this.progress = progress;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id means no variable is accepted by this binding.
        return false;
    }
}
