/*
 * Abstract data-binding base for the statements list layout, exposing the empty/error view, the
 * progress container and the shimmer list as final fields. It declares no variables and passes
 * zero observed fields to the framework. bind and inflate use the default binding component and
 * cast to this type, which succeeds only when the generated layout binding extends it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;

/**
 * Views of layout/fragment_statements_list (the statements list with its loader and empty view).
 */
public abstract class StatementsListBinding extends ViewDataBinding {
    public final VryEmptyDataView emptyErrorView;
    public final RelativeLayout progressSpinner;
    public final ShimmerRecyclerView statementsList;

    protected StatementsListBinding(Object bindingComponent, View root, VryEmptyDataView emptyErrorView, RelativeLayout progressSpinner, ShimmerRecyclerView statementsList) {
        super(bindingComponent, root, 0);
        this.emptyErrorView = emptyErrorView;
        this.progressSpinner = progressSpinner;
        this.statementsList = statementsList;
    }

    public static StatementsListBinding bind(View view) {
        return (StatementsListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_statements_list);
    }

    public static StatementsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the root is added to parent at once; pass false when a fragment
        // or RecyclerView adds it later.
        return (StatementsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_statements_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
