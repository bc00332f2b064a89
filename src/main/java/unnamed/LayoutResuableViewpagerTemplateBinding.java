/*
 * Binds the reusable view-pager page template, a ConstraintLayout holding a title, a subtitle, an
 * image, a placeholder image and a progress bar. The static block assigns slots 1 to 5 by id, the
 * public constructor has mapBindings fill a six-slot array, and the private one casts each slot
 * into its field, tags the root and invalidates. The layout binds no variables, so each pass only
 * clears dirtyFlags. The dashboard content binding includes this layout at its slot 1 and runs it
 * through executeBindingsOn.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding for layout_resuable_viewpager_template.xml.
 */
public class LayoutResuableViewpagerTemplateBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot order here is the order the constructor reads: title 1, subtitle 2, image 3,
        // placeholder 4, progress 5.
        viewsWithIds.put(R.id.title_text, 1);
        viewsWithIds.put(R.id.subtitle_text, 2);
        viewsWithIds.put(R.id.image_view, 3);
        viewsWithIds.put(R.id.placeholder_image, 4);
        viewsWithIds.put(R.id.progress_view, 5);
    }

    public final AppCompatImageView imageView;
    public final AppCompatImageView placeholderImage;
    public final ProgressBar progressView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public long dirtyFlags = -1L;

    public LayoutResuableViewpagerTemplateBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five ids above, with no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private LayoutResuableViewpagerTemplateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 holds the root found by its layout tag, which must be a ConstraintLayout for this
        // cast.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.titleText = (TextView) bindings[1];
        this.subtitleText = (TextView) bindings[2];
        this.imageView = (AppCompatImageView) bindings[3];
        this.placeholderImage = (AppCompatImageView) bindings[4];
        this.progressView = (ProgressBar) bindings[5];
        ((View) bindings[0]).setTag(null);
        // After the layout tag on the root is cleared, this links the root to this binding so a
        // later lookup on the view finds it.
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    public static LayoutResuableViewpagerTemplateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding class from the layout id, and the return type is
        // inferred.
        return DataBindingUtil.inflate(inflater, R.layout.layout_resuable_viewpager_template, parent, attachToParent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
