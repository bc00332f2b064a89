// The builder function and the copy extension share one facade class, LocalActionKtKt.
@file:JvmName("LocalActionKtKt")
@file:JvmMultifileClass

package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Same flow as listItem for LocalAction: a new builder, the block applied through a Dsl, then a
 * single build, with untouched fields left at their defaults.
 */
inline fun localAction(block: LocalActionKt.Dsl.() -> kotlin.Unit): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction = LocalActionKt.Dsl._create(com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction.newBuilder()).apply { block() }._build()
object LocalActionKt {
  // Each Dsl forwards every member to one LocalAction builder for its whole life. This includes
  // the action group, which is read through actionCase and cleared through clearAction.
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction.Builder
  ) {
    companion object {
      /**
       * Must stay published because the inline localAction and copy call it from callers' code.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction = _builder.build()

    /**
     * A plain string with no presence check; unset and empty read the same.
     */
    var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    public fun clearId() {
      _builder.clearId()
    }

    /**
     * Although a string, it has a presence check, so hasNavigateToUrl tells an explicitly set
     * empty string apart from one never set; callPhoneNumber and focusInput follow the same rule.
     */
    var navigateToUrl: kotlin.String
      @JvmName("getNavigateToUrl")
      get() = _builder.getNavigateToUrl()
      @JvmName("setNavigateToUrl")
      set(value) {
        _builder.setNavigateToUrl(value)
      }
    public fun clearNavigateToUrl() {
      _builder.clearNavigateToUrl()
    }
    /**
     * @return Whether the navigateToUrl field is set.
     */
    public fun hasNavigateToUrl(): kotlin.Boolean {
      return _builder.hasNavigateToUrl()
    }

    var showModal: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.Modal
      @JvmName("getShowModal")
      get() = _builder.getShowModal()
      @JvmName("setShowModal")
      set(value) {
        _builder.setShowModal(value)
      }
    public fun clearShowModal() {
      _builder.clearShowModal()
    }
    /**
     * @return Whether the showModal field is set.
     */
    public fun hasShowModal(): kotlin.Boolean {
      return _builder.hasShowModal()
    }

    /**
     * A Boolean with presence: assigning false still makes hasHideModal() true, unlike
     * alsoSubmitAction below. goBack follows the same rule.
     */
    var hideModal: kotlin.Boolean
      @JvmName("getHideModal")
      get() = _builder.getHideModal()
      @JvmName("setHideModal")
      set(value) {
        _builder.setHideModal(value)
      }
    public fun clearHideModal() {
      _builder.clearHideModal()
    }
    /**
     * @return Whether the hideModal field is set.
     */
    public fun hasHideModal(): kotlin.Boolean {
      return _builder.hasHideModal()
    }

    /**
     * No presence check, so false and unset look the same; clearing returns it to false.
     */
    var alsoSubmitAction: kotlin.Boolean
      @JvmName("getAlsoSubmitAction")
      get() = _builder.getAlsoSubmitAction()
      @JvmName("setAlsoSubmitAction")
      set(value) {
        _builder.setAlsoSubmitAction(value)
      }
    public fun clearAlsoSubmitAction() {
      _builder.clearAlsoSubmitAction()
    }

    var callPhoneNumber: kotlin.String
      @JvmName("getCallPhoneNumber")
      get() = _builder.getCallPhoneNumber()
      @JvmName("setCallPhoneNumber")
      set(value) {
        _builder.setCallPhoneNumber(value)
      }
    public fun clearCallPhoneNumber() {
      _builder.clearCallPhoneNumber()
    }
    /**
     * @return Whether the callPhoneNumber field is set.
     */
    public fun hasCallPhoneNumber(): kotlin.Boolean {
      return _builder.hasCallPhoneNumber()
    }

    var goBack: kotlin.Boolean
      @JvmName("getGoBack")
      get() = _builder.getGoBack()
      @JvmName("setGoBack")
      set(value) {
        _builder.setGoBack(value)
      }
    public fun clearGoBack() {
      _builder.clearGoBack()
    }
    /**
     * @return Whether the goBack field is set.
     */
    public fun hasGoBack(): kotlin.Boolean {
      return _builder.hasGoBack()
    }

    var focusInput: kotlin.String
      @JvmName("getFocusInput")
      get() = _builder.getFocusInput()
      @JvmName("setFocusInput")
      set(value) {
        _builder.setFocusInput(value)
      }
    public fun clearFocusInput() {
      _builder.clearFocusInput()
    }
    /**
     * @return Whether the focusInput field is set.
     */
    public fun hasFocusInput(): kotlin.Boolean {
      return _builder.hasFocusInput()
    }

    /**
     * Read-only; it reports which member of the action group the builder holds at the moment of
     * the read, so reading it after assignments in the block reflects them.
     */
    val actionCase: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.LocalAction.ActionCase
      @JvmName("getActionCase")
      get() = _builder.getActionCase()

    /**
     * Clears whichever action member is set. Fields with no has-check, such as id and
     * alsoSubmitAction, cannot belong to that group and keep their values.
     */
    public fun clearAction() {
      _builder.clearAction()
    }
  }
}
