/*
 * Base binding for the vault document list layout, holding its status icon and status text. Its
 * static bind and inflate go through the default binding component and cast the result. The
 * concrete binding that data binding creates for this layout must therefore extend this class.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;

/**
 * Views of layout/fragment_vault_document_list (fragment vault document list); FragmentVaultDocumentListBinding binds them.
 */
public abstract class DocumentListBinding extends ViewDataBinding {
    public final AppCompatImageView statusIcon;
    public final TextView statusText;

    protected DocumentListBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView statusIcon, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.statusIcon = statusIcon;
        this.statusText = statusText;
    }

    public static DocumentListBinding bind(View view) {
        return (DocumentListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vault_document_list);
    }

    public static DocumentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (DocumentListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vault_document_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root to a view
     * hierarchy.
     */
    public static DocumentListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
