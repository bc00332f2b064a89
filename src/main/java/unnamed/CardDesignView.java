/*
 * Hosts one card-design row. The constructor inflates the row_card_design data-binding layout
 * straight into this LinearLayoutCompat, and setDesign hands a CardDesign to that binding so the
 * layout's bound views can show it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.quavora.veryable.R;
import com.quavora.veryable.models.vault.cards.CardDesign;

public final class CardDesignView extends LinearLayoutCompat {
    public final CardDesignBindingBase binding;

    public CardDesignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this as the parent with attachToRoot set to true adds the inflated row as a
        // child here, so no separate addView call is needed.
        CardDesignBindingBase binding = (CardDesignBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.row_card_design, this, true);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = binding;
    }

    public final CardDesignBindingBase getBinding() {
        return this.binding;
    }

    public final void setDesign(CardDesign design) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(design, "design");
        this.binding.setDesign(design);
    }
}
