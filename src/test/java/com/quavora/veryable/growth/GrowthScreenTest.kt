/*
 * Drives the growth screens end to end under Robolectric, as a newly signed-up operator against
 * the stub server that OpsTest.server() starts once for the class. Each test opens screens the way
 * the app does: through MainActivity's drawer and profile, through pushes routed by
 * NotificationRouterActivity, or by building the activity that an earlier click started.
 * awaitStarted takes those started intents from the application's queue. Loading runs on other
 * threads, so every check that depends on the server goes through waitUntil, which runs the main
 * looper and sleeps until its condition holds. A MainActivity that a test builds is kept in
 * mainScreen and destroyed after the test.
 */
package com.quavora.veryable.growth

import android.app.Activity
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.SwitchCompat
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.features.experience.ManageExperienceActivity
import com.quavora.veryable.features.experience.externalcompanies.add.AddExternalCompanyActivity
import com.quavora.veryable.features.quiz.landing.OnBoardingQuizLandingActivity
import com.quavora.veryable.features.quiz.quiz.OnBoardingQuizActivity
import com.quavora.veryable.features.quiz.readingMaterial.OnBoardingQuizReadingMaterialActivity
import com.quavora.veryable.features.rewards.brands.ChooseBrandActivity
import com.quavora.veryable.features.rewards.vault.ClaimVaultRewardActivity
import com.quavora.veryable.features.skills.ManageSkillsActivity
import com.quavora.veryable.models.skill.SkillsCategory
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.externalcompanies.ExternalCompanyRepo
import com.quavora.veryable.repositories.rewards.RewardsRepo
import com.quavora.veryable.repositories.skill.SkillRepo
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.vault.main.VaultMainRepo
import com.quavora.veryable.utilities.notification.HUDNotificationService
import com.quavora.veryable.utilities.notification.router.NotificationRouterActivity
import com.google.android.material.slider.Slider
import kotlinx.coroutines.runBlocking
import com.quavora.veryable.ops.OpsTest
import com.quavora.veryable.utilities.reusable.button.VryActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.ChannelFragment
import unnamed.ClaimVaultRewardFragment
import unnamed.EmptyFragment
import unnamed.LeaderBoardDataItem
import unnamed.PerformanceHistoryFragment
import unnamed.SkillsActivity
import unnamed.MilestoneListFragment
import unnamed.Route
import unnamed.RewardsViewModel
import unnamed.GlossaryFragment
import unnamed.LaunchManager
import unnamed.PerformanceFragment
import unnamed.PerformanceOverallFragment
import unnamed.PerformanceRatingsFragment
import unnamed.QuizQuestionFragment
import unnamed.QuizResultFragment
import java.time.Duration

