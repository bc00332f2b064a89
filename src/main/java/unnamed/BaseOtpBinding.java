/*
 * A data-binding class for the one-time code screen that keeps a final reference to each view of
 * fragment_otp, all set once in the constructor. Two static factories either bind an existing view
 * or inflate the layout through the default binding component. codeInput is not passed in; it is
 * read from the code entry view's own binding. The instructions view is stored under the name
 * messageView.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.nodata.VryEmptyDataView;
import com.quavora.veryable.utilities.reusable.vault.VryOTPEntry;

/**
 * Views of layout/fragment_otp (the one-time code screen).
 */
public abstract class BaseOtpBinding extends ViewDataBinding {
    public final LinearLayoutCompat codeEntryGroup;
    /** The code entry's own input field. */
    public final EditText codeInput;
    public final LinearLayoutCompat errorGroup;
    public final VryActionButton errorRetryButton;
    public final TextView errorText;
    public final VryEmptyDataView errorView;
    public final TextView infoView;
    public final TextView messageView;
    public final LinearLayoutCompat loadingGroup;
    public final TextView loadingText;
    public final VryOTPEntry otpEntryView;
    public final VryActionButton retryButton;
    public final VryActionButton retryButtonEmail;
    public final VryActionButton retryButtonSms;
    public final TextView retryCountDown;
    public final TextView retryErrorText;
    public final ScrollView scrollviewLayout;
    public final VryActionButton submitButton;
    public final MaterialToolbar toolbar;

    protected BaseOtpBinding(Object bindingComponent, View root, LinearLayoutCompat codeEntryGroup, LinearLayoutCompat errorGroup, VryActionButton errorRetryButton, TextView errorText, VryEmptyDataView errorView, TextView infoView, TextView instructionsView, LinearLayoutCompat loadingGroup, TextView loadingText, VryOTPEntry otpEntryView, VryActionButton retryButton, VryActionButton retryButtonEmail, VryActionButton retryButtonSms, TextView retryCountDown, TextView retryErrorText, ScrollView scrollviewLayout, VryActionButton submitButton, MaterialToolbar toolbar) {
        // Zero local fields, so the binding watches no observable objects for changes.
        super(bindingComponent, root, 0);
        this.codeEntryGroup = codeEntryGroup;
        // otpEntryView must be non-null here, since its binding is read. codeInput is then the
        // same EditText that the VryOTPEntry holds, so text set through either reference is
        // shared.
        this.codeInput = otpEntryView.getBinding().codeInput;
        this.errorGroup = errorGroup;
        this.errorRetryButton = errorRetryButton;
        this.errorText = errorText;
        this.errorView = errorView;
        this.infoView = infoView;
        // The parameter is instructionsView, but the field is messageView, so code that reads the
        // instructions line uses messageView.
        this.messageView = instructionsView;
        this.loadingGroup = loadingGroup;
        this.loadingText = loadingText;
        this.otpEntryView = otpEntryView;
        this.retryButton = retryButton;
        this.retryButtonEmail = retryButtonEmail;
        this.retryButtonSms = retryButtonSms;
        this.retryCountDown = retryCountDown;
        this.retryErrorText = retryErrorText;
        this.scrollviewLayout = scrollviewLayout;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    public static BaseOtpBinding bind(View view) {
        // The cast assumes the binding runtime maps fragment_otp to a subclass of this type.
        return (BaseOtpBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_otp);
    }

    public static BaseOtpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is attached to parent only when attachToParent is true; otherwise parent only
        // supplies layout params and the caller adds the root.
        return (BaseOtpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
