/*
 * Abstract data-binding base that keeps direct references to child views of an inflated layout,
 * filled by whichever of two constructors a generated subclass calls.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.chip.ChipGroup;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

public abstract class EmptyStateBinding2 extends ViewDataBinding {
    public final View rootView;
    public final ViewGroup chipContainer;
    /**
     * Not final, and it stays null when the text-view and linear-layout constructor is used; only
     * the five-argument constructor sets it.
     */
    public SpinKitView loadingIndicator;

    public EmptyStateBinding2(Object bindingComponent, View root, TextView textView, LinearLayout linearLayout) {
        // The 0 is ViewDataBinding's local field count, so no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.rootView = textView;
        this.chipContainer = linearLayout;

    }

    public EmptyStateBinding2(Object bindingComponent, View root, VryEmptyDataView vryEmptyDataView, ChipGroup chipGroup, SpinKitView spinKitView) {
        super(bindingComponent, root, 0);
        this.rootView = vryEmptyDataView;
        this.chipContainer = chipGroup;
        this.loadingIndicator = spinKitView;
    }

}
