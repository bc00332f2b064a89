/*
 * Abstract data-binding base for the fit category row. The generated subclass passes the binding
 * component and root up, and the FitCategory variable lives in fitCategory.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.models.journey.FitCategory;

/**
 * Views and variable of layout/row_opdetails_op_fit (an op's fit category row);
 * RowOpdetailsOpFitBinding binds them.
 */
public abstract class OpFitBinding extends ViewDataBinding {
    protected FitCategory fitCategory;

    protected OpFitBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
