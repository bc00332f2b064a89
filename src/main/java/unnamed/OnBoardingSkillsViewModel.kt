package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quavora.veryable.models.skill.SkillsCategory
import com.quavora.veryable.repositories.skill.SkillRepo

/** The onboarding skills step's data (used by [OnBoardingSkillsFragment]). */
class OnBoardingSkillsViewModel : ViewModel() {
    /** The operator's skill categories; null when they could not be loaded. */
    fun getOperatorSkills(): MutableLiveData<List<SkillsCategory>> = SkillRepo.getOperatorSkills()
}
