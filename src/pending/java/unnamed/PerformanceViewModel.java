package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavora.veryable.R;
import com.quavora.veryable.models.performance.Performance;

public final class PerformanceViewModel extends ViewModel {
    public final MutableLiveData<Performance> performance = new MutableLiveData<>();
    /**
     * Starts as loading until performance data arrives.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);

    /**
     * Icon, title, message and color for the performance error placeholder.
     */
    public static StatusPlaceholderState errorState() {
        return new StatusPlaceholderState(
                R.drawable.ic_error_outline,
                R.string.title_error,
                R.string.journey_message_error_performance,
                R.attr.colorRedFill
        );
    }
}