/** The growth screens as the app opens them, against the stub server, as a newly signed-up operator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class GrowthScreenTest {

    /**
     * Runs once before the class's tests, so they all share what OpsTest.server() sets up.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun server() = OpsTest.server()
    }

    /**
     * Polls condition for up to 60 seconds. Each round advances the main looper's clock by 20 ms,
     * running what was posted or delayed, then sleeps 5 ms so other threads can deliver results.
     * met keeps the last result, so a timeout fails the test at assertTrue instead of returning
     * quietly.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        var met = false
        // also stores each result before the loop tests it, so condition is called once per round.
        while (!condition().also { met = it } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        assertTrue(met)
    }

    /**
     * Runs the main looper until the app starts an activity of [type]; returns its intent. The main screen's
     * permission requests (the system's dialog) are passed over.
     */
    private fun awaitStarted(type: Class<*>): Intent {
        // The shadow application records every activity the app starts, in order.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var started: Intent? = null
        waitUntil {
            // nextStartedActivity removes each intent it returns, so each is looked at only once.
            // Permission requests are skipped, and once an intent is kept the elvis stops reading
            // the queue.
            started = started ?: app.nextStartedActivity?.takeIf { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
            started != null
        }
        // The intent's text is the failure message, so a wrong screen shows which intent came
        // instead.
        assertEquals(started.toString(), type.name, started!!.component?.className)
        return started!!
    }

    /**
     * Looks through the activity's fragments and one level of their child fragments, no deeper,
     * and returns the first of type T.
     */
    private inline fun <reified T> FragmentActivity.fragment(): T? =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.filterIsInstance<T>().firstOrNull()

    private var mainScreen: ActivityController<MainActivity>? = null

    /** The main screen keeps the screen shown for the next one until it is destroyed. */
    @After
    fun closeTheMainScreen() {
        mainScreen?.destroy()
    }

    /** The main screen with the drawer's Performance open. */
    private fun performance(): MainActivity {
        // setup runs create, start and resume. The controller is kept so @After can destroy the
        // activity.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { mainScreen = it }.get()
        // Selecting the drawer item in code does what a tap would, without opening the drawer.
        main.onNavigationItemSelected(main.binding.navView.menu.findItem(R.id.nav_link_performance))
        // Both fragments must exist before callers reach into the ratings page.
        waitUntil { main.fragment<PerformanceFragment>() != null && main.fragment<PerformanceRatingsFragment>() != null }
        return main
    }

    private fun RecyclerView.rowText(position: Int, id: Int): String {
        // The RecyclerView binds rows during layout, so position may not have a holder yet. id is
        // then looked up inside that row's view.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.widget.TextView>(id).text.toString()
    }

    @Test
    fun performancePagesShowTheOperatorsRecord() {
        OpsTest.signUp()
        // The op is worked before the screen opens, so the page's first load already includes it.
        val op = GrowthTest.workAnOp("Line Assembly")
        val main = performance()
        val tabs = main.binding.appBarLayout.tabs
        // Tabs in pager order; the leaderboard test later selects page 2, History.
        assertEquals(listOf("Overall", "Ratings", "History"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // the overall page: one op completed
        val overall = main.fragment<PerformanceOverallFragment>()!!
        // footerText holds the number of ops completed.
        waitUntil { overall.binding.footerText.text.toString() == "1" }
        // the date the operator joined, as the app writes a date ("Dec 14, 2026"), not the server's stamp
        assertEquals(unnamed.DateFormatter.formatDate(UserRepo.operator.signUpDate, false), overall.binding.amountText.text.toString())
        // the page's texts stand one under another in its scroll, not on one another
        overall.binding.run { assertTrue(amountText.parent.parent === scrollView.getChildAt(0) && dateText.top >= skeletonLayout.bottom && skeletonLayout.bottom > skeletonLayout.top) }
        // the ratings page: the business worked for, with its one op; the quiz section is gone once an op is done
        val ratings = main.fragment<PerformanceRatingsFragment>()!!
        // One row, for the one business worked for.
        waitUntil { ratings.binding.shimmerList.adapter?.itemCount == 1 }
        assertEquals(op.business.businessName, ratings.binding.shimmerList.rowText(0, R.id.title))
        assertEquals("1", ratings.binding.shimmerList.rowText(0, R.id.value))
        assertEquals(View.GONE, ratings.binding.performanceHeader.visibility)
    }

    @Test
    fun thePerformanceVisitedAgainShowsAnOpWorkedSince() {
        OpsTest.signUp()
        val main = performance()
        // Waiting for 0 makes sure the first load has finished before the test leaves the screen.
        waitUntil { main.fragment<PerformanceOverallFragment>()?.binding?.footerText?.text.toString() == "0" }
        main.onNavigationItemSelected(main.binding.navView.menu.findItem(R.id.nav_link_dashboard))
        // Once the fragment is gone, coming back creates a new PerformanceFragment, and its load
        // must include the op worked in between.
        waitUntil { main.fragment<PerformanceFragment>() == null }
        GrowthTest.workAnOp("Line Assembly")
        main.onNavigationItemSelected(main.binding.navView.menu.findItem(R.id.nav_link_performance))
        waitUntil { main.fragment<PerformanceOverallFragment>()?.binding?.footerText?.text.toString() == "1" }
    }

    @Test
    fun theQuizOpenedFromThePerformanceIsAnsweredAndTheResultShowsTheScore() {
        OpsTest.signUp()
        val main = performance()
        // Tab 1 is Ratings.
        main.binding.appBarLayout.tabs.getTabAt(1)!!.select()
        val ratings = main.fragment<PerformanceRatingsFragment>()!!
        // the quiz section stands in the layout before the performance is in: its button is set up with it
        waitUntil { ratings.isResumed && ratings.binding.floatingActionButton.actionButton.text.toString() == main.getString(R.string.quiz_button_take) }
        assertEquals(View.VISIBLE, ratings.binding.performanceHeader.visibility)
        ratings.binding.floatingActionButton.actionButton.performClick()

        // the landing asks for the language; English opens the reading material: the glossary and the tips
        val landing = Robolectric.buildActivity(OnBoardingQuizLandingActivity::class.java, awaitStarted(OnBoardingQuizLandingActivity::class.java)).setup().get()
        landing.findViewById<VryActionButton>(R.id.read_quiz_material_button).actionButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val material = Robolectric.buildActivity(OnBoardingQuizReadingMaterialActivity::class.java,
            awaitStarted(OnBoardingQuizReadingMaterialActivity::class.java)).setup().get()
        val glossary = material.fragment<GlossaryFragment>()
        // The glossary list must reach its 10 entries before the first row is read.
        waitUntil { glossary?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 10 }
        assertEquals(material.getString(R.string.quiz_glossary_op), glossary!!.requireView().findViewById<RecyclerView>(R.id.recycler_view).rowText(0, R.id.title))
        material.findViewById<VryActionButton>(R.id.start_quiz_button).actionButton.performClick()

        // the questions: the right option everywhere but question 4
        val quiz = Robolectric.buildActivity(OnBoardingQuizActivity::class.java, awaitStarted(OnBoardingQuizActivity::class.java)).setup().get()
        // All five question fragments must exist before the loop, which answers them in
        // questionIndex order.
        waitUntil { quiz.supportFragmentManager.fragments.filterIsInstance<QuizQuestionFragment>().size == 5 }
        // The option position chosen for each question, indexed by questionIndex, which starts at
        // 1; hence the - 1 below.
        val picks = listOf(1, 2, 0, 0, 0)
        for (page in quiz.supportFragmentManager.fragments.filterIsInstance<QuizQuestionFragment>().sortedBy { it.questionIndex }) {
            val view = page.requireView()
            val options = view.findViewById<RecyclerView>(R.id.options_recycler_view)
            // Waiting for position 2 makes sure rows 0 to 2 are bound, which covers every position
            // in picks.
            waitUntil { options.findViewHolderForAdapterPosition(2) != null }
            (options.findViewHolderForAdapterPosition(picks[page.questionIndex - 1])!!.itemView as android.view.ViewGroup).getChildAt(0).let { (it as RadioButton).performClick() }
            // Moves on to the next question; after the last one, the result fragment is shown.
            view.findViewById<VryActionButton>(R.id.next_button).actionButton.performClick()
        }

        // graded from the answers given: 4 of 5, passed
        val result = quiz.supportFragmentManager.fragments.filterIsInstance<QuizResultFragment>().single()
        // titleText shows how many answers were right and messageText the total.
        waitUntil { result.binding.titleText.text.toString() == "4" }
        assertEquals("/5", result.binding.messageText.text.toString())
        assertEquals(View.VISIBLE, result.binding.ratingContainer.visibility)
        assertEquals(main.getString(R.string.button_done), result.binding.submitButton.actionButton.text.toString())
        // the performance is told and reloads: a passed quiz takes the quiz section off
        waitUntil { ratings.binding.performanceHeader.visibility == View.GONE }
    }

    /** A push of [route], posted as a notification once the app has started to its main screen, opened. */
    private fun pushed(route: Route): NotificationRouterActivity {
        // Done first, as the doc comment above requires: the push is posted only after this call.
        LaunchManager.openMainActivity(false)
        val app = RuntimeEnvironment.getApplication()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The route goes in the "data" extra, as a push would deliver it. startCommand(0, 1)
        // passes no flags and start id 1.
        Robolectric.buildService(HUDNotificationService::class.java,
            Intent(app, HUDNotificationService::class.java).putExtra("data", route)).create().startCommand(0, 1)
        // The notification is posted asynchronously, hence the wait.
        waitUntil { notifications.allNotifications.isNotEmpty() }
        // single() requires exactly one notification. The intent saved in its PendingIntent is
        // what a tap would open.
        val opened = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        // The router is built from that intent and chooses from the route what to show.
        return Robolectric.buildActivity(NotificationRouterActivity::class.java, opened).setup().get()
    }

    @Test
    fun aFinishedOpMeetsAMilestoneAndItsRewardClaimedToTheVaultLandsInTheAccount() {
        OpsTest.signUp()
        GrowthTest.workAnOp("Line Assembly")
        // the milestone viewer push opens the milestone list
        val milestones = pushed(Route.MilestoneState())
        // A MilestoneListFragment in the content view shows the route was followed.
        waitUntil { milestones.supportFragmentManager.findFragmentById(R.id.content_view) is MilestoneListFragment }
        assertEquals("First op", milestones.findViewById<RecyclerView>(R.id.recycler_view).rowText(0, R.id.milestone_name))
        LaunchManager.resetLaunchState()

        GrowthTest.openVaultAccount()
        // One op worked gives exactly one reward, read straight from the repository.
        val reward = runBlocking { RewardsRepo.getOperatorRewards() }!!.single()
        // opened as the rewards list opens a Vault reward
        val intent = Intent(RuntimeEnvironment.getApplication(), ClaimVaultRewardActivity::class.java).putExtra("reward", reward)
        val screen = Robolectric.buildActivity(ClaimVaultRewardActivity::class.java, intent).setup().get()
        val claim = screen.fragment<ClaimVaultRewardFragment>()!!
        assertEquals("$1.00", claim.binding.rewardAmountText.text.toString())
        claim.binding.redeemButton.actionButton.performClick()
        // The claim screen finishes once the claim goes through, and its result must be RESULT_OK.
        waitUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // Asked with refresh = true, so the balance read reflects the claim.
        assertEquals("$1.00", (runBlocking { VaultMainRepo.getAccountDetails(refresh = true) } as MSResponse.VSuccess).data.availableString)
    }

    @Test
    fun aPushedRewardsRouteOpensTheRewardsListWithTheOperatorsReward() {
        OpsTest.signUp()
        GrowthTest.workAnOp("Line Assembly")
        val router = pushed(Route.RewardsState())
        waitUntil { router.supportFragmentManager.findFragmentById(R.id.content_view) is ChannelFragment }
        // The view model comes from the router activity's store, and its LiveData is read
        // directly, with no observer.
        val rewards = ViewModelProvider(router)[RewardsViewModel::class.java].rewardsLiveData
        waitUntil { rewards.value != null }
        // One reward worth 10 points, for the one op.
        assertEquals(listOf(10), rewards.value!!.map { it.points })
        // no Vault account: the reward is redeemed as a brand's gift card
        val list = router.findViewById<RecyclerView>(R.id.rewards_recycler_view)
        // Row 0 is a section header and row 1 the reward.
        assertEquals("New rewards", list.rowText(0, R.id.header_title))
        assertEquals("$1.00", list.rowText(1, R.id.reward_amount))
        // Without a Vault account, redeeming starts the brand chooser.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.redeem_reward_button).performClick()
        val chooseIntent = awaitStarted(ChooseBrandActivity::class.java)
        val choose = Robolectric.buildActivity(ChooseBrandActivity::class.java, chooseIntent).setup().get()
        val brands = choose.brandsBinding.brandsRecycler
        // Three brands before any filtering.
        waitUntil { brands.adapter?.itemCount == 3 }
        // The search matches part of a name regardless of case, so "targ" leaves only Target.
        choose.brandsBinding.searchInput.setText("targ")
        waitUntil { brands.adapter?.itemCount == 1 && brands.findViewHolderForAdapterPosition(0) != null }
        val target = brands.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        // In a brand row, the checkbox is the second child of the first child.
        val box = (target.getChildAt(0) as ViewGroup).getChildAt(1) as CheckBox
        assertEquals("Target", box.text.toString())
        box.performClick()
        choose.brandsBinding.chooseBrandButton.actionButton.performClick()
        waitUntil { choose.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(choose).resultCode)
        // back on the list, the reward is listed as claimed with the brand's gift card
        shadowOf(router).receiveResult(chooseIntent, Activity.RESULT_OK, null)
        // The rewards reload after the result: the reward turns claimed and its header changes.
        waitUntil { rewards.value?.single()?.isRewardClaimed == true }
        assertEquals("Claimed rewards", list.rowText(0, R.id.header_title))
        assertEquals("Target", rewards.value!!.single().brand!!.name)
        LaunchManager.resetLaunchState()
    }

    @Test
    fun aSkillLevelSavedOnTheSkillsScreenIsListedBack() {
        OpsTest.signUp()
        // Fetches fresh on every call, so the waitUntil below polls the server.
        fun warehousing(): SkillsCategory = OpsTest.await(SkillRepo.getOperatorSkills())!!.first { it.displayName == "Warehousing" }
        // opened again for the category, as its chip opens it
        fun open(category: SkillsCategory) = Robolectric.buildActivity(ManageSkillsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ManageSkillsActivity::class.java).putExtra("skill", category)).setup().get()
        // Waits for the row at position to be bound and returns it.
        fun ManageSkillsActivity.row(position: Int): View {
            val list = findViewById<RecyclerView>(R.id.sub_skills_recycler_view)
            waitUntil { list.findViewHolderForAdapterPosition(position) != null }
            return list.findViewHolderForAdapterPosition(position)!!.itemView
        }

        // the profile's skills open the skill categories; a category's chip opens its skills screen
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { mainScreen = it }.get()
        // The drawer header's button shows an EmptyFragment, whose binding holds the profile
        // buttons used here.
        main.binding.navView.getHeaderView(0).findViewById<VryActionButton>(R.id.view_account).actionButton.performClick()
        waitUntil { main.fragment<EmptyFragment>() != null }
        main.fragment<EmptyFragment>()!!.binding.buttonSkills.performClick()
        val categories = Robolectric.buildActivity(SkillsActivity::class.java, awaitStarted(SkillsActivity::class.java)).setup().get()
        val chips = categories.findViewById<ViewGroup>(R.id.skills_chip_group)
        waitUntil { chips.childCount > 0 }
        (0 until chips.childCount).map { chips.getChildAt(it) as android.widget.TextView }.first { it.text == "Warehousing" }.performClick()
        val screen = Robolectric.buildActivity(ManageSkillsActivity::class.java, awaitStarted(ManageSkillsActivity::class.java)).setup().get()
        // Before a level is saved, the row shows only the skill's name.
        assertEquals("Picking", screen.row(0).findViewById<android.widget.TextView>(R.id.value_text).text.toString())
        // Slider value 2 is saved as the level Intermediate.
        screen.row(0).findViewById<Slider>(R.id.slider).value = 2f
        screen.findViewById<VryActionButton>(R.id.save_skill_button).actionButton.performClick()
        // Saving finishes the screen at once, so the server's copy is checked by polling below.
        assertTrue(screen.isFinishing)

        waitUntil { warehousing().skills.first().operatorLevel == "Intermediate" }
        val again = open(warehousing())
        // Reopened, the row shows name and level, and the slider is back at 2.
        assertEquals("Picking: Intermediate", again.row(0).findViewById<android.widget.TextView>(R.id.value_text).text.toString())
        assertEquals(2f, again.row(0).findViewById<Slider>(R.id.slider).value)
    }

    @Test
    fun aCertificationAndAnIndustryTurnedOnFromTheProfileAreListedBack() {
        OpsTest.signUp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { mainScreen = it }.get()
        main.binding.navView.getHeaderView(0).findViewById<VryActionButton>(R.id.view_account).actionButton.performClick()
        waitUntil { main.fragment<EmptyFragment>() != null }
        main.fragment<EmptyFragment>()!!.binding.layoutManageCert.performClick()
        val intent = awaitStarted(ManageExperienceActivity::class.java)
        // Each call builds a new screen from the same intent, so the toggle returned comes from a
        // fresh load, not from the view that was clicked.
        fun certification(row: Int): SwitchCompat {
            val screen = Robolectric.buildActivity(ManageExperienceActivity::class.java, intent).setup().get()
            val list = screen.findViewById<RecyclerView>(R.id.certificate_list)
            // the list shows its loading rows until the certificates come
            waitUntil { list.findViewHolderForAdapterPosition(row)?.itemView?.findViewById<View>(R.id.certificate_toggle) != null }
            return list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.certificate_toggle)
        }

        // Row 1 is OSHA 10 and row 0 another certificate, both off at first.
        val osha = certification(1)
        assertEquals("OSHA 10", osha.text.toString())
        assertFalse(osha.isChecked)
        osha.performClick()
        // The certificates API is called synchronously each round, until the operator holds
        // exactly OSHA 10.
        waitUntil { ApiRequest.certificateApi.getAllOperatorCertificates(UserRepo.operatorId).execute().body()!!.map { it.certName } == listOf("OSHA 10") }
        assertTrue(certification(1).isChecked)
        assertFalse(certification(0).isChecked)

        main.fragment<EmptyFragment>()!!.binding.layoutManageIndustries.performClick()
        val industries = Robolectric.buildActivity(ManageExperienceActivity::class.java, awaitStarted(ManageExperienceActivity::class.java)).setup().get()
        val list = industries.findViewById<RecyclerView>(R.id.industry_list)
        // the list shows its loading rows until the industries come
        waitUntil { (list.findViewHolderForAdapterPosition(2)?.itemView as? ViewGroup)?.getChildAt(0) is CheckBox }
        // Row 2's first child is the Construction checkbox.
        val construction = list.findViewHolderForAdapterPosition(2)!!.itemView.let { (it as ViewGroup).getChildAt(0) as CheckBox }
        assertEquals("Construction", construction.text.toString())
        construction.performClick()
        // Polled until the operator holds only Construction.
        waitUntil { ApiRequest.industryApi.getAllOperatorIndustries(UserRepo.operatorId).execute().body()!!.map { it.industryName } == listOf("Construction") }
    }

    @Test
    fun theLeaderboardRanksTheOperatorByThePointsOfTheOpsFinished() {
        OpsTest.signUp()
        GrowthTest.workAnOp("Line Assembly")
        val main = performance()
        // Page 2 of the pager is History, which holds the leaderboard.
        main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewpager_performance).currentItem = 2
        // More than one item means the header plus at least one operator. The elvis binds before
        // >, so a missing fragment counts as 0.
        waitUntil { main.fragment<PerformanceHistoryFragment>()?.leaderBoardAdapter?.itemCount ?: 0 > 1 }
        val board = main.fragment<PerformanceHistoryFragment>()!!
        val list = board.requireView().findViewById<RecyclerView>(R.id.leaderboard_list)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        // Row 0 is a header with the club's name.
        assertEquals("Operators Club", (header.getChildAt(0) as android.widget.TextView).text.toString())
        // Only DataItem entries are operators; headers are left out.
        val rows = board.leaderBoardAdapter.items.filterIsInstance<LeaderBoardDataItem.DataItem>().map { it.item }
        assertEquals(rows.sortedByDescending { it.totalPoints }, rows)
        // The index in the adapter, headers included, which is needed to scroll to the row and
        // read it.
        val mine = board.leaderBoardAdapter.items.indexOfFirst { it is LeaderBoardDataItem.DataItem && it.item.operatorId == UserRepo.operatorId }
        // Scrolling first makes sure the row gets a holder before rowText reads it.
        list.scrollToPosition(mine)
        assertEquals("10", list.rowText(mine, R.id.leaderboard_points))
        // The rank shown is the 1-based place among operator rows, with headers not counted.
        assertEquals(rows.indexOfFirst { it.operatorId == UserRepo.operatorId } + 1, list.rowText(mine, R.id.leaderboard_rank).toInt())

    }

    @Test
    fun aCompanyFoundInTheCityChosenIsAddedAndListedBack() {
        OpsTest.signUp()
        // nothing in the app starts the add-company screen; it is opened directly
        val screen = Robolectric.buildActivity(AddExternalCompanyActivity::class.java).setup().get()
        // Waits until the row at position is bound and returns it.
        fun RecyclerView.row(position: Int): View {
            waitUntil { findViewHolderForAdapterPosition(position) != null }
            return findViewHolderForAdapterPosition(position)!!.itemView
        }
        // Typing D lists two cities, with Dallas, TX first.
        screen.binding.edittextCity.editText!!.setText("D")
        waitUntil { screen.binding.listView.adapter?.itemCount == 2 }
        val dallas = screen.binding.listView.row(0)
        assertEquals("Dallas, TX", ((dallas as ViewGroup).getChildAt(0) as android.widget.TextView).text.toString())
        dallas.performClick()
        // Choosing a city shows the company search.
        assertEquals(View.VISIBLE, screen.binding.layoutCompany.visibility)
        screen.binding.edittextCompany.editText!!.setText("acme")
        screen.binding.searchButton.actionButton.performClick()
        // of the two Acme companies, only the one in Dallas
        waitUntil { screen.binding.listView.adapter?.itemCount == 1 }
        // Company results are plain TextViews.
        val steel = screen.binding.listView.row(0) as android.widget.TextView
        assertEquals("Acme Steel", steel.text.toString())
        steel.performClick()
        // Picking a company adds it and finishes the screen with RESULT_OK.
        waitUntil { screen.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The server's list of the operator's companies now holds exactly the one added.
        assertEquals(listOf("Acme Steel"), OpsTest.await(ExternalCompanyRepo.getExternalCompanies())!!.map { it.businessName })
    }
}
