/*
 * Holds the rewards screen state as LiveData: the rewards list, the selected reward, the brand
 * list and an error message, each empty until something posts to it.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.quavora.veryable.models.rewards.Brand;
import com.quavora.veryable.models.rewards.Reward;

import java.util.List;

public final class RewardsViewModel extends AndroidViewModel {
    public final MutableLiveData<List<Brand>> brandsLiveData;
    public final MutableLiveData<String> errorMessage;
    /**
     * Starts true, and nothing in this class changes it, so clearing it is up to callers.
     */
    public boolean initialLoad;
    public final MutableLiveData<List<Reward>> rewardsLiveData;
    public final MutableLiveData<Reward> selectedReward;

    public RewardsViewModel(Application application) {
        super(application);
        this.rewardsLiveData = new MutableLiveData<>();
        this.selectedReward = new MutableLiveData<>();
        this.brandsLiveData = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        this.initialLoad = true;
    }
}
