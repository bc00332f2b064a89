/*
 * Opens the marketplace screen for the chosen offer category. The intent is built from the passed
 * context but started through the fragment, and the receiving screen must read the extra under the
 * key "offer".
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.quavora.veryable.features.marketplace.MarketplaceActivity
import com.quavora.veryable.models.marketplace.OfferCategory

class OpenMarketplaceAction(private val category: OfferCategory, private val fragment: OpsListFragment) :
    ((Context) -> Unit) {
    override fun invoke(context: Context) {
        val intent = Intent(context, MarketplaceActivity::class.java)
        intent.putExtra("offer", category)
        fragment.startActivity(intent)
    }
}
