/*
 * Builds the Moshi factory that turns UpdateUserParams subtypes into JSON and back. The
 * UpdateUserType name is the label that marks which subtype a body is.
 */
@file:JvmName("UpdateUserParamsKt")

package com.quavora.veryable.repositories.user.helpers

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Each subtype is tagged with an UpdateUserType constant's name, written under the label key given
 * to of(). On decoding, that label picks the subtype. Encoding a subtype missing from this list
 * fails. A new update kind therefore needs an enum constant, a subclass and a line here.
 */
val updateUserAdapterFactory: PolymorphicJsonAdapterFactory<UpdateUserParams> = PolymorphicJsonAdapterFactory
    .of(UpdateUserParams::class.java, "veryableAlwaysIgnoreThisVariable")
    .withSubtype(UpdateOperatorParam::class.java, UpdateUserType.LAUNCH.name)
    .withSubtype(UpdateOperatorParamWithBranch::class.java, UpdateUserType.BRANCH.name)
    .withSubtype(UpdateOperatorEmailParam::class.java, UpdateUserType.EMAIL.name)
    .withSubtype(UpdateOperatorNameParam::class.java, UpdateUserType.NAME.name)
    .withSubtype(UpdateOperatorPhoneNumberParam::class.java, UpdateUserType.PHONE.name)
    .withSubtype(UpdateOperatorAddressParam::class.java, UpdateUserType.ADDRESS.name)
    .withSubtype(SpanishSpeakingParams::class.java, UpdateUserType.SPANISH_SPEAKING.name)
    .withSubtype(VeteranParams::class.java, UpdateUserType.VETERAN.name)
    .withSubtype(UpdateOperatorBGCheckParams::class.java, UpdateUserType.BG_CHECK.name)
    .withSubtype(UpdateOperatorOnBoardingParams::class.java, UpdateUserType.ON_BOARDING.name)
    .withSubtype(UpdateOperatorStudentParam::class.java, UpdateUserType.STUDENT.name)
