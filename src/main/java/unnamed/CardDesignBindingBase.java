/*
 * A subclass implements setDesign, the only way code hands a design to the row; the constructor
 * only stores the image and name views.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.quavora.veryable.models.vault.cards.CardDesign;

/**
 * Views and variable of layout/row_card_design (a card design's image and name);
 * RowCardDesignBinding binds them.
 */
public abstract class CardDesignBindingBase extends ViewDataBinding {
    public final AppCompatImageView cardDesignImage;
    public final TextView designNameText;
    /**
     * Left for the subclass to fill; this class never reads it.
     */
    protected CardDesign cardDesign;

    protected CardDesignBindingBase(Object bindingComponent, View root, AppCompatImageView cardDesignImage, TextView designNameText) {
        super(bindingComponent, root, 0);
        this.cardDesignImage = cardDesignImage;
        this.designNameText = designNameText;
    }

    public abstract void setDesign(CardDesign design);
}
