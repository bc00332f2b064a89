/*
 * Gives Kotlin code a property-style way to fill a LinkAnalyticsOpenDetails protobuf builder. A
 * Dsl wraps one builder: each var reads and writes the builder field of the same name, each clear
 * function resets one field, and _build turns the builder's current state into a message. All
 * state lives in the wrapped builder and the Dsl keeps none of its own, so a value written through
 * the Dsl and one written through the builder directly are the same value. The usual order is
 * _create with a builder, any number of sets and clears, then _build. The fields are strings,
 * booleans, longs, one float and one nested Analytical.Meta message.
 */
package com.plaid.internal.core.protos.analytical

import com.google.protobuf.kotlin.ProtoDslMarker
import com.plaid.internal.core.protos.analyticalcore.Analytical

/**
 * Holds only the Dsl type; the object itself has no state.
 */
object LinkAnalyticsOpenDetailsKt {
    // Kotlin DSL wrapper around the LinkAnalyticsOpenDetails builder.
    @ProtoDslMarker
    class Dsl private constructor(private val _builder: LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails.Builder) {
        /**
         * The constructor is private, so this factory is the only way to get a Dsl.
         */
        companion object {
            /**
             * Wraps the builder as given, not a copy, so the caller's builder reflects every
             * change made through the Dsl.
             */
            fun _create(builder: LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails.Builder): Dsl {
                return Dsl(builder)
            }
        }

        /**
         * Builds from whatever has been set so far, and unset fields take their protobuf defaults.
         * The builder stays usable afterwards, and a message already returned is not changed by
         * later sets.
         */
        fun _build(): LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails {
            val obj = _builder.build() as LinkAnalyticsOpenDetailsOuterClass.LinkAnalyticsOpenDetails
            return obj
        }

        /**
         * Each clear function resets its field on the builder to the default, so a later read
         * gives "", false or 0 instead of the earlier value.
         */
        fun clearApiRequestId() {
            _builder.clearApiRequestId()
        }

        fun clearBrowser() {
            _builder.clearBrowser()
        }

        fun clearBrowserLanguage() {
            _builder.clearBrowserLanguage()
        }

        fun clearBrowserVersion() {
            _builder.clearBrowserVersion()
        }

        fun clearClientId() {
            _builder.clearClientId()
        }

        fun clearClientName() {
            _builder.clearClientName()
        }

        fun clearClientType() {
            _builder.clearClientType()
        }

        /**
         * Clears the whole country-code text at once, because the field is a single String and not
         * a list.
         */
        fun clearConfigCountryCodes() {
            _builder.clearConfigCountryCodes()
        }

        fun clearConfigLanguage() {
            _builder.clearConfigLanguage()
        }

        fun clearContextIp() {
            _builder.clearContextIp()
        }

        fun clearContextPagePath() {
            _builder.clearContextPagePath()
        }

        fun clearContextPageUrl() {
            _builder.clearContextPageUrl()
        }

        fun clearContextUserAgent() {
            _builder.clearContextUserAgent()
        }

        fun clearCookieId() {
            _builder.clearCookieId()
        }

        /**
         * createdAt is a String field, so clearing it leaves the empty string and not a zero
         * timestamp.
         */
        fun clearCreatedAt() {
            _builder.clearCreatedAt()
        }

        fun clearCustomizationName() {
            _builder.clearCustomizationName()
        }

        fun clearDevice() {
            _builder.clearDevice()
        }

        fun clearDeviceId() {
            _builder.clearDeviceId()
        }

        fun clearEnv() {
            _builder.clearEnv()
        }

        /**
         * Resets the Float version to 0.0f. This is separate from browserVersion's Long, which
         * keeps its value.
         */
        fun clearFullBrowserVersion() {
            _builder.clearFullBrowserVersion()
        }

        /**
         * After clearing, hasUserEmailAddress reads false, the same as an explicit false. The two
         * states can't be told apart through this Dsl.
         */
        fun clearHasUserEmailAddress() {
            _builder.clearHasUserEmailAddress()
        }

        fun clearHasUserLegalName() {
            _builder.clearHasUserLegalName()
        }

        fun clearHasUserPhoneNumber() {
            _builder.clearHasUserPhoneNumber()
        }

