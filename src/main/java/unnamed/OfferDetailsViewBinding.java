/*
 * Binds one Offer into the offer details view. setOffer stores the offer, sets bit 1 of dirtyFlags
 * and asks for a rebind. executeBindings then takes and clears the flags under the instance lock
 * and writes the offer's logo, texts and chip colour. invalidateAll and hasPendingBindings work on
 * the same flags.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.Glide;
import com.google.android.material.chip.Chip;
import com.quavora.veryable.R;
import com.quavora.veryable.models.marketplace.Offer;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

/**
 * Binding for offer_details_view.xml.
 */
public class OfferDetailsViewBinding extends ViewDataBinding {
    /**
     * Static and filled once when the class loads, so every instance shares the same map.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.info_layout, 6);
        viewsWithIds.put(R.id.code_group, 7);
        viewsWithIds.put(R.id.details_label, 8);
        viewsWithIds.put(R.id.details_icon, 9);
        viewsWithIds.put(R.id.view_offer_button, 10);
    }

    public final ConstraintLayout codeGroup;
    public final Chip offerChip;
    public final TextView offerDescription;
    public final AppCompatImageView offerImage;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final VryActionButton viewOfferButton;
    public Offer offer;
    /**
     * -1 sets every bit, so a new binding reports pending work, and its first executeBindings
     * writes the offer if one is set.
     */
    public long dirtyFlags = -1L;

    public OfferDetailsViewBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView offerImage, ConstraintLayout codeGroup, Chip offerChip, TextView offerDescription, TextView subtitleText, ConstraintLayout rootLayout, TextView titleText, VryActionButton viewOfferButton) {
        super(bindingComponent, root, 0);
        this.offerImage = offerImage;
        this.codeGroup = codeGroup;
        this.offerChip = offerChip;
        this.offerDescription = offerDescription;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.viewOfferButton = viewOfferButton;
    }

    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }

    /** The sheet's close control (OfferDetailsBottomSheet). */
    public AppCompatImageView getCloseButton() {
        // Looked up on every call rather than kept in a field; findViewById returns null when the
        // layout has no such id.
        return getRoot().findViewById(R.id.close_button);
    }

    public static OfferDetailsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The return type is inferred from this method's, so the binding that DataBindingUtil
        // makes for offer_details_view must be of this class.
        return DataBindingUtil.inflate(inflater, R.layout.offer_details_view, parent, attachToParent);
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
        synchronized (this) {
            // Example: 0 becomes 1, and 1 stays 1.
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    /** The offer's logo, name, business, category chip (its colour) and description. */
    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying the flags and then clearing them under the lock means a setOffer that
            // arrives during this pass sets the bit again and is bound on a later pass rather than
            // lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Offer offer = this.offer;
        // With no offer, or with bit 1 clear, the views keep whatever they showed before.
        if ((flags & 1L) != 0L && offer != null) {
            Glide.with(offerImage).load(offer.getHorizontalLogo()).centerInside().into(offerImage);
            titleText.setText(offer.getName());
            subtitleText.setText(offer.getBusinessName());
            offerChip.setText(offer.getCategory().getDisplayName());
            // The chip colour comes from categoryColor with the root view's context, wrapped as a
            // single-colour state list.
            offerChip.setChipBackgroundColor(ColorStateList.valueOf(offer.categoryColor(getRoot().getContext())));
            offerDescription.setText(offer.getDescription());
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly bit 1, the only bit that executeBindings checks.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused; the offer is set through setOffer instead.
        return false;
    }
}
