/*
 * Holds nine views of an expandable FAQ row, all passed into the constructor: the header, icon,
 * title, expand arrow, content container, description, learn-more button, WebView and divider.
 * Nothing is bound from data. invalidateAll sets one dirty bit and requests a rebind,
 * executeBindings clears it, and setVariable rejects every id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding for row_faq_expandable_list.xml.
 */
public class RowFaqExpandableListBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Eight ids map to slots 1 to 8. faqHeader is the one field with no entry here.
        viewsWithIds.put(R.id.faq_icon, 1);
        viewsWithIds.put(R.id.faq_title, 2);
        viewsWithIds.put(R.id.expand_arrow, 3);
        viewsWithIds.put(R.id.expandable_content_container, 4);
        viewsWithIds.put(R.id.faq_description, 5);
        viewsWithIds.put(R.id.learn_more_button, 6);
        viewsWithIds.put(R.id.video_web_view, 7);
        viewsWithIds.put(R.id.divider_view, 8);
    }

    public final View dividerView;
    public final AppCompatImageView expandArrow;
    public final LinearLayoutCompat expandableContentContainer;
    public final TextView faqDescription;
    public final LinearLayoutCompat faqHeader;
    public final AppCompatImageView faqIcon;
    public final TextView faqTitle;
    public final VryActionButton learnMoreButton;
    public final WebView videoWebView;
    /**
     * The constructor neither tags the root nor invalidates, so all bits stay set and
     * hasPendingBindings is true until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    /**
     * The parameter order differs from both the field order and the id slots, so callers must pass
     * each view in this parameter order.
     */
    public RowFaqExpandableListBinding(DataBindingComponent bindingComponent, View root, LinearLayoutCompat faqHeader, TextView faqDescription, View dividerView, AppCompatImageView expandArrow, LinearLayoutCompat expandableContentContainer, AppCompatImageView faqIcon, VryActionButton learnMoreButton, TextView faqTitle, WebView videoWebView) {
        super(bindingComponent, root, 0);
        this.faqHeader = faqHeader;
        this.faqDescription = faqDescription;
        this.dividerView = dividerView;
        this.expandArrow = expandArrow;
        this.expandableContentContainer = expandableContentContainer;
        this.faqIcon = faqIcon;
        this.learnMoreButton = learnMoreButton;
        this.faqTitle = faqTitle;
        this.videoWebView = videoWebView;
    }

    public static RowFaqExpandableListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_faq_expandable_list, parent, attachToParent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag. No view is written.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 1 and discards the initial all-bits value.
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
        // Always false, so no variable can be bound to this row.
        return false;
    }
}
