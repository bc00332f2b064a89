/*
 * Abstract binding that holds the card selector's LinearLayoutCompat and HorizontalScrollView; it
 * declares no variables and observes no fields, so subclasses only supply views.
 */
package unnamed;

import android.view.View;
import android.widget.HorizontalScrollView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * The fields of view_card_selector.xml.
 */
public abstract class ViewCardSelectorBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat cardsLayout;
    public final HorizontalScrollView scrollView;

    protected ViewCardSelectorBindingBase(Object bindingComponent, View root, LinearLayoutCompat cardsLayout, HorizontalScrollView scrollView) {
        super(bindingComponent, root, 0);
        this.cardsLayout = cardsLayout;
        this.scrollView = scrollView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so setting any layout variable has no effect.
        return false;
    }
}
