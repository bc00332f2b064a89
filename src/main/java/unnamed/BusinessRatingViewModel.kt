/*
 * Keeps each of the four ratings in its own LiveData and reports whether the rating may be sent.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A business rating in the making: its four ratings (quality, promptness, communication and
 * helpfulness, in the order fragment_business_rating_view binds them). It can be sent once all
 * four are given.
 */
class BusinessRatingViewModel : ViewModel() {
    @JvmField val rating1 = MutableLiveData<Float>()
    @JvmField val rating2 = MutableLiveData<Float>()
    @JvmField val rating3 = MutableLiveData<Float>()
    @JvmField val rating4 = MutableLiveData<Float>()

    /**
     * A missing value counts as 0, so ratings 4, 3, null and 5 give false; every rating must be
     * above 0.
     */
    fun canSubmit(): Boolean = listOf(rating1, rating2, rating3, rating4).all { (it.value ?: 0f) > 0f }
}
