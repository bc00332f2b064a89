/*
 * Declares the card PIN screen's input layouts, PIN fields, error text, attempt banner, set button
 * and toolbar, plus the Card variable. A concrete subclass supplies the views through the
 * constructor and implements setCard. getCard returns whatever that subclass stored in the
 * protected field. bind looks the binding up by layout id for an already inflated view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.quavora.veryable.R;
import com.quavora.veryable.models.vault.cards.Card;
import com.quavora.veryable.utilities.reusable.banner.VryBannerView;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;
import com.verygoodsecurity.vgscollect.widget.VGSEditText;
import com.verygoodsecurity.vgscollect.widget.VGSTextInputLayout;

/**
 * Views and variable of layout/fragment_cards_pin under the names CardPinFragment reads (the
 * current PIN shows only for a card that has one); FragmentCardsPinBindingImpl builds it.
 */
public abstract class FragmentCardsPinBinding extends ViewDataBinding {
    public final VGSTextInputLayout pinInputLayout;
    public final TextView errorView;
    public final VGSTextInputLayout pinLayout;
    public final VryBannerView pinAttemptBanner;
    public final VryActionButton setPinButton;
    public final MaterialToolbar toolbar;
    public final VGSEditText pinField;
    public final VGSEditText confirmPinField;
    public final VGSEditText firstPinInput;
    /**
     * Null until a subclass's setCard stores a value, since nothing here assigns it.
     */
    protected Card card;

    protected FragmentCardsPinBinding(Object bindingComponent, View root, VGSTextInputLayout pinInputLayout,
            TextView errorView, VGSTextInputLayout pinLayout, VryBannerView pinAttemptBanner, VryActionButton setPinButton,
            MaterialToolbar toolbar, VGSEditText pinField, VGSEditText confirmPinField, VGSEditText firstPinInput) {
        super(bindingComponent, root, 0);
        this.pinInputLayout = pinInputLayout;
        this.errorView = errorView;
        this.pinLayout = pinLayout;
        this.pinAttemptBanner = pinAttemptBanner;
        this.setPinButton = setPinButton;
        this.toolbar = toolbar;
        this.pinField = pinField;
        this.confirmPinField = confirmPinField;
        this.firstPinInput = firstPinInput;
    }

    public Card getCard() {
        return card;
    }

    /**
     * Implemented by the concrete binding; this class only reads the field back in getCard.
     */
    public abstract void setCard(Card card);

    public static FragmentCardsPinBinding bind(View view) {
        // The cast throws ClassCastException if the data-binding mapper returns another class for
        // this layout.
        return (FragmentCardsPinBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_cards_pin);
    }
}
