package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a list item that has a section header above a nested RecyclerView.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final TextView sectionHeader;
    public final RecyclerView recyclerView;

    public ListItemBinding(Object object, View view, TextView textView, RecyclerView recyclerView) {
        super(0, view, object);
        this.sectionHeader = textView;
        this.recyclerView = recyclerView;
    }
}
