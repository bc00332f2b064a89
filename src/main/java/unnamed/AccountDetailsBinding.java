/*
 * Data binding class for the account details dialog. It holds the close button, the holds banner,
 * the got-it button and a contents variable. bind attaches it to an inflated
 * dialog_account_details view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.banner.VryBannerView;

/**
 * Views and variables of layout/dialog_account_details; DialogAccountDetailsBinding builds it.
 */
public abstract class AccountDetailsBinding extends ViewDataBinding {
    public final AppCompatImageView closeButton;
    public final VryBannerView accountHoldsBanner;
    public final MaterialButton gotItButton;
    protected Object mContents;

    protected AccountDetailsBinding(Object bindingComponent, View root, AppCompatImageView closeButton, VryBannerView accountHoldsBanner, MaterialButton gotItButton) {
        // The 0 is ViewDataBinding's count of observed local fields; this binding observes none.
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.accountHoldsBanner = accountHoldsBanner;
        this.gotItButton = gotItButton;
    }

    public Object getContents() {
        return mContents;
    }

    public void setContents(Object contents) {
        // Only stores the value; nothing here re-evaluates the layout's expressions.
        this.mContents = contents;
    }

    public static AccountDetailsBinding bind(View view) {
        // The view passed in must come from dialog_account_details.
        return (AccountDetailsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_account_details);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id, so setting contents this way stores nothing; setContents has to
        // be used instead.
        return false;
    }
}
