/*
 * Binds one card-design row. A CardDesign variable supplies an image URL and a name;
 * executeBindings passes the URL to OpBindingAdapters.loadImage for the image view and the name to
 * the text view. setDesign or setVariable marks the state dirty and requests a rebind, and the
 * pass reads and clears the flags under the lock before it touches the views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavora.veryable.models.vault.cards.CardDesign;

public final class RowCardDesignBinding extends CardDesignBindingBase {
    /**
     * Bit 1 marks a new design and bit 2 a full invalidation; mask 3 covers both.
     */
    public long dirtyFlags;

    public RowCardDesignBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private RowCardDesignBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[1], (TextView) bindings[2]);

        this.dirtyFlags = -1L;

        this.cardDesignImage.setTag(null);
        this.designNameText.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CardDesign cardDesign = this.cardDesign;
        String imageUrl = null;
        String designName = null;

        // With a null design both strings stay null, and the setters below still run with those
        // nulls rather than being skipped.
        if (((3L & flags) != 0) && cardDesign != null) {
            imageUrl = cardDesign.getCardDesignUrl();
            designName = cardDesign.getDesignName();
        }

        if ((flags & 3L) != 0) {
            OpBindingAdapters.loadImage(this.cardDesignImage, imageUrl, false);
            TextViewBindingAdapter.setText(this.designNameText, designName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int index, Object object, int propertyChange) {
        return false;
    }

    @Override
    public final void setDesign(CardDesign cardDesign) {
        this.cardDesign = cardDesign;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 13 is the id this binding answers to for its design, the same id it passes to
        // notifyPropertyChanged; other ids return false.
        if (variableId == 13) {
            setDesign((CardDesign) variable);
            return true;
        }
        return false;
    }
}
