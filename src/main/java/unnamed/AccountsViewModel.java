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

    /** The linked bank accounts; a change (linked, removed) is observed by the Vault's screens. */
    public MutableLiveData<List<Account>> getBankObservableLiveData() {
        return accounts;
    }
}
