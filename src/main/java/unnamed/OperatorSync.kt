/*
 * A process-wide LiveData holder. refresh rereads the stored operator and posts it, so refresh may
 * be called from any thread.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.quavora.veryable.models.operator.Operator

/** Tells observers that the stored operator changed. */
object OperatorSync {
    val operator = MutableLiveData<Operator>()

    fun refresh() {
        operator.postValue(OperatorOnboardingRepo.getOperator())
    }
}
