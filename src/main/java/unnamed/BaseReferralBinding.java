/*
 * A data-binding class holding the referral screen's link label and share button, both set once by
 * the constructor. Its factories bind an existing fragment_refer_your_friend view or inflate a new
 * one through the default binding component.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Views of layout/fragment_refer_your_friend (the referral link and its share button).
 */
public abstract class BaseReferralBinding extends ViewDataBinding {
    public final TextView referralLinkLabel;
    public final VryActionButton shareButton;

    protected BaseReferralBinding(Object bindingComponent, View root, TextView referralLinkLabel, VryActionButton shareButton) {
        // Zero local fields, so no observable object is watched by this binding.
        super(bindingComponent, root, 0);
        this.referralLinkLabel = referralLinkLabel;
        this.shareButton = shareButton;
    }

    public static BaseReferralBinding bind(View view) {
        return (BaseReferralBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_refer_your_friend);
    }

    public static BaseReferralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent only provides layout params and the caller adds the
        // returned root itself.
        return (BaseReferralBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_refer_your_friend, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
