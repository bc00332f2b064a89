/*
 * Offers a Kotlin builder DSL for the Consent pane's protobuf messages: Actions and its five
 * field-less action types, DisclaimerText, and Rendering with its nested Section and Events. Each
 * builder function asks the message for a new builder, wraps it in a Dsl through _create, runs the
 * caller's block with that Dsl as receiver, and returns the result of _build. A Dsl keeps the
 * builder as its only state and forwards every property read, write, clear, has and collection
 * call straight to it. The file-wide OptIn lets this code use the protobuf Kotlin runtime's
 * opt-in-restricted API without marking each use.
 */
@file:OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Each builder function here starts from a fresh builder, runs the block against it, then builds,
 * so no state carries over between calls. An empty block yields a message with every field unset.
 */
object ConsentPaneKt {
  /**
   * Example: actions { exit = ActionsKt.exitAction {} } returns an Actions whose hasExit() is
   * true, while the other four action fields read as unset because the fresh builder never had
   * them assigned.
   */
  inline fun actions(block: ActionsKt.Dsl.() -> Unit): Consent.ConsentPane.Actions {
    // apply returns the same Dsl, so _build sees every change the block made.
    return ActionsKt.Dsl._create(Consent.ConsentPane.Actions.newBuilder()).apply { block() }._build()
  }
  /**
   * The block can set attributedText and fill the additionalActions map; both are defined in
   * DisclaimerTextKt further down.
   */
  inline fun disclaimerText(block: DisclaimerTextKt.Dsl.() -> Unit): Consent.ConsentPane.DisclaimerText {
    // The builder is new on every call, so two disclaimerText calls never share map entries, even
    // when the second block only adds keys.
    return DisclaimerTextKt.Dsl._create(Consent.ConsentPane.DisclaimerText.newBuilder()).apply { block() }._build()
  }
  /**
   * Nested Section and Events values are made with RenderingKt.section and RenderingKt.events
   * inside this block, then appended to sections or assigned to events.
   */
  inline fun rendering(block: RenderingKt.Dsl.() -> Unit): Consent.ConsentPane.Rendering {
    // Anything the block leaves alone keeps its default: showActionDividerLine reads false,
    // sections is empty, and every has… method returns false.
    return RenderingKt.Dsl._create(Consent.ConsentPane.Rendering.newBuilder()).apply { block() }._build()
  }

