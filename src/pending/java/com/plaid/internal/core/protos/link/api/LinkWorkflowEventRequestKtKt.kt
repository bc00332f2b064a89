/*
 * Helpers for building changed copies of LinkWorkflowEventRequest and its nested messages. Each
 * copy extension turns the receiver into a builder with toBuilder(), wraps it in the matching Dsl
 * through _create, runs the caller's block on it, and builds a new message with _build. The
 * receiver is left as it was, since protobuf messages are immutable. The top-level factory takes
 * the same path but starts from newBuilder(), so every field the block does not set keeps its
 * default.
 */
package com.plaid.internal.core.protos.link.api

/**
 * For example, original.copy { ... } returns a changed request while original stays usable and
 * unchanged. Fields the block does not touch carry over, because the builder starts as a copy of
 * the receiver.
 */
public inline fun Workflow.LinkWorkflowEventRequest.copy(block: LinkWorkflowEventRequestKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventRequest =
  LinkWorkflowEventRequestKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * Unlike copy, this reads no existing message, so an empty block yields a request equal to the
 * default instance.
 */
public inline fun linkWorkflowEventRequest(block: LinkWorkflowEventRequestKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventRequest =
  LinkWorkflowEventRequestKt.Dsl._create(Workflow.LinkWorkflowEventRequest.newBuilder()).apply { block() }._build()
/**
 * Each nested-message copy below pairs a nested type with its own Dsl under
 * LinkWorkflowEventRequestKt. The block's receiver is that nested Dsl, so its unqualified field
 * accessors refer to the nested message, not to the enclosing request.
 */
public inline fun Workflow.LinkWorkflowEventRequest.LegacyAnalytics.copy(block: LinkWorkflowEventRequestKt.LegacyAnalyticsKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventRequest.LegacyAnalytics =
  LinkWorkflowEventRequestKt.LegacyAnalyticsKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Workflow.LinkWorkflowEventRequest.ActionOverride.copy(block: LinkWorkflowEventRequestKt.ActionOverrideKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventRequest.ActionOverride =
  LinkWorkflowEventRequestKt.ActionOverrideKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Workflow.LinkWorkflowEventRequest.Back.copy(block: LinkWorkflowEventRequestKt.BackKt.Dsl.() -> kotlin.Unit): Workflow.LinkWorkflowEventRequest.Back =
  LinkWorkflowEventRequestKt.BackKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Workflow.LinkWorkflowEventRequest.ClientOpenDelay.copy(block: LinkWorkflowEventRequestKt.ClientOpenDelayKt.Dsl.() -> kotlin.Unit):
    Workflow.LinkWorkflowEventRequest.ClientOpenDelay =
  LinkWorkflowEventRequestKt.ClientOpenDelayKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Workflow.LinkWorkflowEventRequest.ActivateExperiment.copy(block: LinkWorkflowEventRequestKt.ActivateExperimentKt.Dsl.() -> kotlin.Unit):
    Workflow.LinkWorkflowEventRequest.ActivateExperiment =
  LinkWorkflowEventRequestKt.ActivateExperimentKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Workflow.LinkWorkflowEventRequest.SecureInputToggle.copy(block: LinkWorkflowEventRequestKt.SecureInputToggleKt.Dsl.() -> kotlin.Unit):
    Workflow.LinkWorkflowEventRequest.SecureInputToggle =
  LinkWorkflowEventRequestKt.SecureInputToggleKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Workflow.LinkWorkflowEventRequest.OAuthInterstitial.copy(block: LinkWorkflowEventRequestKt.OAuthInterstitialKt.Dsl.() -> kotlin.Unit):
    Workflow.LinkWorkflowEventRequest.OAuthInterstitial =
  LinkWorkflowEventRequestKt.OAuthInterstitialKt.Dsl._create(this.toBuilder()).apply { block() }._build()
/**
 * ShowContinue, NoRedirectUrl and DesktopToMobileHandoff sit one level deeper, inside
 * OAuthInterstitial, and their Dsl types sit inside OAuthInterstitialKt. Copying one of them
 * returns only that inner message, so putting it back into an OAuthInterstitial takes a separate
 * copy of the parent.
 */
public inline fun Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue.copy(block: LinkWorkflowEventRequestKt.OAuthInterstitialKt.ShowContinueKt.Dsl.() -> kotlin.Unit):
    Workflow.LinkWorkflowEventRequest.OAuthInterstitial.ShowContinue =
  LinkWorkflowEventRequestKt.OAuthInterstitialKt.ShowContinueKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl.copy(block: LinkWorkflowEventRequestKt.OAuthInterstitialKt.NoRedirectUrlKt.Dsl.() -> kotlin.Unit):
    Workflow.LinkWorkflowEventRequest.OAuthInterstitial.NoRedirectUrl =
  LinkWorkflowEventRequestKt.OAuthInterstitialKt.NoRedirectUrlKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff.copy(block: LinkWorkflowEventRequestKt.OAuthInterstitialKt.DesktopToMobileHandoffKt.Dsl.() -> kotlin.Unit):
    Workflow.LinkWorkflowEventRequest.OAuthInterstitial.DesktopToMobileHandoff =
  LinkWorkflowEventRequestKt.OAuthInterstitialKt.DesktopToMobileHandoffKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Workflow.LinkWorkflowEventRequest.NoNetworkConnection.copy(block: LinkWorkflowEventRequestKt.NoNetworkConnectionKt.Dsl.() -> kotlin.Unit):
    Workflow.LinkWorkflowEventRequest.NoNetworkConnection =
  LinkWorkflowEventRequestKt.NoNetworkConnectionKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Workflow.LinkWorkflowEventRequest.SessionExpired.copy(block: LinkWorkflowEventRequestKt.SessionExpiredKt.Dsl.() -> kotlin.Unit):
    Workflow.LinkWorkflowEventRequest.SessionExpired =
  LinkWorkflowEventRequestKt.SessionExpiredKt.Dsl._create(this.toBuilder()).apply { block() }._build()
public inline fun Workflow.LinkWorkflowEventRequest.Event.copy(block: LinkWorkflowEventRequestKt.EventKt.Dsl.() -> kotlin.Unit):
    Workflow.LinkWorkflowEventRequest.Event =
  LinkWorkflowEventRequestKt.EventKt.Dsl._create(this.toBuilder()).apply { block() }._build()
