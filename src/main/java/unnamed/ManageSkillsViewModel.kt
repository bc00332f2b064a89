package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavora.veryable.models.skill.SkillsCategory
import com.quavora.veryable.repositories.skill.SkillRepo
import com.quavora.veryable.repositories.skill.helper.SkillToUpdate
import com.quavora.veryable.repositories.skill.helper.SkillUpdateParam

/**
 * The skills screen's state (used by ManageSkillsFragment): the category shown and the level chosen
 * for each of its sub-skills (by sub-skill id), saved together.
 */
class ManageSkillsViewModel : ViewModel() {
    val skillsCategory = MutableLiveData<SkillsCategory>()
    val skillsToUpdate = LinkedHashMap<Int, SkillToUpdate>()

    /** Sends the levels chosen (0 takes a sub-skill off); nothing is sent when none was changed. */
    fun saveSkills() {
        if (skillsToUpdate.isNotEmpty()) {
            SkillRepo.updateOperatorSkills(SkillUpdateParam(skills = skillsToUpdate.values.toList()))
        }
    }
}
