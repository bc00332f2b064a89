/*
 * Binds layout/fragment_tax_form_preview, turning eight views found by id into public final
 * fields. These are a title, a web view, a progress bar, a banner, a button row, an action button,
 * the onboarding panel and a support button. Nothing in the binding reads isRecall or sets any
 * view. As a result, the pass scheduled at construction only zeroes dirtyFlags, and setVariable
 * and onFieldChange accept nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.banner.VryBannerView;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.onboarding.VryOnBoardingBottomPanel;

/**
 * Binding of layout/fragment_tax_form_preview (fragment tax form preview): looks its views up by id; it has no bound expressions.
 */
public class FragmentTaxFormPreviewBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final TextView titlePreview;
    public final WebView webView;
    public final ProgressBar loadingTaxPdf;
    public final VryBannerView taxActionMessage;
    public final LinearLayout buttonsLayout;
    public final VryActionButton actionButton;
    public final VryOnBoardingBottomPanel buttonSubmit;
    public final VryActionButton contactSupportButton;
    /** The layout's variable: a request for a copy (read-only) rather than a form to submit. */
    public Boolean isRecall;

    /** Set bits mark bindings still to run; -1 until the first pass. */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.title_preview, 1);
        viewsWithIds.put(R.id.web_view, 2);
        viewsWithIds.put(R.id.loading_tax_pdf, 3);
        viewsWithIds.put(R.id.tax_action_message, 4);
        viewsWithIds.put(R.id.buttons_layout, 5);
        viewsWithIds.put(R.id.action_button, 6);
        viewsWithIds.put(R.id.button_submit, 7);
        viewsWithIds.put(R.id.contact_support_button, 8);
    }

    public FragmentTaxFormPreviewBinding(DataBindingComponent component, View root) {
        // There are 9 slots: the root at 0 and ids 1 to 8 from the static block. The casts below
        // read those slots in the same order; for example, views[7] is R.id.button_submit, which
        // is cast to VryOnBoardingBottomPanel.
        this(component, root, mapBindings(component, root, 9, null, viewsWithIds));
    }

    private FragmentTaxFormPreviewBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0);
        this.titlePreview = (TextView) views[1];
        this.webView = (WebView) views[2];
        this.loadingTaxPdf = (ProgressBar) views[3];
        this.taxActionMessage = (VryBannerView) views[4];
        this.buttonsLayout = (LinearLayout) views[5];
        this.actionButton = (VryActionButton) views[6];
        this.buttonSubmit = (VryOnBoardingBottomPanel) views[7];
        this.contactSupportButton = (VryActionButton) views[8];
        ((LinearLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns false, so isRecall can't be set through setVariable and is assigned
        // directly as a field.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public static FragmentTaxFormPreviewBinding bind(View view) {
        return (FragmentTaxFormPreviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tax_form_preview);
    }

    public static FragmentTaxFormPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the root is added to parent; with false, parent still supplies
        // the root's layout parameters.
        return (FragmentTaxFormPreviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tax_form_preview, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentTaxFormPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
