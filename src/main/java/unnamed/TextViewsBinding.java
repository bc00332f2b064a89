/*
 * Abstract data binding that keeps the two TextViews handed over by its subclass and tells
 * ViewDataBinding there are zero observable local fields to track.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TextViewsBinding extends ViewDataBinding
{
    public static final int DEFAULT_FLAG;
    public final TextView firstTextView;
    public final TextView secondTextView;

    public TextViewsBinding(final Object o, final View view, final TextView firstTextView, final TextView secondTextView) {
        super(o, view, 0);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    static {
        // Assigned once in the static initializer and never changed afterwards.
        DEFAULT_FLAG = 0;
    }
}
