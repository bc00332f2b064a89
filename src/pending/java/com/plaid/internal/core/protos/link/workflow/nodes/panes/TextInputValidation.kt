/*
 * Builds TextInputValidation protobuf messages and their nested Rule sub-messages through Kotlin
 * DSL blocks. Each Dsl class privately wraps one protobuf builder and forwards every read, write
 * and clear straight to it, and _build then turns the builder into an immutable message. A caller
 * gets a Dsl only through its companion _create, runs a block with the Dsl as receiver, and then
 * calls _build, which is the sequence that rule and the RuleKt factories follow. Nested messages
 * are built bottom-up: a Length, Regex or other sub-message is built first and assigned to a Rule
 * field, and each finished Rule is appended to the rules list.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Holds the DSL entry point for Rule and the Dsl for the enclosing message; rule returns a
 * standalone Rule that a caller then appends through rules.
 */
public object TextInputValidationKt {
  /**
   * Constructs a new [Common.TextInputValidation.Rule] using the given
   * [block], and receiver of the [RuleKt.Dsl].
   */
  fun rule(block: RuleKt.Dsl.() -> Unit): Common.TextInputValidation.Rule =
    RuleKt.Dsl._create(Common.TextInputValidation.Rule.newBuilder()).apply { block() }._build()

  /**
   * ProtoDslMarker stops a nested DSL block from implicitly reaching this receiver, so a field
   * assigned inside a rule block cannot land on the outer TextInputValidation builder.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Common.TextInputValidation.Builder
  ) {
    public companion object {
      /**
       * The constructor is private, so this is the only way to obtain a Dsl; the passed builder is
       * the one that later edits mutate and that _build finally builds.
       */
      public fun _create(builder: Common.TextInputValidation.Builder): Dsl = Dsl(builder)
    }

    // PublishedApi lets public inline functions call this internal method; each call builds a new
    // immutable message from the builder's current state, so edits made afterwards do not change a
    // message already returned.
    @JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Common.TextInputValidation = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RulesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     // A new DslList is created on every read around the builder's current rules list; it serves
     // only as a typed receiver, and the extension functions below send each mutation to _builder
     // rather than to the list.
     public val rules: com.google.protobuf.kotlin.DslList<Common.TextInputValidation.Rule, RulesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getRulesList()
      )
    /**
     * @param value The rules to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addRules")
    public fun com.google.protobuf.kotlin.DslList<Common.TextInputValidation.Rule, RulesProxy>.add(value: Common.TextInputValidation.Rule) {
      // Appends at the end, so rules keep the order in which they were added, and adding the same
      // rule twice stores two entries.
      _builder.addRules(value)
    }
    /**
     * @param value The rules to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignRules")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<Common.TextInputValidation.Rule, RulesProxy>.plusAssign(value: Common.TextInputValidation.Rule) {
      // Lets callers write rules += someRule; it delegates to add, so both spellings behave the
      // same.
      add(value)
    }
    /**
     * @param values The rules to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllRules")
    public fun com.google.protobuf.kotlin.DslList<Common.TextInputValidation.Rule, RulesProxy>.addAll(values: kotlin.collections.Iterable<Common.TextInputValidation.Rule>) {
      // Appends each element in the iterable's order; an empty iterable leaves the list unchanged.
      _builder.addAllRules(values)
    }
    /**
     * @param values The rules to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllRules")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<Common.TextInputValidation.Rule, RulesProxy>.plusAssign(values: kotlin.collections.Iterable<Common.TextInputValidation.Rule>) {
      // Overload of += resolved by argument type: a single Rule goes to add and an Iterable goes
      // to addAll.
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The rules to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRules")
    public operator fun com.google.protobuf.kotlin.DslList<Common.TextInputValidation.Rule, RulesProxy>.set(index: kotlin.Int, value: Common.TextInputValidation.Rule) {
      // Replaces the rule at index in place; index must lie within 0 until the current rule count,
      // so with 2 rules only 0 and 1 are valid.
      _builder.setRules(index, value)
    }
    // JvmName gives each extension a distinct JVM name, since every receiver here erases to the
    // same DslList type.
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRules")
    public fun com.google.protobuf.kotlin.DslList<Common.TextInputValidation.Rule, RulesProxy>.clear() {
      // Removes all rules at once; a later read of rules sees an empty list.
      _builder.clearRules()
    }
  }
  /**
   * Factories for the sub-messages a Rule can carry, each following the same create, run block,
   * build sequence as rule.
   */
  public object RuleKt {
    fun equality(block: EqualityKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.Equality =
      EqualityKt.Dsl._create(Common.TextInputValidation.Rule.Equality.newBuilder()).apply { block() }._build()

    /**
     * Example: length { minimum = 4; maximum = 17 } yields a Length whose getters return 4 and 17;
     * a bound not set in the block reads as 0.
     */
    fun length(block: LengthKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.Length =
      LengthKt.Dsl._create(Common.TextInputValidation.Rule.Length.newBuilder()).apply { block() }._build()

    fun phoneNumber(block: PhoneNumberKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.PhoneNumber =
      PhoneNumberKt.Dsl._create(Common.TextInputValidation.Rule.PhoneNumber.newBuilder()).apply { block() }._build()

    fun regex(block: RegexKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.Regex =
      RegexKt.Dsl._create(Common.TextInputValidation.Rule.Regex.newBuilder()).apply { block() }._build()

    /**
     * RoutingNumberKt.Dsl exposes no fields, so the block can set nothing and the result always
     * equals an empty RoutingNumber message.
     */
    fun routingNumber(block: RoutingNumberKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.RoutingNumber =
      RoutingNumberKt.Dsl._create(Common.TextInputValidation.Rule.RoutingNumber.newBuilder()).apply { block() }._build()

    /**
     * Unlike length, the bounds here are Int64Value wrappers, so the block can leave a bound
     * absent, which hasMinimum and hasMaximum then report.
     */
    fun value(block: ValueKt.Dsl.() -> Unit): Common.TextInputValidation.Rule.Value =
      ValueKt.Dsl._create(Common.TextInputValidation.Rule.Value.newBuilder()).apply { block() }._build()

    /**
     * Wraps a Rule builder; validationCase and clearValidation act on the builder's validation
     * oneof as a whole rather than on a single field.
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Common.TextInputValidation.Rule.Builder
    ) {
      public companion object {
        public fun _create(builder: Common.TextInputValidation.Rule.Builder): Dsl = Dsl(builder)
      }

      @JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Common.TextInputValidation.Rule = _builder.build()

      // Reading this while unset returns the LocalizedString default instance rather than null;
      // hasDisplayError is the way to tell unset from empty.
      public var displayError: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
        @JvmName("getDisplayError")
        get() = _builder.getDisplayError()
        @JvmName("setDisplayError")
        set(value) {
          _builder.setDisplayError(value)
        }
      public fun clearDisplayError() {
        _builder.clearDisplayError()
      }
      /**
       * @return Whether the displayError field is set.
       */
      public fun hasDisplayError(): kotlin.Boolean {
        return _builder.hasDisplayError()
      }

      // As with every message-typed property here, reading while unset yields the Equality default
      // instance, so only hasEquality tells unset from empty.
      public var equality: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInputValidation.Rule.Equality
        @JvmName("getEquality")
        get() = _builder.getEquality()
        @JvmName("setEquality")
        set(value) {
          _builder.setEquality(value)
        }
      public fun clearEquality() {
        _builder.clearEquality()
      }
      /**
       * @return Whether the equality field is set.
       */
      public fun hasEquality(): kotlin.Boolean {
        return _builder.hasEquality()
      }

      // Takes the Length message built by RuleKt.length; clearLength removes it, after which
      // hasLength returns false.
      public var length: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInputValidation.Rule.Length
        @JvmName("getLength")
        get() = _builder.getLength()
        @JvmName("setLength")
        set(value) {
          _builder.setLength(value)
        }
      public fun clearLength() {
        _builder.clearLength()
      }
      /**
       * @return Whether the length field is set.
       */
      public fun hasLength(): kotlin.Boolean {
        return _builder.hasLength()
      }

      // Holds the Rule.Value sub-message built by RuleKt.value, which is separate from the
      // Int64Value bounds that message carries.
      public var value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInputValidation.Rule.Value
        @JvmName("getValue")
        get() = _builder.getValue()
        @JvmName("setValue")
        set(value) {
          _builder.setValue(value)
        }
      public fun clearValue() {
        _builder.clearValue()
      }
      /**
       * @return Whether the value field is set.
       */
      public fun hasValue(): kotlin.Boolean {
        return _builder.hasValue()
      }

      // Holds a Rule.Regex message; the pattern string itself is set one level down through
      // RegexKt.Dsl.regex.
      public var regex: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInputValidation.Rule.Regex
        @JvmName("getRegex")
        get() = _builder.getRegex()
        @JvmName("setRegex")
        set(value) {
          _builder.setRegex(value)
        }
      public fun clearRegex() {
        _builder.clearRegex()
      }
      /**
       * @return Whether the regex field is set.
       */
      public fun hasRegex(): kotlin.Boolean {
        return _builder.hasRegex()
      }

      // Takes the message built by RuleKt.routingNumber, which carries no fields of its own here.
      public var routing: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInputValidation.Rule.RoutingNumber
        @JvmName("getRouting")
        get() = _builder.getRouting()
        @JvmName("setRouting")
        set(value) {
          _builder.setRouting(value)
        }
      public fun clearRouting() {
        _builder.clearRouting()
      }
      /**
       * @return Whether the routing field is set.
       */
      public fun hasRouting(): kotlin.Boolean {
        return _builder.hasRouting()
      }

      // The type is the whole PhoneNumber message, not a string; its country code string is set
      // inside PhoneNumberKt.Dsl.
      public var phoneNumberCountryCode: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInputValidation.Rule.PhoneNumber
        @JvmName("getPhoneNumberCountryCode")
        get() = _builder.getPhoneNumberCountryCode()
        @JvmName("setPhoneNumberCountryCode")
        set(value) {
          _builder.setPhoneNumberCountryCode(value)
        }
      public fun clearPhoneNumberCountryCode() {
        _builder.clearPhoneNumberCountryCode()
      }
      /**
       * @return Whether the phoneNumberCountryCode field is set.
       */
      public fun hasPhoneNumberCountryCode(): kotlin.Boolean {
        return _builder.hasPhoneNumberCountryCode()
      }
      // Read-only: it changes only when a oneof member is assigned or cleared, and it reports the
      // not-set case when no member is present.
      public val validationCase: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.TextInputValidation.Rule.ValidationCase
        @JvmName("getValidationCase")
        get() = _builder.getValidationCase()

      // Clears whichever oneof member is set and leaves fields outside the oneof untouched.
      public fun clearValidation() {
        _builder.clearValidation()
      }
    }
    public object EqualityKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Common.TextInputValidation.Rule.Equality.Builder
      ) {
        public companion object {
          public fun _create(builder: Common.TextInputValidation.Rule.Equality.Builder): Dsl = Dsl(builder)
        }

        @JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Common.TextInputValidation.Rule.Equality = _builder.build()

        /**
         * There is no has-method, so an id that was never set reads back as the field default and
         * cannot be told apart from one explicitly assigned that default.
         */
        public var otherTextInputId: kotlin.String
          @JvmName("getOtherTextInputId")
          get() = _builder.getOtherTextInputId()
          @JvmName("setOtherTextInputId")
          set(value) {
            _builder.setOtherTextInputId(value)
          }
        public fun clearOtherTextInputId() {
          _builder.clearOtherTextInputId()
        }
      }
    }
    public object LengthKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Common.TextInputValidation.Rule.Length.Builder
      ) {
        public companion object {
          public fun _create(builder: Common.TextInputValidation.Rule.Length.Builder): Dsl = Dsl(builder)
        }

        @JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Common.TextInputValidation.Rule.Length = _builder.build()

        /**
         * Plain Int with no has-method: clearMinimum resets it to 0, so a minimum of 0 and an
         * unset minimum read the same. Nothing here ties minimum to maximum, so minimum = 10 with
         * maximum = 5 builds without error.
         */
        public var minimum: kotlin.Int
          @JvmName("getMinimum")
          get() = _builder.getMinimum()
          @JvmName("setMinimum")
          set(value) {
            _builder.setMinimum(value)
          }
        public fun clearMinimum() {
          _builder.clearMinimum()
        }

        /**
         * Like minimum, it reads 0 when unset or cleared and is not checked against minimum.
         */
        public var maximum: kotlin.Int
          @JvmName("getMaximum")
          get() = _builder.getMaximum()
          @JvmName("setMaximum")
          set(value) {
            _builder.setMaximum(value)
          }
        public fun clearMaximum() {
          _builder.clearMaximum()
        }
      }
    }
    public object ValueKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Common.TextInputValidation.Rule.Value.Builder
      ) {
        public companion object {
          public fun _create(builder: Common.TextInputValidation.Rule.Value.Builder): Dsl = Dsl(builder)
        }

        @JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Common.TextInputValidation.Rule.Value = _builder.build()

        /**
         * When unset, the getter returns a wrapper whose value is 0 while hasMinimum stays false;
         * a bound explicitly set to Int64Value.of(0) makes hasMinimum true.
         */
        public var minimum: com.google.protobuf.Int64Value
          @JvmName("getMinimum")
          get() = _builder.getMinimum()
          @JvmName("setMinimum")
          set(value) {
            _builder.setMinimum(value)
          }
        public fun clearMinimum() {
          _builder.clearMinimum()
        }
        /**
         * @return Whether the minimum field is set.
         */
        public fun hasMinimum(): kotlin.Boolean {
          return _builder.hasMinimum()
        }

        /**
         * Same rules as minimum; the two bounds are independent, so either may be set alone.
         */
        public var maximum: com.google.protobuf.Int64Value
          @JvmName("getMaximum")
          get() = _builder.getMaximum()
          @JvmName("setMaximum")
          set(value) {
            _builder.setMaximum(value)
          }
        public fun clearMaximum() {
          _builder.clearMaximum()
        }
        /**
         * @return Whether the maximum field is set.
         */
        public fun hasMaximum(): kotlin.Boolean {
          return _builder.hasMaximum()
        }
      }
    }
    public object RegexKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Common.TextInputValidation.Rule.Regex.Builder
      ) {
        public companion object {
          public fun _create(builder: Common.TextInputValidation.Rule.Regex.Builder): Dsl = Dsl(builder)
        }

        @JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Common.TextInputValidation.Rule.Regex = _builder.build()

        /**
         * Stored exactly as given; nothing in this builder compiles or checks the pattern.
         */
        public var regex: kotlin.String
          @JvmName("getRegex")
          get() = _builder.getRegex()
          @JvmName("setRegex")
          set(value) {
            _builder.setRegex(value)
          }
        public fun clearRegex() {
          _builder.clearRegex()
        }
      }
    }
    public object RoutingNumberKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Common.TextInputValidation.Rule.RoutingNumber.Builder
      ) {
        public companion object {
          public fun _create(builder: Common.TextInputValidation.Rule.RoutingNumber.Builder): Dsl = Dsl(builder)
        }

        @JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Common.TextInputValidation.Rule.RoutingNumber = _builder.build()
      }
    }
    public object PhoneNumberKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Common.TextInputValidation.Rule.PhoneNumber.Builder
      ) {
        public companion object {
          public fun _create(builder: Common.TextInputValidation.Rule.PhoneNumber.Builder): Dsl = Dsl(builder)
        }

        @JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Common.TextInputValidation.Rule.PhoneNumber = _builder.build()

        /**
         * Plain string with no has-method; clearPhoneNumberCountryCode restores the field default.
         */
        public var phoneNumberCountryCode: kotlin.String
          @JvmName("getPhoneNumberCountryCode")
          get() = _builder.getPhoneNumberCountryCode()
          @JvmName("setPhoneNumberCountryCode")
          set(value) {
            _builder.setPhoneNumberCountryCode(value)
          }
        public fun clearPhoneNumberCountryCode() {
          _builder.clearPhoneNumberCountryCode()
        }
      }
    }
  }
}
