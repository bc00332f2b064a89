/*
 * Wraps a MutableLiveData so that each setValue is marked pending, and wraps every observer
 * registered through observe in a DispatchingObserver. dispatchIfPending calls onChanged only when
 * it can atomically flip pending from true to false, so each value that is set is delivered at
 * most once across all observers. The static counters are shared by all instances.
 */
package com.visa.mobileEnablement.pushProvisioning.livedata

import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.DispatchingObserver

/**
 * Only one observer will be notified of changes.
 *
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    companion object {
        private var guardCounter = 1
        private var mutationCounter = 0

        /**
         * Apart from calling the empty initialize and discarding the platform call results, the
         * only lasting effect here is setting guardCounter.
         */
        init {
            initialize()
            ViewConfiguration.getZoomControlsTimeout()
            View.resolveSize(0, 0)
            SystemClock.elapsedRealtimeNanos()
            guardCounter = (mutationCounter + 45) % 128
        }

        @JvmStatic
        fun initialize() {
        }

        private fun <T> dispatchIfPending(event: SingleLiveEvent<T>, observer: Observer<in T>, value: T) {
            guardCounter = (mutationCounter + 111) % 128
            // The compareAndSet makes delivery one-shot. With two observers and a single setValue,
            // only the first to reach this point gets onChanged, and the other sees false and
            // skips.
            if (event.pending.compareAndSet(true, false)) {
                val i = guardCounter + 95
                mutationCounter = i % 128
                val i1 = i % 2
                observer.onChanged(value)
                if (i1 != 0) {
                    throw ArithmeticException()
                }
            }
        }

        /**
         * Entry point used by the wrapping observer to deliver a value.
         */
        @JvmStatic
        fun dispatch(event: SingleLiveEvent<Any?>, observer: Observer<Any?>, value: Any?) {
            dispatchIfPending(event, observer, value)
        }
    }

    /**
     * Each instance has its own flag. It is true from setValue until the first successful
     * dispatch.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // This branch only updates a counter and discards the platform results. It does not stop a
        // second observer from registering, because the one-shot behaviour comes from pending.
        if (hasActiveObservers()) {
            val i = guardCounter + 27
            mutationCounter = i % 128
            ViewConfiguration.getKeyRepeatTimeout()
            ViewConfiguration.getEdgeSlop()
            TypedValue.complexToFloat(0)
        }
        // Observe the internal MutableLiveData
        super.observe(owner, DispatchingObserver(this, observer, 1))
        val i = mutationCounter + 111
        guardCounter = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun setValue(value: T?) {
        mutationCounter = (guardCounter + 51) % 128
        // The flag is set before super.setValue because LiveData notifies active observers
        // synchronously inside that call, and they must see it as true.
        pending.set(true)
        super.setValue(value)
        guardCounter = (mutationCounter + 13) % 128
    }

    /**
     * Sets a null value.
     */
    fun clear() {
        guardCounter = (mutationCounter + 9) % 128
        // Routing through setValue means null is also marked pending and delivered once.
        setValue(null)
        mutationCounter = (guardCounter + 91) % 128
    }
}