        fun clearIntegrationMode() {
            _builder.clearIntegrationMode()
        }

        fun clearIsAccountPermissionsEnabled() {
            _builder.clearIsAccountPermissionsEnabled()
        }

        fun clearIsAccountSelectionEnabled() {
            _builder.clearIsAccountSelectionEnabled()
        }

        fun clearIsCoBrandedConsentEnabled() {
            _builder.clearIsCoBrandedConsentEnabled()
        }

        /**
         * isCustomInitializer and isCustomInitializerEnabled are separate fields, and clearing one
         * leaves the other untouched.
         */
        fun clearIsCustomInitializer() {
            _builder.clearIsCustomInitializer()
        }

        fun clearIsCustomInitializerEnabled() {
            _builder.clearIsCustomInitializerEnabled()
        }

        fun clearIsEmbedded() {
            _builder.clearIsEmbedded()
        }

        fun clearIsMatchedUser() {
            _builder.clearIsMatchedUser()
        }

        fun clearIsMobile() {
            _builder.clearIsMobile()
        }

        fun clearIsMultiAccountSelectionEnabled() {
            _builder.clearIsMultiAccountSelectionEnabled()
        }

        fun clearIsPatch() {
            _builder.clearIsPatch()
        }

        fun clearIsThreads() {
            _builder.clearIsThreads()
        }

        fun clearIsUsingOnEventCallback() {
            _builder.clearIsUsingOnEventCallback()
        }

        fun clearIsUsingOnExitCallback() {
            _builder.clearIsUsingOnExitCallback()
        }

        fun clearIsUsingOnLoadCallback() {
            _builder.clearIsUsingOnLoadCallback()
        }

        fun clearIsV2ConsentEnabled() {
            _builder.clearIsV2ConsentEnabled()
        }

        fun clearLinkOpenId() {
            _builder.clearLinkOpenId()
        }

        fun clearLinkPersistentId() {
            _builder.clearLinkPersistentId()
        }

        fun clearLinkPersistentIdCreatedAt() {
            _builder.clearLinkPersistentIdCreatedAt()
        }

        fun clearLinkSdkVersion() {
            _builder.clearLinkSdkVersion()
        }

        fun clearLinkSessionId() {
            _builder.clearLinkSessionId()
        }

        fun clearLinkSessionIdCreatedAt() {
            _builder.clearLinkSessionIdCreatedAt()
        }

        fun clearLinkToken() {
            _builder.clearLinkToken()
        }

        fun clearLinkWorkflowSessionId() {
            _builder.clearLinkWorkflowSessionId()
        }

        /**
         * Drops the nested Meta, so hasMeta() returns false again and meta reads the empty default
         * instance.
         */
        fun clearMeta() {
            _builder.clearMeta()
        }

        fun clearOs() {
            _builder.clearOs()
        }

        fun clearPlaidClientName() {
            _builder.clearPlaidClientName()
        }

        fun clearProducts() {
            _builder.clearProducts()
        }

        fun clearPublicKey() {
            _builder.clearPublicKey()
        }

        fun clearPublicToken() {
            _builder.clearPublicToken()
        }

        fun clearReferrer() {
            _builder.clearReferrer()
        }

        /**
         * Width and height are cleared separately, and clearing one keeps the other's value.
         */
        fun clearScreenHeight() {
            _builder.clearScreenHeight()
        }

        fun clearScreenWidth() {
            _builder.clearScreenWidth()
        }

        fun clearSelectAccountEnabled() {
            _builder.clearSelectAccountEnabled()
        }

        /**
         * Resets the webhook string to empty, which is the value a message built now would carry
         * for it.
         */
        fun clearWebhook() {
            _builder.clearWebhook()
        }

        /**
         * Each var reads the builder's current value and writes straight into the builder. A
         * String getter never returns null and reads "" when the field is unset.
         */
        var apiRequestId: String
            get() {
                return _builder.apiRequestId
            }
            set(value) {
                // Kotlin's non-null String parameter rejects a null from a Java caller at this
                // setter, before the value reaches the builder.
                _builder.apiRequestId = value
            }

