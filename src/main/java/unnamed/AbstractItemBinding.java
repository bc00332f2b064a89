/*
 * Holds direct, final references to the fourteen views of one item layout, so subclasses and
 * callers can reach each text, image, chip, card and banner view without looking it up again.
 * Every reference is set when the constructor runs and is never reassigned afterwards.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.chip.Chip;

public abstract class AbstractItemBinding extends DataBindingBase {
    public final TextView titleText;
    public final AppCompatImageView iconImage;
    public final TextView subtitleText;
    public final Chip flagChip;
    public final Chip dayChip;
    public final AppCompatImageView avatarImage;
    public final CardView cardView;
    public final TextView rateText;
    public final LinearLayout bannerLayout;
    public final TextView statusText;
    public final TextView bannerText;
    public final Chip badgeChip;
    public final AppCompatImageView logoImage;
    public final Chip optionalChip;

    /**
     * Receives every view already resolved by the caller. It first passes the root view, the
     * binding component and zero to DataBindingBase, then stores each argument unchanged in the
     * field of the same name.
     */
    public AbstractItemBinding(Object bindingComponent, View view, TextView titleText, AppCompatImageView iconImage, TextView subtitleText, Chip flagChip, Chip dayChip, AppCompatImageView avatarImage, CardView cardView, TextView rateText, LinearLayout bannerLayout, TextView statusText, TextView bannerText, Chip badgeChip, AppCompatImageView logoImage, Chip optionalChip) {
        super(0, view, bindingComponent);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.flagChip = flagChip;
        this.dayChip = dayChip;
        this.avatarImage = avatarImage;
        this.cardView = cardView;
        this.rateText = rateText;
        this.bannerLayout = bannerLayout;
        this.statusText = statusText;
        this.bannerText = bannerText;
        this.badgeChip = badgeChip;
        this.logoImage = logoImage;
        this.optionalChip = optionalChip;
    }
}
