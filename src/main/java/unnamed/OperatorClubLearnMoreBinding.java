/*
 * Abstract data-binding base for the operators club learn-more layout, exposing its close icon and
 * two action buttons. The generated subclass supplies them through the constructor. Callers get an
 * instance from bind or inflate.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views of layout/fragment_operator_club_learn_more (the operators club learn-more page: close icon, directions and explore-menu buttons).
 */
public abstract class OperatorClubLearnMoreBinding extends ViewDataBinding {
    public final AppCompatImageView closeIcon;
    public final VryActionButton directionsBtn;
    public final VryActionButton exploreMenuButton;

    protected OperatorClubLearnMoreBinding(Object bindingComponent, View root, AppCompatImageView closeIcon, VryActionButton directionsBtn, VryActionButton exploreMenuButton) {
        // A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.closeIcon = closeIcon;
        this.directionsBtn = directionsBtn;
        this.exploreMenuButton = exploreMenuButton;
    }

    public static OperatorClubLearnMoreBinding bind(View view) {
        // Binds a view already inflated from fragment_operator_club_learn_more; the cast assumes
        // that layout.
        return (OperatorClubLearnMoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_operator_club_learn_more);
    }

    public static OperatorClubLearnMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates through data binding; with attachToParent true the root is added to parent.
        return (OperatorClubLearnMoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_operator_club_learn_more, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
