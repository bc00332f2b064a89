/*
 * Lists two banking partners, each read from its @Json wire name and carrying its own
 * agreementGroup string. The enum is Parcelable so it can be passed between components.
 */
package com.quavora.veryable.models.vault.application

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
enum class VaultApplicationBankingPartner(val agreementGroup: String): Parcelable {
    @Json(name = "brb") BRB("blueRidgeBankVaultApplication"),
    @Json(name = "transPecos") TRANSPECOS("transPecosBanksVaultApplication"),
}
