/*
 * Holds one lazily built Retrofit service per API interface. All are created from a single shared
 * Retrofit, except the payouts BFF service, which gets its own Retrofit with another base URL.
 * Each service is built on first access, and the same instance is returned afterwards. Some
 * services are public vals and others sit behind a private val and a getter function, with the
 * same result. Because everything is lazy, nothing touches the base URL or the application context
 * until a service is first used.
 */
package com.quavora.veryable.network

import com.quavora.veryable.R
import com.quavora.veryable.repositories.ascen.AscenApiService
import com.quavora.veryable.repositories.attendance.AttendanceApiService
import com.quavora.veryable.repositories.bgcheck.helper.BgCheckApiService
import com.quavora.veryable.repositories.emergencycontact.helper.EmergencyContactApiService
import com.quavora.veryable.repositories.taxform.helper.TaxFormApiService
import com.quavora.veryable.repositories.bid.helper.BidApiService
import com.quavora.veryable.repositories.branch.BranchApiService
import com.quavora.veryable.repositories.business.helper.BusinessApiService
import com.quavora.veryable.repositories.district.DistrictApiService
import com.quavora.veryable.repositories.marketplace.MarketplaceApiService
import com.quavora.veryable.repositories.op.helper.OpApiService
import com.quavora.veryable.repositories.payouts.helper.PayoutApiService
import com.quavora.veryable.repositories.schedule.helper.ScheduleApiService
import com.quavora.veryable.repositories.chat.helper.ChatApiService
import com.quavora.veryable.repositories.config.helper.ConfigApiService
import com.quavora.veryable.repositories.notification.helper.NotificationApiService
import com.quavora.veryable.repositories.onboarding.OnBoardingApiService
import com.quavora.veryable.repositories.operatoronboarding.OperatorOnboardingApiService
import com.quavora.veryable.repositories.password.helper.PasswordApiService
import com.quavora.veryable.repositories.sidebar.SidebarApiService
import com.quavora.veryable.repositories.user.helpers.UserApiService
import com.quavora.veryable.repositories.vault.accounts.AccountsApiService
import com.quavora.veryable.repositories.vault.application.ApplicationApiService
import com.quavora.veryable.repositories.vault.atm.ATMLocationApiService
import com.quavora.veryable.repositories.vault.cards.CardsApiService
import com.quavora.veryable.repositories.vault.main.VaultMainApiService
import com.quavora.veryable.repositories.vault.statements.StatementsApiService
import com.quavora.veryable.repositories.vault.transactions.TransactionsApiService
import com.quavora.veryable.repositories.vault.transfers.TransfersApiService
import com.quavora.veryable.repositories.verify.DeviceAuthApiService
import com.quavora.veryable.repositories.certificate.helper.CertificateApiServices
import com.quavora.veryable.repositories.externalcompanies.helper.ExternalCompanyApiService
import com.quavora.veryable.repositories.gamification.GamificationApiService
import com.quavora.veryable.repositories.industry.helper.IndustryApiService
import com.quavora.veryable.repositories.journey.JourneyApiService
import com.quavora.veryable.repositories.quiz.helper.QuizApiService
import com.quavora.veryable.repositories.rewards.RewardsApiService
import com.quavora.veryable.repositories.skill.helper.SkillApiService

/** The services of the main API, one per Retrofit interface (and the payouts BFF). */
object ApiRequest {
    /**
     * Built on the first access of any service below. retrofit() reads the base URL at that
     * moment, from the system property or the string resource. A property set later no longer
     * changes this Retrofit's base URL, though the client's interceptor still redirects each
     * call's host while the property is set.
     */
    private val retrofit by lazy { ApiRetrofit.retrofit() }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first calls still create a single
     * proxy.
     */
    private val userService: UserApiService by lazy { retrofit.create(UserApiService::class.java) }
    /**
     * Returns the same proxy on every call; retrofit.create is not repeated.
     */
    fun getUserApi(): UserApiService = userService

    val passwordApi: PasswordApiService by lazy { retrofit.create(PasswordApiService::class.java) }
    val authApi: DeviceAuthApiService by lazy { retrofit.create(DeviceAuthApiService::class.java) }
    val branchApi: BranchApiService by lazy { retrofit.create(BranchApiService::class.java) }
    val onBoardingApi: OnBoardingApiService by lazy { retrofit.create(OnBoardingApiService::class.java) }
    val operatorOnboardingApi: OperatorOnboardingApiService by lazy { retrofit.create(OperatorOnboardingApiService::class.java) }
    val ascenApi: AscenApiService by lazy { retrofit.create(AscenApiService::class.java) }
    val bgCheckApi: BgCheckApiService by lazy { retrofit.create(BgCheckApiService::class.java) }
    val emergencyContactApi: EmergencyContactApiService by lazy { retrofit.create(EmergencyContactApiService::class.java) }
    /**
     * Each interface gets its own proxy, but all of them share the one Retrofit. They therefore
     * share one OkHttp client, one cookie interceptor and one Moshi instance.
     */
    val taxformApi: TaxFormApiService by lazy { retrofit.create(TaxFormApiService::class.java) }

