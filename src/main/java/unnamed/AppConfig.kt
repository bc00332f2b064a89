/*
 * Holds the current Config in one mutable field that starts as a default Config(), and exposes it
 * under several names plus a getter for each single setting. Every getter reads the field when it
 * is called, so once the field is replaced through config or current, all callers see the new
 * values. Nothing here caches a value or copies the Config.
 */
package unnamed

import com.quavora.veryable.models.config.Config
import com.quavora.veryable.models.onboarding.VaultApplicationSoleProprietorField
import com.quavora.veryable.models.vault.application.VaultApplicationBankingPartner

/**
 * The app's remote configuration: the defaults of Config until ConfigRepo has read the server's.
 */
object AppConfig {

    @JvmField
    var config: Config = Config()

    /**
     * current, instance and settings all read the same field; of these, only current can also
     * write it.
     */
    var current: Config
        get() = config
        set(value) {
            config = value
        }

    val instance: Config get() = config
    val settings: Config get() = config

    /**
     * Each setting is read again on every call, so a replaced Config takes effect at once, e.g. a
     * new defaultRadius is returned on the next read.
     */
    val defaultRadius: Int get() = config.defaultRadius
    val vryDistricts: List<String> get() = config.vryDistricts
    val termsOfServiceLink: String get() = config.termsOfServiceLink
    val privacyPolicyLink: String get() = config.privacyPolicyLink
    val missingPaymentsZendeskId: String get() = config.missingPaymentsZendeskId
    val accountClosedZendeskId: String get() = config.accountClosedZendeskId
    val maxDailyTransfer: Int get() = config.maxDailyTransfer
    val isChatLive: Boolean get() = config.isChatLive
    val minRecommendedOpsCount: Int get() = config.minRecommendedOpsCount
    val accountDeletionReason: List<String> get() = config.accountDeletionReason
    val vaultApplicationSoleProprietorField: VaultApplicationSoleProprietorField get() = config.vaultApplicationSoleProprietorField
    val seldevelAnonymousUserId: String get() = config.seldevelAnonymousUserId
    val vaultApplicationBankingPartner: VaultApplicationBankingPartner get() = config.vaultApplicationBankingPartner
    val transPecosDisclaimer: String get() = config.transPecosDisclaimer
    val onboardingSupportPhoneNumber: String get() = config.onboardingSupportPhoneNumber
}
