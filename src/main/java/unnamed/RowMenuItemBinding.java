/*
 * Binds a menu row: the root LinearLayout and three TextViews found by id. setItem stores any
 * object, marks the binding dirty and requests a rebind. executeBindings then fills the texts only
 * when the object is a MenuData, so any other value, including null, leaves the row as it was.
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

/**
 * Binding for row_menu_item.xml.
 */
public class RowMenuItemBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // These ids map to array slots 1 to 3, and slot 0 is the root, so mapBindings is asked for
        // four slots.
        viewsWithIds.put(R.id.title_text, 1);
        viewsWithIds.put(R.id.unread_count, 2);
        viewsWithIds.put(R.id.message_text, 3);
    }

    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView unreadCount;
    public final TextView messageText;
    /**
     * Typed as Object, so setItem accepts anything, and the type check waits until
     * executeBindings.
     */
    public Object item;
    public long dirtyFlags = -1L;

    public RowMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewsWithIds));
    }

    private RowMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.titleText = (TextView) bindings[1];
        this.unreadCount = (TextView) bindings[2];
        this.messageText = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowMenuItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.row_menu_item, parent, attachToParent);
    }

    public void setItem(Object item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // The row shows its menu entry's title and message, and its unread count when there is one
        // (MenuItemAdapter sets the item and the count's text).
        if (item instanceof MenuData) {
            titleText.setText(((MenuData) item).title);
            messageText.setText(((MenuData) item).desc);
            // A count of 0 or less hides the badge with GONE, which also removes its layout space;
            // a count of 3 shows it.
            unreadCount.setVisibility(((MenuData) item).count > 0 ? View.VISIBLE : View.GONE);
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
        // No variable ids are accepted, so the item has to be set through setItem.
        return false;
    }
}
