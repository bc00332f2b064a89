/*
 * A FrameLayout used as the inflated root of link_root_view, exposing its progress bar once
 * inflation finishes.
 */
package com.plaid.internal.link.root

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.plaid.link_sdk_web.R

/**
 * Root view for WebView activity.
 */
internal class LinkRootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only in onFinishInflate; reading it before then, or on a view built in code, throws.
     */
    lateinit var progressBar: ProgressBar

    override fun onFinishInflate() {
        super.onFinishInflate()
        progressBar = findViewById(R.id.root_progress_bar)
    }
}
