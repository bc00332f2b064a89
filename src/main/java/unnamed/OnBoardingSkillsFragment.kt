/*
 * Shows an onboarding screen that lists skill categories as chips and passes control back to the
 * host activity. onViewCreated binds the layout, looks up the activity callback, sets up the
 * bottom panel and then calls loadSkills. loadSkills draws the cached SkillRepo list, or observes
 * a fetch from the view model and shows an error state when the result is null. Next is enabled
 * only when at least one category reports that the operator has a skill. An OK result from
 * pickSkillsLauncher reloads the skills and rebuilds the chips.
 */
package unnamed

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.chip.Chip
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.R
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback
import com.quavora.veryable.models.skill.SkillsCategory
import com.quavora.veryable.repositories.skill.SkillRepo

class OnBoardingSkillsFragment : BaseFragment2() {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Stays null when the host does not implement OnBoardingCallback, and then both bottom buttons
     * do nothing.
     */
    private var skillsCallback: OnBoardingCallback? = null

    private lateinit var binding: FragmentOnBoardingSkillsBinding

    /**
     * Scoped to the host activity, so every fragment of that activity that asks for it shares the
     * same instance.
     */
    private val skillsViewModel: OnboardingViewModel by activityViewModels()

    /**
     * Registered when the fragment is constructed, because the result API requires registration
     * before the fragment starts. Any result other than RESULT_OK is ignored.
     */
    @JvmField
    val pickSkillsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            loadSkills()
        }
    }

    /**
     * Clears the chip group first, so repeated loads never duplicate chips. Next starts disabled
     * and is turned on by any category with a skill, so an empty list leaves no chips and Next
     * disabled.
     */
    private fun renderSkills(data: List<SkillsCategory>) {
        binding.skillsChipGroup.removeAllViews()
        binding.skillsBottomPanel.nextButton.setActionEnabled(false)
        data.forEach { skillCategory ->
            withContext {
                val chip =  Chip(it)
                // The chip's view id is the category id, so two categories with the same id give
                // two chips with the same id.
                chip.id = skillCategory.id

                val skillDisplay = skillCategory.displayName
                // Taps do not toggle chips; the selected look comes only from the icon and colors
                // set below, based on getOperatorHasSkill.
                chip.isCheckable = false

                chip.text = skillDisplay
                val hasSkill = skillCategory.getOperatorHasSkill()
                if (hasSkill) {
                    binding.skillsBottomPanel.nextButton.setActionEnabled(true)
                    chip.chipIcon = ContextCompat.getDrawable(it, R.drawable.ic_check)
                    chip.chipIconTint = ColorStateList.valueOf(
                        R.attr.colorPrimaryText.resolveColor(it)
                    )
                    chip.chipBackgroundColor =
                        R.attr.colorPrimaryFill30.resolveColorStateList(it)
                    chip.setTextColor(R.attr.colorPrimaryText.resolveColor(it))
                    binding.skillsBottomPanel.nextButton.setActionEnabled(true)
                }
                binding.skillsChipGroup.addView(chip)

                // Opens the skill picker for the tapped category
                chip.setOnClickListener {
                    withContext { ctx -> OpenSkillsActivityAction(skillCategory, this@OnBoardingSkillsFragment).invoke(ctx) }
                }
            }
        }
    }

    /**
     * Scoped to this fragment; it is used only when the repository cache is empty.
     */
    private val onboardingViewModel: OnBoardingSkillsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_on_boarding_skills, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // If the host is not an OnBoardingCallback, the cast throws. The exception is sent to
        // NewRelic when reporting is enabled, and skillsCallback stays null.
        try {
            skillsCallback = (activity as OnBoardingCallback)
        } catch (ex: Exception) {
            if (CrashReportingConfig.isReportingEnabled) {
                NewRelic.recordHandledException(ex)
            }
        }

        binding = FragmentOnBoardingSkillsBinding.bind(view)
        // Uses the fragment itself, not its view lifecycle, as the owner for observables bound in
        // the layout.
        binding.lifecycleOwner = this

        binding.skillsBottomPanel.setupNextButtonPanel(getString(R.string.button_next), showIcon = false)

        // Must run after binding is assigned, because loadSkills and renderSkills read it, and after
        // the panel's setup, which enables Next: cached skills are rendered at once.
        loadSkills()

        binding.skillsBottomPanel.nextButton
            .getActionButton()
            .setOnClickListener {
                skillsCallback?.openOnBoardingRoundUp()
            }

        binding.skillsBottomPanel.finishLaterButton
            .getActionButton()
            .setOnClickListener {
                skillsCallback?.openOnBoardingRoundUp()
            }
    }

    private fun loadSkills() {
        // An empty cache triggers a fetch. Otherwise the cached list is drawn at once, without
        // waiting on the view model.
        if (SkillRepo.skills.size == 0) {
            // Observed with viewLifecycleOwner, so the observer is removed when the view is
            // destroyed. A null value is shown as an error state in place of the chips.
            onboardingViewModel.getOperatorSkills().observe(viewLifecycleOwner) {
                binding.skillsProgress.setVisibility(View.GONE)
                if (it != null) {
                    renderSkills(it)
                } else {
                    binding.skillsContent.setVisibility(View.GONE)
                    binding.emptySkillsData.setVisibility(View.VISIBLE)
                    binding.emptySkillsData.setData(
                        EmptyStateConfig(
                            R.drawable.ic_error_outline,
                            R.string.title_error,
                            R.string.profile_message_error_skills,
                            R.attr.colorRedFill
                        ),
                        false
                    )
                }
            }
        } else {
            binding.skillsProgress.setVisibility(View.GONE)
            renderSkills(SkillRepo.skills)
        }
    }
}
