/*
 * Body for adding or removing a business; operatorId defaults to UserRepo's value at construction
 * time.
 */
package com.quavora.veryable.repositories.externalcompanies.helper

import com.quavora.veryable.repositories.user.UserRepo

data class AddOrDeleteExternalCompanyParam (
    val businessId : Int,
    val operatorId : Int = UserRepo.operatorId
)
