package unnamed;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.quavora.veryable.models.marketplace.OfferCategory;
import com.quavora.veryable.models.op.Op;

/**
 * Receives a screen's user actions: going back, retrying, selecting a category, op or position,
 * changing a step or field, and showing content.
 */
public interface OpsClickListener {

    void onBack();

    void onCategorySelected(OfferCategory offerCategory);

    void onFieldChanged(String str, String str2);

    void onOpSelected(Op op);

    void onPositionSelected(int i);

    void onRetry();

    void onStepChanged(int i);

    void showContainer(FrameLayout frameLayout);

    void showOpDetails(LinearLayout linearLayout, Op op);
}
