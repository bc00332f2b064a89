/*
 * Carries a single tutorial name as its only property.
 */
package com.quavora.veryable.models.operatoronboarding

data class OperatorOnboardingItemParam(
  val tutorialName: String,
)
