/*
 * Creates the CardCallback for card display by wrapping the configurations and listener in a
 * NonceFetcher.
 */
package com.visa.mobileEnablement.displayCard.factory2

import com.visa.mobileEnablement.displayCard.callback2.CardCallback
import com.visa.mobileEnablement.displayCard.callback2.CardListener
import com.visa.mobileEnablement.service.EnvironmentConfiguration
import com.visa.mobileFoundation.dataProvider.HttpConfiguration

object CardDisplayFactory {

    fun create(environmentConfiguration: EnvironmentConfiguration, httpConfiguration: HttpConfiguration, listener: CardListener): CardCallback {
        // Each call builds a new NonceFetcher; nothing is cached.
        return NonceFetcher(environmentConfiguration, httpConfiguration, listener)
    }
}
