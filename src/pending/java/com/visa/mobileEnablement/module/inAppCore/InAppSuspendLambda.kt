package com.visa.mobileEnablement.module.inAppCore

import com.visa.mobileEnablement.displayCard.device.DeviceInfo
import com.visa.mobileEnablement.displayCard.session.CardStore
import kotlinx.coroutines.CoroutineScope

// Loads the cards for the request's carrier through the card store.
internal class InAppSuspendLambda(
    private val handler: CardStore,
    private val request: DeviceInfo
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cardStore = handler
        val str = request.getCarrier()
        cardStore.loadCards(str)
    }
}
