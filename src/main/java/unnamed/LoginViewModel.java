package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LoginViewModel extends ViewModel {

    /**
     * Starts as false, so observers never see null before the first update.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<Boolean>(false);

}
