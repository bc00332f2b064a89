/*
 * Drives the growth features end to end: each test signs up a fresh operator through OpsTest, then
 * calls the app's repositories, which reach the stub server that OpsTest.server starts once for
 * the class before any test runs. Suspend calls return MSResponse values, which are unwrapped by
 * casting to VSuccess; observable calls are waited on with OpsTest.await, and the tests read a
 * null from await as a refused request. The companion's workAnOp and openVaultAccount set up
 * server-side state: a completed op day and an approved Vault account. The milestone and reward
 * assertions depend on that state.
 */
package com.quavora.veryable.growth

import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.onboarding.AgreementRevision
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.models.rewards.Brand
import com.quavora.veryable.models.rewards.RewardClaimBody
import com.quavora.veryable.models.vault.application.Address
import com.quavora.veryable.models.vault.application.param.SubmitApplicationRequestParam
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.ops.OpsTest
import com.quavora.veryable.repositories.certificate.CertificateRepo
import com.quavora.veryable.repositories.certificate.helper.CertificateParam
import com.quavora.veryable.repositories.externalcompanies.ExternalCompanyRepo
import com.quavora.veryable.repositories.externalcompanies.helper.AddOrDeleteExternalCompanyParam
import com.quavora.veryable.repositories.gamification.GamificationRepo
import com.quavora.veryable.repositories.industry.IndustryRepo
import com.quavora.veryable.repositories.industry.helper.IndustryParam
import com.quavora.veryable.repositories.journey.JourneyRepo
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.quiz.QuizRepo
import com.quavora.veryable.repositories.quiz.helper.QuizAnswerMapping
import com.quavora.veryable.repositories.quiz.helper.SubmitQuizParam
import com.quavora.veryable.repositories.rewards.RewardsRepo
import com.quavora.veryable.repositories.schedule.ScheduleRepo
import com.quavora.veryable.repositories.schedule.helper.ClockEventParam
import com.quavora.veryable.repositories.schedule.helper.ClockEventType
import com.quavora.veryable.repositories.skill.SkillRepo
import com.quavora.veryable.repositories.skill.helper.SkillToUpdate
import com.quavora.veryable.repositories.skill.helper.SkillUpdateParam
import com.quavora.veryable.repositories.vault.application.ApplicationRepo
import com.quavora.veryable.repositories.vault.main.VaultMainRepo
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PerformanceViewModel
import unnamed.QuizType
import java.util.Date

