/*
 * Binds the fixed content of an operation bid card. The constructor collects the layout's views
 * into slots, and executeBindings writes texts, images, visibilities and a gradient background
 * into them whenever the dirty bits call for it. setVariable and onFieldChange both return false,
 * so no variable or observed field feeds the card. invalidateAll sets bit 0x10 and requests a
 * rebind; executeBindings reads and clears the mask under the object's lock, then tests it against
 * masks 0x14 and 0x15, both of which include 0x10. Every value written is a constant, a resource
 * string or null rather than model data.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

public final class OpBidItemBinding extends AbstractItemBinding {

    /**
     * Maps view ids that carry no binding expression to slots 19 through 30 of the array that
     * mapBindings fills; slots 0 to 18 are the views the constructor hands to the superclass or
     * keeps in its own fields.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set (-1); the constructor's invalidateAll replaces it with 0x10, and
     * executeBindings resets it to 0 after taking a copy.
     */
    public long mDirtyFlags = -1L;
    public final Chip pointsChip;
    public final Chip statusChip2;
    public final TextView headerText;
    public final AppCompatImageView arrowImage;
    public final LinearLayout detailsLayout;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quavora.veryable.R.id.business_info, 19);
        sViewsWithIds.put(com.quavora.veryable.R.id.timer_img, 20);
        sViewsWithIds.put(com.quavora.veryable.R.id.op_count_down, 21);
        sViewsWithIds.put(com.quavora.veryable.R.id.bid_chip, 22);
        sViewsWithIds.put(com.quavora.veryable.R.id.rate_layout, 23);
        sViewsWithIds.put(com.quavora.veryable.R.id.date_layout, 24);
        sViewsWithIds.put(com.quavora.veryable.R.id.date_range_text, 25);
        sViewsWithIds.put(com.quavora.veryable.R.id.duration_layout, 26);
        sViewsWithIds.put(com.quavora.veryable.R.id.time_duration_text, 27);
        sViewsWithIds.put(com.quavora.veryable.R.id.distance_layout, 28);
        sViewsWithIds.put(com.quavora.veryable.R.id.miles_away, 29);
        sViewsWithIds.put(com.quavora.veryable.R.id.submit_bid, 30);
    }

    public OpBidItemBinding(DataBindingComponent component, View root) {
        // Asks for 31 slots, the highest mapped slot 30 plus one, so every index from 0 to 30 read
        // by the private constructor exists.
        this(component, root,
                DataBindingBase.mapBindings(component, root, 31, null, sViewsWithIds));
    }

    private OpBidItemBinding(DataBindingComponent component, View root, Object[] objects) {
        // Each cast must match the view type at that slot, or construction fails with
        // ClassCastException.
        super(component, root, (TextView) objects[4], (AppCompatImageView) objects[6], (TextView) objects[7], (Chip) objects[10], (Chip) objects[16], (AppCompatImageView) objects[2], (CardView) objects[0], (TextView) objects[11], (LinearLayout) objects[1], (TextView) objects[5], (TextView) objects[12], (Chip) objects[14], (AppCompatImageView) objects[18], (Chip) objects[13]);
        // The views in slots 19 to 30 are only cast into locals; executeBindings never writes to
        // them.
        Chip bidChip = (Chip) objects[22];
        LinearLayout businessInfo = (LinearLayout) objects[19];
        LinearLayout dateLayout = (LinearLayout) objects[24];
        TextView dateRangeText = (TextView) objects[25];
        LinearLayout distanceLayout = (LinearLayout) objects[28];
        LinearLayout durationLayout = (LinearLayout) objects[26];
        TextView milesAway = (TextView) objects[29];
        TextView opCountDown = (TextView) objects[21];
        LinearLayout rateLayout = (LinearLayout) objects[23];
        TextView timeDurationText = (TextView) objects[27];
        VryActionButton submitBid = (VryActionButton) objects[30];
        AppCompatImageView timerImg = (AppCompatImageView) objects[20];

        this.iconImage.setTag(null);
        this.rateText.setTag(null);
        this.logoImage.setTag(null);
        this.flagChip.setTag(null);
        this.dayChip.setTag(null);
        this.statusText.setTag(null);
        this.pointsChip = (Chip) objects[15];
        this.pointsChip.setTag(null);
        this.statusChip2 = (Chip) objects[17];
        this.statusChip2.setTag(null);
        this.headerText = (TextView) objects[3];
        this.headerText.setTag(null);
        this.arrowImage = (AppCompatImageView) objects[8];
        this.arrowImage.setTag(null);
        this.detailsLayout = (LinearLayout) objects[9];
        this.detailsLayout.setTag(null);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.badgeChip.setTag(null);
        this.bannerText.setTag(null);
        this.subtitleText.setTag(null);
        this.bannerLayout.setTag(null);
        this.optionalChip.setTag(null);
        this.avatarImage.setTag(null);
        // The root is tagged before invalidateAll, which marks 0x10 and requests the first bind,
        // so the views get their content without any outside call.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, counts as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so whatever bits were pending become just 0x10, which
            // both the 0x14 and 0x15 masks in executeBindings include.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change ever causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that no variable id is recognised, so nothing set through
        // this method reaches the views.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a rebind requested while this method runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x10 is the flag set by invalidateAll(); the other bits follow the generated flag layout
        long bannerDirty = dirtyFlags & 0x15L;
        if (bannerDirty != 0L && bannerDirty != 0L) {
            // mDirtyFlags is already cleared, so bits ORed into this local copy from here on only
            // steer the current pass.
            dirtyFlags |= 0x800000000L;
        }
        long contentDirty = dirtyFlags & 0x14L;
        String dayText;
        String pointsText;
        int optionalChipVisibility;
        int badgeChipVisibility;
        int arrowVisibility;
        int flagChipVisibility;
        int statusTextVisibility;
        int statusChip2Visibility;
        int bannerTextVisibility;
        // After invalidateAll, contentDirty = 0x10 & 0x14 = 0x10, so this branch computes the
        // texts and visibilities; without bit 0x04 or 0x10 the else branch runs.
        if (contentDirty != 0L) {
            if (contentDirty != 0L) {
                dirtyFlags |= 0x2000000000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= 0x20L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= 0x80000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= 0x20000002000L;
            }
            if ((dirtyFlags & 0x1014L) != 0L) {
                dirtyFlags |= 0x20000000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= 0x80000000000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= 0x2000000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= 0x8000000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= 0x20000L;
            }
            // Each string is read from the Resources of the view it will go into.
            dayText = dayChip.getResources().getString(com.quavora.veryable.R.string.tomorrow);
            boolean hasValue = DataBindingBase.safeUnbox((Boolean) null);
            pointsChip.getResources().getQuantityString(com.quavora.veryable.R.plurals.points, 0, Integer.valueOf(0));
            // Quantity 0 both selects the plural form and fills the format argument, giving the
            // form the plurals resource defines for 0 with 0 inserted.
            pointsText = pointsChip.getResources()
                    .getQuantityString(com.quavora.veryable.R.plurals.points, 0, Integer.valueOf(0));
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= 0x400000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                // Marks one of two bits depending on hasValue, matching the optional chip's
                // visibility choice below.
                dirtyFlags |= hasValue ? 17179869184L : 8589934592L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= 0x800000L;
            }
            // Only the optional chip depends on hasValue, being VISIBLE when it is true and GONE
            // otherwise; the other six visibilities are GONE here.
            optionalChipVisibility = hasValue ? View.VISIBLE : View.GONE;
            badgeChipVisibility = View.GONE;
            arrowVisibility = View.GONE;
            flagChipVisibility = View.GONE;
            statusTextVisibility = View.GONE;
            statusChip2Visibility = View.GONE;
            bannerTextVisibility = View.GONE;
        } else {
            // These zeros and nulls only satisfy definite assignment: every view write that uses
            // them sits behind the same 0x14 test that failed here, and no later OR adds bit 0x04
            // or 0x10, so they never reach a view.
            optionalChipVisibility = 0;
            badgeChipVisibility = 0;
            arrowVisibility = 0;
            flagChipVisibility = 0;
            statusTextVisibility = 0;
            statusChip2Visibility = 0;
            bannerTextVisibility = 0;
            dayText = null;
            pointsText = null;
        }
        long dayDirty = dirtyFlags & 0x14L;
        int dayVisibility;
        if (dayDirty != 0L) {
            if (dayDirty != 0L) {
                dirtyFlags |= 0x8000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= 0x80L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= 0x8000000000L;
            }
            // dayVisibility is shared: it hides both the day chip and the details layout.
            dayVisibility = View.GONE;
        } else {
            dayVisibility = 0;
        }
        long bannerFlagDirty = dirtyFlags & 0x15L;
        if (bannerFlagDirty != 0L && bannerFlagDirty != 0L) {
            dirtyFlags |= 0x800L;
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            if ((dirtyFlags & 0x1014L) != 0L) {
                dirtyFlags |= 0x20000000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= 0x80000000000L;
            }
        }
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            String.format(headerText.getResources().getString(com.quavora.veryable.R.string.ops_header_invited),
                    new Object[]{null});
        }
        Drawable bannerBackground;
        // Mask 0x1014 also lets bit 0x1000 enter this block, but the drawable is loaded only when
        // 0x04 or 0x10 is set; with 0x1000 alone bannerBackground stays null.
        if ((dirtyFlags & 0x1014L) != 0L) {
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= 0x80000000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                bannerBackground = ContextCompat.getDrawable(bannerLayout.getContext(), com.quavora.veryable.R.drawable.gradient_blue_to_brightgreen);
            } else {
                bannerBackground = null;
            }
        } else {
            bannerBackground = null;
        }
        // Uses a fixed resource whenever 0x04 or 0x10 is set, otherwise null; the view receives it
        // only under that same condition.
        String headerString = (dirtyFlags & 0x14L) != 0L
                ? headerText.getResources().getString(com.quavora.veryable.R.string.op_header_new_operator_friendly) : null;
        long bannerVisibilityDirty = dirtyFlags & 0x15L;
        int bannerVisibility;
        if (bannerVisibilityDirty != 0L) {
            if (bannerVisibilityDirty != 0L) {
                dirtyFlags |= 0x200L;
            }
            // The banner layout is hidden whenever any of bits 0x01, 0x04 or 0x10 is set,
            // regardless of the background chosen above.
            bannerVisibility = View.GONE;
        } else {
            bannerVisibility = 0;
        }
        // All card writes sit under one test, so after invalidateAll (0x10) every view is
        // rewritten at once: rateText gets amount 0.0 and both images are passed a null source.
        if ((0x14L & dirtyFlags) != 0L) {
            OpBindingAdapters.setAmount(rateText, 0.0);
            logoImage.setVisibility(View.VISIBLE);
            OpBindingAdapters.loadImage(logoImage, null, false);
            TextViewBindingAdapter.setText(statusText, null);
            statusText.setVisibility(statusTextVisibility);
            TextViewBindingAdapter.setText(dayChip, dayText);
            dayChip.setVisibility(dayVisibility);
            flagChip.setVisibility(flagChipVisibility);
            iconImage.setVisibility(View.VISIBLE);
            TextViewBindingAdapter.setText(pointsChip, pointsText);
            statusChip2.setVisibility(statusChip2Visibility);
            TextViewBindingAdapter.setText(headerText, headerString);
            arrowImage.setVisibility(arrowVisibility);
            detailsLayout.setVisibility(dayVisibility);
            TextViewBindingAdapter.setText(titleText, null);
            bannerLayout.setBackground(bannerBackground);
            bannerText.setVisibility(bannerTextVisibility);
            TextViewBindingAdapter.setText(subtitleText, null);
            badgeChip.setVisibility(badgeChipVisibility);
            OpBindingAdapters.loadImage(avatarImage, null, false);
            optionalChip.setVisibility(optionalChipVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // Kept apart from the block above because mask 0x15 also reacts to bit 0x01, which on
            // its own changes only the banner's visibility.
            bannerLayout.setVisibility(bannerVisibility);
        }
    }
}
