/*
 * Abstract binding for the W-9 information layout's four views. It offers bind for an existing
 * view and inflate for creating one, both through the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.banner.VryBannerView;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views of layout/fragment_onboarding_w9_info (the W-9 information page).
 */
public abstract class RawViewBinding extends ViewDataBinding {
    public final VryActionButton completeMyW9Btn;
    public final VryActionButton finishLaterButton;
    public final VryActionButton learnMoreButton;
    public final VryBannerView tinVerificationBanner;

    protected RawViewBinding(Object bindingComponent, View root, VryActionButton completeMyW9Btn, VryActionButton finishLaterButton, VryActionButton learnMoreButton, VryBannerView tinVerificationBanner) {
        super(bindingComponent, root, 0);
        this.completeMyW9Btn = completeMyW9Btn;
        this.finishLaterButton = finishLaterButton;
        this.learnMoreButton = learnMoreButton;
        this.tinVerificationBanner = tinVerificationBanner;
    }

    /**
     * The view must be the root of fragment_onboarding_w9_info, or the cast fails.
     */
    public static RawViewBinding bind(View view) {
        return (RawViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onboarding_w9_info);
    }

    /**
     * With attachToParent true the inflated layout is also added to parent. A null parent then
     * gives no layout params from a container.
     */
    public static RawViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (RawViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_w9_info, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
