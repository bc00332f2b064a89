package com.plaid.internal.core.protos.link.workflow.primitives

/**
 * Creates the default (empty) instance of [LinkTokenConfiguration].
 * */
object LinkTokenConfigurationDefaultFactory : () -> LinkTokenConfiguration {
  /**
   * Every field keeps its constructor default: empty strings and no unknown fields.
   */
  override fun invoke() = LinkTokenConfiguration()
}
