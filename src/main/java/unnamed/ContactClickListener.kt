/*
 * Opens a merchant's website in whatever app handles a view intent, started from the merchant
 * view's context. When there is no website, nothing happens.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.quavora.veryable.utilities.reusable.vault.VryMerchantView

/**
 * Opens a merchant's website, as http when it has no scheme; the same action as case 3 of
 * [ClickActionListener3], which the merchant view names under this class.
 */
class ContactClickListener(
    private val actionId: Int,
    private val website: String?,
    private val merchantView: VryMerchantView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (website == null) return
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(
            if (website != null && !website.startsWith("http://") && !website.startsWith("https://")) "http://$website"
            else website
        )
        merchantView.context.startActivity(intent)
    }
}