  /**
   * The DSL marker stops a nested block from silently reaching an outer receiver. Inside rendering
   * { section { … } }, header refers only to the section's header unless the outer receiver is
   * named explicitly.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: Consent.ConsentPane.Builder
  ) {
    /**
     * _create is internal but also PublishedApi, because the public inline builder functions are
     * copied into callers and must still be able to reach it. JvmSynthetic keeps it out of Java's
     * view.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: Consent.ConsentPane.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds a new immutable message from the current builder state, so later edits to
     * the builder do not change a message that was already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): Consent.ConsentPane = _builder.build()
  }

  /**
   * Holds the DSL for DisclaimerText, which has one message field, attributedText, and one map
   * from String keys to Consent pane Actions messages.
   */
  object DisclaimerTextKt {
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: Consent.ConsentPane.DisclaimerText.Builder
    ) {
      companion object {
        /**
         * Wraps the given builder without copying it, so every edit made through the Dsl lands in
         * that same builder and shows up in _build.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Consent.ConsentPane.DisclaimerText.Builder): Dsl = Dsl(builder)
      }

      /**
       * This runs once, after the block, so the last write to a field wins: setting attributedText
       * twice keeps only the second value.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Consent.ConsentPane.DisclaimerText = _builder.build()

      /**
       * The map is a view over the builder's own map, not a snapshot, so reads see edits made
       * earlier in the same block. Edits go through the extension functions below, because the
       * view itself is read-only.
       */
      val additionalActions: com.google.protobuf.kotlin.DslMap<kotlin.String, Consent.ConsentPane.Actions, AdditionalActionsProxy>
        /**
         * Each read makes a new DslMap wrapper around the builder's current map. The JvmName keeps
         * the JVM getter name matching the builder's getAdditionalActionsMap.
         */
        @kotlin.jvm.JvmSynthetic
        @JvmName("getAdditionalActionsMap")
        get() = com.google.protobuf.kotlin.DslMap(
          _builder.getAdditionalActionsMap()
        )
      /**
       * @param value The entry to put into the map
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("putAdditionalActions")
      fun com.google.protobuf.kotlin.DslMap<kotlin.String, Consent.ConsentPane.Actions, AdditionalActionsProxy>.put(key: kotlin.String, value: Consent.ConsentPane.Actions) {
        // A key that is already present is overwritten, because protobuf maps keep one value per
        // key.
        _builder.putAdditionalActions(key, value)
      }
      /**
       * @param value The value to put in the map
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("setAdditionalActions")
      operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, Consent.ConsentPane.Actions, AdditionalActionsProxy>.set(key: kotlin.String, value: Consent.ConsentPane.Actions) {
        // map[key] = value goes through put, so indexing and put always behave the same, including
        // when they overwrite.
        put(key, value)
      }
      /**
       * @param map The entries to put into the map
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("putAllAdditionalActions")
      fun com.google.protobuf.kotlin.DslMap<kotlin.String, Consent.ConsentPane.Actions, AdditionalActionsProxy>.putAll(map: Map<String, Consent.ConsentPane.Actions>) {
        // If a key already exists, the incoming value replaces it. Entries not named in the
        // argument are kept.
        _builder.putAllAdditionalActions(map)
      }
      /**
       * Removes every entry, so entries put later in the same block are the only ones in the built
       * message. Example: put "a", clear, then put "b" yields a map with just "b".
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("clearAdditionalActions")
      fun com.google.protobuf.kotlin.DslMap<kotlin.String, Consent.ConsentPane.Actions, AdditionalActionsProxy>.clear() {
        _builder.clearAdditionalActions()
      }
      @kotlin.jvm.JvmSynthetic
      @JvmName("removeAdditionalActions")
      fun com.google.protobuf.kotlin.DslMap<kotlin.String, Consent.ConsentPane.Actions, AdditionalActionsProxy>.remove(key: kotlin.String) {
        // Removing a key that is absent leaves the map unchanged.
        _builder.removeAdditionalActions(key)
      }

      /**
       * If the field was never set, the getter returns the type's default instance rather than
       * null. Use hasAttributedText to tell "unset" apart from "set to default".
       */
      var attributedText: Common.AttributedLocalizedString
        @JvmName("getAttributedText")
        get() = _builder.getAttributedText()
        /**
         * Assigning marks the field as set, so hasAttributedText() becomes true even when the
         * assigned value equals the default instance.
         */
        @JvmName("setAttributedText")
        set(value) {
          _builder.setAttributedText(value)
        }
      /**
       * After clearing, hasAttributedText() returns false and the getter yields the default
       * instance again.
       */
      fun clearAttributedText() {
        _builder.clearAttributedText()
      }
      /**
       * @return Whether the attributedText field is set.
       */
      fun hasAttributedText(): Boolean {
        return _builder.hasAttributedText()
      }
      /**
       * This proxy is never instantiated, because its constructor is private. It exists only as a
       * type argument, so that extensions for this map cannot apply to another field's DslMap.
       */
      class AdditionalActionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }
  }

  /**
   * Holds the Rendering DSL together with the functions that build its nested Section and Events
   * messages.
   */
  object RenderingKt {
    /**
     * The nested builders follow the same pattern as the outer ones: a fresh builder, the block,
     * then build.
     */
    inline fun events(block: EventsKt.Dsl.() -> Unit): Consent.ConsentPane.Rendering.Events {
      // Example: events { onAppear += e1; onAppear += e2 } returns an Events whose onAppear list
      // is [e1, e2] and whose four tap slots are unset.
      return EventsKt.Dsl._create(Consent.ConsentPane.Rendering.Events.newBuilder()).apply { block() }._build()
    }
    inline fun section(block: SectionKt.Dsl.() -> Unit): Consent.ConsentPane.Rendering.Section {
      // Each call yields an independent Section, which a rendering block can append with sections
      // += RenderingKt.section { … }.
      return SectionKt.Dsl._create(Consent.ConsentPane.Rendering.Section.newBuilder()).apply { block() }._build()
    }

    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: Consent.ConsentPane.Rendering.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Consent.ConsentPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      /**
       * The returned Rendering keeps the sections in the order the block appended them, and keeps
       * only the last value written to each single field.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Consent.ConsentPane.Rendering = _builder.build()

      /**
       * Message fields in this class read as their default instance when unset. Each has… method
       * is the only way to detect absence.
       */
      var header: Common.LocalizedString
        @JvmName("getHeader")
        get() = _builder.getHeader()
        /**
         * Assignment replaces the whole header. Fields of the old value are not merged into the
         * new one, so a partial LocalizedString drops whatever the earlier one held.
         */
        @JvmName("setHeader")
        set(value) {
          _builder.setHeader(value)
        }
      /**
       * Clears header only; every other Rendering field keeps what the block set.
       */
      fun clearHeader() {
        _builder.clearHeader()
      }
      /**
       * @return Whether the header field is set.
       */
      fun hasHeader(): Boolean {
        return _builder.hasHeader()
      }

