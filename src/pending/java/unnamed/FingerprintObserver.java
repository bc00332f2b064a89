/*
 * Reacts to a Boolean LiveData value on behalf of a ComposeHostOwner, and only a true value does
 * anything. On true it shows a fingerprint-not-recognized error if the owner is added, and posts a
 * DispatchRunnable to the main looper when the host view is attached. It then sets the host view's
 * isLoading to false.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.quavora.veryable.R;

public final class FingerprintObserver implements Observer {
    public final ComposeHostOwner owner;

    public FingerprintObserver(ComposeHostOwner composeHostOwner) {
        this.owner = composeHostOwner;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast and unboxing expect a non-null Boolean; a null value would throw here.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        int i = ComposeHostOwner.REQUEST_CODE;
        ComposeHostOwner composeHostOwner = this.owner;
        if (booleanValue) {
            if (composeHostOwner.isAdded()) {
                composeHostOwner.showError(composeHostOwner.getString(R.string.fingerprint_not_recognized));
            }
            ComposeHostView composeHostView = composeHostOwner.hostView;
            if (composeHostView.attached) {
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(composeHostOwner, 2));
            }
            ComposeHostView composeHostView2 = composeHostOwner.hostView;
            // isLoading is created on first use so that setLiveValue never receives null.
            if (composeHostView2.isLoading == null) {
                composeHostView2.isLoading = new MutableLiveData<>();
            }
            ComposeHostView.setLiveValue(composeHostView2.isLoading, Boolean.FALSE);
        }
    }
}
