/*
 * Wraps the protobuf builders for SDKEvent and its nested Metadata in Kotlin builder scopes, so
 * fields are filled by property assignment inside a lambda. Each Dsl holds one builder, and every
 * getter, setter and clear call reads or writes that builder directly. _build turns the builder's
 * current state into an immutable message. The entry functions create a Dsl with _create, run the
 * caller's block and then call _build, so all writes must happen inside the block. Metadata is
 * built on its own and becomes part of an event only when assigned to metadata.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

public object SDKEventKt {
  /**
   * The constructor is private, so a Dsl exists only through _create. ProtoDslMarker stops a
   * nested block from reaching the outer receiver implicitly: inside sDKEvent { metadata =
   * SDKEventKt.metadata { ... } }, assigning eventName in the inner block does not compile, so it
   * cannot set the outer event by mistake.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent.Builder
  ) {
    public companion object {
      /**
       * Wraps the builder it is given without copying it, so every later assignment mutates that
       * same builder; callers pass either a fresh newBuilder() or a toBuilder() of an existing
       * message.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent.Builder): Dsl = Dsl(builder)
    }

    /**
     * PublishedApi lets public inline functions call this internal method from the caller's code,
     * and JvmSynthetic hides it from Java; the result holds whatever the builder contains at that
     * moment.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent = _builder.build()

    /**
     * The name of the analytics event being emitted
     */
    public var eventName: kotlin.String
      /**
       * Both accessors go straight to the builder, so reading eventName later in the same block
       * returns the last value assigned; JvmName pins the JVM names to getEventName and
       * setEventName.
       */
      @JvmName("getEventName")
      get() = _builder.getEventName()
      @JvmName("setEventName")
      set(value) {
        _builder.setEventName(value)
      }
    /**
     * Resets the field to its protobuf default, dropping any value carried in by copy or assigned
     * earlier in the block.
     */
    public fun clearEventName() {
      _builder.clearEventName()
    }

     /**
      * When metadata was never set, the getter returns the default Metadata instance rather than
      * null, so use hasMetadata to tell a missing value from an empty one.
      */
     public var metadata: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent.Metadata
      @JvmName("getMetadata")
      get() = _builder.getMetadata()
      @JvmName("setMetadata")
      set(value) {
        _builder.setMetadata(value)
      }
    public fun clearMetadata() {
      _builder.clearMetadata()
    }
    /**
     * @return Whether the metadata field is set.
     */
    public fun hasMetadata(): kotlin.Boolean {
      // For example, sDKEvent { } reports false here, while assigning metadata =
      // SDKEventKt.metadata { } reports true even though every Metadata field is left unset;
      // clearMetadata turns it back to false.
      return _builder.hasMetadata()
    }

    public var webviewRedirectUri: kotlin.String
      @JvmName("getWebviewRedirectUri")
      get() = _builder.getWebviewRedirectUri()
      @JvmName("setWebviewRedirectUri")
      set(value) {
        _builder.setWebviewRedirectUri(value)
      }
    public fun clearWebviewRedirectUri() {
      _builder.clearWebviewRedirectUri()
    }
  }
  /**
   * Builds a standalone Metadata from a fresh builder; for example, metadata { errorCode = "E1" }
   * yields a message with only errorCode set, linked to no event until assigned.
   */
  public inline fun metadata(block: com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEventKt.MetadataKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent.Metadata =
    com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEventKt.MetadataKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent.Metadata.newBuilder()).apply { block() }._build()
  object MetadataKt {
    // Follows the same wrap-and-build pattern for the Metadata builder; each of its fourteen
    // properties is a plain string with a getter, a setter and a clear method, and none has a
    // presence check.
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
      private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent.Metadata.Builder
    ) {
      companion object {
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent.Metadata.Builder): Dsl = Dsl(builder)
      }

      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SDKEvent.Metadata = _builder.build()

      public var errorType: kotlin.String
        @JvmName("getErrorType")
        get() = _builder.getErrorType()
        @JvmName("setErrorType")
        set(value) {
          _builder.setErrorType(value)
        }
      public fun clearErrorType() {
        _builder.clearErrorType()
      }

      public var errorCode: kotlin.String
        @JvmName("getErrorCode")
        get() = _builder.getErrorCode()
        @JvmName("setErrorCode")
        set(value) {
          _builder.setErrorCode(value)
        }
      public fun clearErrorCode() {
        _builder.clearErrorCode()
      }

      public var errorMessage: kotlin.String
        @JvmName("getErrorMessage")
        get() = _builder.getErrorMessage()
        @JvmName("setErrorMessage")
        set(value) {
          _builder.setErrorMessage(value)
        }
      public fun clearErrorMessage() {
        _builder.clearErrorMessage()
      }

      public var exitStatus: kotlin.String
        @JvmName("getExitStatus")
        get() = _builder.getExitStatus()
        @JvmName("setExitStatus")
        set(value) {
          _builder.setExitStatus(value)
        }
      public fun clearExitStatus() {
        _builder.clearExitStatus()
      }

      public var viewName: kotlin.String
        @JvmName("getViewName")
        get() = _builder.getViewName()
        @JvmName("setViewName")
        set(value) {
          _builder.setViewName(value)
        }
      public fun clearViewName() {
        _builder.clearViewName()
      }

      public var institutionId: kotlin.String
        @JvmName("getInstitutionId")
        get() = _builder.getInstitutionId()
        @JvmName("setInstitutionId")
        set(value) {
          _builder.setInstitutionId(value)
        }
      public fun clearInstitutionId() {
        _builder.clearInstitutionId()
      }

      public var institutionName: kotlin.String
        @JvmName("getInstitutionName")
        get() = _builder.getInstitutionName()
        @JvmName("setInstitutionName")
        set(value) {
          _builder.setInstitutionName(value)
        }
      public fun clearInstitutionName() {
        _builder.clearInstitutionName()
      }

      public var institutionSearchQuery: kotlin.String
        @JvmName("getInstitutionSearchQuery")
        get() = _builder.getInstitutionSearchQuery()
        @JvmName("setInstitutionSearchQuery")
        set(value) {
          _builder.setInstitutionSearchQuery(value)
        }
      public fun clearInstitutionSearchQuery() {
        _builder.clearInstitutionSearchQuery()
      }

      public var mfaType: kotlin.String
        @JvmName("getMfaType")
        get() = _builder.getMfaType()
        @JvmName("setMfaType")
        set(value) {
          _builder.setMfaType(value)
        }
      public fun clearMfaType() {
        _builder.clearMfaType()
      }

      public var selection: kotlin.String
        @JvmName("getSelection")
        get() = _builder.getSelection()
        @JvmName("setSelection")
        set(value) {
          _builder.setSelection(value)
        }
      public fun clearSelection() {
        _builder.clearSelection()
      }

      /**
       * The timestamp is held as a plain string, so this layer does no parsing or format check on
       * what is assigned.
       */
      public var timestamp: kotlin.String
        @JvmName("getTimestamp")
        get() = _builder.getTimestamp()
        @JvmName("setTimestamp")
        set(value) {
          _builder.setTimestamp(value)
        }
      public fun clearTimestamp() {
        _builder.clearTimestamp()
      }

      public var requestId: kotlin.String
        @JvmName("getRequestId")
        get() = _builder.getRequestId()
        @JvmName("setRequestId")
        set(value) {
          _builder.setRequestId(value)
        }
      public fun clearRequestId() {
        _builder.clearRequestId()
      }

      public var brandName: kotlin.String
        @JvmName("getBrandName")
        get() = _builder.getBrandName()
        @JvmName("setBrandName")
        set(value) {
          _builder.setBrandName(value)
        }
      public fun clearBrandName() {
        _builder.clearBrandName()
      }

      public var linkSessionId: kotlin.String
        @JvmName("getLinkSessionId")
        get() = _builder.getLinkSessionId()
        @JvmName("setLinkSessionId")
        set(value) {
          _builder.setLinkSessionId(value)
        }
      /**
       * Like every clear method in this Dsl, it resets only one field on the shared builder; the
       * other Metadata fields keep their values.
       */
      public fun clearLinkSessionId() {
        _builder.clearLinkSessionId()
      }
    }
  }
}
