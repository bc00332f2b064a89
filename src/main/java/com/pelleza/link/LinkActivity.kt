package com.pelleza.link

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import com.pelleza.internal.Destination
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.result.LinkExit
import com.pelleza.link.result.LinkResult

/** Hosts a link session: shows each pane the link server sends and returns the session's result. */
class LinkActivity : ComponentActivity() {

    private lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = FrameLayout(this)
        setContentView(container)
        val configuration = intent.getParcelableExtra<LinkTokenConfiguration>(EXTRA_CONFIGURATION)
        if (configuration == null) {
            navigate(Destination.Finish(LinkExit()))
            return
        }
        navigate(Destination.Loading)
    }

    fun navigate(destination: Destination) {
        when (destination) {
            is Destination.Loading -> {
                container.removeAllViews()
                container.addView(ProgressBar(this))
            }
            is Destination.Finish -> finishWith(destination.result)
        }
    }

    private fun finishWith(result: LinkResult) {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
        finish()
    }

    @Deprecated("The platform's back handling; leaving the flow is an exit")
    override fun onBackPressed() {
        navigate(Destination.Finish(LinkExit()))
    }

    companion object {
        const val EXTRA_CONFIGURATION = "link_configuration"
        const val EXTRA_RESULT = "link_result"
    }
}
