package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quavora.veryable.models.vault.map.ATMAddress

/** Opens the address in a maps app. */
fun Context.openMap(address: ATMAddress) {
    val query = listOf(address.street, address.city, address.state, address.postalCode).joinToString(", ")
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
