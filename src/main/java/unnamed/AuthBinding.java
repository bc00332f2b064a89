/*
 * Abstract data-binding base for an authentication screen. It keeps final references to its texts
 * (title, subtitle, help, detail, error, timer, resend and footer), an icon, a one-time-code
 * entry, two action buttons and three linear layouts. A subclass supplies every view through the
 * constructor, and the class accepts no layout variables.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.quavora.veryable.utilities.reusable.vault.VryOTPEntry;

public abstract class AuthBinding extends ViewDataBinding {
    public static final int STATIC_FLAG;

    public final VryActionButton actionButton;

    public final VryActionButton secondaryButton;

    public final LinearLayout buttonLayout;

    public final LinearLayout contentLayout;

    public final AppCompatTextView detailText;

    public final AppCompatTextView errorText;

    public final AppCompatTextView footerText;

    public final LinearLayout footerLayout;

    public final AppCompatTextView helpText;

    public final AppCompatImageView iconImage;

    public final VryOTPEntry otpEntry;

    public final AppCompatTextView resendText;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView timerText;

    public final AppCompatTextView titleText;

    static {
        // The flag is fixed at zero when the class loads.
        STATIC_FLAG = 0;
    }

    /**
     * Views are assigned by argument position, and that order is not the field order. The first
     * text view becomes titleText, the fourth becomes footerText, and the last argument becomes
     * errorText. Callers must pass the views in exactly this sequence, or a view will land under
     * the wrong name.
     */
    public AuthBinding(Object bindingComponent, View view, AppCompatTextView appCompatTextView, VryActionButton vryActionButton, AppCompatImageView appCompatImageView, VryOTPEntry vryOTPEntry, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, LinearLayout linearLayout, AppCompatTextView appCompatTextView5, LinearLayout linearLayout2, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, VryActionButton vryActionButton2, LinearLayout linearLayout3, AppCompatTextView appCompatTextView8) {
        // Zero observable fields are declared, so no field change can schedule a rebind.
        super(bindingComponent, view, 0);
        this.titleText = appCompatTextView;
        this.actionButton = vryActionButton;
        this.iconImage = appCompatImageView;
        this.otpEntry = vryOTPEntry;
        this.subtitleText = appCompatTextView2;
        this.helpText = appCompatTextView3;
        this.footerText = appCompatTextView4;
        this.contentLayout = linearLayout;
        this.detailText = appCompatTextView5;
        this.footerLayout = linearLayout2;
        this.resendText = appCompatTextView6;
        this.timerText = appCompatTextView7;
        this.secondaryButton = vryActionButton2;
        this.buttonLayout = linearLayout3;
        this.errorText = appCompatTextView8;
    }

    /**
     * Rejects every variable id, so no layout variable can be set through this type.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
