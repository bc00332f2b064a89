/*
 * Binds the reliability badge: a round check-mark image and a text beside it inside a linear root.
 * Unlike the mapped bindings, this one takes its three views ready-made through the constructor.
 * The one piece of state it adds is an accent color. Setting the color stores it, marks bit 1
 * dirty and asks for a rebind; executeBindings then clears every flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for view_reliability.xml.
 */
public class ViewReliabilityBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.check_mark, 1);
        viewsWithIds.put(R.id.reliability_text, 2);
    }

    public final CircleImageView checkMark;
    public final TextView reliabilityText;
    public final LinearLayout rootLayout;
    /**
     * Nullable, and null until setAccentColor is called.
     */
    public Integer accentColor;
    public long dirtyFlags = -1L;

    /**
     * No tree walk runs here: the views passed in become the fields as given.
     */
    public ViewReliabilityBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, CircleImageView checkMark, TextView reliabilityText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.checkMark = checkMark;
        this.reliabilityText = reliabilityText;
    }

    public static ViewReliabilityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_reliability, parent, attachToParent);
    }

    public void setAccentColor(Integer accentColor) {
        this.accentColor = accentColor;
        synchronized (this) {
            // OR keeps any bit already set; with the starting -1 the value stays -1, and from 0 it
            // becomes 1.
            dirtyFlags |= 1L;
        }
        requestRebind();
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
