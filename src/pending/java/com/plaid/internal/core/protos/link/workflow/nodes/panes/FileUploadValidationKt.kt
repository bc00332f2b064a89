/*
 * Provides a Kotlin block-builder layer for FileUploadValidation, which holds a repeated list of
 * Rule entries, and for Rule's nested Size and UniqueName messages. Each Dsl owns exactly one
 * protobuf builder, received through _create. Its properties and functions write straight to that
 * builder, and _build turns it into an immutable message. The rule, size and uniqueName functions
 * each start from an empty builder, so callers nest them, as in fileUploadValidation { rules +=
 * FileUploadValidationKt.rule { ... } }.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

public object FileUploadValidationKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: Common.FileUploadValidation.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Common.FileUploadValidation.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Common.FileUploadValidation = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class RulesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * Wraps the builder's current rule list in a read-only DslList. The RulesProxy type argument
      * is what limits the add, plusAssign, set and clear extensions below to this list, and those
      * extensions route every write to the builder.
      */
     public val rules: com.google.protobuf.kotlin.DslList<Common.FileUploadValidation.Rule, RulesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getRulesList()
      )
    /**
     * JvmName gives each list extension a field-specific JVM name so the erased signatures stay
     * distinct.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addRules")
    public fun com.google.protobuf.kotlin.DslList<Common.FileUploadValidation.Rule, RulesProxy>.add(value: Common.FileUploadValidation.Rule) {
      // Appends one rule at the end, so the order of rules in the built message follows the order
      // of the add calls.
      _builder.addRules(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignRules")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<Common.FileUploadValidation.Rule, RulesProxy>.plusAssign(value: Common.FileUploadValidation.Rule) {
      // The operator form rules += r delegates to add and behaves the same way.
      add(value)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllRules")
    public fun com.google.protobuf.kotlin.DslList<Common.FileUploadValidation.Rule, RulesProxy>.addAll(values: kotlin.collections.Iterable<Common.FileUploadValidation.Rule>) {
      // Appends the elements of values in iteration order. An empty iterable leaves the list
      // unchanged.
      _builder.addAllRules(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllRules")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<Common.FileUploadValidation.Rule, RulesProxy>.plusAssign(values: kotlin.collections.Iterable<Common.FileUploadValidation.Rule>) {
      addAll(values)
    }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setRules")
    public operator fun com.google.protobuf.kotlin.DslList<Common.FileUploadValidation.Rule, RulesProxy>.set(index: kotlin.Int, value: Common.FileUploadValidation.Rule) {
      // Replaces an entry in place rather than appending. For example, rules[0] = r swaps the
      // first rule, and index must lie between 0 and the current size minus one.
      _builder.setRules(index, value)
     }
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearRules")
    public fun com.google.protobuf.kotlin.DslList<Common.FileUploadValidation.Rule, RulesProxy>.clear() {
      // Removes every rule, so a message built now has zero rules unless more are added.
      _builder.clearRules()
    }
  }

  public inline fun rule(block: RuleKt.Dsl.() -> kotlin.Unit): Common.FileUploadValidation.Rule =
    RuleKt.Dsl._create(Common.FileUploadValidation.Rule.newBuilder()).apply { block() }._build()

  public object RuleKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: Common.FileUploadValidation.Rule.Builder
    ) {
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Common.FileUploadValidation.Rule.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Common.FileUploadValidation.Rule = _builder.build()

      /**
       * This is a message-typed field, and reading it while unset returns the Size default
       * instance rather than null. Use hasSize to tell unset from empty.
       */
      public var size: Common.FileUploadValidation.Rule.Size
        @JvmName("getSize")
        get() = _builder.getSize()
        @JvmName("setSize")
        set(value) {
          _builder.setSize(value)
        }
      public fun clearSize() {
        _builder.clearSize()
        }
      public fun hasSize(): kotlin.Boolean {
        return _builder.hasSize()
      }

      public var uniqueName: Common.FileUploadValidation.Rule.UniqueName
        @JvmName("getUniqueName")
        get() = _builder.getUniqueName()
        @JvmName("setUniqueName")
        set(value) {
          _builder.setUniqueName(value)
        }
      public fun clearUniqueName() {
        _builder.clearUniqueName()
        }
      public fun hasUniqueName(): kotlin.Boolean {
        return _builder.hasUniqueName()
      }

      /**
       * Reports which case of the validation oneof the builder currently holds, including the
       * not-set case. The value changes whenever a member of that oneof is set or cleared.
       */
      public val validationCase: Common.FileUploadValidation.Rule.ValidationCase
        @JvmName("getValidationCase")
        get() = _builder.getValidationCase()

      /**
       * Resets the whole validation oneof, whichever member was set.
       */
      public fun clearValidation() {
        _builder.clearValidation()
      }

      /**
       * As with size, an unset errorDetail reads as a default LocalizedString, so hasErrorDetail
       * is the only presence check.
       */
      public var errorDetail: Common.LocalizedString
        @JvmName("getErrorDetail")
        get() = _builder.getErrorDetail()
        @JvmName("setErrorDetail")
        set(value) {
          _builder.setErrorDetail(value)
        }
      public fun clearErrorDetail() {
        _builder.clearErrorDetail()
        }
      public fun hasErrorDetail(): kotlin.Boolean {
        return _builder.hasErrorDetail()
      }
    }

    // Builds a standalone Size that belongs to no Rule until it is assigned to a Rule's size
    // property.
    public inline fun size(block: SizeKt.Dsl.() -> kotlin.Unit): Common.FileUploadValidation.Rule.Size =
      SizeKt.Dsl._create(Common.FileUploadValidation.Rule.Size.newBuilder()).apply { block() }._build()

    public inline fun uniqueName(block: UniqueNameKt.Dsl.() -> kotlin.Unit): Common.FileUploadValidation.Rule.UniqueName =
      UniqueNameKt.Dsl._create(Common.FileUploadValidation.Rule.UniqueName.newBuilder()).apply { block() }._build()

    public object SizeKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Common.FileUploadValidation.Rule.Size.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Common.FileUploadValidation.Rule.Size.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Common.FileUploadValidation.Rule.Size = _builder.build()

        /**
         * No has-method is offered for maxKb, so reading it cannot tell an unset value from its
         * default.
         */
        public var maxKb: kotlin.Int
          @JvmName("getMaxKb")
          get() = _builder.getMaxKb()
          @JvmName("setMaxKb")
          set(value) {
            _builder.setMaxKb(value)
          }
        /**
         * Resets maxKb to its default value.
         */
        public fun clearMaxKb() {
          _builder.clearMaxKb()
        }
      }
    }
    // The UniqueName Dsl exposes no settable fields, so uniqueName { } builds a message with
    // nothing set through this code.
    public object UniqueNameKt {
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: Common.FileUploadValidation.Rule.UniqueName.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Common.FileUploadValidation.Rule.UniqueName.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Common.FileUploadValidation.Rule.UniqueName = _builder.build()
      }
    }
  }
}
