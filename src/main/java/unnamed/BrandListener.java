/*
 * Callback contract that hands a selected Brand to the implementer.
 */
package unnamed;

import com.quavora.veryable.models.rewards.Brand;

public interface BrandListener {
    void onBrandSelected(Brand brand);
}
