/*
 * Wraps the SearchInput builder in a Kotlin builder scope with a single id field; _create attaches
 * a builder, the id property and clearId read and write it directly, and _build produces the
 * immutable message.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

public object SearchInputKt {
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SearchInput.Builder
  ) {
    public companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SearchInput.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.plaid.internal.core.protos.link.workflow.nodes.panes.Common.SearchInput = _builder.build()

    public var id: kotlin.String
      @JvmName("getId")
      get() = _builder.getId()
      @JvmName("setId")
      set(value) {
        _builder.setId(value)
      }
    /**
     * Resets id to its protobuf default on the shared builder, discarding a value carried in by
     * copy.
     */
    public fun clearId() {
      _builder.clearId()
    }
  }
}
