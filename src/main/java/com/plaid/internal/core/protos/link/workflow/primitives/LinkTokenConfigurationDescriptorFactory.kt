/*
 * Ties each protobuf field name and number to its Kotlin property getter, so pbandk can read and
 * write LinkTokenConfiguration by wire number or JSON name. The object is itself a function, so
 * callers get the descriptor by invoking it.
 */
package com.plaid.internal.core.protos.link.workflow.primitives

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Builds the message descriptor of [LinkTokenConfiguration]
 * with its three string fields.
 * */
object LinkTokenConfigurationDescriptorFactory : () -> MessageDescriptor<LinkTokenConfiguration> {
  /**
   * Each FieldDescriptor gives, in order, the owning descriptor reference, the proto name, the
   * field number (1 to 3), the string type, the getter, false, and the camelCase JSON name. The
   * numbers must stay unique and match the wire format, since fields are decoded by them.
   */
  override fun invoke() = MessageDescriptor(
    LinkTokenConfiguration::class,
    LinkTokenConfiguration.Companion,
    listOf(
      FieldDescriptor(
        LinkTokenConfiguration.Companion::descriptor,
        "link_token",
        1,
        FieldDescriptor.Type.Primitive.String(),
        LinkTokenConfiguration::linkToken,
        false,
        "linkToken"
      ), FieldDescriptor(
        LinkTokenConfiguration.Companion::descriptor,
        "link_open_id",
        2,
        FieldDescriptor.Type.Primitive.String(),
        LinkTokenConfiguration::linkOpenId,
        false,
        "linkOpenId"
      ), FieldDescriptor(
        LinkTokenConfiguration.Companion::descriptor,
        "link_persistent_id",
        3,
        FieldDescriptor.Type.Primitive.String(),
        LinkTokenConfiguration::linkPersistentId,
        false,
        "linkPersistentId"
      )
    )
  )
}
