/*
 * Abstract base that subclasses complete to open Link from an activity or a fragment with a
 * public-key configuration, to set a result on an activity and finish it, and to provide the event
 * listener. Its companion shares a creation flag and a single instance across the process.
 */
package com.plaid.link.internal

import android.app.Activity
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.plaid.link.configuration.LinkPublicKeyConfiguration
import com.plaid.link.event.LinkEvent

import java.util.concurrent.atomic.AtomicBoolean

internal abstract class BasePlaid : PlaidComponentProvider<Any> {

    companion object {
        var isCreated = AtomicBoolean(false)
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: BasePlaid
    }

    val VERSION_NAME = "3.2.3"

    abstract fun openLinkInternal(
        activity: Activity,
        linkConfiguration: LinkPublicKeyConfiguration
    ): Boolean

    abstract fun openLinkInternal(
        fragment: Fragment,
        linkConfiguration: LinkPublicKeyConfiguration
    ): Boolean

    abstract fun setLinkResultAndFinish(activity: Activity, resultCode: Int, data: Parcelable?)

    abstract fun getLinkEventListenerInternal(): (LinkEvent) -> Unit
}
