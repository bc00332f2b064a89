/*
 * A thin facade over OperatorOnboardingRepo2. The session state and id are read from and written
 * to its secure preferences, and every operator call is forwarded there unchanged. Several members
 * are aliases of the same call, so they always agree: getOperator, operator and stats; and
 * saveOperator and setOperator.
 */
package unnamed

import com.quavora.veryable.models.operator.Operator
import com.quavora.veryable.models.operatoronboarding.OperatorOnboardingItem

/**
 * The session: its state and id (the "platform.sid" cookie) and the stored operator, kept in the
 * secure preferences of [OperatorOnboardingRepo2].
 */
object OperatorOnboardingRepo {
    /**
     * A getter, so each use fetches OperatorOnboardingRepo2's current instance rather than caching
     * one.
     */
    val encryptedSharedPreferences: SecurePreferences get() = OperatorOnboardingRepo2.encryptedSharedPreferences

    /** 1 while a user is logged in, 0 after log-out. */
    var state: Int
        get() = encryptedSharedPreferences.getInt("sessionState", 0)
        set(value) = encryptedSharedPreferences.edit().putInt("sessionState", value).apply()

    /** The session cookie sent with every call. */
    var sessionId: String
        get() = encryptedSharedPreferences.getString("cookie", "") ?: ""
        set(value) = OperatorOnboardingRepo2.setCookie(value)

    /**
     * state reads 0 when nothing is stored. sessionId reads an empty string when nothing is
     * stored, and also when the store returns null. sessionId writes go through setCookie, not
     * straight to the "cookie" key.
     */
    fun setSessionState(value: Int) {
        state = value
    }

    fun setSessionCookie(value: String) {
        sessionId = value
    }

    fun getOperator(): Operator = OperatorOnboardingRepo2.getOperator()

    fun operator(): Operator = getOperator()

    /** The stored operator's ratings and counts, as the drawer header shows them. */
    val stats: Operator get() = getOperator()

    fun saveOperator(operator: Operator) = OperatorOnboardingRepo2.saveOperator(operator)

    fun setOperator(operator: Operator) = saveOperator(operator)

    fun getOperatorId(): Int = OperatorOnboardingRepo2.getOperatorId()

    fun setProxyDistrict(district: String) = OperatorOnboardingRepo2.setProxyDistrict(district)

    fun currentItem(): OperatorOnboardingItem? = OperatorOnboardingRepo2.getOperatorOnboardingItem()

    /** Forgets the session and everything stored for the user. */
    fun clear() = OperatorOnboardingRepo2.clearPreferences()
}
