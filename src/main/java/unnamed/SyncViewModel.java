package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

/**
 * Holds form state for an application-scoped view model. Loading, visibility, industry,
 * description, employee count and name are LiveData seeded with defaults at construction. Members,
 * invites and skills are plain lists.
 */
public final class SyncViewModel extends AndroidViewModel {
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    /**
     * These three lists are ordinary ArrayLists, so adding to or removing from them notifies no
     * observers.
     */
    public final ArrayList members = new ArrayList();
    public final ArrayList invites = new ArrayList();
    public final ArrayList skills = new ArrayList();
    public final MutableLiveData<Boolean> isPublic = new MutableLiveData<>(Boolean.TRUE);
    public final MutableLiveData<String> industry = new MutableLiveData<>("Manufacturing");
    public final MutableLiveData<String> description = new MutableLiveData<>("");
    public final MutableLiveData<String> numberOfEmployee = new MutableLiveData<>("1 (only myself)");
    public final MutableLiveData<String> name = new MutableLiveData<>("");

    public SyncViewModel(Application application) {
        super(application);
    }

    /**
     * The name typed, "" when none.
     */
    public final String getNameValue() {
        // getValue is null only if null was set, because name starts as an empty string.
        String value = this.name.getValue();
        return value == null ? "" : value;
    }
}
