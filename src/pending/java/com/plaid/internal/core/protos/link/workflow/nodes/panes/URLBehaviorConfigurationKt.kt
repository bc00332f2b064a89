/*
 * Provides a Kotlin DSL over the protobuf builders for Common.URLBehaviorConfiguration and its
 * nested Matcher. Each Dsl privately wraps one builder: its properties and clear and has methods
 * forward straight to that builder, and _build turns it into an immutable message. The matcher
 * function shows the required order: _create over a fresh builder, run the caller's block, then
 * _build.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

public object URLBehaviorConfigurationKt {
  /**
   * For example, matcher { scheme = "https"; expectedQueryParameters += "code" } yields a Matcher
   * with that scheme and one expected parameter, and fields the block skips keep their builder
   * defaults.
   */
  public inline fun matcher(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.URLBehaviorConfigurationKt.MatcherKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration.Matcher =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.URLBehaviorConfigurationKt.MatcherKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration.Matcher.newBuilder()).apply { block() }._build()

  /**
   * ProtoDslMarker is a DSL marker, so inside a nested block the members of an outer Dsl receiver
   * cannot be reached implicitly. The private constructor leaves _create as the only way to get a
   * Dsl.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration.Builder
  ) {
    public companion object {
      /**
       * PublishedApi lets public inline functions such as matcher call this internal factory from
       * the caller's code. JvmSynthetic hides it from Java sources.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration.Builder): Dsl = Dsl(builder)
    }

    // Runs after the caller's block and turns the builder state gathered so far into the message.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration = _builder.build()

      // Reads and writes go straight to the builder, so reading right after a set in the same
      // block returns the new value.
      public var behavior: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.URLBehavior
          @kotlin.jvm.JvmName("getBehavior")
          get() = _builder.getBehavior()
          @kotlin.jvm.JvmName("setBehavior")
          set(value) {
        _builder.setBehavior(value)
      }
    public fun clearBehavior() {
      _builder.clearBehavior()
    }

      // Reading matcher while it is unset yields the Matcher default instance, not null, so use
      // hasMatcher to tell an absent matcher from an empty one.
      public var matcher: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration.Matcher
          @kotlin.jvm.JvmName("getMatcher")
          get() = _builder.getMatcher()
          @kotlin.jvm.JvmName("setMatcher")
          set(value) {
        _builder.setMatcher(value)
      }
    public fun clearMatcher() {
      _builder.clearMatcher()
    }
    /**
     * @return Whether the matcher field is set.
     */
    public fun hasMatcher(): kotlin.Boolean {
      return _builder.hasMatcher()
    }
  }

  public object MatcherKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration.Matcher.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration.Matcher.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.URLBehaviorConfiguration.Matcher = _builder.build()

        /**
         * Each set writes to the builder at once, and Kotlin's non-null String type keeps null out
         * of the builder setters.
         */
        public var scheme: kotlin.String
            @kotlin.jvm.JvmName("getScheme")
            get() = _builder.getScheme()
            @kotlin.jvm.JvmName("setScheme")
            set(value) {
          _builder.setScheme(value)
        }
      public fun clearScheme() {
        _builder.clearScheme()
      }

        public var host: kotlin.String
            @kotlin.jvm.JvmName("getHost")
            get() = _builder.getHost()
            @kotlin.jvm.JvmName("setHost")
            set(value) {
          _builder.setHost(value)
        }
      public fun clearHost() {
        _builder.clearHost()
      }

        public var path: kotlin.String
            @kotlin.jvm.JvmName("getPath")
            get() = _builder.getPath()
            @kotlin.jvm.JvmName("setPath")
            set(value) {
          _builder.setPath(value)
        }
      public fun clearPath() {
        _builder.clearPath()
      }

       /**
        * Each read wraps the builder's current list in a new DslList. The list is changed through
        * the extension functions below, typed to ExpectedQueryParametersProxy, which write to the
        * builder rather than to the wrapper.
        */
       public val expectedQueryParameters: com.google.protobuf.kotlin.DslList<kotlin.String, ExpectedQueryParametersProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getExpectedQueryParametersList()
        )
      /**
       * @param value The expectedQueryParameters to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addExpectedQueryParameters")
      public fun com.google.protobuf.kotlin.DslList<kotlin.String, ExpectedQueryParametersProxy>.add(value: kotlin.String) {
        _builder.addExpectedQueryParameters(value)
      }
      /**
       * @param value The expectedQueryParameters to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignExpectedQueryParameters")
      public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ExpectedQueryParametersProxy>.plusAssign(value: kotlin.String) {
        // This operator form lets expectedQueryParameters += value append one entry at the end.
        add(value)
      }
      /**
       * @param values The expectedQueryParameters to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllExpectedQueryParameters")
      public fun com.google.protobuf.kotlin.DslList<kotlin.String, ExpectedQueryParametersProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
        _builder.addAllExpectedQueryParameters(values)
      }
      /**
       * @param values The expectedQueryParameters to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllExpectedQueryParameters")
      public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ExpectedQueryParametersProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
        // This overload is chosen when the right side is an Iterable: after += "code" and then +=
        // listOf("state", "scope"), the list holds three entries in that order.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The expectedQueryParameters to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setExpectedQueryParameters")
      public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, ExpectedQueryParametersProxy>.set(index: kotlin.Int, value: kotlin.String) {
        // The index must already exist, from 0 up to one less than the current size; setting index
        // 3 on a three-entry list fails instead of appending.
        _builder.setExpectedQueryParameters(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearExpectedQueryParameters")
      public fun com.google.protobuf.kotlin.DslList<kotlin.String, ExpectedQueryParametersProxy>.clear() {
        // Removes every expected parameter, after which the field reads as an empty list.
        _builder.clearExpectedQueryParameters()
      }

      /**
       * Never instantiated; it serves only as a type tag, so these extensions apply to this
       * field's DslList and to no other.
       */
      public class ExpectedQueryParametersProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
  }
}