      /**
       * buttonDisclaimer is a Common.HyperlinkContent. That is a different type from
       * buttonDisclaimerText below, which is this pane's own DisclaimerText message carrying a map
       * of additional actions.
       */
      var buttonDisclaimer: Common.HyperlinkContent
        @JvmName("getButtonDisclaimer")
        get() = _builder.getButtonDisclaimer()
        @JvmName("setButtonDisclaimer")
        set(value) {
          _builder.setButtonDisclaimer(value)
        }
      fun clearButtonDisclaimer() {
        _builder.clearButtonDisclaimer()
      }
      /**
       * @return Whether the buttonDisclaimer field is set.
       */
      fun hasButtonDisclaimer(): Boolean {
        return _builder.hasButtonDisclaimer()
      }

      /**
       * A value built with ConsentPaneKt.disclaimerText { … } can be assigned here, bringing its
       * attributedText and additionalActions map with it.
       */
      var buttonDisclaimerText: Consent.ConsentPane.DisclaimerText
        @JvmName("getButtonDisclaimerText")
        get() = _builder.getButtonDisclaimerText()
        @JvmName("setButtonDisclaimerText")
        set(value) {
          _builder.setButtonDisclaimerText(value)
        }
      fun clearButtonDisclaimerText() {
        _builder.clearButtonDisclaimerText()
      }
      /**
       * @return Whether the buttonDisclaimerText field is set.
       */
      fun hasButtonDisclaimerText(): Boolean {
        return _builder.hasButtonDisclaimerText()
      }

      var button: Common.ButtonContent
        @JvmName("getButton")
        get() = _builder.getButton()
        @JvmName("setButton")
        set(value) {
          _builder.setButton(value)
        }
      /**
       * Clearing the primary button leaves secondaryButton as it was, even though both fields
       * share the Common.ButtonContent type.
       */
      fun clearButton() {
        _builder.clearButton()
      }
      /**
       * @return Whether the button field is set.
       */
      fun hasButton(): Boolean {
        return _builder.hasButton()
      }

      var secondaryButton: Common.ButtonContent
        @JvmName("getSecondaryButton")
        get() = _builder.getSecondaryButton()
        @JvmName("setSecondaryButton")
        set(value) {
          _builder.setSecondaryButton(value)
        }
      fun clearSecondaryButton() {
        _builder.clearSecondaryButton()
      }
      /**
       * @return Whether the secondaryButton field is set.
       */
      fun hasSecondaryButton(): Boolean {
        return _builder.hasSecondaryButton()
      }

      /**
       * headerAssetConfigCase below reports which member, if any, of the header-asset-config oneof
       * is set, while each has… method reports only its own field.
       */
      var headerAsset: Common.RenderedAssetAppearance
        @JvmName("getHeaderAsset")
        get() = _builder.getHeaderAsset()
        @JvmName("setHeaderAsset")
        set(value) {
          _builder.setHeaderAsset(value)
        }
      fun clearHeaderAsset() {
        _builder.clearHeaderAsset()
      }
      /**
       * @return Whether the headerAsset field is set.
       */
      fun hasHeaderAsset(): Boolean {
        return _builder.hasHeaderAsset()
      }

