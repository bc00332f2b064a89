/*
 * Colours a transaction's direction text, keeping the view's first colour in a view tag so that a
 * recycled row can get it back.
 */
package unnamed;

import android.graphics.Color;
import android.widget.TextView;

import com.quavora.veryable.R;
import com.quavora.veryable.models.vault.transations.Direction;

/**
 * Binding adapter for a transaction's direction, used by RowTransactionBinding:
 * money coming in (credit) is shown in green, money going out keeps the text's own colour.
 */
public final class DirectionBindings {
    private static final int CREDIT_COLOR = Color.parseColor("#2E7D32");

    public static void setDirection(TextView view, Direction direction) {
        // Recorded only once per view, before this adapter changes the colour; a row first bound
        // as CREDIT and later bound as another direction returns to the layout's colour.
        Object original = view.getTag(R.id.direction_original_color);
        if (original == null) {
            original = view.getCurrentTextColor();
            view.setTag(R.id.direction_original_color, original);
        }
        view.setTextColor(direction == Direction.CREDIT ? CREDIT_COLOR : (Integer) original);
    }
}
