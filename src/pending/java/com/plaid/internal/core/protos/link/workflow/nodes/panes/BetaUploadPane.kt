/*
 * Builds the messages of a file-upload pane through nested Kotlin builder scopes, one scope per
 * message type, each holding a single protobuf builder that it reads and writes. Each entry
 * function makes a fresh builder, wraps it in its scope with _create, runs the caller's block
 * against that scope, and then calls _build, which returns the finished immutable message. The
 * scope's properties, has, clear, list and map helpers all forward straight to that one builder,
 * so every change made in the block lands in it in call order. Nested messages are built first
 * with their own entry functions and then assigned as whole values to a parent scope's property.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Holds the entry points for the pane's two top-level nested messages, Actions and Rendering, and
 * the scope objects for everything below them. Each entry point follows the same three steps:
 * newBuilder, _create, then apply the block and _build. So a block that sets nothing still returns
 * a valid message with every field at its default.
 */
public object BetaUploadPaneKt {
  /**
   * Builds a [Actions]
   * ```
   * val actions = actions {
   *   exit = ...
   *   submit = ...
   * }
   * ```
   */
  public fun actions(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.ActionsKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions = 
          com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.ActionsKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.newBuilder()).apply { block() }._build()
  /**
   * Builds a [Rendering]
   * ```
   * val rendering = rendering {
   *   pickerContent = ...
   *   verifyContent = ...
   *   validationErrorContent = ...
   *   uploadingStatusText = ...
   *   uploadFormApi = ...
   *   events = ...
   *   fileTypes += ...
   *   fileTypeSelectionContent = ...
   * }
   * ```
   */
  public fun rendering(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering = 
          com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.newBuilder()).apply { block() }._build()

  /**
   * DSL for constructing a BetaUploadPane object
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Builder
  ) {
    // Only way to get a scope, since the constructor is private. It is JvmSynthetic, so Java
    // callers cannot see it, and PublishedApi, so public inline code may call this internal
    // member. The builder passed in is used directly, not copied, so the scope and the caller
    // share it.
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Builder): Dsl = Dsl(builder)
    }

    // Finishes the scope by calling build on the shared builder. Any field left untouched comes
    // out at its default. Calling the scope's setters after this point changes the builder but not
    // the message already returned.
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane = _builder.build()
  }

  /**
   * Entry points and scope objects for Rendering and each message nested under it. Each function
   * here only builds and returns a message. The caller must still assign that message to a field
   * of a parent scope, for example pickerContent = filePickerContent { ... }, or it is dropped.
   */
  public object RenderingKt {
    /**
     * Builds a Rendering.Events message from a fresh builder, so nothing carries over from an
     * earlier call. Put the result into Rendering's events property.
     */
    public fun events(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.EventsKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.Events =
            com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.EventsKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.Events.newBuilder()).apply { block() }._build()

    /**
     * Builds the FilePickerContent message that Rendering stores under pickerContent. The property
     * name differs from this function's name.
     */
    public fun filePickerContent(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.FilePickerContentKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FilePickerContent =
            com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.FilePickerContentKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FilePickerContent.newBuilder()).apply { block() }._build()

    /**
     * Builds one FileType entry. Rendering holds these in the repeated fileTypes field, so call it
     * once per entry and append each result with += or add.
     */
    public fun fileType(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.FileTypeKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType =
            com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.FileTypeKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType.newBuilder()).apply { block() }._build()

    /**
     * Builds the FileTypeSelectionContent message stored in Rendering's property of the same name.
     */
    public fun fileTypeSelectionContent(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.FileTypeSelectionContentKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent =
            com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.FileTypeSelectionContentKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent.newBuilder()).apply { block() }._build()

    /**
     * Builds an UploadFormAPI message. The Rendering property that takes it is spelled
     * uploadFormApi, with a different case.
     */
    public fun uploadFormAPI(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.UploadFormAPIKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.UploadFormAPI =
            com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.UploadFormAPIKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.UploadFormAPI.newBuilder()).apply { block() }._build()

    /**
     * Builds the ValidationErrorContent message for Rendering's validationErrorContent property.
     */
    public fun validationErrorContent(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.ValidationErrorContentKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent =
            com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.ValidationErrorContentKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent.newBuilder()).apply { block() }._build()

    /**
     * Builds the VerifyContent message for Rendering's verifyContent property.
     */
    public fun verifyContent(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.VerifyContentKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.VerifyContent =
            com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.RenderingKt.VerifyContentKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.VerifyContent.newBuilder()).apply { block() }._build()

