package com.visa.mobileEnablement.pushProvisioning.wallet2

import android.content.Context
import com.visa.mobileEnablement.pushProvisioningService.model.PaymentModel
import unnamed.ProvisionRequest
import unnamed.RequestParams

/**
 * WalletApi is an abstraction of wallet provisioning external interface.
 */
interface WalletApi {
    /**
     * Create a session for a wallet provisioning that is used to check tokens (within a wallet).
     * This should be used to provision a card.
     * @return - A session object that allows you to check tokens within the wallet.
     */
    fun createSession(context: Context): RequestParams

    /**
     * Map from the card network (Visa, MasterCard, etc) to the name used in this RequestParams.
     *
     * @param networkName - The network name of the token
     * @return A token specific name for the network
     */
    fun getNetworkName(networkName: String): String

    /**
     * Map from the card type (debit, prepaid, etc) to the name used in this RequestParams.
     *
     * @param cardType - The type of card
     * @return A token specific name for this card type.
     */
    fun getCardTypeName(cardType: String): String

    /**
     * Create manager object that allows you to provision tokens into the wallet (Samsung Pay, ...)
     *
     * @return Manager object for the wallet
     */
    fun createManager(context: Context): ProvisionRequest

    /**
     * Sets the provisioning info for the wallet
     */
    fun setProvisioningInfo(provisioningInfo: PaymentModel.ProvisioningInfo)

    /**
     * Gets the provisioning info for the wallet
     */
    fun getProvisioningInfo(): PaymentModel.ProvisioningInfo

    fun setIssuerName(id: String)

    fun getServiceIssuer(): String
}
