/*
 * Marks the stored operator as having seen the V2 district dialog, but only when the activity
 * result code is 200.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class OperatorResultCallback : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        if (activityResult.resultCode == 200)
            OperatorRepo.setOperator(OperatorRepo.getOperator().copy(hasSeenV2DistrictDialog = true))
    }
}