    /**
     * DSL for constructing a Rendering object
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.Builder
    ) {
      // Wraps a Rendering builder. The ProtoDslMarker on the class stops a nested block from
      // silently reaching this outer scope's members through an implicit receiver.
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.Builder): Dsl = Dsl(builder)
      }

      // Returns the Rendering built from everything set in the block, including fileTypes entries
      // in the order they were added.
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering {
        return _builder.build()
      }

      // Reading this when it has never been set gives the message type's default instance, not
      // null. Only hasPickerContent tells an unset field from one explicitly set to an empty
      // message.
      public var pickerContent: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FilePickerContent
        @JvmName("getPickerContent")
        get() = _builder.getPickerContent()
        @JvmName("setPickerContent")
        set(value) {
          // Replaces the whole stored message; it does not merge with a value set earlier. Setting
          // a default instance still counts as set, so hasPickerContent then returns true.
          _builder.setPickerContent(value)
        }
      // Removes the stored message. Afterwards the getter again returns the default instance and
      // hasPickerContent returns false.
      public fun clearPickerContent() {
        _builder.clearPickerContent()
      }
      /**
       * @return Whether the pickerContent field is set.
       */
      public fun hasPickerContent(): kotlin.Boolean {
        return _builder.hasPickerContent()
      }

      // Uses the same presence rules as pickerContent: the getter never returns null, and
      // hasVerifyContent tells whether a value was assigned.
      public var verifyContent: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.VerifyContent
        @JvmName("getVerifyContent")
        get() = _builder.getVerifyContent()
        @JvmName("setVerifyContent")
        set(value) {
          // A second assignment overwrites the first. For example, setting contents a and then b
          // leaves only b in the built Rendering.
          _builder.setVerifyContent(value)
        }
      public fun clearVerifyContent() {
        _builder.clearVerifyContent()
      }
      /**
       * @return Whether the verifyContent field is set.
       */
      public fun hasVerifyContent(): kotlin.Boolean {
        return _builder.hasVerifyContent()
      }

      // Works like the other message properties: an unset field reads as the default
      // ValidationErrorContent, and clearValidationErrorContent restores that state.
      public var validationErrorContent: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent
        @JvmName("getValidationErrorContent")
        get() = _builder.getValidationErrorContent()
        @JvmName("setValidationErrorContent")
        set(value) {
          _builder.setValidationErrorContent(value)
        }
      public fun clearValidationErrorContent() {
        _builder.clearValidationErrorContent()
      }
      /**
       * @return Whether the validationErrorContent field is set.
       */
      public fun hasValidationErrorContent(): kotlin.Boolean {
        return _builder.hasValidationErrorContent()
      }

      // Holds a LocalizedString message, not a plain string. Build it separately and assign it
      // whole. Presence is tracked, so hasUploadingStatusText is how to tell it was left out.
      public var uploadingStatusText: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
        @JvmName("getUploadingStatusText")
        get() = _builder.getUploadingStatusText()
        @JvmName("setUploadingStatusText")
        set(value) {
          _builder.setUploadingStatusText(value)
        }
      public fun clearUploadingStatusText() {
        _builder.clearUploadingStatusText()
      }
      /**
       * @return Whether the uploadingStatusText field is set.
       */
      public fun hasUploadingStatusText(): kotlin.Boolean {
        return _builder.hasUploadingStatusText()
      }

      // This field may belong to the oneof that uploadApiCase reports. Setting any member of a
      // oneof clears the others, so check uploadApiCase after assigning to see which member ended
      // up set.
      public var uploadFormApi: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.UploadFormAPI
        @JvmName("getUploadFormApi")
        get() = _builder.getUploadFormApi()
        @JvmName("setUploadFormApi")
        set(value) {
          _builder.setUploadFormApi(value)
        }
      public fun clearUploadFormApi() {
        _builder.clearUploadFormApi()
      }
      /**
       * @return Whether the uploadFormApi field is set.
       */
      public fun hasUploadFormApi(): kotlin.Boolean {
        return _builder.hasUploadFormApi()
      }

      // Stores the Events message built with the events function in this object. Reading it unset
      // gives an Events whose list is empty and whose single events are defaults.
      public var events: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.Events
        @JvmName("getEvents")
        get() = _builder.getEvents()
        @JvmName("setEvents")
        set(value) {
          _builder.setEvents(value)
        }
      public fun clearEvents() {
        _builder.clearEvents()
      }
      /**
       * @return Whether the events field is set.
       */
      public fun hasEvents(): kotlin.Boolean {
        return _builder.hasEvents()
      }

