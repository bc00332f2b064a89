/*
 * Abstract binding that holds the layout's single TextView, passed in by the subclass that maps
 * the views. The layout has no variables, so setVariable rejects every id by returning false.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;

/**
 * Views and variables of layout/empty_transaction_view; EmptyTransactionViewBinding builds it.
 */
public abstract class EmptyTransactionViewBindingBase extends ViewDataBinding {
    public final TextView textView;

    protected EmptyTransactionViewBindingBase(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
