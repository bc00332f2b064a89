/*
 * AndroidViewModel bound to the Application; its constructor creates a MutableLiveData but keeps
 * no reference to it.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public final class AppViewModel extends AndroidViewModel {
    public AppViewModel(Application application) {
        super(application);
        new MutableLiveData();
    }
}