      /**
       * An uninstantiable, behaviorless type to represent the field in
       * generics.
       */
      @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
      public class FileTypesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
       // A live view over the builder's repeated FileType list: each read wraps the builder's
       // current list again. So after fileTypes += x, a fresh read of fileTypes shows x at the
       // end. The FileTypesProxy type parameter keys the helpers below to this field alone.
       public val fileTypes: com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>
        @kotlin.jvm.JvmSynthetic
        get() = com.google.protobuf.kotlin.DslList(
          _builder.getFileTypesList()
        )
      /**
       * @param value The fileTypes to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addFileTypes")
      public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>.add(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType) {
        /**
         * Appends one entry at the end of the builder's list. Entries keep insertion order, and
         * duplicates are kept as separate entries.
         */
        _builder.addFileTypes(value)
      }
      /**
       * @param value The fileTypes to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignFileTypes")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>.plusAssign(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType) {
        // Lets a block write fileTypes += entry. It is inline and only calls add, so both forms
        // behave the same way.
        add(value)
      }
      /**
       * @param values The fileTypes to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("addAllFileTypes")
      public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>.addAll(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType>) {
        // Appends every element of values in iteration order. For example, a list of [a] plus
        // addAll([b, c]) gives [a, b, c]. An empty iterable leaves the list unchanged.
        _builder.addAllFileTypes(values)
      }
      /**
       * @param values The fileTypes to add.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("plusAssignAllFileTypes")
      @Suppress("NOTHING_TO_INLINE")
      public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>.plusAssign(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType>) {
        // The += overload for a collection. It resolves here, rather than to the single-element
        // form, when the right side is an Iterable of FileType, and it delegates to addAll.
        addAll(values)
      }
      /**
       * @param index The index to set the value at.
       * @param value The fileTypes to set.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("setFileTypes")
      public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>.set(index: kotlin.Int, value: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType) {
        // Replaces the entry at index; it does not insert. With [a, b, c], fileTypes[1] = d gives
        // [a, d, c]. The index must be below the current size, so fileTypes[3] on that list fails
        // instead of growing it.
        _builder.setFileTypes(index, value)
      }
      @kotlin.jvm.JvmSynthetic
      @kotlin.jvm.JvmName("clearFileTypes")
      public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType, FileTypesProxy>.clear() {
        // Empties the whole repeated field. Entries added afterwards start again at index 0.
        _builder.clearFileTypes()
      }

      // Same presence rules as the other message properties. Assign the result of the
      // fileTypeSelectionContent function here.
      public var fileTypeSelectionContent: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent
        @JvmName("getFileTypeSelectionContent")
        get() = _builder.getFileTypeSelectionContent()
        @JvmName("setFileTypeSelectionContent")
        set(value) {
          _builder.setFileTypeSelectionContent(value)
        }
      public fun clearFileTypeSelectionContent() {
        _builder.clearFileTypeSelectionContent()
      }
      /**
       * @return Whether the fileTypeSelectionContent field is set.
       */
      public fun hasFileTypeSelectionContent(): kotlin.Boolean {
        return _builder.hasFileTypeSelectionContent()
      }
      // Reports which member of the upload-API oneof the builder holds right now, or the not-set
      // case. It is read-only and follows every assignment and clear made in the block.
      public val uploadApiCase: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.UploadApiCase
        @JvmName("getUploadApiCase")
        get() = _builder.getUploadApiCase()

