/*
 * Holds a required reason and an optional last4DigitsSSN that is null unless given.
 */
package com.quavora.veryable.repositories.user.helpers

data class DeleteOperatorParam(
  val reason: String,
  val last4DigitsSSN: String? = null
)
