/*
 * Holds the typed views of a data-bound layout that has a list, an image and a title, and offers
 * two ways to get one. bind wraps a view tree already inflated from layout_attendance_guide_pager,
 * and inflate builds a new tree; both use the default binding component and return whatever
 * binding the data-binding mapper makes for that layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quavora.veryable.R;

/**
 * Views of layout/layout_attendance_guide_pager (an image box, image, title and content list).
 */
public abstract class ImageListBindingBase extends ViewDataBinding {
    public final RecyclerView contentList;
    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;

    protected ImageListBindingBase(Object bindingComponent, View root, RecyclerView contentList, AppCompatImageView imageView, AppCompatTextView titleText) {
        // The 0 tells ViewDataBinding that this binding tracks no observable fields.
        super(bindingComponent, root, 0);
        this.contentList = contentList;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    public static ImageListBindingBase bind(View view) {
        // The view must be the root of that layout.
        return (ImageListBindingBase) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_attendance_guide_pager);
    }

    public static ImageListBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ImageListBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.layout_attendance_guide_pager, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
