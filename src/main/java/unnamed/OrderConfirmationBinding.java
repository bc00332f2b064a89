package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.R;

/**
 * Binding of layout fragment_order_card: its views with ids; it has no variables yet (the screen that binds them
 * is not in the build).
 */
public class OrderConfirmationBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    public final android.widget.ScrollView orderContent;
    public final androidx.appcompat.widget.LinearLayoutCompat designLayout;
    public final android.widget.TextView designLabel;
    public final android.view.View designSelector;
    public final android.view.View separatorView1;
    public final androidx.constraintlayout.widget.ConstraintLayout addressLayout;
    public final android.widget.TextView shippingLabel;
    public final com.quavora.veryable.utilities.reusable.button.VryActionButton changeAddrButton;
    public final android.view.View separatorView2;
    public final android.widget.TextView costHeader;
    public final com.quavora.veryable.utilities.reusable.vault.VryLabelValue delivery;
    public final android.widget.CheckBox reorderCardCheck;
    public final android.widget.TextView errorView;
    public final com.quavora.veryable.utilities.reusable.button.VryActionButton orderCardButton;
    public final androidx.constraintlayout.widget.ConstraintLayout loadingGroup;
    public final androidx.appcompat.widget.LinearLayoutCompat totalErrorView;
    public final com.quavora.veryable.utilities.reusable.button.VryActionButton retryButton;

    static {
        viewsWithIds.put(R.id.order_content, 8);
        viewsWithIds.put(R.id.design_layout, 9);
        viewsWithIds.put(R.id.design_label, 10);
        viewsWithIds.put(R.id.design_selector, 11);
        viewsWithIds.put(R.id.separator_view_1, 12);
        viewsWithIds.put(R.id.address_layout, 13);
        viewsWithIds.put(R.id.shipping_label, 14);
        viewsWithIds.put(R.id.change_addr_button, 15);
        viewsWithIds.put(R.id.separator_view_2, 16);
        viewsWithIds.put(R.id.cost_header, 17);
        viewsWithIds.put(R.id.delivery, 18);
        viewsWithIds.put(R.id.reorder_card_check, 19);
        viewsWithIds.put(R.id.error_view, 20);
        viewsWithIds.put(R.id.order_card_button, 21);
        viewsWithIds.put(R.id.loading_group, 22);
        viewsWithIds.put(R.id.total_error_view, 23);
        viewsWithIds.put(R.id.retry_button, 24);
    }

    public OrderConfirmationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, viewsWithIds));
    }

    private OrderConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.orderContent = (android.widget.ScrollView) bindings[8];
        this.designLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.designLabel = (android.widget.TextView) bindings[10];
        this.designSelector = (android.view.View) bindings[11];
        this.separatorView1 = (android.view.View) bindings[12];
        this.addressLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.shippingLabel = (android.widget.TextView) bindings[14];
        this.changeAddrButton = (com.quavora.veryable.utilities.reusable.button.VryActionButton) bindings[15];
        this.separatorView2 = (android.view.View) bindings[16];
        this.costHeader = (android.widget.TextView) bindings[17];
        this.delivery = (com.quavora.veryable.utilities.reusable.vault.VryLabelValue) bindings[18];
        this.reorderCardCheck = (android.widget.CheckBox) bindings[19];
        this.errorView = (android.widget.TextView) bindings[20];
        this.orderCardButton = (com.quavora.veryable.utilities.reusable.button.VryActionButton) bindings[21];
        this.loadingGroup = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.totalErrorView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[23];
        this.retryButton = (com.quavora.veryable.utilities.reusable.button.VryActionButton) bindings[24];
        root.setTag(null);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
}
