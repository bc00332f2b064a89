package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.quavora.veryable.R
import com.quavora.veryable.models.skill.SkillsCategory
import com.quavora.veryable.models.skill.SubSkill
import com.quavora.veryable.repositories.skill.helper.SkillToUpdate

/**
 * Renders a page of skill that lists all of the sub-skills relevant to
 * each [SkillsCategory].
 */
class ManageSkillsFragment : BaseFragment(), SubSkillListener {

  companion object {
    const val DEFAULT_INDEX = 0
  }

  lateinit var binding: ManageSkillsBinding

  /** The [ManageSkillsViewModel] instance used to interact with the
   * [SkillsCategory] passed in the skill [Bundle] argument.
   */
  val viewModel: ManageSkillsViewModel by viewModels ()

  override fun onSubSkillSelected(position: Int, skill: SubSkill) {
    // Keyed by skill id, so selecting the same sub-skill again keeps only the latest position.
    viewModel.skillsToUpdate[skill.id] = SkillToUpdate(skill.id, position)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Set the 'skill' category that was passed in the arguments
    arguments?.let {
      if(it.containsKey("skill")) {
        // The category is set before the view is bound, so onViewCreated can read it
        // synchronously.
        viewModel.skillsCategory.value = it.get("skill") as SkillsCategory
      }
    }
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_manage_skills, container, false)
  }

  override fun onResume() {
    super.onResume()

    // Set the screen for Analytics tracking
    AnalyticsHolder.ownerSeldevel?.trackScreen(when (viewModel.skillsCategory.value?.displayName) {
      "Warehousing" -> "Main_Menu_Account_Skills_Warehousing"
      "Welding" -> "Main_Menu_Account_Skills_Welding"
      "Assembly" -> "Main_Menu_Account_Skills_Assembly"
      "Engineering" -> "Main_Menu_Account_Skills_Engineering"
      "Administrative" -> "Main_Menu_Account_Skills_Administrative"
      "Driving" -> "Main_Menu_Account_Skills_Driving"
      "Tooling" -> "Main_Menu_Account_Skills_Tooling"
      "Machining" -> "Main_Menu_Account_Skills_Machining"
      "Forklift" -> "Main_Menu_Account_Skills_Forklift"
      "Test/Inspection" -> "Main_Menu_Account_Skills_Test/Inspection"
      else -> ""
    })
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Bind the view
    binding = ManageSkillsBinding.bind(view)
    binding.setLifecycleOwner(this)
    binding.setSkillsCategory(viewModel.skillsCategory.value)

    binding.subSkillsRecyclerView.startLoading()

    // Initialize the SubSkillAdapter list and set its listener
    val adapter = SubSkillAdapter()
    // With no category set, the adapter gets an empty list.
    val subSkillList: List<SubSkill> = viewModel.skillsCategory.value?.skills ?: arrayListOf()
    adapter.subSkillList = subSkillList
    adapter.listener = this
    binding.subSkillsRecyclerView.setAdapter(adapter)
    // The list is assigned synchronously, so loading is hidden right after it is shown.
    binding.subSkillsRecyclerView.stopLoading()

    // Set the values for the save ActionButton
    binding.saveSkillButton.configure(
      getString(R.string.profile_button_save_skill),
      true)
    // saveSkills is called before dismiss, while the view model still holds the pending updates.
    binding.saveSkillButton.actionButton.setOnClickListener {
      viewModel.saveSkills()
      withActivity { finish() }
    }
    binding.executePendingBindings()
  }

}
