/*
 * Exercises the operator side of the dashboard against a stub HTTP server: each test signs up a
 * fresh operator, calls the repositories and checks what they return. The companion holds the
 * shared steps, which ScheduleTest also uses: server start-up, sign-up, a wait for LiveData
 * results and a bid helper. Sign-up must come first in every test because it stores the session
 * cookie and the operator that later repository calls read through UserRepo. Repository results
 * arrive through Retrofit callbacks posted to the main looper, so every read goes through await,
 * which runs that looper until a value is set.
 */
package com.quavora.veryable.ops

import android.os.Looper
import androidx.lifecycle.LiveData
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.marketplace.OfferCategory
import com.quavora.veryable.models.op.Op
import com.quavora.veryable.models.verify.OneTimePasscodeParam
import com.quavora.veryable.network.ApiRequest
import com.quavora.veryable.network.ApiRetrofit
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.bid.BidRepo
import com.quavora.veryable.repositories.bid.helper.BidAgreementParam
import com.quavora.veryable.repositories.bid.helper.RecallBidParam
import com.quavora.veryable.repositories.bid.helper.SubmitBidParam
import com.quavora.veryable.repositories.bid.helper.WithdrawBidParam
import com.quavora.veryable.repositories.business.BusinessRepo
import com.quavora.veryable.repositories.business.helper.BusinessRatingParam
import com.quavora.veryable.repositories.marketplace.MarketplaceRepo
import com.quavora.veryable.repositories.op.OpRepo
import com.quavora.veryable.repositories.op.helper.DashboardOpsParam
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.CreateUser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StartRoutes
import stubs.server.StubServer
import unnamed.OpsFilterState
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

