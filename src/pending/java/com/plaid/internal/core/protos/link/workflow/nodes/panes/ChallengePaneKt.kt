/*
 * Lets Kotlin code build ChallengePane from a block, or copy it or its nested Rendering,
 * RecaptchaChallenge, JavaScriptChallenge, Events, Actions, SubmitAction and ExitAction messages
 * with some fields changed. challengePane fills a fresh builder, and every copy fills the
 * receiver's toBuilder. In both cases the matching Dsl's _create wraps the builder, the block runs
 * with that Dsl as receiver, and _build gives the returned message. Each call works only on its
 * own builder, so calls can happen in any order.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.core.protos.link.workflow.nodes.panes.Challenge.ChallengePane

/**
 * An empty block returns a pane with every field at its default. The block runs once, before
 * _build.
 */
public inline fun challengePane(block: ChallengePaneKt.Dsl.() -> Unit): ChallengePane {
  val builder = ChallengePane.newBuilder()
  val dsl = com.plaid.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.Dsl._create(builder)
  val _result = dsl.apply { block() }._build()
  return _result
}

/**
 * A field set in the block overrides the value taken from the receiver. Fields left unset keep
 * what toBuilder copied.
 */
public inline fun ChallengePane.copy(block: ChallengePaneKt.Dsl.() -> Unit): ChallengePane {
  val dsl = com.plaid.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

public inline fun ChallengePane.Rendering.copy(block: ChallengePaneKt.RenderingKt.Dsl.() -> Unit):
    ChallengePane.Rendering {
  val dsl = com.plaid.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

public inline fun ChallengePane.Rendering.RecaptchaChallenge.copy(
  block: ChallengePaneKt.RenderingKt.RecaptchaChallengeKt.Dsl.() -> Unit,
): ChallengePane.Rendering.RecaptchaChallenge {
  val dsl =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.RecaptchaChallengeKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

public inline fun ChallengePane.Rendering.JavaScriptChallenge.copy(
  block: ChallengePaneKt.RenderingKt.JavaScriptChallengeKt.Dsl.() -> Unit,
): ChallengePane.Rendering.JavaScriptChallenge {
  val dsl =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.JavaScriptChallengeKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

public inline fun ChallengePane.Rendering.Events.copy(block: ChallengePaneKt.RenderingKt.EventsKt.Dsl.() -> Unit):
    ChallengePane.Rendering.Events {
  val dsl = com.plaid.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.RenderingKt.EventsKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

public inline fun ChallengePane.Actions.copy(block: ChallengePaneKt.ActionsKt.Dsl.() -> Unit):
    ChallengePane.Actions {
  val dsl = com.plaid.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.ActionsKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

/**
 * As with the other copies, a bare return inside the inlined block exits the caller before _build.
 * In that case no copied SubmitAction is returned.
 */
public inline fun ChallengePane.Actions.SubmitAction.copy(
  block: ChallengePaneKt.ActionsKt.SubmitActionKt.Dsl.() -> Unit,
): ChallengePane.Actions.SubmitAction {
  val dsl =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.ActionsKt.SubmitActionKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}

public inline fun ChallengePane.Actions.ExitAction.copy(
  block: ChallengePaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit,
): ChallengePane.Actions.ExitAction {
  val dsl =
      com.plaid.internal.core.protos.link.workflow.nodes.panes.ChallengePaneKt.ActionsKt.ExitActionKt.Dsl._create(this.toBuilder())
  val _result = dsl.apply { block() }._build()
  return _result
}
