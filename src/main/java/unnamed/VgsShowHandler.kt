package unnamed

import android.content.Context
import com.quavora.veryable.R
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.network.vault.VaultApiConstants
import com.verygoodsecurity.vgsshow.VGSOnResponseListener
import com.verygoodsecurity.vgsshow.VGSRequest
import com.verygoodsecurity.vgsshow.VGSShow
import com.verygoodsecurity.vgsshow.widget.VGSTextView
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Reveals a card's number and CVV through the card-display SDK into the fields the card rows
 * subscribe; the rows' response listeners hear how each reveal went. The reveal needs the
 * customer's bearer token (given after the texted code).
 */
class VgsShowHandler(context: Context) {
    private val vgsShow = VGSShow(context, ApiRetrofit.baseUrl(R.string.unit_api_base_url))

    /** Each row's listeners, under the id of the card it shows (the adapter sets them on each bind). */
    val responseListeners = MutableStateFlow(mutableMapOf<String, MutableList<VGSOnResponseListener>>())

    /** The card each row's field shows: a reveal fills only the fields of its card's row. */
    private val cardIds = mutableMapOf<VGSTextView, String>()
    private var revealedCardId: String? = null

    init {
        vgsShow.addOnResponseListener { response -> responseListeners.value[revealedCardId].orEmpty().toList().forEach { it.onResponse(response) } }
    }

    fun subscribe(view: VGSTextView, cardId: String) {
        cardIds[view] = cardId
    }

    fun reveal(cardId: String, bearerToken: String) {
        revealedCardId = cardId
        cardIds.forEach { (view, id) -> if (id == cardId) vgsShow.subscribe(view) else vgsShow.unsubscribe(view) }
        val headers = mapOf("Authorization" to "Bearer $bearerToken")
        vgsShow.requestAsync(VGSRequest(String.format(VaultApiConstants.VGS_SHOW_CARD_N, cardId), headers = headers))
        vgsShow.requestAsync(VGSRequest(String.format(VaultApiConstants.VGS_SHOW_CVV, cardId), headers = headers))
    }
}
