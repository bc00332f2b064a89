/*
 * Holds the live data that a performance screen observes: a per-view performance value, the
 * overall performance supplied by the journey repository, and a loading flag. errorState builds
 * the empty-state setup for a failed load, with an error icon, title, message and a red fill
 * attribute.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavora.veryable.R;
import com.quavora.veryable.models.performance.Performance;
import com.quavora.veryable.repositories.journey.JourneyRepo;

public final class PerformanceViewModel extends ViewModel {
    public final MutableLiveData<Performance> performance = new MutableLiveData<>();
    /** The operator's journey as the server computes it, asked once per view model. */
    public final MutableLiveData<Performance> overallPerformanceData = JourneyRepo.INSTANCE.getOverallPerformanceData();
    /**
     * Starts true, so observers see the loading state until some caller sets it to false.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>(true);

    public static EmptyStateConfig errorState() {
        return new EmptyStateConfig(
                R.drawable.ic_error_outline,
                R.string.title_error,
                R.string.journey_message_error_performance,
                R.attr.colorRedFill
        );
    }
}
