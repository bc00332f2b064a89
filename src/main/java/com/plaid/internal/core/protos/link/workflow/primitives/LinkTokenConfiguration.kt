/*
 * Holds a link token, a link open id and a link persistent id as an immutable protobuf message,
 * along with the fields that decoding could not match. decodeWith makes one mutable ref per field
 * and lets readMessage and the decode block fill them. It then copies the refs into a new
 * instance. The descriptor and the default instance come from factories that are built on first
 * use.
 */
package com.plaid.internal.core.protos.link.workflow.primitives

import com.plaid.internal.MessageMerger
import com.plaid.internal.MessageDecodeBlock
import kotlin.jvm.internal.Ref
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

data class LinkTokenConfiguration(
  val linkToken: String = "",
  val linkOpenId: String = "",
  val linkPersistentId: String = "",
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  override operator fun plus(other: Message?): LinkTokenConfiguration = MessageMerger.merge(this, other)
  override val descriptor: MessageDescriptor<LinkTokenConfiguration> get() = Companion.descriptor
  /**
   * Computed on first read, then reused for this instance.
   */
  override val protoSize: Int by lazy { super.protoSize }
  
  companion object : Message.Companion<LinkTokenConfiguration> {
    val defaultInstance: LinkTokenConfiguration by lazy { LinkTokenConfigurationDefaultFactory() }
    
    override fun decodeWith(u: MessageDecoder): LinkTokenConfiguration {
      // Each field starts empty and is filled in by the decode block as it is read
      val linkToken = Ref.ObjectRef<String>()
      linkToken.element = ""
      val linkOpenId = Ref.ObjectRef<String>()
      linkOpenId.element = ""
      val linkPersistentId = Ref.ObjectRef<String>()
      linkPersistentId.element = ""
      val unknownFields = u.readMessage(
        this, MessageDecodeBlock(
          linkToken, linkOpenId, linkPersistentId
        )
      )
      // A field that the input lacks keeps the empty string set above, which matches the
      // constructor defaults.
      return LinkTokenConfiguration(
        linkToken = linkToken.element, linkOpenId = linkOpenId.element, linkPersistentId =
        linkPersistentId.element, unknownFields = unknownFields
      )
    }
    
    override val descriptor: MessageDescriptor<LinkTokenConfiguration> by lazy {
      LinkTokenConfigurationDescriptorFactory()
    }
  }
}
