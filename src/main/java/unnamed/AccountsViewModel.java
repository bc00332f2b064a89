package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.quavora.veryable.models.vault.accounts.Account;
import com.quavora.veryable.models.vault.accounts.AccountEvents;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the observable account state: the selected account, the list of accounts and one-off
 * account events.
 */
public final class AccountsViewModel extends AndroidViewModel {
    public final MutableLiveData<Account> account = new MutableLiveData<>();
    public final MutableLiveData<List<Account>> accounts = new MutableLiveData<>();
    public final MutableLiveData<AccountEvents> events = new MutableLiveData<>();
    /** The token that opens the bank link flow, once the server gave one. */
    public final MutableLiveData<com.quavora.veryable.models.vault.accounts.PlaidLinkResponse> linkToken = new MutableLiveData<>();

    /**
     * Every value starts unset until something posts to it.
     */
    public AccountsViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }

    /** The account picked as the other side of a transfer. */
    public MutableLiveData<Account> getSelectedAccount() {
        return account;
    }

    public void setSelectedAccount(Account selected) {
        account.setValue(selected);
    }

    public MutableLiveData<List<Account>> getAccounts() {
        return accounts;
    }

    /** The last account event (created, failed, ...); null once shown. */
    public MutableLiveData<AccountEvents> getStatus() {
        return events;
    }

    public void setStatus(AccountEvents event) {
        events.setValue(event);
    }

    public MutableLiveData<com.quavora.veryable.models.vault.accounts.PlaidLinkResponse> getLinkTokenLiveData() {
        return linkToken;
    }

    /** The linked bank accounts; a change (linked, removed) is observed by the Vault's screens. */
    public MutableLiveData<List<Account>> getBankObservableLiveData() {
        return accounts;
    }
}
