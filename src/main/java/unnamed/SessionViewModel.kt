/*
 * Gives the Vault's screens the selected account and the session state without keeping copies.
 * Every account accessor reads VaultMainRepo.selectedAccount at the moment it is called. Session
 * freshness is read again from shared preferences on each call. loadAccountDetails first makes
 * sure the accounts are listed, then hands the work to VaultAccountDetailsCoroutine.
 */
package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.quavora.veryable.repositories.user.UserRepo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.quavora.veryable.models.vault.main.AccountDetails
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.vault.main.VaultMainRepo
import java.util.Date

/**
 * The Vault session shared by the Vault's screens: the device authentication of the last 24 hours
 * (stored by VaultInvisibleAuthActivity) and the account shown, as VaultMainRepo holds it.
 */
class SessionViewModel(application: Application) : AndroidViewModel(application) {

    val sessionError = MutableLiveData<Boolean>()

    /**
     * Renamed on the JVM because the default getter name getAccountDetails would clash with the
     * function of that name below.
     */
    @get:JvmName("accountDetailsValue")
    val accountDetails: AccountDetails?
        get() = VaultMainRepo.selectedAccount

    /** An old account (closing or closed) is not the current one. */
    val isCurrent: Boolean
        get() = accountDetails?.isNew ?: true

    fun accountDetails(): AccountDetails? = accountDetails

    fun getAccountDetails(): AccountDetails? = accountDetails

    /** The Vault account shown, once one is selected. */
    fun currentAccount(): AccountDetails? = accountDetails

    /** The time of the last device authentication, while it is less than 24 hours old. */
    fun currentSession(): Date? {
        val prefs = getApplication<Application>().getSharedPreferences("vrySharedPref", Context.MODE_PRIVATE)
        val lastAuth = prefs.getLong("last_vault_auth_key", 0L)
        // The cutoff is now minus 86,400,000 ms. An authentication 23 hours old is returned and
        // one 25 hours old gives null. The 0 default, for no stored authentication, is the epoch,
        // so it also gives null.
        return Date(lastAuth).takeIf { it.after(Date(Date().time - 1000L * 60 * 60 * 24)) }
    }

    /** The signed-in user's id, or null when no one is signed in. */
    fun currentUser(): Int? = UserRepo.getUserId().takeIf { it != 0 }

    /**
     * True only with two or more accounts; a null list counts as zero.
     */
    fun canSwitchAccount(): Boolean = (VaultMainRepo.accountList?.size ?: 0) > 1

    /** With no account selected yet, the accounts are listed first (one account is then selected). */
    @JvmOverloads
    fun loadAccountDetails(ignoreCache: Boolean = false): LiveData<MSResponse<AccountDetails>> = liveData {
        // Runs when the LiveData first gets an active observer; the account list is refreshed only
        // when no account is selected yet.
        if (VaultMainRepo.selectedAccount == null) {
            VaultMainRepo.getAccounts(refresh = true)
        }
        VaultAccountDetailsCoroutine(ignoreCache)(this)
    }
}

/**
 * A second name for the same class.
 */
typealias AccountDetailsProvider = SessionViewModel
