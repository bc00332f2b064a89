/*
 * Models a protobuf message named Transition on top of pbandk, whose only field is a oneof style
 * carrying either an empty Default payload or a RisingTide payload holding a list of
 * LocalizedString. Each of the three message classes pairs a lazily built MessageDescriptor, which
 * maps field numbers to Kotlin properties, with a decodeWith that rebuilds an instance from a
 * MessageDecoder. Field numbers the code does not recognise are kept in unknownFields. Merging
 * through plus is handed to MessageMerger.protoMergeImpl.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.MessageMerger
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

public data class Transition(
    val style: Style<*>? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
  /**
   * Holds at most one of the two variants, and a null style means neither field was set.
   */
  public sealed class Style<V>(value: V) : Message.OneOf<V>(value) {
    public class Default(default: Transition.Default) : Style<Transition.Default>(default)
    public class RisingTide(risingTide: Transition.RisingTide) : Style<Transition.RisingTide>(risingTide)
  }

  /**
   * Returns the Default payload only when style holds that case, and null otherwise. Descriptor
   * field 1 reads its value through this property.
   */
  public val default: Default?
    get() = (style as? Style.Default)?.value
  public val risingTide: RisingTide?
    get() = (style as? Style.RisingTide)?.value

  public data class Default(
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): Default = MessageMerger.protoMergeImpl(this, other)

    override val descriptor: MessageDescriptor<Default>
      get() = Default.descriptor

    /**
     * Computed on first access and then cached, which relies on the instance's properties never
     * being reassigned.
     */
    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<Default> {

      val defaultInstance by lazy {  Default() }

      override val descriptor: MessageDescriptor<Default> by lazy {
        MessageDescriptor(
            messageClass = Default::class,
            messageCompanion = this,
            fields = listOf()
        )
      }

      override fun decodeWith(u: MessageDecoder): Default {
        // No known fields: everything read is kept as unknown fields
        val unknownFields = u.readMessage(this) { _, _ -> }

        return Default(unknownFields)
      }
    }
  }

  public data class RisingTide(
    val messages: List<LocalizedString> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
  ) : Message {
    override operator fun plus(other: Message?): RisingTide = MessageMerger.protoMergeImpl(this, other)

    override val descriptor: MessageDescriptor<RisingTide>
      get() = RisingTide.descriptor

    override val protoSize: Int by lazy { super.protoSize }

    public companion object : Message.Companion<RisingTide> {

      val defaultInstance by lazy {  RisingTide() }

      override val descriptor: MessageDescriptor<RisingTide> by lazy {
        MessageDescriptor(
            messageClass = RisingTide::class,
            messageCompanion = this,
            fields = listOf(
              FieldDescriptor(
                messageDescriptor = this::descriptor,
                name = "messages",
                number = 1,
                type = FieldDescriptor.Type.Repeated(
                  valueType = FieldDescriptor.Type.Message(
                    messageCompanion = LocalizedString
                  )
                ),
                value = RisingTide::messages,
                jsonName = "messages"
              )
            )
        )
      }

      override fun decodeWith(u: MessageDecoder): RisingTide {
        // Stays null when the stream contains no field 1.
        var messages: ListWithSize.Builder<LocalizedString>? = null

        val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
          when (fieldNumber) {
            // Each occurrence of field 1 appends to the same builder, so entries split across the
            // stream build up in order. For example, a chunk of 2 strings followed by a chunk of 3
            // gives a list of 5.
            1 -> messages = (messages ?: ListWithSize.Builder()).apply {
              // This cast relies on the descriptor declaring field 1 as a repeated LocalizedString
              // message.
              this += fieldValue as Sequence<LocalizedString>
            }
          }
        }

        return RisingTide(ListWithSize.Builder.fixed(messages), unknownFields)
      }
    }
  }

  override operator fun plus(other: Message?): Transition = MessageMerger.protoMergeImpl(this, other)

  override val descriptor: MessageDescriptor<Transition>
    get() = Transition.descriptor

  override val protoSize: Int by lazy { super.protoSize }

  public companion object : Message.Companion<Transition> {

    val defaultInstance by lazy {  Transition() }

    /**
     * Field descriptors point back through this::descriptor, so they can refer to the enclosing
     * descriptor before it is built.
     */
    override val descriptor: MessageDescriptor<Transition> by lazy {
      MessageDescriptor(
          messageClass = Transition::class,
          messageCompanion = this,
          fields = listOf(
            FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "default",
              number = 1,
              type = FieldDescriptor.Type.Message(
                messageCompanion = Default
              ),
              value = Transition::default,
              oneofMember = true,
              jsonName = "default"
            ),
            FieldDescriptor(
              messageDescriptor = this::descriptor,
              name = "rising_tide",
              number = 2,
              type = FieldDescriptor.Type.Message(
                messageCompanion = RisingTide
              ),
              value = Transition::risingTide,
              oneofMember = true,
              jsonName = "risingTide"
            )
          )
      )
    }

    override fun decodeWith(u: MessageDecoder): Transition {
      var style: Style<*>? = null

      val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
        when (fieldNumber) {
          // A later oneof field overwrites an earlier one. If the stream carries field 1 and then
          // field 2, style ends up as RisingTide.
          1 -> style = Style.Default(fieldValue as Default)
          2 -> style = Style.RisingTide(fieldValue as RisingTide)
        }
      }

      // Fields other than 1 and 2 are returned by readMessage and kept here as unknownFields.
      return Transition(style, unknownFields)
    }
  }
}
