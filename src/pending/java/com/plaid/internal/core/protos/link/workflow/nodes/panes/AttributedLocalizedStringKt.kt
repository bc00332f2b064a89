/*
 * Wraps the attributed localized string's protobuf builder in a Kotlin DSL that has one map field
 * of actions keyed by string and one message field for the localized string. A Dsl is made only
 * through _create and turned into a message only by _build, which the inline factory and copy
 * functions call around the caller's block. Every property and extension function writes straight
 * through to the same private builder.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

object AttributedLocalizedStringKt {
  /**
   * Holds exactly one builder for its whole life, and the private constructor means instances come
   * only from _create.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.AttributedLocalizedString = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    class ActionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

     /**
      * Each read wraps the builder's current map in a new DslMap. The ActionsProxy type argument
      * ties the put, set, remove, putAll and clear extensions below to this field.
      */
     val actions: com.google.protobuf.kotlin.DslMap<kotlin.String, com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction, ActionsProxy>
      @kotlin.jvm.JvmSynthetic
      @JvmName("getActionsMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getActionsMap()
      )
    /**
     * Putting an existing key replaces its value: with {"a": x}, put("a", y) leaves {"a": y}. The
     * distinct JVM names keep these same-named extensions from clashing on the JVM.
     */
    @JvmName("putActions")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction, ActionsProxy>.put(
      key: kotlin.String,
      value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction,
    ) {
       _builder.putActions(key, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("setActions")
    inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction, ActionsProxy>.set(
      key: kotlin.String,
      value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction,
    ) {
       // Delegates to put, so actions[key] = value and put(key, value) behave the same.
       put(key, value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("removeActions")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction, ActionsProxy>.remove(key: kotlin.String) {
       // Removing a key that is not present leaves the map as it was.
       _builder.removeActions(key)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("putAllActions")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction, ActionsProxy>.putAll(map: kotlin.collections.Map<kotlin.String, com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction>) {
       // Merges entries into the current map: keys already present take their values from map, and
       // all other keys stay.
       _builder.putAllActions(map)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearActions")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction, ActionsProxy>.clear() {
       // Empties the map in this builder only; messages already built keep their actions.
       _builder.clearActions()
    }



    var localizedString: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
      /**
       * When the field is unset, the getter returns the default LocalizedString rather than null,
       * so use hasLocalizedString to tell an unset field from a default one.
       */
      @JvmName("getLocalizedString")
      get() = _builder.getLocalizedString()
      @JvmName("setLocalizedString")
      set(value) {
        _builder.setLocalizedString(value)
      }
    /**
     * After clearing, hasLocalizedString returns false and the getter falls back to the default
     * instance.
     */
    fun clearLocalizedString() {
      _builder.clearLocalizedString()
    }
    /**
     * @return Whether the localizedString field is set.
     */
    fun hasLocalizedString(): kotlin.Boolean {
      return _builder.hasLocalizedString()
    }
  }
}
