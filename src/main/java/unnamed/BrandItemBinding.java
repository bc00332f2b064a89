/*
 * Data-binding holder for a brand list item: it keeps the card, check box and icon views passed
 * in, and leaves binding a Brand to a subclass through setBrand.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.quavora.veryable.models.rewards.Brand;

public abstract class BrandItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final CheckBox checkBox;
    public final AppCompatImageView iconView;
    public Brand mBrand;

    public static final int NO_ID = 0;

    public BrandItemBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView, MaterialCardView materialCardView, CheckBox checkBox) {
        // The zero tells the base class there are no local observable fields to track.
        super(bindingComponent, view, 0);
        this.iconView = appCompatImageView;
        this.cardView = materialCardView;
        this.checkBox = checkBox;
    }

    public abstract void setBrand(Brand brand);
}
