/*
 * Parcelable metadata records for LinkSuccess and LinkExit, with the account and institution
 * records they hold. Every field except ids and the institution name has a default, so partial
 * data can be built.
 */
package com.plaid.link.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkSuccessMetadata(
    val accounts: List<LinkAccount> = emptyList(),
    val institution: LinkInstitution? = null,
    val linkSessionId: String = ""
) : Parcelable

@Parcelize
data class LinkExitMetadata(
    val status: String? = null,
    val institution: LinkInstitution? = null,
    val linkSessionId: String = "",
    val requestId: String? = null
) : Parcelable

@Parcelize
data class LinkAccount(
    val id: String,
    val name: String? = null,
    val mask: String? = null,
    val type: String? = null,
    val subtype: String? = null,
    val verificationStatus: String? = null
) : Parcelable

@Parcelize
data class LinkInstitution(
    val id: String,
    val name: String
) : Parcelable
