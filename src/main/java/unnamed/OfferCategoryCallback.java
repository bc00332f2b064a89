/*
 * Single-method callback that receives the OfferCategory passed in.
 */
package unnamed;

import com.quavora.veryable.models.marketplace.OfferCategory;

public interface OfferCategoryCallback {
    void onOfferCategorySelected(OfferCategory category);
}
