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

   public OpBidViewModel(Application application) {
      super(application);
      Intrinsics.checkNotNullParameter(application, "application");
   }
}
