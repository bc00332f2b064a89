package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.quavora.veryable.models.op.Op;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the observable state of the attendance screen: the full op list, the filtered subset with
 * its count, and the loading, refreshing, empty, error and selection flags.
 */
public final class AttendanceViewModel extends AndroidViewModel {
    /**
     * All values start unset, so observers get nothing until the first post.
     */
    public final MutableLiveData<Integer> count = new MutableLiveData<>();
    public final MutableLiveData<Boolean> empty = new MutableLiveData<>();
    public final MutableLiveData<Boolean> error = new MutableLiveData<>();
    public final MutableLiveData<List<Op>> filteredOps = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingAttendance = new MutableLiveData<>();
    /** The ops awaiting attendance confirmation, as the screen shows them. */
    public final MutableLiveData<List<Op>> attendance = new MutableLiveData<>();
    public final MutableLiveData<Boolean> refreshing = new MutableLiveData<>();
    public final MutableLiveData<Boolean> selected = new MutableLiveData<>();
    /** The notification router's op list: whether it is routing through the list to an op, whether that failed, the ops it lists. */
    public final MutableLiveData<Boolean> isRouting = new MutableLiveData<>();
    public final MutableLiveData<Boolean> routeFailed = new MutableLiveData<>(false);
    public final MutableLiveData<List<Op>> ops = new MutableLiveData<>();
    public final MutableLiveData<List<Op>> cachedOps = new MutableLiveData<>();


    public AttendanceViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
