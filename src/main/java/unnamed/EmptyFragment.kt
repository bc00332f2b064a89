/*
 * Shows the operator's profile screen: name and location, skill categories, preference switches, a
 * theme picker and links to other screens. The layout is inflated in onCreateView and wired in
 * onViewCreated, which must run before any method that touches binding. Operator data is read from
 * UserRepo. Skills come from SkillRepo when it already holds some, or else from the view model's
 * operatorSkills, and renderSkills redraws them whenever either source delivers or the skills
 * screen returns RESULT_OK. Switch and theme changes are sent to the view model and
 * AppCompatDelegate only after the stored state has been restored into the views.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.viewModels
import com.quavora.veryable.R
import com.quavora.veryable.features.experience.ExperienceType
import com.quavora.veryable.features.experience.ManageExperienceActivity
import com.quavora.veryable.features.prereqs.drugscreen.DrugScreenActivity
import com.quavora.veryable.features.profile.account.AccountInfoActivity
import com.quavora.veryable.models.skill.SkillsCategory
import com.quavora.veryable.repositories.skill.SkillRepo
import com.quavora.veryable.repositories.user.UserRepo

class EmptyFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated. Reading it earlier, for example from a launcher callback before
     * the view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ProfileFragmentBinding

    var isStudent = false

    /**
     * Scoped to this fragment, so the instance survives configuration changes but not removal of
     * the fragment.
     */
    private val viewModel: ProfileViewModel by viewModels()

    private val valuesLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        when(it.resultCode){
            Activity.RESULT_OK -> {
            }
            Activity.RESULT_CANCELED ->{
            }
            else -> {
            }
        }
    }
    private val skillsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        when(it.resultCode){
            Activity.RESULT_OK -> {
                // Redraws from SkillRepo.skills rather than from the result intent, so the skills
                // screen's changes are expected to be in the repository by the time RESULT_OK
                // arrives.
                renderSkills(SkillRepo.skills)

            }
            Activity.RESULT_CANCELED -> {

            }
            else -> {

            }
        }
    }
    private val studentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) {
            isStudent = false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from the screens launched here. Nothing is
        // logged while the holder is null.
        val analytics = AnalyticsHolder.ownerSeldevel
        if (analytics != null) {
            analytics.logEvent("Main_Menu_Account")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets bound LiveData expressions in the layout update and
        // stop with this fragment.
        binding = ProfileFragmentBinding.bind(view).apply{ lifecycleOwner = this@EmptyFragment }
        bindOperatorInfo()


        // The profile's certifications and industries open the experience screen on that page.
        binding.layoutManageCert.setOnClickListener {
            startActivity(Intent(activity, ManageExperienceActivity::class.java).putExtra("experienceType", ExperienceType.CERTIFICATIONS))
        }
        binding.layoutManageIndustries.setOnClickListener {
            startActivity(Intent(activity, ManageExperienceActivity::class.java).putExtra("experienceType", ExperienceType.INDUSTRIES))
        }

        binding.buttonValues
            .setOnClickListener {
                valuesLauncher.launch(
                    Intent(activity, GetValuesActivity::class.java)
                )
            }


        binding.buttonSkills
            .setOnClickListener {
                // The profile context extra is passed along to the skills screen.
                skillsLauncher.launch(
                    Intent(activity, SkillsActivity::class.java).apply {
                        putExtra(
                            SkillsFragment.BUNDLE_CONTEXT, SkillsFragment.CONTEXT_PROFILE
                        )
                    }
                )
            }

        // Runs after the click listeners are set but before the switches are restored, and does
        // not depend on their state.
        observeSkills()

        val operator = UserRepo.getOperator()
        // Detach listeners so restoring the stored values does not trigger updates
        binding.switchSpanishSpeaking.setOnCheckedChangeListener(null)
        binding.switchVeteran.setOnCheckedChangeListener(null)
        binding.switchSpanishSpeaking.isChecked = operator.isSpanishSpeaking ?: false
        binding.switchVeteran.isChecked = operator.isVeteran ?: false
        binding.switchStudent.isChecked = operator.isStudent()
        isStudent = operator.isStudent()

        // Attached only after the restore above, so these view model calls fire only for changes
        // the user makes.
        binding.switchSpanishSpeaking.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateSpanishSpeaking(isChecked)
        }
        binding.switchVeteran.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateVeteran(isChecked)
        }
        binding.switchStudent.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateStudent(isChecked)
        }

        binding.buttonDrugScreenLearnMore.configure(
            getString(R.string.button_learn_more), true, ButtonVariant.PRIMARY, ButtonStyle.TEXT
        )
        binding.buttonDrugScreenLearnMore.actionButton
            .setOnClickListener {
                startActivity(Intent(activity, DrugScreenActivity::class.java))
            }

        // The current default night mode picks both the theme item passed to addItem and the radio
        // button to preselect. Any mode other than NO or YES, including follow-system, maps to the
        // system option.
        val themeId = when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_NO -> {
                addItem(LightThemeItem(this))
                R.id.theme_light
            }
            AppCompatDelegate.MODE_NIGHT_YES -> {
                addItem(DarkThemeItem(this))
                R.id.theme_dark
            }
            else -> {
                addItem(SystemThemeItem(this))
                R.id.theme_system
            }
        }
        // Checked before the listener is attached, so preselecting the current mode does not call
        // setDefaultNightMode again.
        binding.radioGroupTheme.check(themeId)
        binding.radioGroupTheme.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.theme_light -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                R.id.theme_dark -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }

        binding.buttonManageAccount.configure(
            getString(R.string.profile_button_manage_account), true, ButtonVariant.PRIMARY, ButtonStyle.TEXT
        )
        binding.buttonManageAccount.actionButton
            .setOnClickListener {
                startActivity(Intent(activity, AccountInfoActivity::class.java))
            }
    }

    fun observeSkills(){
        // An empty repository means nothing is cached, so the view model's LiveData is observed
        // and the spinner stays until its first emission. With cached skills, the LiveData is
        // never observed here and the list is drawn at once.
        if (SkillRepo.skills.size == 0) {
            with(viewModel) {
                // Tied to viewLifecycleOwner so the observer is removed when the view is
                // destroyed, and no stale binding is touched.
                operatorSkills.observe(viewLifecycleOwner) { skillsData ->
                    binding.progressSkills.visibility = View.GONE
                    renderSkills(skillsData)
                }
            }
        } else {
            binding.progressSkills.visibility = View.GONE
            renderSkills(SkillRepo.skills)
        }
    }

    fun renderSkills(skillsList: List<SkillsCategory>){
        // Clearing first keeps repeated calls, from LiveData emissions or the skills result, from
        // leaving earlier categories in the layout.
        binding.layoutSkills.removeAllViews()
        skillsList.forEach {
            addItem(SkillCategoryItem(it, this))
        }
    }

    fun bindOperatorInfo() {
        val operator = UserRepo.getOperator()

        binding.textName.text = operator.fullName
        // Both values are required. For example, a city with a null state hides the line entirely
        // rather than showing a partial location.
        if (operator.city != null && operator.state != null) {
            binding.textCityState.visibility = View.VISIBLE
            binding.textCityState.text = getString(R.string.city_state, operator.city.toString(), operator.state)
        } else {
            binding.textCityState.visibility = View.GONE
        }
    }
}
