/*
 * Abstract view binding for a list item that keeps a RecyclerView, an image view and a title text
 * view; the constructor passes 0, the root view and the extra object to pnb.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewBinding extends pnb {

    public static final int DEFAULT_FLAG;
    public final RecyclerView recyclerView;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_FLAG = 0;
    }

    public ItemViewBinding(Object obj, View view, RecyclerView recyclerView, AppCompatImageView imageView, AppCompatTextView textView) {
        super(0, view, obj);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.titleText = textView;
    }
}