/** Quiz grading, skills, experience, performance, milestones and rewards through the app's repositories against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class GrowthTest {

    companion object {
        /**
         * Runs before any test in the class, so the server exists before the first repository call
         * is made.
         */
        @BeforeClass
        @JvmStatic
        fun server() = OpsTest.server()

        /** Wins the op [title], clocks in and out with the shift lead's codes: one finished op day. */
        fun workAnOp(title: String): Op = runBlocking {
            // first throws NoSuchElementException if the dashboard offers no op with this title,
            // which fails the test at once.
            val op = OpsTest.dashboard().first { it.title == title }
            // The bid asks for exactly the op's own pay, and acceptance must happen at once,
            // because the schedule read next has a day only for an accepted op.
            assertTrue(OpsTest.bid(op, op.opPay).first.value!!.bid!!.isAccepted)
            // single() requires exactly one active op day, so this helper fits an operator who has
            // no other accepted op.
            val day = (ScheduleRepo.getActiveSchedule() as MSResponse.VSuccess).data!!.single()
            // The stub's own route hands out the clock codes, built on the base URL that the
            // server setup stored in the system property.
            val url = System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) + "stub/business/op-days/${day.id}/codes"
            // use closes the response after its body has been read and parsed as JSON.
            val codes = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { JSONObject(it.body!!.string()) }
            // Clock-in comes before clock-out; both must succeed for the day to count as finished.
            assertTrue(ScheduleRepo.sendClockEvent(day.id, ClockEventParam(ClockEventType.CLOCK_IN, codes.getString("checkInCode"))) is MSResponse.VSuccess)
            assertTrue(ScheduleRepo.sendClockEvent(day.id, ClockEventParam(ClockEventType.CLOCK_OUT, codes.getString("checkOutCode"))) is MSResponse.VSuccess)
            op
        }

        /** Applies for the Vault account with the agreements it asks for, as the operator does. */
        fun openVaultAccount() = runBlocking {
            // Each agreement revision the Vault application asks for is accepted with the current
            // time.
            val agreements = (OnBoardingRepo.getVaultAgreements("transPecosBanksVaultApplication") as MSResponse.VSuccess).data
                .map { AgreementRevision(it.revisionId, Date()) }
            // The SSN stays nine digits from 100000000 to 899999999 for a non-negative nanoTime.
            // For example, 1234567890123 % 800000000 = 167890123, which gives 267890123. Each run
            // therefore sends a different number to the same server.
            ApplicationRepo.submitApplication(SubmitApplicationRequestParam(ssn = (100000000 + System.nanoTime() % 800000000).toString(),
                firstName = "Ada", lastName = "Growth", dateOfBirth = "1990-04-12",
                address = Address("100 Main St", null, "Dallas", "TX", "75201"), userAgreements = agreements))
            // refresh = true refetches the accounts, so the cached list includes the account just
            // opened.
            VaultMainRepo.getAccounts(refresh = true)
        }
    }

    @Test
    fun theQuizIsGradedFromTheAnswersGivenAndShowsOnThePerformance() {
        // Each test gets a fresh operator, so quiz attempts, skills and rewards all start empty.
        OpsTest.signUp()
        val questions = OpsTest.await(QuizRepo.getQuiz(QuizType.OPERATOR_ONBOARDING, false))!!
        assertEquals(5, questions.size)
        assertTrue(questions.all { it.options.size == 3 && it.question.isNotEmpty() })

        // The answer for each question is chosen by question id, not by position, as an index into
        // that question's three options. The !! fails the test if the submission is refused.
        fun grade(pick: (Int) -> Int) = OpsTest.await(QuizRepo.submitQuiz(SubmitQuizParam(QuizType.OPERATOR_ONBOARDING.value,
            questions.map { QuizAnswerMapping(it.id, it.options[pick(it.id)].id) }, false)))!!
        // the first option everywhere: right only for questions 3 and 5
        val first = grade { 0 }
        // Two of five correct is below the pass mark.
        assertEquals(2, first.numCorrect)
        assertEquals(5, first.total)
        assertFalse(first.didPass)
        // the right options, but question 4 wrong: four of five passes
        val right = mapOf(1 to 1, 2 to 2, 3 to 0, 4 to 0, 5 to 0)
        // getValue throws for any question id outside 1 to 5, so the quiz's ids must be exactly
        // these.
        val second = grade { right.getValue(it) }
        assertEquals(4, second.numCorrect)
        assertTrue(second.didPass)

        // the performance screen's view model asks for the operator's journey
        val performance = OpsTest.await(PerformanceViewModel().overallPerformanceData)!!
        // Both submissions count as attempts, failed ones included.
        assertEquals(2, performance.numOperatorQuizAttempts)
        assertTrue(performance.hasPassedOperatorQuiz)
        // The latest attempt is the one that scored: 4 of 5 gives 4 / 5 × 100 = 80.0, not the
        // first attempt's 40.
        assertEquals(80.0, performance.latestOperatorQuizScore!!, 1e-9)
        // No op was worked in this test.
        assertEquals(0, performance.stats.opsCompleted)
    }

    @Test
    fun skillsSetAtALevelAreListedBackAndLevelZeroTakesThemOff() {
        OpsTest.signUp()
        val skills = OpsTest.await(SkillRepo.getOperatorSkills())!!
        // A fresh operator has no sub-skill set under any skill.
        assertFalse(skills.any { it.getOperatorHasSkill() })
        val picking = skills.first { it.displayName == "Warehousing" }.skills.first { it.displayName == "Picking" }
        val forklift = skills.first { it.displayName == "Forklift" }.skills.first()

        // The update sends a level per sub-skill and returns the whole skill list. Level 2 comes
        // back named "Intermediate", and level 3 later reads as "Advanced".
        val added = OpsTest.await(SkillRepo.updateOperatorSkills(SkillUpdateParam(skills = listOf(SkillToUpdate(picking.id, 2), SkillToUpdate(forklift.id, 3)))))!!
        assertEquals("Intermediate", added.flatMap { it.skills }.first { it.id == picking.id }.operatorLevel)
        // Only the parent skills with a sub-skill set report getOperatorHasSkill, listed in the
        // server's order.
        assertEquals(listOf("Warehousing", "Forklift"), OpsTest.await(SkillRepo.getOperatorSkills())!!.filter { it.getOperatorHasSkill() }.map { it.displayName })

        // a level the sub-skill doesn't have: refused, nothing changes
        assertNull(OpsTest.await(SkillRepo.updateOperatorSkills(SkillUpdateParam(skills = listOf(SkillToUpdate(picking.id, 0), SkillToUpdate(forklift.id, 4))))))
        // This reads SkillRepo's cached skills rather than fetching again, so it checks that the
        // refused update left the cache at level 3.
        assertEquals("Advanced", SkillRepo.skills.flatMap { it.skills }.first { it.id == forklift.id }.operatorLevel)

        // Level 0 is the removal; the returned list is the state after it.
        val removed = OpsTest.await(SkillRepo.updateOperatorSkills(SkillUpdateParam(skills = listOf(SkillToUpdate(picking.id, 0)))))!!
        assertEquals(listOf("Forklift"), removed.filter { it.getOperatorHasSkill() }.map { it.displayName })
    }

    @Test
    fun experienceIndustriesCertificatesAndCompaniesAreTurnedOnAndOffAndListedBack() {
        OpsTest.signUp()
        val warehousing = OpsTest.await(IndustryRepo.getAllIndustries())!!.first { it.industryName == "Warehousing" }
        // A fresh operator has no industries.
        assertTrue(OpsTest.await(IndustryRepo.getAllOperatorIndustries())!!.isEmpty())
        // The same update call toggles: the first call adds the industry and returns the
        // operator's list with it.
        assertEquals(listOf("Warehousing"), OpsTest.await(IndustryRepo.updateOperatorIndustries(IndustryParam(industryId = warehousing.industryId)))!!.map { it.industryName })
        // The second call with the same id takes the industry off again and returns an empty list.
        assertTrue(OpsTest.await(IndustryRepo.updateOperatorIndustries(IndustryParam(industryId = warehousing.industryId)))!!.isEmpty())

        val osha = OpsTest.await(CertificateRepo.getAllCertificates())!!.first { it.certName == "OSHA 10" }
        // The call's result is not checked; the listing on the next line is.
        OpsTest.await(CertificateRepo.updateOperatorCertificate(CertificateParam(certId = osha.certId)))
        assertEquals(listOf("OSHA 10"), OpsTest.await(CertificateRepo.getAllOperatorCertificates())!!.map { it.certName })

        // a company found by name, created once, added to the operator's experience and taken off again
        val place = OpsTest.await(ExternalCompanyRepo.findMatchesForExternalCompany("plastics"))!!.companies.single()
        assertEquals("Acme Plastics", place.businessName)
        val created = OpsTest.await(ExternalCompanyRepo.findOrCreateExternalCompany(place))!!
        // A second findOrCreate for the same place returns the same id rather than creating a
        // duplicate.
        assertEquals(created.businessId, OpsTest.await(ExternalCompanyRepo.findOrCreateExternalCompany(place))!!.businessId)
        OpsTest.await(ExternalCompanyRepo.addExternalCompanyToOperator(AddOrDeleteExternalCompanyParam(created.businessId)))
        assertEquals(listOf("Acme Plastics"), OpsTest.await(ExternalCompanyRepo.getExternalCompanies())!!.map { it.businessName })
        // Deleting returns the operator's remaining companies, which are none.
        assertTrue(OpsTest.await(ExternalCompanyRepo.deleteExternalCompany(AddOrDeleteExternalCompanyParam(created.businessId)))!!.isEmpty())
    }

    @Test
    fun aFinishedOpMeetsAMilestoneAndEarnsARewardClaimedOnceToTheVault() = runBlocking {
        OpsTest.signUp()
        // Before any work the operator has neither milestones nor rewards, so whatever appears
        // next comes from the op.
        assertTrue(OpsTest.await(GamificationRepo.getMilestones())!!.isEmpty())
        assertTrue(RewardsRepo.getOperatorRewards()!!.isEmpty())
        // One finished op day is enough to meet the first milestone.
        workAnOp("Line Assembly")

        val milestone = OpsTest.await(GamificationRepo.getMilestones())!!.single()
        assertEquals("First op", milestone.platformMilestoneName)
        // The journey's stats count the same finished day.
        assertEquals(1, OpsTest.await(JourneyRepo.getOverallPerformanceData())!!.stats.opsCompleted)

        val reward = RewardsRepo.getOperatorRewards()!!.single()
        // This reward's 10 points show as $1.00 in the Vault after the claim.
        assertEquals(10, reward.points)
        assertFalse(reward.isRewardClaimed)
        // to the Vault: only with a Vault account
        assertNull(RewardsRepo.claimReward(RewardClaimBody(rewardId = reward.id)))
        openVaultAccount()

        val claimed = RewardsRepo.claimReward(RewardClaimBody(rewardId = reward.id))!!
        assertTrue(claimed.isVaultReward && claimed.isRewardClaimed)
        // refresh = true bypasses the cached details, so the balance read is the one after the
        // claim.
        assertEquals("$1.00", (VaultMainRepo.getAccountDetails(refresh = true) as MSResponse.VSuccess).data.availableString)
        // once only: neither again to the Vault nor as a gift card
        assertNull(RewardsRepo.claimReward(RewardClaimBody(rewardId = reward.id)))
        // Passing a brand makes this a gift-card claim, which is also refused for an already
        // claimed reward.
        assertNull(RewardsRepo.claimReward(RewardClaimBody(RewardsRepo.getBrands()!!.first(), reward.id)))
        // The balance is unchanged, so neither refused claim paid out.
        assertEquals("$1.00", (VaultMainRepo.getAccountDetails(refresh = true) as MSResponse.VSuccess).data.availableString)
    }
}
