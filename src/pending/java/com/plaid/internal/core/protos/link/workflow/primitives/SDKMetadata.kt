/*
 * Immutable protobuf message, built on the pbandk library, that describes an SDK: a client type,
 * version and commit strings, and an integration mode. decodeWith starts every field at its
 * default and overwrites it as matching field numbers 1 to 4 arrive. Any other field number is
 * returned by readMessage as an unknown field and kept on the instance. The lazily built
 * descriptor ties the same four numbers to the properties and to their JSON names. equals,
 * hashCode and toString all cover those four fields plus unknownFields.
 */
package com.plaid.internal.core.protos.link.workflow.primitives

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

@Suppress(
  "CONFLICTING_OVERLOADS",
  "EXPERIMENTAL_API_USAGE",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_ANONYMOUS_PARAMETER"
)
/**
 * Both enums default to the entry for wire value 0, which is the same default decodeWith starts
 * from.
 */
public data class SDKMetadata(
  val clientType: ClientType = ClientType.fromValue(0),
  val version: String = "",
  val commit: String = "",
  val integrationMode: IntegrationMode =
      IntegrationMode.fromValue(0),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Cached after the first read; valid because no property can change after construction.
   */
  override val protoSize: Int by lazy { super.protoSize }

  /**
   * Merging is delegated to the shared protoMergeImpl helper, which drives it through this
   * message's descriptor.
   */
  override fun plus(other: Message?): SDKMetadata = this.protoMergeImpl(other)
  override fun equals(other: Any?): Boolean = this === other || (other is SDKMetadata &&
      clientType == other.clientType &&
      version == other.version &&
      commit == other.commit &&
      integrationMode == other.integrationMode &&
      unknownFields == other.unknownFields)
  /**
   * Folds five values with factor 31, in the same order equals compares them:
   * ((((a*31+b)*31+c)*31+d)*31+e).
   */
  override fun hashCode() = (((clientType.hashCode() *
      31 +
      version.hashCode()) *
      31 +
      commit.hashCode()) *
      31 +
      integrationMode.hashCode()) *
      31 +
      unknownFields.hashCode()

  override fun toString(): String =
      "SDKMetadata(clientType=$clientType, version=$version, commit=$commit, integrationMode=$integrationMode, unknownFields=$unknownFields)"

  override val descriptor: MessageDescriptor<SDKMetadata> get() = Companion.descriptor

  public companion object : Message.Companion<SDKMetadata> {
    public val defaultInstance: SDKMetadata by lazy { SDKMetadata() }

    override fun decodeWith(u: MessageDecoder): SDKMetadata {
      // These locals mirror the constructor defaults, so a field absent from the input leaves its
      // default value.
      var clientType: ClientType = ClientType.fromValue(0)
      var version = ""
      var commit = ""
      var integrationMode: IntegrationMode = IntegrationMode.fromValue(0)

      // Field values arrive already converted to their declared types, which is why each branch
      // only casts.
      val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
          // A later occurrence of the same field number overwrites an earlier one.
          1 -> clientType = _fieldValue as ClientType
          2 -> version = _fieldValue as String
          3 -> commit = _fieldValue as String
          4 -> integrationMode = _fieldValue as IntegrationMode
        }
      }
      // Arguments are passed by position, so their order must match the constructor's parameter
      // order.
      return SDKMetadata(clientType, version, commit, integrationMode, unknownFields)
    }

    /**
     * Built lazily because each FieldDescriptor refers back to this descriptor through a property
     * reference.
     */
    override val descriptor: MessageDescriptor<SDKMetadata> by lazy {
      MessageDescriptor(
        messageClass = SDKMetadata::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "client_type",
            number = 1,
            type = FieldDescriptor.Type.Enum(
              enumCompanion = ClientType
            ),
            jsonName = "clientType",
            value = SDKMetadata::clientType
          ),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "version",
            number = 2,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "version",
            value = SDKMetadata::version
          ),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "commit",
            number = 3,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "commit",
            value = SDKMetadata::commit
          ),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "integration_mode",
            number = 4,
            type = FieldDescriptor.Type.Enum(
              enumCompanion = IntegrationMode
            ),
            jsonName = "integrationMode",
            value = SDKMetadata::integrationMode
          )
        )
      )
    }
  }
}
