package com.quavora.veryable.repositories.industry.helper

import com.quavora.veryable.repositories.user.UserRepo

//Request body for the update API call
data class IndustryParam(
    val entityId: Int = UserRepo.operatorId,
    val entityType: String = "operator",
    val industryId: Int
)