        var browser: String
            get() {
                return _builder.browser
            }
            set(value) {
                _builder.browser = value
            }

        var browserLanguage: String
            get() {
                return _builder.browserLanguage
            }
            set(value) {
                _builder.browserLanguage = value
            }

        /**
         * browserVersion is a Long, and Kotlin won't widen an Int to it. An Int such as 120 must
         * be passed as 120L or converted with toLong().
         */
        var browserVersion: Long
            get() {
                return _builder.browserVersion
            }
            set(value) {
                _builder.browserVersion = value
            }

        var clientId: String
            get() {
                return _builder.clientId
            }
            set(value) {
                _builder.clientId = value
            }

        var clientName: String
            get() {
                return _builder.clientName
            }
            set(value) {
                _builder.clientName = value
            }

        var clientType: String
            get() {
                return _builder.clientType
            }
            set(value) {
                _builder.clientType = value
            }

        /**
         * Country codes travel as one String, and this Dsl neither splits nor joins them.
         */
        var configCountryCodes: String
            get() {
                return _builder.configCountryCodes
            }
            set(value) {
                _builder.configCountryCodes = value
            }

        var configLanguage: String
            get() {
                return _builder.configLanguage
            }
            set(value) {
                _builder.configLanguage = value
            }

        /**
         * Stored as plain text, with no address format checked before the builder takes it.
         */
        var contextIp: String
            get() {
                return _builder.contextIp
            }
            set(value) {
                _builder.contextIp = value
            }

        var contextPagePath: String
            get() {
                return _builder.contextPagePath
            }
            set(value) {
                _builder.contextPagePath = value
            }

        var contextPageUrl: String
            get() {
                return _builder.contextPageUrl
            }
            set(value) {
                _builder.contextPageUrl = value
            }

        var contextUserAgent: String
            get() {
                return _builder.contextUserAgent
            }
            set(value) {
                _builder.contextUserAgent = value
            }

        var cookieId: String
            get() {
                return _builder.cookieId
            }
            set(value) {
                _builder.cookieId = value
            }

        /**
         * A timestamp kept as text. No format is checked here, so whatever string is set is what
         * the message carries.
         */
        var createdAt: String
            get() {
                return _builder.createdAt
            }
            set(value) {
                _builder.createdAt = value
            }

        var customizationName: String
            get() {
                return _builder.customizationName
            }
            set(value) {
                _builder.customizationName = value
            }

        var device: String
            get() {
                return _builder.device
            }
            set(value) {
                _builder.device = value
            }

        var deviceId: String
            get() {
                return _builder.deviceId
            }
            set(value) {
                _builder.deviceId = value
            }

        var env: String
            get() {
                return _builder.env
            }
            set(value) {
                _builder.env = value
            }

        /**
         * A Float keeps about seven significant digits, so setting 119.123456789f stores roughly
         * 119.12346.
         */
        var fullBrowserVersion: Float
            get() {
                return _builder.fullBrowserVersion
            }
            set(value) {
                _builder.fullBrowserVersion = value
            }

        /**
         * An unset Boolean reads false, so a read can't show whether the flag was ever set.
         */
        var hasUserEmailAddress: Boolean
            get() {
                return _builder.hasUserEmailAddress
            }
            set(value) {
                _builder.hasUserEmailAddress = value
            }

        var hasUserLegalName: Boolean
            get() {
                return _builder.hasUserLegalName
            }
            set(value) {
                _builder.hasUserLegalName = value
            }

        var hasUserPhoneNumber: Boolean
            get() {
                return _builder.hasUserPhoneNumber
            }
            set(value) {
                _builder.hasUserPhoneNumber = value
            }

        var integrationMode: String
            get() {
                return _builder.integrationMode
            }
            set(value) {
                _builder.integrationMode = value
            }

        /**
         * The JvmName pair makes Java see getIsAccountPermissionsEnabled and
         * setIsAccountPermissionsEnabled. Without it, an is-prefixed property gets Kotlin's
         * default names, isAccountPermissionsEnabled and setAccountPermissionsEnabled.
         */
        var isAccountPermissionsEnabled: Boolean
            /**
             * Only the JVM names change; Kotlin code still writes dsl.isAccountPermissionsEnabled
             * = true.
             */
            @JvmName("getIsAccountPermissionsEnabled")
            get() {
                return _builder.isAccountPermissionsEnabled
            }
            @JvmName("setIsAccountPermissionsEnabled")
            set(value) {
                _builder.isAccountPermissionsEnabled = value
            }

