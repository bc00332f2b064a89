/*
 * Declares how callers get an existing key pair or generate a new one. The companion holds two
 * private counters that are set once, when it is first loaded.
 */
package com.visa.mobileEnablement.dms.security

import java.security.KeyPair

/**
 * Supplies key pairs.
 */
internal interface KeyPairProvider {

    fun getKeyPair(): KeyPair

    fun generateKeyPair(): KeyPair
    companion object {
        private var initFlag = 1
        private var keyHigh = 0

        private fun init() {
        }

        init {
            init()
            keyHigh = (initFlag + 35) % 128
        }
    }
}
