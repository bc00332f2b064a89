/*
 * Starts background work for each start request and records onboarding progress. onStartCommand
 * reads the "tutorialName" extra and, when it is present, launches a coroutine on
 * CoroutineDispatchers.dispatcher that runs MakeApiCallCoroutine with that name, this service and
 * 0. The companion markOnboardingStep uses only OperatorOnboardingRepo2: it loads the stored
 * OperatorOnboardingItem, sets one step on it and saves the whole item back.
 */
package com.quavora.veryable.utilities.service

import android.app.Service
import android.content.Intent
import android.os.HandlerThread
import android.os.IBinder
import android.os.Process
import com.quavora.veryable.models.operatoronboarding.OnboardingItem
import com.quavora.veryable.models.operatoronboarding.OperatorOnboardingItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.CoroutineDispatchers
import unnamed.MakeApiCallCoroutine
import unnamed.OperatorOnboardingRepo2

class OperatorOnboardingService: Service() {

    val maxRetries = 3

    override fun onCreate() {
        val thread = HandlerThread("OperatorOnboardingStart", Process.THREAD_PRIORITY_BACKGROUND)
        thread.start()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // With no "tutorialName" extra nothing is launched, and the request still returns
        // START_NOT_STICKY.
        intent.getStringExtra("tutorialName")?.let {
            CoroutineScope(CoroutineDispatchers.dispatcher).launch {
                MakeApiCallCoroutine(it, this@OperatorOnboardingService, 0).makeApiCall()
            }
        }
        // START_NOT_STICKY means that if the process is killed, the system does not recreate this
        // service to redeliver the intent.
        return Service.START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        /**
         * Step strings that match no branch save nothing. When no item is stored yet, the first
         * matched step creates and saves a new one. Steps set earlier are kept because the loaded
         * item is saved whole.
         */
        @JvmStatic
        fun markOnboardingStep(service: OperatorOnboardingService, step: String) {
            val item = OperatorOnboardingRepo2.getOperatorOnboardingItem() ?: OperatorOnboardingItem()
            when (step) {
                "intro" -> {
                    item.intro = OnboardingItem(true)
                    OperatorOnboardingRepo2.saveOperatorOnboardingItem(item)
                }
                "firstOp" -> {
                    item.firstOp = OnboardingItem(true)
                    OperatorOnboardingRepo2.saveOperatorOnboardingItem(item)
                }
                "firstBid" -> {
                    item.firstBid = OnboardingItem(true)
                    OperatorOnboardingRepo2.saveOperatorOnboardingItem(item)
                }
            }
        }
    }
}