        var isAccountSelectionEnabled: Boolean
            @JvmName("getIsAccountSelectionEnabled")
            get() {
                return _builder.isAccountSelectionEnabled
            }
            @JvmName("setIsAccountSelectionEnabled")
            set(value) {
                _builder.isAccountSelectionEnabled = value
            }

        var isCoBrandedConsentEnabled: Boolean
            @JvmName("getIsCoBrandedConsentEnabled")
            get() {
                return _builder.isCoBrandedConsentEnabled
            }
            @JvmName("setIsCoBrandedConsentEnabled")
            set(value) {
                _builder.isCoBrandedConsentEnabled = value
            }

        /**
         * isCustomInitializer and isCustomInitializerEnabled are two independent flags, and
         * setting one leaves the other as it was.
         */
        var isCustomInitializer: Boolean
            @JvmName("getIsCustomInitializer")
            get() {
                return _builder.isCustomInitializer
            }
            @JvmName("setIsCustomInitializer")
            set(value) {
                _builder.isCustomInitializer = value
            }

        var isCustomInitializerEnabled: Boolean
            @JvmName("getIsCustomInitializerEnabled")
            get() {
                return _builder.isCustomInitializerEnabled
            }
            @JvmName("setIsCustomInitializerEnabled")
            set(value) {
                _builder.isCustomInitializerEnabled = value
            }

        /**
         * The same JvmName renaming applies here: Java calls getIsEmbedded() and
         * setIsEmbedded(true).
         */
        var isEmbedded: Boolean
            @JvmName("getIsEmbedded")
            get() {
                return _builder.isEmbedded
            }
            @JvmName("setIsEmbedded")
            set(value) {
                _builder.isEmbedded = value
            }

        var isMatchedUser: Boolean
            @JvmName("getIsMatchedUser")
            get() {
                return _builder.isMatchedUser
            }
            @JvmName("setIsMatchedUser")
            set(value) {
                _builder.isMatchedUser = value
            }

        var isMobile: Boolean
            @JvmName("getIsMobile")
            get() {
                return _builder.isMobile
            }
            @JvmName("setIsMobile")
            set(value) {
                _builder.isMobile = value
            }

        var isMultiAccountSelectionEnabled: Boolean
            @JvmName("getIsMultiAccountSelectionEnabled")
            get() {
                return _builder.isMultiAccountSelectionEnabled
            }
            @JvmName("setIsMultiAccountSelectionEnabled")
            set(value) {
                _builder.isMultiAccountSelectionEnabled = value
            }

        var isPatch: Boolean
            @JvmName("getIsPatch")
            get() {
                return _builder.isPatch
            }
            @JvmName("setIsPatch")
            set(value) {
                _builder.isPatch = value
            }

        var isThreads: Boolean
            @JvmName("getIsThreads")
            get() {
                return _builder.isThreads
            }
            @JvmName("setIsThreads")
            set(value) {
                _builder.isThreads = value
            }

        /**
         * The three callback flags are independent fields, each false until it is set.
         */
        var isUsingOnEventCallback: Boolean
            @JvmName("getIsUsingOnEventCallback")
            get() {
                return _builder.isUsingOnEventCallback
            }
            @JvmName("setIsUsingOnEventCallback")
            set(value) {
                _builder.isUsingOnEventCallback = value
            }

        var isUsingOnExitCallback: Boolean
            @JvmName("getIsUsingOnExitCallback")
            get() {
                return _builder.isUsingOnExitCallback
            }
            @JvmName("setIsUsingOnExitCallback")
            set(value) {
                _builder.isUsingOnExitCallback = value
            }

        var isUsingOnLoadCallback: Boolean
            @JvmName("getIsUsingOnLoadCallback")
            get() {
                return _builder.isUsingOnLoadCallback
            }
            @JvmName("setIsUsingOnLoadCallback")
            set(value) {
                _builder.isUsingOnLoadCallback = value
            }

