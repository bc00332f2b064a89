/*
 * Wraps the protobuf builder for the LinkAnalyticsEvents message in a Kotlin DSL, so a caller can
 * fill the message with plain property assignments inside a block. A Dsl instance holds one
 * builder, and every property getter, setter and clear call goes straight to that builder. The
 * builder is therefore the only state, and each change is visible to later reads in the same
 * block. The sequence is always _create, then mutation, then _build into an immutable message, and
 * the top-level linkAnalyticsEvents and copy functions drive it. Only meta, a nested
 * Analytical.Meta message, has a presence check; the other fields are strings, two Long counts and
 * one Boolean.
 */
package com.plaid.internal.core.protos.analytical

import com.plaid.internal.core.protos.analyticalcore.Analytical

/**
 * Log Analytics Events
 */
public object LinkAnalyticsEventsKt {
  /**
   * Holds one builder for its whole life, and the private constructor means instances come only
   * from _create. The opt-in lets this class use protobuf Kotlin APIs reserved for such wrappers.
   * The DSL marker stops a block nested inside another marked DSL from silently assigning to this
   * outer receiver's properties.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.analytical.LinkAnalyticsEventsOuterClass.LinkAnalyticsEvents.Builder
  ) {
    /**
     * Factory kept in the companion so the inline builder functions can create a Dsl without
     * reaching the private constructor.
     */
    public companion object {
      /**
       * Marked PublishedApi because the public inline functions that call it are copied into
       * caller code, which may reference internal members only when they are so marked.
       * JvmSynthetic hides it from Java callers. The builder passed in is wrapped, not copied, so
       * every later change through the Dsl lands in that same builder.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.analytical.LinkAnalyticsEventsOuterClass.LinkAnalyticsEvents.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds a message from the builder's current state; assignments made after this call reach
     * the builder but not the message already returned.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.analytical.LinkAnalyticsEventsOuterClass.LinkAnalyticsEvents = _builder.build()

     /**
      * Nested message field: when unset it reads as the Meta default instance rather than null, so
      * use hasMeta to tell an unset meta from an empty one.
      */
     public var meta: Analytical.Meta
      @JvmName("getMeta")
      get() = _builder.getMeta()
      @JvmName("setMeta")
      set(value) {
        _builder.setMeta(value)
      }
    /**
     * Afterwards hasMeta returns false and meta reads back the default instance.
     */
    public fun clearMeta() {
      _builder.clearMeta()
    }
    /**
     * @return Whether the meta field is set.
     */
    public fun hasMeta(): kotlin.Boolean {
      return _builder.hasMeta()
    }

     /**
      * Each string property below follows the same pattern: the getter returns what the builder
      * currently holds, and the setter stores the value without any format or length check in this
      * class; assigning the same property twice in one block keeps only the last value.
      */
     public var paneName: kotlin.String
      @JvmName("getPaneName")
      get() = _builder.getPaneName()
      @JvmName("setPaneName")
      set(value) {
        _builder.setPaneName(value)
      }
    /**
     * These string fields offer no has-check, so after a clear call a field reads back its default
     * and cannot be told apart from one explicitly set to that same value.
     */
    public fun clearPaneName() {
      _builder.clearPaneName()
    }

     public var eventName: kotlin.String
      @JvmName("getEventName")
      get() = _builder.getEventName()
      @JvmName("setEventName")
      set(value) {
        _builder.setEventName(value)
      }
    public fun clearEventName() {
      _builder.clearEventName()
    }

     public var linkPersistentId: kotlin.String
      @JvmName("getLinkPersistentId")
      get() = _builder.getLinkPersistentId()
      @JvmName("setLinkPersistentId")
      set(value) {
        _builder.setLinkPersistentId(value)
      }
    public fun clearLinkPersistentId() {
      _builder.clearLinkPersistentId()
    }

     public var linkSessionId: kotlin.String
      @JvmName("getLinkSessionId")
      get() = _builder.getLinkSessionId()
      @JvmName("setLinkSessionId")
      set(value) {
        _builder.setLinkSessionId(value)
      }
    public fun clearLinkSessionId() {
      _builder.clearLinkSessionId()
    }

     public var linkWorkflowSessionId: kotlin.String
      @JvmName("getLinkWorkflowSessionId")
      get() = _builder.getLinkWorkflowSessionId()
      @JvmName("setLinkWorkflowSessionId")
      set(value) {
        _builder.setLinkWorkflowSessionId(value)
      }
    public fun clearLinkWorkflowSessionId() {
      _builder.clearLinkWorkflowSessionId()
    }

     public var linkOpenId: kotlin.String
      @JvmName("getLinkOpenId")
      get() = _builder.getLinkOpenId()
      @JvmName("setLinkOpenId")
      set(value) {
        _builder.setLinkOpenId(value)
      }
    public fun clearLinkOpenId() {
      _builder.clearLinkOpenId()
    }

     public var pubKey: kotlin.String
      @JvmName("getPubKey")
      get() = _builder.getPubKey()
      @JvmName("setPubKey")
      set(value) {
        _builder.setPubKey(value)
      }
    public fun clearPubKey() {
      _builder.clearPubKey()
    }

     public var clientId: kotlin.String
      @JvmName("getClientId")
      get() = _builder.getClientId()
      @JvmName("setClientId")
      set(value) {
        _builder.setClientId(value)
      }
    public fun clearClientId() {
      _builder.clearClientId()
    }

     public var token: kotlin.String
      @JvmName("getToken")
      get() = _builder.getToken()
      @JvmName("setToken")
      set(value) {
        _builder.setToken(value)
      }
    public fun clearToken() {
      _builder.clearToken()
    }

     public var plaidClientName: kotlin.String
      @JvmName("getPlaidClientName")
      get() = _builder.getPlaidClientName()
      @JvmName("setPlaidClientName")
      set(value) {
        _builder.setPlaidClientName(value)
      }
    public fun clearPlaidClientName() {
      _builder.clearPlaidClientName()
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

     public var errorString: kotlin.String
      @JvmName("getErrorString")
      get() = _builder.getErrorString()
      @JvmName("setErrorString")
      set(value) {
        _builder.setErrorString(value)
      }
    public fun clearErrorString() {
      _builder.clearErrorString()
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

     public var institutionType: kotlin.String
      @JvmName("getInstitutionType")
      get() = _builder.getInstitutionType()
      @JvmName("setInstitutionType")
      set(value) {
        _builder.setInstitutionType(value)
      }
    public fun clearInstitutionType() {
      _builder.clearInstitutionType()
    }

     /**
      * Long count that this class does not relate to numSelectableAccounts; for example, 5
      * selected with 3 selectable is stored exactly as given.
      */
     public var numSelectedAccounts: kotlin.Long
      @JvmName("getNumSelectedAccounts")
      get() = _builder.getNumSelectedAccounts()
      @JvmName("setNumSelectedAccounts")
      set(value) {
        _builder.setNumSelectedAccounts(value)
      }
    public fun clearNumSelectedAccounts() {
      _builder.clearNumSelectedAccounts()
    }

     public var numSelectableAccounts: kotlin.Long
      @JvmName("getNumSelectableAccounts")
      get() = _builder.getNumSelectableAccounts()
      @JvmName("setNumSelectableAccounts")
      set(value) {
        _builder.setNumSelectableAccounts(value)
      }
    public fun clearNumSelectableAccounts() {
      _builder.clearNumSelectableAccounts()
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

     /**
      * JvmName pins the Java-facing accessors to getIsMatchedItemSelected and
      * setIsMatchedItemSelected, matching the builder's method names; without it, Kotlin would
      * name them isMatchedItemSelected and setMatchedItemSelected for a property starting with
      * "is".
      */
     public var isMatchedItemSelected: kotlin.Boolean
      @JvmName("getIsMatchedItemSelected")
      get() = _builder.getIsMatchedItemSelected()
      @JvmName("setIsMatchedItemSelected")
      set(value) {
        _builder.setIsMatchedItemSelected(value)
      }
    public fun clearIsMatchedItemSelected() {
      _builder.clearIsMatchedItemSelected()
    }

     public var institutionSearchQueryLog: kotlin.String
      @JvmName("getInstitutionSearchQueryLog")
      get() = _builder.getInstitutionSearchQueryLog()
      @JvmName("setInstitutionSearchQueryLog")
      set(value) {
        _builder.setInstitutionSearchQueryLog(value)
      }
    public fun clearInstitutionSearchQueryLog() {
      _builder.clearInstitutionSearchQueryLog()
    }

     public var eventDetails: kotlin.String
      @JvmName("getEventDetails")
      get() = _builder.getEventDetails()
      @JvmName("setEventDetails")
      set(value) {
        _builder.setEventDetails(value)
      }
    public fun clearEventDetails() {
      _builder.clearEventDetails()
    }

     /**
      * Held as a plain string; this class neither parses nor validates it as a timestamp.
      */
     public var createdAt: kotlin.String
      @JvmName("getCreatedAt")
      get() = _builder.getCreatedAt()
      @JvmName("setCreatedAt")
      set(value) {
        _builder.setCreatedAt(value)
      }
    public fun clearCreatedAt() {
      _builder.clearCreatedAt()
    }
  }
}
