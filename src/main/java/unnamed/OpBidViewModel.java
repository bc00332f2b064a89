package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.quavora.veryable.models.attendance.Attendance;
import com.quavora.veryable.models.backup.BackupResponse;
import com.quavora.veryable.network.errorhandling.ms.MSErrorResponse;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the bid screen's state as LiveData: attendance, backup response, error and loading.
 */
public final class OpBidViewModel extends AndroidViewModel {
   public final MutableLiveData<Attendance> attendance = new MutableLiveData<>();
   public final MutableLiveData<BackupResponse> backupResponse = new MutableLiveData<>();
   public final MutableLiveData<MSErrorResponse> error = new MutableLiveData<>();
   public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
   /** A message for the backup screen to show (a refused accept or decline). */
   public final MutableLiveData<String> handleMessages = new MutableLiveData<>();
   /** Analytics events of the backup screen, by name. */
   public final MutableLiveData<String> eventTracker = new MutableLiveData<>();
   /** The server's answer to the operator's accept or decline of a backup bid. */
   public final MutableLiveData<CreateBidActionUiModel> createBidAction = new MutableLiveData<>();

   public OpBidViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
   }
}
