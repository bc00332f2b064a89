package com.plaid.link.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a link session hands back to the app: [LinkSuccess] or [LinkExit]. */
sealed class LinkResult : Parcelable

/** An account was linked: the public token the app's server exchanges, and what was linked. */
@Parcelize
data class LinkSuccess(
    val publicToken: String,
    val metadata: LinkSuccessMetadata
) : LinkResult()

/** The user left the flow, or it ended on an error ([error] is then set). */
@Parcelize
data class LinkExit(
    val error: LinkError? = null,
    val metadata: LinkExitMetadata = LinkExitMetadata()
) : LinkResult()
