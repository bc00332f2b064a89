package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding holding a title and a list.
 */
public abstract class ListBinding extends BindingBase
{
    public static final int DEFAULT_FLAGS;
    public final TextView titleText;
    public final RecyclerView itemsList;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ListBinding(final Object o, final View view, final TextView titleText, final RecyclerView itemsList) {
        super(0, view, o);
        this.titleText = titleText;
        this.itemsList = itemsList;
    }
}
