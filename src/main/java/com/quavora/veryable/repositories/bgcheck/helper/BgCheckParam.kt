/*
 * Request body for starting a background check; operatorId, phone and email default to UserRepo
 * values read at construction, so UserRepo must hold them first unless they are passed explicitly.
 */
package com.quavora.veryable.repositories.bgcheck.helper

import com.quavora.veryable.repositories.user.UserRepo

class BgCheckParam(
        val firstName: String,
        val lastName: String,
        val noMiddleName: Boolean,
        val middleName: String,
        val zipCode:String,
        val dob:String,
        val ssn:String,
        val operatorId:Int = UserRepo.operatorId,
        val phone:String = UserRepo.operator.phoneNumber,
        val email:String = UserRepo.operatorEmail,
        val isV2:Boolean = true
)
