/*
 * Abstract binding base that holds the title text view and RecyclerView of a list layout for its
 * subclasses.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding
{
    public static final int DEFAULT_FLAGS;
    public final TextView titleText;
    public final RecyclerView itemsList;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ListBinding(final Object o, final View view, final TextView titleText, final RecyclerView itemsList) {
        // The 0 is the count of observable local fields; this binding watches none.
        super(o, view, 0);
        this.titleText = titleText;
        this.itemsList = itemsList;
    }
}
