/*
 * Holds card-vault endpoint paths and the bearer token scope; braces mark Retrofit path
 * parameters, while each %s takes a card id through string formatting.
 */
package com.quavora.veryable.network.vault

object VaultApiConstants{
    const val UNIT_GET_BEARER_TOKEN = "customers/{customerId}/token"
    const val VGS_SHOW_CARD_N = "/cards/%s/secure-data/pan"
    const val VGS_SHOW_CVV = "/cards/%s/secure-data/cvv2"
    /**
     * Same path as VGS_SET_PIN.
     */
    const val VGS_CHANGE_PIN = "/cards/%s/secure-data/pin"
    const val VGS_SET_PIN = "/cards/%s/secure-data/pin"
    const val VGS_ACTIVATE_CARD = "/cards/%s/activate"
    const val UNIT_TOKEN_SCOPE = "cards-sensitive cards-sensitive-write"
    const val SECURE_UNIT_WALLET = "cards/{cardId}/mobile-wallet-payload"
}