/**
 * Dashboard ops, bids, business ratings and marketplace offers through the app's repositories and
 * models against the stub server, as a newly signed-up operator.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = VryApplication::class)
class OpsTest {

    companion object {
        /**
         * Added to the clock reading in signUp, so each sign-up in a run starts from a different
         * base number for its name, email and phone.
         */
        private val seq = AtomicInteger()

        @BeforeClass
        @JvmStatic
        fun server() {
            // The server is started once per JVM. The system property serves as the flag, so later
            // test classes reuse the same server and the data it has built up, and a base URL
            // supplied from outside is left alone. Port 0 lets the server pick a free port.
            if (System.getProperty(ApiRetrofit.BASE_URL_PROPERTY) == null) {
                System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, StubServer().start(0).url())
            }
        }

        /** Signs up a new operator (code by SMS, then the account) and keeps the session as the app does. */
        fun signUp(): Int = runBlocking {
            // Example: counter 3 and a clock reading ending in 12342 give n = 12345 and the phone
            // 5561012345. Adding 1000000 to n % 9000000 always gives a seven-digit suffix.
            val n = seq.incrementAndGet() + System.nanoTime() % 100000
            val phone = "556" + (1000000 + n % 9000000)
            assertTrue(ApiRequest.authApi.sendOneTimePasscode(OneTimePasscodeParam(phone)).isSuccessful)
            // The last argument is the passcode the stub routes recorded for this phone, so the
            // account passes verification.
            val user = CreateUser.PasswordUser(
                "Otto", "Ops$n", "otto$n@example.com", phone, "75201", "secret-password-1", "friend",
                StartRoutes.codeSentTo(phone)
            )
            val response = ApiRequest.getUserApi().createOperator(user)
            assertTrue(response.isSuccessful)
            UserRepo.session.setSessionState(1)
            // The session cookie is the value of the first response header containing
            // platform.sid. State, cookie and operator are stored in that order, and the id
            // returned is read from UserRepo after the response body has been stored.
            UserRepo.session.setSessionCookie(response.headers().first { it.second.contains("platform.sid") }.second)
            UserRepo.session.setOperator(response.body()!!)
            UserRepo.operatorId
        }

        /** Runs the main looper until the repository's Retrofit callback has set the value. */
        fun <T> await(data: LiveData<T>): T? {
            val end = System.currentTimeMillis() + 10_000
            // The loop waits on isInitialized rather than on a non-null value, so a callback that
            // sets null also ends the wait. Only a callback that never fires fails the test, with
            // "no answer", after about ten seconds. Idling the main looper delivers posted
            // callbacks, and the short sleep gives the network thread time to answer.
            while (!data.isInitialized && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(5)
            }
            assertTrue("no answer", data.isInitialized)
            return data.value
        }

        /**
         * The !! makes a failed dashboard request fail the test here instead of yielding an empty
         * list.
         */
        fun dashboard(): List<Op> = await(OpRepo.getDashboardOps(DashboardOpsParam()))!!.ops

        /**
         * Passing the op's current bid id makes the server treat the call as an adjustment of that
         * bid, as the adjustment test shows. The start date is one hour (3,600,000 ms) before the
         * op's earliest start. The agreement check is skipped unless the business explicitly
         * requires it, so null counts as not required. Tests read first for a stored bid and
         * second for a refusal.
         */
        fun bid(op: Op, amount: Double) = await(BidRepo.submitBid(
            SubmitBidParam(op.id, UserRepo.operatorId, op.earliestStartTime, amount, op.opQuantity, op.bid?.id,
                Date(op.earliestStartTime.time - 3_600_000), ignoreBidAgreement = op.business.requireBidAgreement != true)
        ))!!
    }

    /**
     * OpsFilterState is process-wide and changes what dashboard returns, so a skill filter left
     * behind by one test would narrow the next test's list. The other tests expect a distance of
     * 100.
     */
    @After
    fun clearFilter() {
        OpsFilterState.skillIds = null
        OpsFilterState.distance = 100
    }

    @Test
    fun dashboardListsTheDistrictsOpsAndTheFilterNarrowsThem() {
        signUp()
        val all = dashboard()
        // a new operator's home district: every open op, soonest first
        assertEquals(listOf("Line Assembly", "Box Packing", "Dock Loading", "Forklift Operation", "Warehouse Week"),
            all.map { it.title })
        val packing = all.first { it.title == "Box Packing" }
        assertFalse(packing.isTaskBasedOp)
        // The expected 240 minutes is written as quantity 400 times 0.6, and the maximum quantity
        // is that same 400.
        assertEquals(400 * 0.6, packing.totalOpsMinutes, 1e-9)
        assertEquals(400.0, packing.maxAllowedQuantity, 1e-9)
        val week = all.first { it.title == "Warehouse Week" }
        assertTrue(week.isMultiDayOp && week.isTaskBasedOp)

        // skill chip "Forklift" (id 2): only those ops are asked for
        OpsFilterState.skillIds = mutableListOf(2)
        assertEquals(listOf("Forklift Operation", "Warehouse Week"), dashboard().map { it.title })
    }

    @Test
    fun aBidIsListedBackAdjustedAndWithdrawn() {
        signUp()
        val op = dashboard().first { it.title == "Forklift Operation" }
        assertNull(op.bid)

        // above the op's pay (6 h at 22.00 = 132.00): stored and pending
        val placed = bid(op, 144.0).first.value!!
        assertFalse(placed.hasScheduleConflict!!)
        // Looked up by both bid id and op id, the op carries the 144.00 bid as still bidding and
        // not accepted.
        val listed = await(OpRepo.getOpById(placed.bid!!.id, op.id))!!
        assertEquals(144.0, listed.bid!!.bidAmount!!, 1e-9)
        assertTrue(listed.isBidding)
        assertFalse(listed.isAccepted)

        // adjusted: the same bid with the new amount
        val adjusted = bid(listed, 156.0).first.value!!
        // Resubmitting from the listed op sends its bid id, so the server changes the amount of
        // the same bid rather than creating a second one. The op fetched by its id alone then
        // shows 156.00.
        assertEquals(placed.bid!!.id, adjusted.bid!!.id)
        assertEquals(156.0, await(OpRepo.getOpById(null, op.id))!!.bid!!.bidAmount!!, 1e-9)

        // withdrawn: gone from the op
        val withdrawn = await(BidRepo.withdrawBid(WithdrawBidParam(adjusted.bid!!.id, "Schedule changed")))!!
        assertTrue(withdrawn.bid.isWithdrawn)
        // After the withdrawal the op carries no bid at all, not even a withdrawn one.
        assertNull(await(OpRepo.getOpById(null, op.id))!!.bid)
    }

    @Test
    fun bidRules() {
        signUp()
        val ops = dashboard()
        val forklift = ops.first { it.title == "Forklift Operation" }
        // over the op's maximum (6 h at 30.00 = 180.00): refused with the server's message
        val tooHigh = bid(forklift, 186.0)
        // 186.00 is above the 180.00 cap, so first stays empty and second carries the HTTP 400
        // with the code INVALID_BID.
        assertNull(tooHigh.first.value)
        assertEquals(400, tooHigh.second.value!!.statusCode)
        assertEquals("INVALID_BID", tooHigh.second.value!!.code)

        // a business that asks for its terms: refused until they are agreed to
        val packing = ops.first { it.title == "Box Packing" }
        assertTrue(packing.business.requireAgreementBooleanValue)
        // Because this business requires agreement, bid passes ignoreBidAgreement as false and the
        // server refuses. Once submitBidAgreement returns true, the same bid at the op's pay is
        // accepted at once.
        assertEquals("BID_AGREEMENT_REQUIRED", bid(packing, packing.opPay).second.value!!.code)
        assertTrue(await(BidRepo.submitBidAgreement(BidAgreementParam(packing.id, UserRepo.operatorId)))!!)
        assertTrue(bid(packing, packing.opPay).first.value!!.bid!!.isAccepted)

        // at the op's pay the bid is taken: it can no longer be recalled
        val line = ops.first { it.title == "Line Assembly" }
        val taken = bid(line, line.opPay).first.value!!.bid!!
        assertTrue(taken.isAccepted)
        // recallBid reports false for a bid that has already been accepted.
        assertFalse(await(BidRepo.recallBid(RecallBidParam(taken.id)))!!)
    }

    @Test
    fun ratingABusinessFeedsItsStats() {
        signUp()
        val op = dashboard().first { it.title == "Line Assembly" }
        val bidId = bid(op, op.opPay).first.value!!.bid!!.id
        val rated = await(BusinessRepo.submitBusinessRating(BusinessRatingParam(bidId = bidId, postingAccuracy = 5f,
            safeEnvironment = 4f, operatorSupport = 3f, culture = 4f)))!!
        // The overall rating is the mean of the four scores: (5 + 4 + 3 + 4) / 4 = 4.0.
        assertEquals(4.0, rated.businessOverallRating!!, 1e-9)
        val stats = await(BusinessRepo.getBusinessStats(op.business.id))!!
        // The check is at least one rather than exactly one, because operators in other tests on
        // the same server may also have rated this business.
        assertTrue(stats.ratingsCount >= 1)
        assertEquals(stats.businessName, op.business.businessName)
    }

    @Test
    fun backupBidAndMarketplace() = runBlocking {
        signUp()
        val op = dashboard().first { it.title == "Dock Loading" }
        val pending = bid(op, 105.0).first.value!!.bid!!
        assertFalse(pending.isAccepted)
        // confirming interest as a backup takes the open op
        val backup = BidRepo.confirmInterest(pending.id, op.id) as MSResponse.VSuccess
        assertTrue(backup.data!!.updatedBid!!.isAccepted)

        val offers = MarketplaceRepo.getOffers()!!
        // Only the set of categories is compared, so the order of the offers and any repeats do
        // not matter.
        assertEquals(setOf(OfferCategory.FINANCE, OfferCategory.HEALTH, OfferCategory.SKILLS), offers.map { it.category }.toSet())
        assertTrue(offers.first { it.category == OfferCategory.FINANCE }.showCode)
    }
}