      /**
       * coBrandedAsset is a Common.CobrandedHeaderAsset, unlike the RenderedAssetAppearance asset
       * fields around it, so a value cannot be moved between them without converting it.
       */
      var coBrandedAsset: Common.CobrandedHeaderAsset
        @JvmName("getCoBrandedAsset")
        get() = _builder.getCoBrandedAsset()
        @JvmName("setCoBrandedAsset")
        set(value) {
          _builder.setCoBrandedAsset(value)
        }
      fun clearCoBrandedAsset() {
        _builder.clearCoBrandedAsset()
      }
      /**
       * @return Whether the coBrandedAsset field is set.
       */
      fun hasCoBrandedAsset(): Boolean {
        return _builder.hasCoBrandedAsset()
      }

      /**
       * plaidBrandedAsset shares the RenderedAssetAppearance type with headerAsset and with
       * Section.icon, so the same value can be assigned to any of them.
       */
      var plaidBrandedAsset: Common.RenderedAssetAppearance
        @JvmName("getPlaidBrandedAsset")
        get() = _builder.getPlaidBrandedAsset()
        @JvmName("setPlaidBrandedAsset")
        set(value) {
          _builder.setPlaidBrandedAsset(value)
        }
      fun clearPlaidBrandedAsset() {
        _builder.clearPlaidBrandedAsset()
      }
      /**
       * @return Whether the plaidBrandedAsset field is set.
       */
      fun hasPlaidBrandedAsset(): Boolean {
        return _builder.hasPlaidBrandedAsset()
      }

      /**
       * This boolean has no has method, so an unset value and an explicit false read the same.
       * Clearing it restores false.
       */
      var showActionDividerLine: Boolean
        @JvmName("getShowActionDividerLine")
        get() = _builder.getShowActionDividerLine()
        @JvmName("setShowActionDividerLine")
        set(value) {
          // Example: setting true and then false gives the same built message as never setting the
          // flag at all.
          _builder.setShowActionDividerLine(value)
        }
      fun clearShowActionDividerLine() {
        _builder.clearShowActionDividerLine()
      }

      /**
       * Events is a nested message. Assigning it replaces the whole previous value rather than
       * merging into it.
       */
      var events: Consent.ConsentPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      /**
       * Drops the whole Events message, every onAppear entry included, so hasEvents() then returns
       * false.
       */
      fun clearEvents() {
        _builder.clearEvents()
      }
      /**
       * @return Whether the events field is set.
       */
      fun hasEvents(): Boolean {
        return _builder.hasEvents()
      }

      /**
       * This is a live view of the builder's list, in insertion order. Duplicates are allowed, and
       * order is kept in the built message.
       */
      val sections: com.google.protobuf.kotlin.DslList<Consent.ConsentPane.Rendering.Section, SectionsProxy>
        /**
         * A fresh DslList wraps the builder's current list on each read. Example: after two
         * sections += calls, sections.size reads 2.
         */
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(_builder.getSectionsList())
      /**
       * @param value The sections to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addSections")
      fun com.google.protobuf.kotlin.DslList<Consent.ConsentPane.Rendering.Section, SectionsProxy>.add(value: Consent.ConsentPane.Rendering.Section) {
        // The section is appended at the end. Earlier entries are never reordered.
        _builder.addSections(value)
      }
      /**
       * @param value The sections to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignSections")
      inline operator fun com.google.protobuf.kotlin.DslList<Consent.ConsentPane.Rendering.Section, SectionsProxy>.plusAssign(value: Consent.ConsentPane.Rendering.Section) {
        // sections += x is the same as add, so both spellings stay in step.
        add(value)
      }
      /**
       * @param values The sections to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllSections")
      fun com.google.protobuf.kotlin.DslList<Consent.ConsentPane.Rendering.Section, SectionsProxy>.addAll(values: kotlin.collections.Iterable<Consent.ConsentPane.Rendering.Section>) {
        // Elements are appended in the iteration order of values. An empty iterable leaves the
        // list unchanged.
        _builder.addAllSections(values)
      }
      /**
       * @param values The sections to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllSections")
      inline operator fun com.google.protobuf.kotlin.DslList<Consent.ConsentPane.Rendering.Section, SectionsProxy>.plusAssign(values: kotlin.collections.Iterable<Consent.ConsentPane.Rendering.Section>) {
        // Example: sections += c followed by sections += listOf(a, b) leaves the order c, a, b.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The sections to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setSections")
      operator fun com.google.protobuf.kotlin.DslList<Consent.ConsentPane.Rendering.Section, SectionsProxy>.set(index: Int, value: Consent.ConsentPane.Rendering.Section) {
        // The index must already exist, from 0 to size - 1. The builder's list throws for any
        // other index instead of growing.
        _builder.setSections(index, value)
      }
      /**
       * Only the sections list is emptied. The header-asset oneof, the single fields and events
       * keep their values.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearSections")
      fun com.google.protobuf.kotlin.DslList<Consent.ConsentPane.Rendering.Section, SectionsProxy>.clear() {
        // Clearing empties the list. Sections can be added again afterwards in the same block.
        _builder.clearSections()
      }

      /**
       * This is read-only and reflects which member of the header-asset-config oneof is currently
       * set. Setting a member of a oneof replaces any other member that was set before.
       */
      val headerAssetConfigCase: Consent.ConsentPane.Rendering.HeaderAssetConfigCase
        /**
         * The value is read from the builder each time, so it changes as soon as a oneof member is
         * assigned or cleared earlier in the block.
         */
        @JvmName("getHeaderAssetConfigCase")
        get() = _builder.getHeaderAssetConfigCase()

