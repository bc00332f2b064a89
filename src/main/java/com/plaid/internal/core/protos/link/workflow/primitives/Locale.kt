/*
 * Immutable protobuf message, built on the pbandk library, that carries one display-language
 * string and a repeated list of country-code strings. The companion's decodeWith rebuilds an
 * instance from a MessageDecoder field by field. Its descriptor maps field numbers 1 and 2 to the
 * properties, for size computation, merging and JSON names. Equality, hashing and toString all
 * include unknownFields, so fields the decoder did not recognise still count.
 */
package com.plaid.internal.core.protos.link.workflow.primitives

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Locale holds a display language and a list of country codes.
 */
@Suppress(
  "CONFLICTING_OVERLOADS",
  "EXPERIMENTAL_API_USAGE",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UNUSED_ANONYMOUS_PARAMETER"
)
public data class Locale(
  val displayLanguage: String = "",
  val countryCodes: List<String> = emptyList(),
  override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Computed on first access and then cached; this is sound only because every property is a val.
   */
  override val protoSize: Int by lazy { super.protoSize }

  override fun plus(other: Message?): Locale = this.protoMergeImpl(other)
  /**
   * Compares unknownFields as well, so two messages with equal known fields but different
   * unrecognised fields are not equal.
   */
  override fun equals(other: Any?): Boolean = this === other || (other is Locale &&
      displayLanguage == other.displayLanguage &&
      countryCodes == other.countryCodes &&
      unknownFields == other.unknownFields)
  /**
   * Standard multiply-by-31 fold over the same three properties that equals compares, keeping hash
   * and equality consistent.
   */
  override fun hashCode() = (displayLanguage.hashCode() *
      31 +
      countryCodes.hashCode()) *
      31 +
      unknownFields.hashCode()

  override fun toString() =
      "Locale(displayLanguage=$displayLanguage, countryCodes=$countryCodes, unknownFields=$unknownFields)"

  override val descriptor: MessageDescriptor<Locale> get() = Companion.descriptor

  public companion object : Message.Companion<Locale> {
    public val defaultInstance: Locale by lazy { Locale() }

    override fun decodeWith(u: MessageDecoder): Locale {
      var displayLanguage = ""
      // Stays null until field 2 first appears, so a message without country codes never allocates
      // a builder.
      var countryCodes: ListWithSize.Builder<String>? = null

      // readMessage calls the lambda once per decoded field and returns the unrecognised ones,
      // which are kept on the instance.
      val unknownFields = u.readMessage(this) { _fieldNumber, _fieldValue ->
        when (_fieldNumber) {
          // Plain assignment, so if field 1 occurs more than once the last value read wins.
          1 -> displayLanguage = _fieldValue as String
          // Each occurrence of field 2 delivers a sequence that is appended, so codes spread over
          // several chunks accumulate in wire order.
          2 -> countryCodes = (countryCodes ?: ListWithSize.Builder()).apply {
            this += _fieldValue as Sequence<String>
          }
        }
      }
      return Locale(displayLanguage, ListWithSize.Builder.fixed(countryCodes), unknownFields)
    }

    /**
     * The numbers here must match the branches in decodeWith, or a field would decode into
     * unknownFields instead.
     */
    override val descriptor: MessageDescriptor<Locale> by lazy {
      MessageDescriptor(
        messageClass = Locale::class,
        messageCompanion = this,
        fields = listOf(
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "display_language",
            number = 1,
            type = FieldDescriptor.Type.Primitive.String(),
            jsonName = "displayLanguage",
            value = Locale::displayLanguage
          ),
          FieldDescriptor(
            messageDescriptor = this::descriptor,
            name = "country_codes",
            number = 2,
            type = FieldDescriptor.Type.Repeated(
              valueType = FieldDescriptor.Type.Primitive.String()
            ),
            jsonName = "countryCodes",
            value = Locale::countryCodes
          )
        )
      )
    }
  }
}
