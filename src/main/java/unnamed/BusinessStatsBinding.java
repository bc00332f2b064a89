/*
 * Abstract binding base for a layout that shows a BusinessStats model as a title and a value
 * inside a linear container. The three views are fixed at construction. The model field and its
 * setter are left to subclasses.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.models.performance.BusinessStats;

public abstract class BusinessStatsBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    public final LinearLayout contents;

    public BusinessStats mBusinessStats;
    public final TextView title;
    public final TextView valueView;

    static {
        DEFAULT_FLAGS = 0;
    }

    public BusinessStatsBinding(Object _bindingComponent, View _root, LinearLayout contentLayout, TextView titleView, TextView value) {
        // The third argument of 0 registers no observable fields for this binding.
        super(_bindingComponent, _root, 0);
        this.contents = contentLayout;
        this.title = titleView;
        this.valueView = value;
    }

    public abstract void setBusinessStats(BusinessStats businessStats);
}