    private val chatService: ChatApiService by lazy { retrofit.create(ChatApiService::class.java) }
    fun getChatApi(): ChatApiService = chatService

    val sidebarApi: SidebarApiService by lazy { retrofit.create(SidebarApiService::class.java) }
    val configApi: ConfigApiService by lazy { retrofit.create(ConfigApiService::class.java) }
    /**
     * NotificationRepo reads this property when it initialises, so this proxy is built when that
     * object first loads.
     */
    val notificationApi: NotificationApiService by lazy { retrofit.create(NotificationApiService::class.java) }

    // Vault
    val applicationApi: ApplicationApiService by lazy { retrofit.create(ApplicationApiService::class.java) }
    val accountsApi: AccountsApiService by lazy { retrofit.create(AccountsApiService::class.java) }
    val atmlocationApi: ATMLocationApiService by lazy { retrofit.create(ATMLocationApiService::class.java) }
    val cardsApi: CardsApiService by lazy { retrofit.create(CardsApiService::class.java) }
    val vaultMainApi: VaultMainApiService by lazy { retrofit.create(VaultMainApiService::class.java) }
    val statementsApi: StatementsApiService by lazy { retrofit.create(StatementsApiService::class.java) }

    private val transactionsService: TransactionsApiService by lazy { retrofit.create(TransactionsApiService::class.java) }
    fun getTransactionsApi(): TransactionsApiService = transactionsService

    private val transfersService: TransfersApiService by lazy { retrofit.create(TransfersApiService::class.java) }
    fun getTransfersApi(): TransfersApiService = transfersService
    val opApi: OpApiService by lazy { retrofit.create(OpApiService::class.java) }
    private val bidService: BidApiService by lazy { retrofit.create(BidApiService::class.java) }
    fun getBidApi(): BidApiService = bidService
    /**
     * internal limits this service to the same module.
     */
    internal val businessApi: BusinessApiService by lazy { retrofit.create(BusinessApiService::class.java) }
    val districtApi: DistrictApiService by lazy { retrofit.create(DistrictApiService::class.java) }
    val marketplaceApi: MarketplaceApiService by lazy { retrofit.create(MarketplaceApiService::class.java) }
    val scheduleApi: ScheduleApiService by lazy { retrofit.create(ScheduleApiService::class.java) }
    val attendanceApi: AttendanceApiService by lazy { retrofit.create(AttendanceApiService::class.java) }
    /**
     * Same interface as payoutApiBff, but calls through this one go to the main API's base URL.
     */
    val payoutApi: PayoutApiService by lazy { retrofit.create(PayoutApiService::class.java) }
    /**
     * A separate Retrofit built only for this service. It still shares ApiRetrofit's client and
     * Moshi, so the session cookie and the host override apply here too.
     */
    val payoutApiBff: PayoutApiService by lazy {
        // The BFF URL comes from its own string resource unless the system property is set. When
        // it is set, both this Retrofit and the main one use the property's URL.
        ApiRetrofit.retrofit(ApiRetrofit.baseUrl(R.string.api_bff_base_url)).create(PayoutApiService::class.java)
    }
    // Growth
    val quizApi: QuizApiService by lazy { retrofit.create(QuizApiService::class.java) }
    val journeyApi: JourneyApiService by lazy { retrofit.create(JourneyApiService::class.java) }
    val gamificationApi: GamificationApiService by lazy { retrofit.create(GamificationApiService::class.java) }
    val rewardsApi: RewardsApiService by lazy { retrofit.create(RewardsApiService::class.java) }
    val skillsApi: SkillApiService by lazy { retrofit.create(SkillApiService::class.java) }
    val industryApi: IndustryApiService by lazy { retrofit.create(IndustryApiService::class.java) }
    val certificateApi: CertificateApiServices by lazy { retrofit.create(CertificateApiServices::class.java) }
    val externalCompanyApi: ExternalCompanyApiService by lazy { retrofit.create(ExternalCompanyApiService::class.java) }
}
