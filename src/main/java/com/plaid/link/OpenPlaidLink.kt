/*
 * An activity result contract that passes the configuration to LinkActivity as an intent extra and
 * reads the LinkResult back from the returned intent.
 */
package com.plaid.link

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkResult

/**
 * The app's entry to the link flow: launched with a [LinkTokenConfiguration], it opens
 * [LinkActivity] and hands back a [com.plaid.link.result.LinkSuccess] or a [LinkExit].
 */
class OpenPlaidLink : ActivityResultContract<LinkTokenConfiguration, LinkResult>() {

    /**
     * Uses the same extra key that LinkActivity.onCreate reads; without it, the activity exits
     * immediately.
     */
    override fun createIntent(context: Context, input: LinkTokenConfiguration): Intent =
        Intent(context, LinkActivity::class.java).putExtra(LinkActivity.EXTRA_CONFIGURATION, input)

    /** A flow closed without a result (the activity killed, the back stack cleared) is an exit. */
    override fun parseResult(resultCode: Int, intent: Intent?): LinkResult =
        intent?.getParcelableExtra<LinkResult>(LinkActivity.EXTRA_RESULT) ?: LinkExit()
}
