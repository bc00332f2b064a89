/*
 * Holds the profile screen's skills and forwards each switch change as one operator update through
 * UserRepo.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.quavora.veryable.models.skill.SkillsCategory
import com.quavora.veryable.repositories.skill.SkillRepo
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.SpanishSpeakingParams
import com.quavora.veryable.repositories.user.helpers.UpdateOperatorStudentParam
import com.quavora.veryable.repositories.user.helpers.VeteranParams

/**
 * View model of the operator profile (EmptyFragment): the operator's
 * skills, loaded once, and the Spanish-speaking, veteran and student switches saved on the
 * operator.
 */
class ProfileViewModel : ViewModel() {
    /**
     * Fetched lazily on first read and then reused for this view model's life, so a rotation does
     * not fetch again.
     */
    val operatorSkills: LiveData<List<SkillsCategory>> by lazy { SkillRepo.getOperatorSkills() }

    /**
     * Each switch sends a single-field parameter object, so other operator fields are not
     * included.
     */
    fun updateSpanishSpeaking(isSpanishSpeaking: Boolean) {
        UserRepo.updateOperator(SpanishSpeakingParams(isSpanishSpeaking))
    }

    fun updateVeteran(isVeteran: Boolean) {
        UserRepo.updateOperator(VeteranParams(isVeteran))
    }

    fun updateStudent(isStudent: Boolean) {
        UserRepo.updateOperator(UpdateOperatorStudentParam(isStudent))
    }
}
