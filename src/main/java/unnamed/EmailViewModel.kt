/*
 * Holds one email value for a screen; it starts with no value, not an empty string.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The email address a screen asks for (activity_student_badging binds it both ways). */
class EmailViewModel : ViewModel() {
    @JvmField
    val email = MutableLiveData<String>()
}
