/*
 * Holds a single observable string; its value is null until something sets it.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The splash screen's state: the version label shown on a first launch. */
class SplashViewModel : ViewModel() {
    val versionNumber = MutableLiveData<String>()
}