      /**
       * Clearing unsets whichever member of the oneof is set. Afterwards the case reads as not
       * set.
       */
      fun clearHeaderAssetConfig() {
        _builder.clearHeaderAssetConfig()
      }

      /**
       * Like the map proxy, this type only tags the list so these extensions bind to sections
       * alone.
       */
      class SectionsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    }

    /**
     * Holds the Section DSL, which has three message fields, header, description and icon, each
     * with its own has and clear.
     */
    object SectionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: Consent.ConsentPane.Rendering.Section.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Consent.ConsentPane.Rendering.Section.Builder): Dsl = Dsl(builder)
        }

        /**
         * Each section { } call has its own builder, so two sections never share header,
         * description or icon values.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Consent.ConsentPane.Rendering.Section = _builder.build()

        /**
         * Section fields follow the same rule: the default instance when unset, with has… to
         * check.
         */
        var header: Common.LocalizedString
          @JvmName("getHeader")
          get() = _builder.getHeader()
          @JvmName("setHeader")
          set(value) {
            // This sets only the section's header. The Rendering's own header is a separate field
            // in RenderingKt.Dsl, reachable from here only through an explicitly named receiver.
            _builder.setHeader(value)
          }
        fun clearHeader() {
          _builder.clearHeader()
        }
        /**
         * @return Whether the header field is set.
         */
        fun hasHeader(): Boolean {
          return _builder.hasHeader()
        }

        var description: Common.LocalizedString
          @JvmName("getDescription")
          get() = _builder.getDescription()
          @JvmName("setDescription")
          set(value) {
            _builder.setDescription(value)
          }
        /**
         * Clears description alone; header and icon keep their values.
         */
        fun clearDescription() {
          _builder.clearDescription()
        }
        /**
         * @return Whether the description field is set.
         */
        fun hasDescription(): Boolean {
          return _builder.hasDescription()
        }

        var icon: Common.RenderedAssetAppearance
          @JvmName("getIcon")
          get() = _builder.getIcon()
          @JvmName("setIcon")
          set(value) {
            _builder.setIcon(value)
          }
        /**
         * After clearIcon, hasIcon() returns false and icon reads as RenderedAssetAppearance's
         * default instance.
         */
        fun clearIcon() {
          _builder.clearIcon()
        }
        /**
         * @return Whether the icon field is set.
         */
        fun hasIcon(): Boolean {
          return _builder.hasIcon()
        }
      }
    }

    /**
     * Holds the Events DSL: four single SDKEvent slots for taps and a repeated onAppear list.
     */
    object EventsKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: Consent.ConsentPane.Rendering.Events.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Consent.ConsentPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        /**
         * The built Events keeps onAppear in insertion order and holds each tap slot at its last
         * assigned value.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Consent.ConsentPane.Rendering.Events = _builder.build()

        /**
         * Each event slot holds at most one SDKEvent. Assigning it replaces the earlier value.
         */
        var onButtonDisclaimerTap: Common.SDKEvent
          @JvmName("getOnButtonDisclaimerTap")
          get() = _builder.getOnButtonDisclaimerTap()
          @JvmName("setOnButtonDisclaimerTap")
          set(value) {
            _builder.setOnButtonDisclaimerTap(value)
          }
        /**
         * Unsets only this slot, so hasOnButtonDisclaimerTap() then returns false while the other
         * three tap slots keep their values.
         */
        fun clearOnButtonDisclaimerTap() {
          _builder.clearOnButtonDisclaimerTap()
        }
        /**
         * @return Whether the onButtonDisclaimerTap field is set.
         */
        fun hasOnButtonDisclaimerTap(): Boolean {
          return _builder.hasOnButtonDisclaimerTap()
        }

        /**
         * Example: onButtonTap = e followed by onButtonTap = f leaves f in the slot, and
         * hasOnButtonTap() is true.
         */
        var onButtonTap: Common.SDKEvent
          @JvmName("getOnButtonTap")
          get() = _builder.getOnButtonTap()
          @JvmName("setOnButtonTap")
          set(value) {
            _builder.setOnButtonTap(value)
          }
        fun clearOnButtonTap() {
          _builder.clearOnButtonTap()
        }
        /**
         * @return Whether the onButtonTap field is set.
         */
        fun hasOnButtonTap(): Boolean {
          return _builder.hasOnButtonTap()
        }

        var onSecondaryButtonTap: Common.SDKEvent
          @JvmName("getOnSecondaryButtonTap")
          get() = _builder.getOnSecondaryButtonTap()
          @JvmName("setOnSecondaryButtonTap")
          set(value) {
            _builder.setOnSecondaryButtonTap(value)
          }
        fun clearOnSecondaryButtonTap() {
          _builder.clearOnSecondaryButtonTap()
        }
        /**
         * @return Whether the onSecondaryButtonTap field is set.
         */
        fun hasOnSecondaryButtonTap(): Boolean {
          return _builder.hasOnSecondaryButtonTap()
        }

        /**
         * onSecondaryDisclaimerButtonTap is the fourth single slot and follows the same has, clear
         * and default-instance rules as the three above.
         */
        var onSecondaryDisclaimerButtonTap: Common.SDKEvent
          @JvmName("getOnSecondaryDisclaimerButtonTap")
          get() = _builder.getOnSecondaryDisclaimerButtonTap()
          @JvmName("setOnSecondaryDisclaimerButtonTap")
          set(value) {
            _builder.setOnSecondaryDisclaimerButtonTap(value)
          }
        fun clearOnSecondaryDisclaimerButtonTap() {
          _builder.clearOnSecondaryDisclaimerButtonTap()
        }
        /**
         * @return Whether the onSecondaryDisclaimerButtonTap field is set.
         */
        fun hasOnSecondaryDisclaimerButtonTap(): Boolean {
          return _builder.hasOnSecondaryDisclaimerButtonTap()
        }

        /**
         * Unlike the single tap events, onAppear keeps several events. They stay in the order they
         * were added.
         */
        val onAppear: com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>
          /**
           * Example: after onAppear += listOf(a, b), onAppear.size reads 2 and onAppear[0] is a,
           * because each read wraps the builder's current list.
           */
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(_builder.getOnAppearList())
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.add(value: Common.SDKEvent) {
          // Appends one event at the end; adding the same event twice keeps both copies.
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(value: Common.SDKEvent) {
          // onAppear += e delegates to add, so both forms append.
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Appends in iteration order. Existing entries stay in place ahead of the new ones.
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        inline operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<Common.SDKEvent>) {
          // Delegates to addAll, so onAppear += emptyList() changes nothing.
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        operator fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.set(index: Int, value: Common.SDKEvent) {
          // The index must refer to an existing element. This call replaces that element and does
          // not insert.
          _builder.setOnAppear(index, value)
        }
        /**
         * Empties the list. An Events built afterwards has an empty onAppear, the same as one
         * where nothing was ever added.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        fun com.google.protobuf.kotlin.DslList<Common.SDKEvent, OnAppearProxy>.clear() {
          _builder.clearOnAppear()
        }
        /**
         * This proxy is a type tag only and is never constructed.
         */
        class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
      }
    }
  }

  /**
   * Holds the Actions DSL, whose fields are the five action messages, plus one builder function
   * for each action type.
   */
  object ActionsKt {
    /**
     * These builders produce the action messages. Their Dsl classes shown here expose no fields,
     * so the block has nothing to set and the result is an empty message.
     */
    inline fun buttonDisclaimerTapAction(block: ButtonDisclaimerTapActionKt.Dsl.() -> Unit): Consent.ConsentPane.Actions.ButtonDisclaimerTapAction {
      // The result has the type of the buttonDisclaimerTap field of ActionsKt.Dsl, so it can be
      // assigned there directly.
      return ButtonDisclaimerTapActionKt.Dsl._create(Consent.ConsentPane.Actions.ButtonDisclaimerTapAction.newBuilder()).apply { block() }._build()
    }
    inline fun buttonTapAction(block: ButtonTapActionKt.Dsl.() -> Unit): Consent.ConsentPane.Actions.ButtonTapAction {
      return ButtonTapActionKt.Dsl._create(Consent.ConsentPane.Actions.ButtonTapAction.newBuilder()).apply { block() }._build()
    }
    inline fun exitAction(block: ExitActionKt.Dsl.() -> Unit): Consent.ConsentPane.Actions.ExitAction {
      // Example: exit = exitAction {} inside an actions block makes hasExit() return true, even
      // though the ExitAction carries no data.
      return ExitActionKt.Dsl._create(Consent.ConsentPane.Actions.ExitAction.newBuilder()).apply { block() }._build()
    }
    inline fun secondaryButtonDisclaimerTapAction(block: SecondaryButtonDisclaimerTapActionKt.Dsl.() -> Unit): Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction {
      return SecondaryButtonDisclaimerTapActionKt.Dsl._create(Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction.newBuilder()).apply { block() }._build()
    }
    inline fun secondaryButtonTapAction(block: SecondaryButtonTapActionKt.Dsl.() -> Unit): Consent.ConsentPane.Actions.SecondaryButtonTapAction {
      // secondaryButtonTapAction and secondaryButtonDisclaimerTapAction build different types, so
      // neither result can be assigned to the other's field.
      return SecondaryButtonTapActionKt.Dsl._create(Consent.ConsentPane.Actions.SecondaryButtonTapAction.newBuilder()).apply { block() }._build()
    }

    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: Consent.ConsentPane.Actions.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: Consent.ConsentPane.Actions.Builder): Dsl = Dsl(builder)
      }

      /**
       * With an empty block, every has… method of the result returns false. Otherwise the result
       * holds the actions the block assigned and did not later clear.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): Consent.ConsentPane.Actions = _builder.build()

      /**
       * Reads as the default instance when unset. hasButtonDisclaimerTap tells whether it was
       * actually assigned.
       */
      var buttonDisclaimerTap: Consent.ConsentPane.Actions.ButtonDisclaimerTapAction
        @JvmName("getButtonDisclaimerTap")
        get() = _builder.getButtonDisclaimerTap()
        @JvmName("setButtonDisclaimerTap")
        set(value) {
          // An empty ButtonDisclaimerTapAction still counts as set, because presence is tracked
          // separately from content.
          _builder.setButtonDisclaimerTap(value)
        }
      fun clearButtonDisclaimerTap() {
        _builder.clearButtonDisclaimerTap()
      }
      /**
       * @return Whether the buttonDisclaimerTap field is set.
       */
      fun hasButtonDisclaimerTap(): Boolean {
        return _builder.hasButtonDisclaimerTap()
      }

      /**
       * Example: buttonTap = ActionsKt.buttonTapAction {} makes hasButtonTap() true, and
       * clearButtonTap() below makes it false again.
       */
      var buttonTap: Consent.ConsentPane.Actions.ButtonTapAction
        @JvmName("getButtonTap")
        get() = _builder.getButtonTap()
        @JvmName("setButtonTap")
        set(value) {
          _builder.setButtonTap(value)
        }
      /**
       * Unsets buttonTap alone; the other action fields keep their state.
       */
      fun clearButtonTap() {
        _builder.clearButtonTap()
      }
      /**
       * @return Whether the buttonTap field is set.
       */
      fun hasButtonTap(): Boolean {
        return _builder.hasButtonTap()
      }

      /**
       * secondaryButtonDisclaimerTap has its own message type, distinct from secondaryButtonTap's,
       * so each field needs its matching ActionsKt builder.
       */
      var secondaryButtonDisclaimerTap: Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction
        @JvmName("getSecondaryButtonDisclaimerTap")
        get() = _builder.getSecondaryButtonDisclaimerTap()
        @JvmName("setSecondaryButtonDisclaimerTap")
        set(value) {
          _builder.setSecondaryButtonDisclaimerTap(value)
        }
      fun clearSecondaryButtonDisclaimerTap() {
        _builder.clearSecondaryButtonDisclaimerTap()
      }
      /**
       * @return Whether the secondaryButtonDisclaimerTap field is set.
       */
      fun hasSecondaryButtonDisclaimerTap(): Boolean {
        return _builder.hasSecondaryButtonDisclaimerTap()
      }

      var secondaryButtonTap: Consent.ConsentPane.Actions.SecondaryButtonTapAction
        @JvmName("getSecondaryButtonTap")
        get() = _builder.getSecondaryButtonTap()
        @JvmName("setSecondaryButtonTap")
        set(value) {
          _builder.setSecondaryButtonTap(value)
        }
      fun clearSecondaryButtonTap() {
        _builder.clearSecondaryButtonTap()
      }
      /**
       * @return Whether the secondaryButtonTap field is set.
       */
      fun hasSecondaryButtonTap(): Boolean {
        return _builder.hasSecondaryButtonTap()
      }

      /**
       * Assigning exit stores a copy of the given message into the builder. Later assignment
       * replaces it as a whole.
       */
      var exit: Consent.ConsentPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      /**
       * After clearing, hasExit() returns false and exit reads as ExitAction's default instance.
       */
      fun clearExit() {
        _builder.clearExit()
      }
      /**
       * @return Whether the exit field is set.
       */
      fun hasExit(): Boolean {
        return _builder.hasExit()
      }

      /**
       * This reports which member of the action oneof is set. Setting a member of the oneof
       * replaces the one set before, so at most one is present.
       */
      val actionCase: Consent.ConsentPane.Actions.ActionCase
        /**
         * Unlike the has… methods, this names the active oneof member in a single read, which
         * suits a when over the possible action kinds.
         */
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      /**
       * Clearing unsets whichever action member is set. After this the case reads as not set.
       */
      fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * This Dsl has no settable fields. Every message it builds is empty, so any two are equal.
     */
    object ButtonDisclaimerTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: Consent.ConsentPane.Actions.ButtonDisclaimerTapAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Consent.ConsentPane.Actions.ButtonDisclaimerTapAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * build() on a builder with no fields yields an empty message, which encodes to zero
         * bytes.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Consent.ConsentPane.Actions.ButtonDisclaimerTapAction = _builder.build()
      }
    }

    /**
     * Same shape as the other action builders: a private builder, _create to wrap it, _build to
     * finish it, and no fields in between.
     */
    object ButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: Consent.ConsentPane.Actions.ButtonTapAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Consent.ConsentPane.Actions.ButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        /**
         * Every ButtonTapAction built here is empty, so its only effect comes from being assigned
         * to buttonTap.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Consent.ConsentPane.Actions.ButtonTapAction = _builder.build()
      }
    }

    /**
     * SecondaryButtonTapActionKt repeats the empty pattern, so a block passed to
     * secondaryButtonTapAction has nothing to set.
     */
    object SecondaryButtonTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: Consent.ConsentPane.Actions.SecondaryButtonTapAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Consent.ConsentPane.Actions.SecondaryButtonTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Consent.ConsentPane.Actions.SecondaryButtonTapAction = _builder.build()
      }
    }

    /**
     * This builder is also empty; its result matches the type of the secondaryButtonDisclaimerTap
     * field of ActionsKt.Dsl.
     */
    object SecondaryButtonDisclaimerTapActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Consent.ConsentPane.Actions.SecondaryButtonDisclaimerTapAction = _builder.build()
      }
    }

    /**
     * The last of the five empty action builders; an ExitAction carries meaning only through its
     * presence in an Actions message.
     */
    object ExitActionKt {
      @com.google.protobuf.kotlin.ProtoDslMarker
      class Dsl private constructor(
        private val _builder: Consent.ConsentPane.Actions.ExitAction.Builder
      ) {
        companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: Consent.ConsentPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): Consent.ConsentPane.Actions.ExitAction = _builder.build()
      }
    }
  }
}
