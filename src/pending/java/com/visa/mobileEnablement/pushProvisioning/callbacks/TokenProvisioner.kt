/*
 * Wraps a ProvisionBridge so callers can start wallet provisioning flows from an Activity and read
 * provisioning state as coroutine results. Each suspend method hands the bridge a callback built
 * around a Continuation and suspends until that callback resumes it. loadStatus chains two such
 * requests: it first awaits a string from the bridge, and only if that string is non-empty does it
 * ask for token status. equals matches a wallet TokenInfo against the stored request by last four
 * digits and card brand.
 */
package com.visa.mobileEnablement.pushProvisioning.callbacks

import android.app.Activity
import android.content.Context
import com.google.android.gms.tapandpay.issuer.TokenInfo
import com.google.android.gms.tapandpay.issuer.UserAddress
import com.visa.mobileEnablement.pushProvisioning.VPProvisionStatus
import com.visa.mobileEnablement.pushProvisioning.listeners.ProvisioningHandler
import com.visa.mobileEnablement.pushProvisioning.wallet2.WalletApi
import com.visa.mobileEnablement.pushProvisioningService.model.BillingAddress
import com.visa.mobileEnablement.pushProvisioningService.model.CardBrand
import com.visa.mobileEnablement.pushProvisioningService.model.ProvisionRequest
import com.visa.mobileEnablement.pushProvisioningService.model.ProvisionResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * The bridge defaults to one built from the same context, and every Activity launch and callback
 * request is forwarded through it.
 */
internal class TokenProvisioner(
    @JvmField var context: Context,
    private val tokenRequest: ProvisionRequest,
    private val tokenManager: WalletApi,
    private val bridge: ProvisionBridge = ProvisionBridge(context)
) : ProvisioningHandler {

    suspend fun getPushToken(): String? = bridge.fetchPushToken()


    fun startProvisioning(
        activity: Activity,
        requestCode: Int,
        cardLastName: ByteArray,
        billingAddress: BillingAddress,
        clientDeviceId: String,
        cardBrand: CardBrand
    ) {
        // The billing address is converted to a UserAddress here, so the bridge never sees the
        // service model type.
        bridge.startProvisioning(
            activity, requestCode, cardLastName, billingAddress.toUserAddress(), clientDeviceId, cardBrand
        )
    }

    // Missing address fields are sent as empty strings.
    private fun BillingAddress.toUserAddress(): UserAddress {
        return UserAddress.newBuilder()
            .setAddress1(addressLine1 ?: "")
            .setAddress2(addressLine2 ?: "")
            .setAdministrativeArea(stateProvinceCode ?: "")
            .setLocality(city ?: "")
            .setPhoneNumber(phoneNumber ?: "")
            .setPostalCode(postalCode ?: "")
            .setCountryCode(countryCode ?: "")
            .build()
    }

    private fun mapTokenStatus(
        tokenInfo: TokenInfo, tsp: String, encryptedEmail: String?
    ): VPProvisionStatus {
        val tokenState = TokenStateMapper.map(tokenInfo.tokenState)
        return when (tokenState) {
            // Both ACTIVE and SUSPENDED count as already provisioned, and the default-token flag
            // picks between the two statuses; every other mapped state yields ReadyToProvision.
            TokenState.ACTIVE, TokenState.SUSPENDED -> {
                if (tokenInfo.isDefaultToken) {
                    VPProvisionStatus.AlreadyProvisionedAndSetAsDefault
                } else {
                    VPProvisionStatus.AlreadyProvisioned
                }
            }
            else -> {
                VPProvisionStatus.ReadyToProvision
            }
        }
    }

    // Token service provider 3 maps to Mastercard, every other value to Visa.
    private fun networkName(tsp: Int) = when (tsp) {
        // For example, networkName(3) returns "MASTER_CARD", while 4 and any other value return
        // "VISA".
        4 -> CardBrand.VISA.name
        3 -> CardBrand.MASTER_CARD.name
        else -> CardBrand.VISA.name
    }

    suspend fun loadStatus(): ProvisionResult {
        // This suspends until the bridge's string callback fires, then passes the result on to
        // resolveStatus.
        val lastName = awaitString()
        return resolveStatus(lastName)
    }

    private suspend fun resolveStatus(
        lastName: String?,
    ): ProvisionResult {
        // A null or empty name skips the status request and returns ReadyToProvision with an empty
        // string.
        return if (!lastName.isNullOrEmpty()) {
            // The coroutine stays suspended until TokenCheckCallback resumes cont; that callback
            // is given this provisioner and the name.
            suspendCoroutine { cont ->
                bridge.requestStatus(TokenCheckCallback(cont, this, lastName))
            }
        } else {
            ProvisionResult(VPProvisionStatus.ReadyToProvision, "")
        }
    }

    /**
     * Each call creates a fresh Ref, so concurrent calls do not share a result slot.
     */
    suspend fun awaitString(): String? = suspendCoroutine { cont ->
        bridge.requestString(ProvisionCallback(cont, Ref.ObjectRef<String?>()))
    }


    fun startAddCard(
        activity: Activity,
        lastName: String,
        network: CardBrand,
        provisionCode: Int
    ) {
        bridge.startAddCard(activity, lastName, network, provisionCode)
    }

    fun launchWallet(activity: Activity, reqCode : Int) {
        bridge.launchWallet(activity, reqCode)
    }

    /**
     * This overload takes a TokenInfo and does not override Any.equals. With last4digits "1234"
     * and brand MASTER_CARD, only a token with fpanLastFour "1234" and service provider 3 matches.
     */
    fun equals(tokeniZedCard: TokenInfo): Boolean {
        if (tokenRequest.last4digits == tokeniZedCard.fpanLastFour) {
            if (tokenRequest.cardBrand.name == networkName(tokeniZedCard.tokenServiceProvider)) {
                return true
            }
        }
        return false
    }

    // Resumes with the event's value, or with null when the event carries none.
    class ProvisionCallback(
        private val cont: Continuation<String?>,
        private val response: Ref.ObjectRef<String?>
    ) : ProvisioningEventListener {
        override fun onProvisioningEvent(event: ProvisioningEvent) {
            when (event) {
                is ProvisioningEvent.Empty -> cont.resume(null)
                else -> {
                    // The value is stored in the Ref before resuming, so the Ref holds the same
                    // result the continuation receives.
                    response.element = if (event is ProvisioningEvent.Value) event.value else null
                    cont.resume(response.element)
                }
            }
        }
    }

    companion object Sentinel

}
