/*
 * View model holding live form values (email, phone, channel and code), a sending flag and an
 * events holder, plus link data. branchData must be assigned before getBranchData or
 * getEmailOrEmpty is called, because reading it while it is null throws.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavora.veryable.models.branch.BranchLinkData;

public final class BranchLinkViewModel extends ViewModel {

    public final MutableLiveData<String> email;
    public final MutableLiveData<String> phone;
    public final MutableLiveData<String> channel;

    /**
     * Never returns null: an unset branchData ends in a throw.
     */
    public final BranchLinkData getBranchData() {
        BranchLinkData data = branchData;
        if (data == null) {
            Intrinsics.n("branchData");
            throw null;
        }
        return data;
    }

    public BranchLinkData branchData;

    public final String getEmailOrEmpty() {
        String email = getBranchData().getEmail();
        // A missing email in the link data becomes the empty string.
        if (email == null) email = "";
        return email;
    }

    public final MutableLiveData<String> code;
    public final ProfileRequirement<Boolean> events;
    public final MutableLiveData<Boolean> isSending;


    public BranchLinkViewModel() {
        this.email = new MutableLiveData("");
        this.phone = new MutableLiveData("");
        // The channel starts as "sms" and the other text fields start empty.
        this.channel = new MutableLiveData("sms");
        this.code = new MutableLiveData("");
        Boolean initialValue = Boolean.FALSE;
        this.events = new ProfileRequirement(0);

        this.isSending = new MutableLiveData<>(initialValue);
    }

    public final String getEmailText() {
        // String.valueOf turns a null live value into the text "null", not into an empty string.
        String text = String.valueOf(email.getValue());
        return text;
    }

}
