/*
 * Runs a web-based Link flow, building its root view from the presenter's dependency and ending
 * the flow through BasePlaid.INSTANCE.setLinkResultAndFinish with a LinkExit. On creation it hides
 * the action bar and may recolor the status bar from an intent extra. Each resume first checks the
 * network: with none, the flow ends with LinkNoNetworkException; otherwise SetState(RESUMED) is
 * launched on the main dispatcher, and each pause launches SetState(PAUSED). A new intent flagged
 * "redirect_error" ends the flow with its carried exception; any other intent replaces the current
 * one.
 */
package com.plaid.internal.link

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.plaid.internal.BaseLinkActivity
import com.plaid.internal.BasePresenter
import com.plaid.internal.DaggerLinkWebViewComponent
import com.plaid.internal.LinkDependencies
import com.plaid.internal.LinkPresentationModule
import com.plaid.internal.LinkView
import com.plaid.internal.LinkViewHolder
import com.plaid.internal.LinkViewModule
import com.plaid.internal.LinkWebViewPresenter
import com.plaid.internal.NetworkUtil
import com.plaid.internal.link.root.LinkRootView
import com.plaid.link.Plaid
import com.plaid.link.exception.LinkNoNetworkException
import com.plaid.link.internal.BasePlaid
import com.plaid.link.result.LinkError
import com.plaid.link.result.LinkExit
import com.plaid.link_sdk_web.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * An Activity to display a web-based Plaid Link flow
 */
internal class LinkWebViewActivity : BaseLinkActivity(), LinkWebViewPresenter.Host {

    /**
     * Lazy, so the extra is read on first use in onCreate; a null or empty value leaves the status
     * bar alone.
     */
    private val statusBarColor: String? by lazy { intent.getStringExtra("extra_status_bar_color") }

    /**
     * Inflates the root view and builds its component.
     */
    override fun createRootView(parentViewGroup: ViewGroup): LinkView {
        // The presenter must already be set with a non-null dependency, or the !! throws; the cast
        // below also throws if the dependency is not a LinkDependencies.
        val dependency = (presenter as LinkWebViewPresenter?)?.dependency!!
        val presentationModule = LinkPresentationModule()
        val dependencies = dependency as LinkDependencies
        // Inflated with attachToRoot false, so the returned view is not yet in parentViewGroup.
        val rootView = LayoutInflater.from(dependencies.context)
            .inflate(R.layout.link_root_view, parentViewGroup, false) as LinkRootView
        // The component and the LinkViewHolder share the same presentationModule and rootView
        // instances.
        val component = DaggerLinkWebViewComponent.builder()
            .linkViewModule(LinkViewModule(presentationModule, rootView))
            .linkDependency(dependencies)
            .build()
        return LinkViewHolder(component, presentationModule, rootView)
    }

    /**
     * Passed to SetState from onPause and onResume.
     */
    enum class ActivityState {
        RESUMED,
        PAUSED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionBar?.hide()

        statusBarColor.let {
            if (!it.isNullOrEmpty()) {
                val collorValue = try {
                    // For example "#FF0000" gives opaque red.
                    Color.parseColor(it)
                } catch (e: Exception) {
                    // Any parse failure becomes a RuntimeException, so a malformed extra makes
                    // onCreate throw.
                    throw RuntimeException("Expecting $it to have the format #RRGGBB")
                }
                // The window needs this flag for the statusBarColor below to be drawn.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = collorValue
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        intent?.run {
            if (getBooleanExtra("redirect_error", false)) {
                val exception = if (hasExtra("redirect_error_exception")) {
                    // An extra that is not an Exception makes this cast throw.
                    getSerializableExtra("redirect_error_exception") as Exception
                } else {
                    IllegalStateException("Unknown redirect state")
                }
                BasePlaid.INSTANCE.setLinkResultAndFinish(
                    this@LinkWebViewActivity,
                    6148,
                    LinkExit(LinkError.fromException(exception))
                )
                // Returning here skips both setIntent and super.onNewIntent.
                return
            } else {
                // Later reads of intent see this new one.
                setIntent(this)
            }
        }
        super.onNewIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        lifecycleScope.launch(Dispatchers.Main) { SetState(ActivityState.PAUSED) }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back without a network ends the flow.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            BasePlaid.INSTANCE.setLinkResultAndFinish(
                this@LinkWebViewActivity,
                6148,
                LinkExit(LinkError.fromException(LinkNoNetworkException))
            )
        } else {
            lifecycleScope.launch(Dispatchers.Main) { SetState(ActivityState.RESUMED) }
        }
    }

    override fun ensurePlaidComponent() {
        Plaid.providePlaidComponent(application)
    }

    override fun getScreenName(): String {
        return "Link Activity"
    }

    override fun createPresenter(): BasePresenter {
        return LinkWebViewPresenter()
    }

    companion object
}
