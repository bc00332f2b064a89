/*
 * Abstract data-binding base for a review layout. It holds references to two action buttons, a
 * list and two text views, which a subclass passes in after mapping the views.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public abstract class ReviewBindingBase extends ViewDataBinding {

    /**
     * The static block sets this to 0 once, at class load.
     */
    public static final int DEFAULT_VALUE;

    public final VryActionButton primaryButton;

    public final RecyclerView recyclerView;

    public final VryActionButton secondaryButton;

    public final TextView titleView;

    public final TextView subtitleView;


    public ReviewBindingBase(Object bindingComponent, View root, VryActionButton primaryButton, RecyclerView recyclerView, VryActionButton secondaryButton, TextView titleView, TextView subtitleView) {
        // The trailing 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.recyclerView = recyclerView;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
