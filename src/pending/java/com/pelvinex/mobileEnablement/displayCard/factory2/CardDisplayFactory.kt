package com.pelvinex.mobileEnablement.displayCard.factory2

import com.pelvinex.mobileEnablement.displayCard.callback2.CardCallback
import com.pelvinex.mobileEnablement.displayCard.callback2.CardListener
import com.pelvinex.mobileEnablement.service.EnvironmentConfiguration
import com.pelvinex.mobileFoundation.dataProvider.HttpConfiguration

object CardDisplayFactory {

    fun create(environmentConfiguration: EnvironmentConfiguration, httpConfiguration: HttpConfiguration, listener: CardListener): CardCallback {
        return NonceFetcher(environmentConfiguration, httpConfiguration, listener)
    }
}