      // Clears whichever oneof member is currently set, so uploadApiCase goes back to its not-set
      // value. Fields outside the oneof are not touched.
      public fun clearUploadApi() {
        _builder.clearUploadApi()
      }
    }

    /**
     * Scope for one FileType entry of Rendering's repeated list. It has no entry function of its
     * own in this object; the fileType function in RenderingKt uses it.
     */
    public object FileTypeKt {
      /**
       * DSL for constructing a FileType object
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileType {
          return _builder.build()
        }

        /**
         * A plain string field with no has method. An unset id and one set to the field's default
         * read the same, so presence cannot be detected here.
         */
        public var id: kotlin.String
          @JvmName("getId")
          get() = _builder.getId()
          @JvmName("setId")
          set(value) {
            _builder.setId(value)
          }
        /**
         * Returns id to its default value. Reading id afterwards gives that default, never null.
         */
        public fun clearId() {
          _builder.clearId()
        }

        /**
         * A LocalizedString message, so unlike id it tracks presence through hasName.
         */
        public var name: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
          @JvmName("getName")
          get() = _builder.getName()
          @JvmName("setName")
          set(value) {
            _builder.setName(value)
          }
        public fun clearName() {
          _builder.clearName()
        }
        /**
         * @return Whether the name field is set.
         */
        public fun hasName(): kotlin.Boolean {
          return _builder.hasName()
        }

        /**
         * Takes a FileUploadValidation message from the shared Common types. It is replaced whole
         * on assignment, and presence is reported by hasValidation.
         */
        public var validation: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.FileUploadValidation
          @JvmName("getValidation")
          get() = _builder.getValidation()
          @JvmName("setValidation")
          set(value) {
            _builder.setValidation(value)
          }
        public fun clearValidation() {
          _builder.clearValidation()
        }
        /**
         * @return Whether the validation field is set.
         */
        public fun hasValidation(): kotlin.Boolean {
          return _builder.hasValidation()
        }
      }
    }

    /**
     * Scope for the file picker screen's content: a header asset, header and body text, and two
     * buttons, each a separate message with its own presence.
     */
    public object FilePickerContentKt {
      /**
       * DSL for constructing a FilePickerContent object
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FilePickerContent.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FilePickerContent.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FilePickerContent {
          return _builder.build()
        }

        /**
         * A RenderedAssetAppearance message. When unset it reads as the default instance, so use
         * hasHeaderAsset to tell whether an asset was given.
         */
        public var headerAsset: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
          @JvmName("getHeaderAsset")
          get() = _builder.getHeaderAsset()
          @JvmName("setHeaderAsset")
          set(value) {
            _builder.setHeaderAsset(value)
          }
        public fun clearHeaderAsset() {
          _builder.clearHeaderAsset()
        }
        /**
         * @return Whether the headerAsset field is set.
         */
        public fun hasHeaderAsset(): kotlin.Boolean {
          return _builder.hasHeaderAsset()
        }

        /**
         * The header and content below both hold LocalizedString and have independent presence
         * flags. Setting one does not affect the other.
         */
        public var header: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
          @JvmName("getHeader")
          get() = _builder.getHeader()
          @JvmName("setHeader")
          set(value) {
            _builder.setHeader(value)
          }
        public fun clearHeader() {
          _builder.clearHeader()
        }
        /**
         * @return Whether the header field is set.
         */
        public fun hasHeader(): kotlin.Boolean {
          return _builder.hasHeader()
        }

        public var content: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
          @JvmName("getContent")
          get() = _builder.getContent()
          @JvmName("setContent")
          set(value) {
            _builder.setContent(value)
          }
        public fun clearContent() {
          _builder.clearContent()
        }
        /**
         * @return Whether the content field is set.
         */
        public fun hasContent(): kotlin.Boolean {
          return _builder.hasContent()
        }

        /**
         * Both button fields take ButtonContent. Each setter replaces only its own field, so
         * addFileButton and continueButton can hold different values.
         */
        public var addFileButton: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
          @JvmName("getAddFileButton")
          get() = _builder.getAddFileButton()
          @JvmName("setAddFileButton")
          set(value) {
            _builder.setAddFileButton(value)
          }
        public fun clearAddFileButton() {
          _builder.clearAddFileButton()
        }
        /**
         * @return Whether the addFileButton field is set.
         */
        public fun hasAddFileButton(): kotlin.Boolean {
          return _builder.hasAddFileButton()
        }

        public var continueButton: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
          @JvmName("getContinueButton")
          get() = _builder.getContinueButton()
          @JvmName("setContinueButton")
          set(value) {
            _builder.setContinueButton(value)
          }
        public fun clearContinueButton() {
          _builder.clearContinueButton()
        }
        /**
         * @return Whether the continueButton field is set.
         */
        public fun hasContinueButton(): kotlin.Boolean {
          return _builder.hasContinueButton()
        }
      }
    }

    /**
     * Scope for the content shown on a validation error: two buttons, an asset and a header, all
     * message fields with presence tracking.
     */
    public object ValidationErrorContentKt {
      /**
       * DSL for constructing a ValidationErrorContent object
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.ValidationErrorContent {
          return _builder.build()
        }

        /**
         * Same field name and type as in FilePickerContent, but this is a separate field of a
         * separate message. Setting one does not fill in the other.
         */
        public var addFileButton: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
          @JvmName("getAddFileButton")
          get() = _builder.getAddFileButton()
          @JvmName("setAddFileButton")
          set(value) {
            _builder.setAddFileButton(value)
          }
        public fun clearAddFileButton() {
          _builder.clearAddFileButton()
        }
        /**
         * @return Whether the addFileButton field is set.
         */
        public fun hasAddFileButton(): kotlin.Boolean {
          return _builder.hasAddFileButton()
        }

        /**
         * Reading this without setting it gives a default ButtonContent. Call hasCancelButton to
         * tell whether it was really supplied.
         */
        public var cancelButton: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
          @JvmName("getCancelButton")
          get() = _builder.getCancelButton()
          @JvmName("setCancelButton")
          set(value) {
            _builder.setCancelButton(value)
          }
        public fun clearCancelButton() {
          _builder.clearCancelButton()
        }
        /**
         * @return Whether the cancelButton field is set.
         */
        public fun hasCancelButton(): kotlin.Boolean {
          return _builder.hasCancelButton()
        }

        /**
         * Holds the asset for the error state. clearErrorAsset resets it, and hasErrorAsset then
         * returns false.
         */
        public var errorAsset: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
          @JvmName("getErrorAsset")
          get() = _builder.getErrorAsset()
          @JvmName("setErrorAsset")
          set(value) {
            _builder.setErrorAsset(value)
          }
        public fun clearErrorAsset() {
          _builder.clearErrorAsset()
        }
        /**
         * @return Whether the errorAsset field is set.
         */
        public fun hasErrorAsset(): kotlin.Boolean {
          return _builder.hasErrorAsset()
        }

        /**
         * A LocalizedString message that is replaced whole on each assignment.
         */
        public var errorHeader: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
          @JvmName("getErrorHeader")
          get() = _builder.getErrorHeader()
          @JvmName("setErrorHeader")
          set(value) {
            _builder.setErrorHeader(value)
          }
        public fun clearErrorHeader() {
          _builder.clearErrorHeader()
        }
        /**
         * @return Whether the errorHeader field is set.
         */
        public fun hasErrorHeader(): kotlin.Boolean {
          return _builder.hasErrorHeader()
        }
      }
    }

    /**
     * Scope for the file type selection screen. Its fields match FilePickerContent's header,
     * content and asset fields, with a nextButton in place of the two buttons.
     */
    public object FileTypeSelectionContentKt {
      /**
       * DSL for constructing a FileTypeSelectionContent object
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.FileTypeSelectionContent {
          return _builder.build()
        }

        public var content: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
          @JvmName("getContent")
          get() = _builder.getContent()
          @JvmName("setContent")
          set(value) {
            _builder.setContent(value)
          }
        public fun clearContent() {
          _builder.clearContent()
        }
        /**
         * @return Whether the content field is set.
         */
        public fun hasContent(): kotlin.Boolean {
          return _builder.hasContent()
        }

        public var header: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
          @JvmName("getHeader")
          get() = _builder.getHeader()
          @JvmName("setHeader")
          set(value) {
            _builder.setHeader(value)
          }
        public fun clearHeader() {
          _builder.clearHeader()
        }
        /**
         * @return Whether the header field is set.
         */
        public fun hasHeader(): kotlin.Boolean {
          return _builder.hasHeader()
        }

        public var headerAsset: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
          @JvmName("getHeaderAsset")
          get() = _builder.getHeaderAsset()
          @JvmName("setHeaderAsset")
          set(value) {
            _builder.setHeaderAsset(value)
          }
        public fun clearHeaderAsset() {
          _builder.clearHeaderAsset()
        }
        /**
         * @return Whether the headerAsset field is set.
         */
        public fun hasHeaderAsset(): kotlin.Boolean {
          return _builder.hasHeaderAsset()
        }

        /**
         * The only button in this message. Unset, it reads as a default ButtonContent, and
         * hasNextButton returns false.
         */
        public var nextButton: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
          @JvmName("getNextButton")
          get() = _builder.getNextButton()
          @JvmName("setNextButton")
          set(value) {
            _builder.setNextButton(value)
          }
        public fun clearNextButton() {
          _builder.clearNextButton()
        }
        /**
         * @return Whether the nextButton field is set.
         */
        public fun hasNextButton(): kotlin.Boolean {
          return _builder.hasNextButton()
        }
      }
    }

    /**
     * Scope for the verify screen: a header asset, header and content text, and a submit button,
     * all message fields with presence.
     */
    public object VerifyContentKt {
      /**
       * DSL for constructing a VerifyContent object
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.VerifyContent.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.VerifyContent.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.VerifyContent {
          return _builder.build()
        }

        public var headerAsset: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.RenderedAssetAppearance
          @JvmName("getHeaderAsset")
          get() = _builder.getHeaderAsset()
          @JvmName("setHeaderAsset")
          set(value) {
            _builder.setHeaderAsset(value)
          }
        public fun clearHeaderAsset() {
          _builder.clearHeaderAsset()
        }
        /**
         * @return Whether the headerAsset field is set.
         */
        public fun hasHeaderAsset(): kotlin.Boolean {
          return _builder.hasHeaderAsset()
        }

        public var header: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
          @JvmName("getHeader")
          get() = _builder.getHeader()
          @JvmName("setHeader")
          set(value) {
            _builder.setHeader(value)
          }
        public fun clearHeader() {
          _builder.clearHeader()
        }
        /**
         * @return Whether the header field is set.
         */
        public fun hasHeader(): kotlin.Boolean {
          return _builder.hasHeader()
        }

        public var content: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalizedString
          @JvmName("getContent")
          get() = _builder.getContent()
          @JvmName("setContent")
          set(value) {
            _builder.setContent(value)
          }
        public fun clearContent() {
          _builder.clearContent()
        }
        /**
         * @return Whether the content field is set.
         */
        public fun hasContent(): kotlin.Boolean {
          return _builder.hasContent()
        }

        /**
         * Assigning replaces any earlier submitButton, and clearSubmitButton removes it
         * completely.
         */
        public var submitButton: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.ButtonContent
          @JvmName("getSubmitButton")
          get() = _builder.getSubmitButton()
          @JvmName("setSubmitButton")
          set(value) {
            _builder.setSubmitButton(value)
          }
        public fun clearSubmitButton() {
          _builder.clearSubmitButton()
        }
        /**
         * @return Whether the submitButton field is set.
         */
        public fun hasSubmitButton(): kotlin.Boolean {
          return _builder.hasSubmitButton()
        }
      }
    }

    /**
     * Scope for the upload request description: three plain string fields without presence, and a
     * string-to-string map.
     */
    public object UploadFormAPIKt {
      /**
       * DSL for constructing a UploadFormAPI object
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.UploadFormAPI.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.UploadFormAPI.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.UploadFormAPI {
          return _builder.build()
        }

        /**
         * A proto3-style string without a has method. Unset and default read the same, and
         * clearUrlPath restores the default.
         */
        public var urlPath: kotlin.String
          @JvmName("getUrlPath")
          get() = _builder.getUrlPath()
          @JvmName("setUrlPath")
          set(value) {
            _builder.setUrlPath(value)
          }
        public fun clearUrlPath() {
          _builder.clearUrlPath()
        }

        /**
         * This string and formDataFileTypeIdKey are separate fields. Each is set, read and cleared
         * on its own and reads its default when unset.
         */
        public var formDataFileKey: kotlin.String
          @JvmName("getFormDataFileKey")
          get() = _builder.getFormDataFileKey()
          @JvmName("setFormDataFileKey")
          set(value) {
            _builder.setFormDataFileKey(value)
          }
        public fun clearFormDataFileKey() {
          _builder.clearFormDataFileKey()
        }

        public var formDataFileTypeIdKey: kotlin.String
          @JvmName("getFormDataFileTypeIdKey")
          get() = _builder.getFormDataFileTypeIdKey()
          @JvmName("setFormDataFileTypeIdKey")
          set(value) {
            _builder.setFormDataFileTypeIdKey(value)
          }
        public fun clearFormDataFileTypeIdKey() {
          _builder.clearFormDataFileTypeIdKey()
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class FormDataProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
         /**
          * A live map view over the builder's formData entries, rebuilt on each read. Changes go
          * through the extension functions below, which write to the builder, so a later read
          * shows them.
          */
         public val formData: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, FormDataProxy>
          @kotlin.jvm.JvmSynthetic
          @JvmName("getFormDataMap")
          get() = com.google.protobuf.kotlin.DslMap(
            _builder.getFormDataMap()
          )
        @kotlin.jvm.JvmName("putFormData")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, FormDataProxy>.put(key: kotlin.String, value: kotlin.String) {
           /**
            * Adds or overwrites one entry. Keys are unique, so formData["k"] = "1" followed by
            * formData["k"] = "2" leaves one entry, k mapped to 2.
            */
           _builder.putFormData(key, value)
         }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setFormData")
        public operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, FormDataProxy>.set(key: kotlin.String, value: kotlin.String) {
           // Indexing syntax that delegates to put, so formData[key] = value and formData.put(key,
           // value) have the same effect.
           put(key, value)
        }
        @kotlin.jvm.JvmName("removeFormData")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, FormDataProxy>.remove(key: kotlin.String) {
           // Removes the entry for key if present. Removing a key that is not present leaves the
           // map unchanged.
           _builder.removeFormData(key)
        }
        @kotlin.jvm.JvmName("putAllFormData")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, FormDataProxy>.putAll(map: kotlin.collections.Map<kotlin.String, kotlin.String>) {
           // Copies every entry from map into the builder. Keys already present are overwritten by
           // the incoming values; other existing keys stay.
           _builder.putAllFormData(map)
        }
        @kotlin.jvm.JvmName("clearFormData")
        public fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.String, FormDataProxy>.clear() {
           // Removes every formData entry, leaving the built message with an empty map.
           _builder.clearFormData()
        }
      }
    }

    /**
     * Scope for the pane's SDK events: a repeated list fired on appear and three single events
     * tied to submitting.
     */
    public object EventsKt {
      /**
       * DSL for constructing a Events object
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.Events.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.Events.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Rendering.Events {
          return _builder.build()
        }

        /**
         * An uninstantiable, behaviorless type to represent the field in
         * generics.
         */
        @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
        public class OnAppearProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
        /**
         * A live view of the builder's repeated onAppear list. It is keyed by OnAppearProxy, so
         * its helpers do not clash with other SDKEvent lists.
         */
        public val onAppear: com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>
          @kotlin.jvm.JvmSynthetic
          get() = com.google.protobuf.kotlin.DslList(
            _builder.getOnAppearList()
          )
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.add(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          /**
           * Appends one SDKEvent at the end. Order is kept and duplicates are stored as separate
           * entries.
           */
          _builder.addOnAppear(value)
        }
        /**
         * @param value The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          add(value)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("addAllOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.addAll(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          // Appends every event from values in iteration order. For example, [e1] plus addAll([e2,
          // e3]) gives [e1, e2, e3].
          _builder.addAllOnAppear(values)
        }
        /**
         * @param values The onAppear to add.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("plusAssignAllOnAppear")
        @Suppress("NOTHING_TO_INLINE")
        public inline operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.plusAssign(values: kotlin.collections.Iterable<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent>) {
          addAll(values)
        }
        /**
         * @param index The index to set the value at.
         * @param value The onAppear to set.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("setOnAppear")
        public operator fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.set(index: kotlin.Int, value: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent) {
          // Overwrites the event at index. The index must already exist; with three events, valid
          // indices are 0, 1 and 2.
          _builder.setOnAppear(index, value)
        }
        @kotlin.jvm.JvmSynthetic
        @kotlin.jvm.JvmName("clearOnAppear")
        public fun com.google.protobuf.kotlin.DslList<com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent, OnAppearProxy>.clear() {
          // Removes every onAppear event. The other event fields in this scope keep their values.
          _builder.clearOnAppear()
        }

        /**
         * A single SDKEvent rather than a list. A second assignment replaces the first, and
         * hasOnSubmit tells an explicit value from the default.
         */
        public var onSubmit: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @JvmName("getOnSubmit")
          get() = _builder.getOnSubmit()
          @JvmName("setOnSubmit")
          set(value) {
            _builder.setOnSubmit(value)
          }
        public fun clearOnSubmit() {
          _builder.clearOnSubmit()
        }
        /**
         * @return Whether the onSubmit field is set.
         */
        public fun hasOnSubmit(): kotlin.Boolean {
          return _builder.hasOnSubmit()
        }

        /**
         * Independent of onSubmit and onSubmitSuccess. Each of the three has its own setter, clear
         * and presence flag.
         */
        public var onSubmitError: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @JvmName("getOnSubmitError")
          get() = _builder.getOnSubmitError()
          @JvmName("setOnSubmitError")
          set(value) {
            _builder.setOnSubmitError(value)
          }
        public fun clearOnSubmitError() {
          _builder.clearOnSubmitError()
        }
        /**
         * @return Whether the onSubmitError field is set.
         */
        public fun hasOnSubmitError(): kotlin.Boolean {
          return _builder.hasOnSubmitError()
        }

        /**
         * When unset, this reads as a default SDKEvent. Check hasOnSubmitSuccess before relying on
         * the value.
         */
        public var onSubmitSuccess: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent
          @JvmName("getOnSubmitSuccess")
          get() = _builder.getOnSubmitSuccess()
          @JvmName("setOnSubmitSuccess")
          set(value) {
            _builder.setOnSubmitSuccess(value)
          }
        public fun clearOnSubmitSuccess() {
          _builder.clearOnSubmitSuccess()
        }
        /**
         * @return Whether the onSubmitSuccess field is set.
         */
        public fun hasOnSubmitSuccess(): kotlin.Boolean {
          return _builder.hasOnSubmitSuccess()
        }
      }
    }
  }

  /**
   * Entry points and scope objects for Actions and its two nested action messages. Build an
   * ExitAction or SubmitAction here, then assign it to the exit or submit property inside an
   * actions block.
   */
  public object ActionsKt {
    /**
     * Builds an ExitAction. Its scope has no settable fields, so the block can only produce the
     * empty message.
     */
    public fun exitAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.ActionsKt.ExitActionKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.ExitAction =
            com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.ActionsKt.ExitActionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.ExitAction.newBuilder()).apply { block() }._build()

    /**
     * Builds a SubmitAction, whose scope exposes the single success flag.
     */
    public fun submitAction(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.ActionsKt.SubmitActionKt.Dsl.() -> Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.SubmitAction =
            com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUploadPaneKt.ActionsKt.SubmitActionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.SubmitAction.newBuilder()).apply { block() }._build()

    /**
     * DSL for constructing a Actions object
     */
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.Builder
    ) {
      // Wraps an Actions builder. The builder is shared, so every assignment in the block changes
      // what _build later returns.
      public companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.Builder): Dsl = Dsl(builder)
      }

      // Returns the Actions message with whichever action fields the block left set.
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions {
        return _builder.build()
      }

      // Holds an ExitAction message. Presence is tracked, so an empty ExitAction that has been
      // assigned still makes hasExit return true.
      public var exit: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.ExitAction
        @JvmName("getExit")
        get() = _builder.getExit()
        @JvmName("setExit")
        set(value) {
          _builder.setExit(value)
        }
      public fun clearExit() {
        _builder.clearExit()
      }
      /**
       * @return Whether the exit field is set.
       */
      public fun hasExit(): kotlin.Boolean {
        return _builder.hasExit()
      }

      // Holds a SubmitAction. After assigning, read actionCase to see which oneof member the
      // builder holds, since setting one member of a oneof clears any other.
      public var submit: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.SubmitAction
        @JvmName("getSubmit")
        get() = _builder.getSubmit()
        @JvmName("setSubmit")
        set(value) {
          _builder.setSubmit(value)
        }
      public fun clearSubmit() {
        _builder.clearSubmit()
      }
      /**
       * @return Whether the submit field is set.
       */
      public fun hasSubmit(): kotlin.Boolean {
        return _builder.hasSubmit()
      }
      // Reports which member of the Actions oneof is currently set, or the not-set case. It is
      // read-only and follows each assignment and clear in the block.
      public val actionCase: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.ActionCase
        @JvmName("getActionCase")
        get() = _builder.getActionCase()

      // Clears whichever oneof member is set, so actionCase returns to not-set and the built
      // Actions carries no action.
      public fun clearAction() {
        _builder.clearAction()
      }
    }

    /**
     * Scope for SubmitAction, which holds one boolean.
     */
    public object SubmitActionKt {
      /**
       * DSL for constructing a SubmitAction object
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.SubmitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.SubmitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.SubmitAction {
          return _builder.build()
        }

        /**
         * A plain Boolean with no presence. Unset it reads false, so an explicit false and an
         * omitted value build the same message.
         */
        public var success: kotlin.Boolean
          @JvmName("getSuccess")
          get() = _builder.getSuccess()
          @JvmName("setSuccess")
          set(value) {
            _builder.setSuccess(value)
          }
        /**
         * Resets success to false, the same as never setting it.
         */
        public fun clearSuccess() {
          _builder.clearSuccess()
        }
      }
    }

    /**
     * Scope for ExitAction. It exposes only _create and _build, so the block passed to exitAction
     * cannot set anything.
     */
    public object ExitActionKt {
      /**
       * DSL for constructing a ExitAction object
       */
      @com.google.protobuf.kotlin.ProtoDslMarker
      public class Dsl private constructor(
        private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.ExitAction.Builder
      ) {
        public companion object {
          @kotlin.jvm.JvmSynthetic
          @kotlin.PublishedApi
          internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.ExitAction.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.BetaUpload.BetaUploadPane.Actions.ExitAction {
          // Always returns an ExitAction with no fields set, because nothing in this scope can
          // write to the builder.
          return _builder.build()
        }
      }
    }
  }
}
