package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.google.protobuf.kotlin.ProtoDslMarker

public object NavigationKt {
  /**
   * Every setter and clear call writes straight into the wrapped builder. The message only exists
   * once _build runs.
   */
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Navigation.Builder,
  ) {
    public companion object {
      /**
       * Published so the inline navigation and copy functions can reach it from the caller's code.
       * JvmSynthetic keeps it out of Java's view.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Navigation.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Navigation  = _builder.build()

    /**
     * <pre>
     * Transition used to animate to the next pane.
     * </pre>
     */
    public var transition: com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.Transition
      /**
       * Reads back a default instance while unset; only hasTransition tells an unset transition
       * from an empty one.
       */
      @JvmName("getTransition")
      get() = _builder.getTransition()
      @JvmName("setTransition")
      set(value) {
        _builder.setTransition(value)
      }
    /**
     * <pre>
     * Transition used to animate to the next pane.
     * </pre>
     */
    public fun clearTransition() {
      _builder.clearTransition()
    }
    /**
     * <pre>
     * Transition used to animate to the next pane.
     * </pre>
     */
    public fun hasTransition(): kotlin.Boolean {
      return _builder.hasTransition()
    }

    /**
     * <pre>
     * Controls the pane's back button visibility.
     * </pre>
     */
    public var backVisible: kotlin.Boolean
      /**
       * There is no presence check for this flag: clearing returns it to false, which reads the
       * same as never set.
       */
      @JvmName("getBackVisible")
      get() = _builder.getBackVisible()
      @JvmName("setBackVisible")
      set(value) {
        _builder.setBackVisible(value)
      }
    /**
     * <pre>
     * Controls the pane's back button visibility.
     * </pre>
     */
    public fun clearBackVisible() {
      _builder.clearBackVisible()
    }

    /**
     * <pre>
     * Controls the pane's exit button visibility.
     * </pre>
     */
    public var exitVisible: kotlin.Boolean
      @JvmName("getExitVisible")
      get() = _builder.getExitVisible()
      @JvmName("setExitVisible")
      set(value) {
        _builder.setExitVisible(value)
      }
    /**
     * <pre>
     * Controls the pane's exit button visibility.
     * </pre>
     */
    public fun clearExitVisible() {
      _builder.clearExitVisible()
    }

    /**
     * Clearing resets to the enum's zero value, indistinguishable from never having been set.
     */
    public var backStackBehavior: com.plaid.internal.core.protos.link.workflow.nodes.panes.Pane.BackStackBehavior
      @JvmName("getBackStackBehavior")
      get() = _builder.getBackStackBehavior()
      @JvmName("setBackStackBehavior")
      set(value) {
        _builder.setBackStackBehavior(value)
      }
    public fun clearBackStackBehavior() {
      _builder.clearBackStackBehavior()
    }
  }
}
