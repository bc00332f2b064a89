/*
 * Models the two sign-up payloads, one with a password and one without, as parcelable subtypes,
 * and each fixes its type tag through the sealed base constructor.
 */
package com.quavora.veryable.repositories.user.helpers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class CreateUser(val type: CreateUserType) : Parcelable {
  /**
   * In both subtypes verificationCode is a var, so it can be set after the object is built.
   */
  @Parcelize
  data class PasswordUser(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val zip: String,
    val password: String,
    val referralSource: String,
    var verificationCode: String?
  ) : CreateUser(CreateUserType.REGULAR)

  @Parcelize
  data class SocialUser(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val zip: String,
    val referralSource: String,
    var verificationCode: String?
  ) : CreateUser(CreateUserType.SOCIAL)
}
