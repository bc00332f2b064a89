package com.quavora.veryable.network

import com.quavora.veryable.R
import com.quavora.veryable.repositories.branch.BranchApiService
import com.quavora.veryable.repositories.chat.helper.ChatApiService
import com.quavora.veryable.repositories.onboarding.OnBoardingApiService
import com.quavora.veryable.repositories.operatoronboarding.OperatorOnboardingApiService
import com.quavora.veryable.repositories.password.helper.PasswordApiService
import com.quavora.veryable.repositories.sidebar.SidebarApiService
import com.quavora.veryable.repositories.user.helpers.UserApiService
import com.quavora.veryable.repositories.verify.DeviceAuthApiService

/** The services of the main API, one per Retrofit interface (and the payouts BFF). */
object ApiRequest {
    private val retrofit by lazy { ApiRetrofit.retrofit() }

    private val userService: UserApiService by lazy { retrofit.create(UserApiService::class.java) }
    fun getUserApi(): UserApiService = userService

    val passwordApi: PasswordApiService by lazy { retrofit.create(PasswordApiService::class.java) }
    val authApi: DeviceAuthApiService by lazy { retrofit.create(DeviceAuthApiService::class.java) }
    val branchApi: BranchApiService by lazy { retrofit.create(BranchApiService::class.java) }
    val onBoardingApi: OnBoardingApiService by lazy { retrofit.create(OnBoardingApiService::class.java) }
    val operatorOnboardingApi: OperatorOnboardingApiService by lazy { retrofit.create(OperatorOnboardingApiService::class.java) }

    private val chatService: ChatApiService by lazy { retrofit.create(ChatApiService::class.java) }
    fun getChatApi(): ChatApiService = chatService

    val sidebarApi: SidebarApiService by lazy { retrofit.create(SidebarApiService::class.java) }
}