        var isV2ConsentEnabled: Boolean
            @JvmName("getIsV2ConsentEnabled")
            get() {
                return _builder.isV2ConsentEnabled
            }
            @JvmName("setIsV2ConsentEnabled")
            set(value) {
                _builder.isV2ConsentEnabled = value
            }

        /**
         * linkOpenId, linkPersistentId and linkToken share names with LinkTokenConfiguration's
         * fields, but they are written only to this builder.
         */
        var linkOpenId: String
            get() {
                return _builder.linkOpenId
            }
            set(value) {
                _builder.linkOpenId = value
            }

        var linkPersistentId: String
            get() {
                return _builder.linkPersistentId
            }
            set(value) {
                _builder.linkPersistentId = value
            }

        /**
         * Each CreatedAt string is its own field beside its id, so setting an id doesn't fill in
         * its time.
         */
        var linkPersistentIdCreatedAt: String
            get() {
                return _builder.linkPersistentIdCreatedAt
            }
            set(value) {
                _builder.linkPersistentIdCreatedAt = value
            }

        var linkSdkVersion: String
            get() {
                return _builder.linkSdkVersion
            }
            set(value) {
                _builder.linkSdkVersion = value
            }

        var linkSessionId: String
            get() {
                return _builder.linkSessionId
            }
            set(value) {
                _builder.linkSessionId = value
            }

        var linkSessionIdCreatedAt: String
            get() {
                return _builder.linkSessionIdCreatedAt
            }
            set(value) {
                _builder.linkSessionIdCreatedAt = value
            }

        var linkToken: String
            get() {
                return _builder.linkToken
            }
            set(value) {
                _builder.linkToken = value
            }

        var linkWorkflowSessionId: String
            get() {
                return _builder.linkWorkflowSessionId
            }
            set(value) {
                _builder.linkWorkflowSessionId = value
            }

        /**
         * Reading meta when unset gives the Meta default instance, not null. Call hasMeta() to
         * tell an unset field from one set to an empty Meta.
         */
        var meta: Analytical.Meta
            get() {
                return _builder.meta
            }
            set(value) {
                // Setting stores this Meta whole, replacing any earlier one instead of merging
                // fields into it.
                _builder.meta = value
            }

        /**
         * The only presence check here. The scalar fields have none, so only meta can be told
         * apart as unset or default.
         */
        fun hasMeta(): Boolean {
            return _builder.hasMeta()
        }

        var os: String
            get() {
                return _builder.os
            }
            set(value) {
                _builder.os = value
            }

        var plaidClientName: String
            get() {
                return _builder.plaidClientName
            }
            set(value) {
                _builder.plaidClientName = value
            }

        /**
         * products is one String and not a repeated field, so several products can only be held as
         * a single combined string.
         */
        var products: String
            get() {
                return _builder.products
            }
            set(value) {
                _builder.products = value
            }

        var publicKey: String
            get() {
                return _builder.publicKey
            }
            set(value) {
                _builder.publicKey = value
            }

        var publicToken: String
            get() {
                return _builder.publicToken
            }
            set(value) {
                _builder.publicToken = value
            }

        var referrer: String
            get() {
                return _builder.referrer
            }
            set(value) {
                _builder.referrer = value
            }

        /**
         * A Long like screenWidth, so a pixel count from an Int API needs toLong(), for example
         * 1920.toLong().
         */
        var screenHeight: Long
            get() {
                return _builder.screenHeight
            }
            set(value) {
                _builder.screenHeight = value
            }

        var screenWidth: Long
            get() {
                return _builder.screenWidth
            }
            set(value) {
                _builder.screenWidth = value
            }

        /**
         * Not is-prefixed, so it keeps Kotlin's default getSelectAccountEnabled and
         * setSelectAccountEnabled names and needs no JvmName.
         */
        var selectAccountEnabled: Boolean
            get() {
                return _builder.selectAccountEnabled
            }
            set(value) {
                _builder.selectAccountEnabled = value
            }

        /**
         * The last field. A message built after this set carries the webhook string as given.
         */
        var webhook: String
            get() {
                return _builder.webhook
            }
            set(value) {
                _builder.webhook = value
            }
    }
}
