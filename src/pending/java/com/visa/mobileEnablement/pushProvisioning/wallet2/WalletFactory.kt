package com.visa.mobileEnablement.pushProvisioning.wallet2

/**
 * Class that gets the correct wallet abstraction that is required
 * for this application.
 */
class WalletFactory {
    companion object {
        /**
         * Creates the correct wallet abstraction for the current environment
         */
        fun createWallet(): WalletApi {
            return WalletApiImpl()
        }
    }
}
