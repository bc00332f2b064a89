/*
 * View model scoped to the Application that holds the prerequisites in a LiveData, which starts
 * with no value. It also holds a fixed error-state config made from an error icon, a title string,
 * a description string and a red fill theme attribute.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.quavora.veryable.R;
import com.quavora.veryable.models.onboarding.Prereqs;

public final class PrereqsViewModel extends AndroidViewModel {
    public final EmptyStateConfig errorState;
    public final MutableLiveData<Prereqs> prereqs;

    public PrereqsViewModel(Application application) {
        super(application);
        this.prereqs = new MutableLiveData<>();
        this.errorState = new EmptyStateConfig(R.drawable.ic_error_outline, R.string.pre_reqs_error_title, R.string.pre_reqs_error_desc, R.attr.colorRedFill);
    }
}
