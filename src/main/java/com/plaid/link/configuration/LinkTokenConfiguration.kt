package com.plaid.link.configuration

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a link session is opened with: the link token the app's server created for this user.
 * Built through [com.plaid.link.linkTokenConfiguration].
 */
@Parcelize
data class LinkTokenConfiguration(val token: String) : Parcelable {

    class Builder {
        var token: String? = null

        fun build(): LinkTokenConfiguration = LinkTokenConfiguration(token ?: "")
    }
}
