package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Data-binding base class that holds a TextView and a RecyclerView from a bound layout. bind
 * attaches an existing view through the default binding component.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final TextView textView;
    public final RecyclerView recyclerView;

    public ListItemBinding(Object object, View view, TextView textView, RecyclerView recyclerView) {
        super(object, view, 0);
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    public static ListItemBinding bind(View view) {
        // The view is bound against the fragment_rating layout, and the cast works only if that
        // layout's generated binding extends this class.
        return (ListItemBinding) ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.quavora.veryable.R.layout.fragment_rating);
    }
}
