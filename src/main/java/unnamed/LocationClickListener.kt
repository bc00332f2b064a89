package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.quavora.veryable.utilities.reusable.vault.VryMerchantView

/**
 * Opens a map search for a merchant's location (spaces removed); the same action as case 5 of
 * [ActionClickListener], which the merchant view names under this class.
 */
class LocationClickListener(
    private val actionId: Int,
    private val location: String?,
    private val merchantView: VryMerchantView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("geo:0,0?q=" + location?.replace(" ", ""))
        merchantView.context.startActivity(intent)
    }
}
