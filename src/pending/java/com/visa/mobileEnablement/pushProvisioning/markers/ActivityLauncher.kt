/*
 * Holds an Activity and a TokenProvisioner and forwards the Activity, along with fixed codes where
 * used, into the provisioner's wallet, provisioning and add-card calls.
 */
package com.visa.mobileEnablement.pushProvisioning.markers

import android.app.Activity

import com.visa.mobileEnablement.pushProvisioning.callbacks.TokenProvisioner
import com.visa.mobileEnablement.pushProvisioningService.model.PaymentModel

class ActivityLauncher(private val activity: Activity, private val navigator: TokenProvisioner) :
    Marker2 {
    fun startRequest() {
        // The fixed 1001 here is distinct from the 1000 passed by startProvisioning.
        navigator.launchWallet(activity, 1001)
    }

    fun startProvisioning(
        tokenKey: ByteArray,
        billingAddress: PaymentModel.BillingAddress,
        cardPAR: String,
        cardBrand: PaymentModel.CardBrand
    ) {
        this.navigator.startProvisioning(
            activity,
            1000,
            tokenKey,
            billingAddress,
            cardPAR,
            cardBrand
        )
    }


    /**
     * Returns whatever startAddCard returns, and forwards allowDismiss unchanged.
     */
    fun showCvv(cardPAR: String, providerType: PaymentModel.CardBrand, allowDismiss: Int) =
        this.navigator.startAddCard(activity, cardPAR, providerType, allowDismiss)
}
