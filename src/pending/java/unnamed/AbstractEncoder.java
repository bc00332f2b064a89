/*
 * Supplies shared behaviour for one object that acts as both encoder and decoder. Each per-element
 * encode method first calls encodeElement with the descriptor and index, and then passes the value
 * to the matching single-value encode method that subclasses implement. Each per-element decode
 * method ignores the index and reads the next single value. The boolean, char, float, double,
 * string and enum decodes end in throwUntypedError, so a decoding subclass must override the ones
 * it needs. beginStructure and decodeInline return this same instance, so nested and inline
 * decoding share its state.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import io.getstream.chat.android.models.Message;

import java.io.IOException;

import kotlinx.serialization.SerializationException;

/**
 * Base implementation of {@link Decoder}, {@link CompositeDecoder}, {@link Encoder} and
 * {@link CompositeEncoder}. The primitive decode methods throw {@link SerializationException},
 * the element methods delegate to the single-value methods.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractEncoder implements Decoder, CompositeDecoder, Encoder, CompositeEncoder {

    public AbstractEncoder() {}

    // Delta swap: exchanges the bits selected by the mask with the bits the given distance above them.
    public static long mixBits(int bits, long prevBits, long oldBits) {
        // The parameters act as shift, value and mask: swapped has a 1 at each mask bit whose
        // value bit differs from the bit that lies "bits" places above it.
        long swapped = oldBits & (prevBits >>> bits ^ prevBits);
        // XOR-ing swapped both in place and shifted up flips both bits of each differing pair,
        // which swaps them; e.g. bits 1, value 0b10, mask 0b01 gives swapped 1 and result 0b01.
        return swapped ^ swapped << bits ^ prevBits;
    }

    // Writes the element marker before the nested value, so whatever encodeElement records comes
    // before anything the serializer writes.
    @Override
    public void encodeSerializableElement(
            SerialDescriptor descriptor,
            int index,
            SerializationStrategy serializer,
            Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        encodeElement(descriptor, index);
        encodeSerializableValue(serializer, value);
    }

    @Override
    public float decodeFloat() {
        // The base throwUntypedError always throws, so throw null is never reached; it only lets
        // the method end without a return value.
        throwUntypedError();
        throw null;
    }

    @Override
    public double decodeDouble() {
        throwUntypedError();
        throw null;
    }

    // The same order holds for every encodeXxxElement method below: encodeElement runs first, then
    // the single-value encoder for the element's type.
    @Override
    public void encodeDoubleElement(
            ElementDescriptor descriptor,
            int index,
            double value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeDouble(value);
    }

    @Override
    public void encodeIntElement(
            int index,
            int value,
            ElementDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeInt(value);
    }

    @Override
    public boolean decodeBoolean() {
        throwUntypedError();
        throw null;
    }

    @Override
    public char decodeChar() {
        throwUntypedError();
        throw null;
    }

    // The index is ignored: decoding follows the order of the calls, not the element positions.
    @Override
    public double decodeDoubleElement(
            ElementDescriptor descriptor,
            int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeDouble();
    }

    @Override
    public StructureEncoder beginCompositeEncoding(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Requires the runtime object to be a StructuredEncoder; any other subclass gets a
        // ClassCastException here.
        return ((StructuredEncoder) this).beginComposite(descriptor);
    }

    @Override
    public short decodeShortElement(
            ElementDescriptor descriptor,
            int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeShort();
    }

    // previousValue is not used, so each call decodes a fresh value rather than merging into an
    // existing one.
    @Override
    public Object decodeSerializableElement(
            SerialDescriptor descriptor,
            int index,
            DeserializationStrategy deserializer,
            Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return decodeSerializableValue(deserializer);
    }

    @Override
    public String decodeString() {
        throwUntypedError();
        throw null;
    }

    @Override
    public int decodeIntElement(
            ElementDescriptor descriptor,
            int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeInt();
    }

    @Override
    public boolean decodeNotNullMark() {
        // Returning true reports every value as present; a subclass must override this for
        // decodeNullableSerializableElement ever to return null.
        return true;
    }

    @Override
    public void encodeBooleanElement(
            ElementDescriptor descriptor,
            int index,
            boolean value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeBoolean(value);
    }

    @Override
    public void encodeCharElement(
            ElementDescriptor descriptor,
            int index,
            char value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeChar(value);
    }

    // Nothing needs closing, because beginStructure handed out this same object.
    @Override
    public void endStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public long decodeLongElement(
            ElementDescriptor descriptor,
            int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeLong();
    }

    // Delegates to the Decoder interface's default implementation, passing this instance as the
    // decoder.
    @Override
    public Object decodeSerializableValue(DeserializationStrategy deserializer) {
        return Decoder.DefaultImpls.decodeSerializableValue(this, deserializer);
    }

    public void throwUntypedError() {
        Class type = getClass();
        // The message names the Kotlin class of the runtime subclass, so the error shows which
        // concrete decoder lacks the override.
        String message = Reflection.factory.getOrCreateKotlinClass(type) + " can't retrieve untyped values";
        throw new SerializationException(message);
    }

    @Override
    public char decodeCharElement(
            ElementDescriptor descriptor,
            int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeChar();
    }

    @Override
    public float decodeFloatElement(
            ElementDescriptor descriptor,
            int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeFloat();
    }

    @Override
    public byte decodeByteElement(
            ElementDescriptor descriptor,
            int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeByte();
    }

    @Override
    public String decodeStringElement(
            SerialDescriptor descriptor,
            int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeString();
    }

    @Override
    public void encodeByteElement(
            ElementDescriptor descriptor,
            int index,
            byte value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeByte(value);
    }

    @Override
    public void encodeFloatElement(
            ElementDescriptor descriptor,
            int index,
            float value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeFloat(value);
    }

    @Override
    public void encodeShortElement(
            ElementDescriptor descriptor,
            int index,
            short value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeShort(value);
    }

    @Override
    public Object decodeNullableSerializableElement(
            SerialDescriptor descriptor,
            int index,
            KSerializer deserializer,
            Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // The && binds before ?:, so null comes back only for a non-nullable descriptor when
        // decodeNotNullMark is false; a nullable descriptor always reaches the deserializer, which
        // then handles null itself.
        return !deserializer.getDescriptor().isNullable() && !decodeNotNullMark() ? null : decodeSerializableValue(deserializer);
    }

    @Override
    public int decodeEnum(EnumDescriptor enumDescriptor) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        // Enum indices cannot be read untyped either, so this shares the primitive decodes' error
        // path.
        throwUntypedError();
        throw null;
    }

    @Override
    public void encodeStringElement(
            SerialDescriptor descriptor,
            int index,
            String value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Unlike the other element encoders, this one checks the value as well as the descriptor.
        Intrinsics.checkNotNullParameter(value, "value");
        encodeElement(descriptor, index);
        encodeString(value);
    }

    @Override
    public void encodeLongElement(
            ElementDescriptor descriptor,
            int index,
            long value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        encodeElement(descriptor, index);
        encodeLong(value);
    }

    @Override
    public void encodeNullableSerializableElement(
            SerialDescriptor descriptor,
            int index,
            KSerializer serializer,
            Object value) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        encodeElement(descriptor, index);
        // A nullable serializer receives the value as is, including null; for a non-nullable one a
        // null value becomes encodeNull, so the serializer never sees null.
        if (serializer.getDescriptor().isNullable()) {
            ((StructuredEncoder) this).encodeSerializableValue(serializer, value);
        } else if (value == null) {
            ((StructuredEncoder) this).encodeNull();
        } else {
            ((StructuredEncoder) this).encodeSerializableValue(serializer, value);
        }
    }

    @Override
    public Decoder decodeInline(InlineDescriptor inlineDescriptor) {
        Intrinsics.checkNotNullParameter(inlineDescriptor, "inlineDescriptor");
        // Inline values are decoded by this same object, with no separate inline decoder.
        return this;
    }

    @Override
    public boolean decodeBooleanElement(
            ElementDescriptor descriptor,
            int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeBoolean();
    }

    @Override
    public abstract short decodeShort();

    @Override
    public abstract void encodeShort(short value);

    @Override
    public abstract void encodeBoolean(boolean value);

    @Override
    public abstract void encodeFloat(float value);

    @Override
    public abstract void encodeSerializableValue(SerializationStrategy serializer, Object value);

    @Override
    public abstract void encodeChar(char value);

    @Override
    public abstract void encodeInt(int value);

    @Override
    public abstract byte decodeByte();

    @Override
    public abstract void encodeString(String value);

    @Override
    public abstract void encodeDouble(double value);

    @Override
    public abstract void encodeByte(byte value);

    // Called before the value in every per-element encode method, with the descriptor and index
    // that method received.
    public abstract void encodeElement(SerialDescriptor descriptor, int index);

    public abstract CharSequence getText();

    public abstract int getCount();

    public abstract Message getMessage();

    public abstract void onClientLocationUpdated(Context context, Location location, GeoTracker.LocationSource source);

    public abstract void onError(Context context, GeoTracker.Status status);

    @Override
    public abstract int decodeInt();

    public abstract void onEvents(Context context, GeoEvent[] events);

    public abstract void onLocationUpdated(Context context, Location location, GeoUser user);

    public abstract void onLog(Context context, String message);

    @Override
    public abstract long decodeLong();

    public abstract TransformResult transform(TransformSource source);

    public abstract void reportQuery(int first, int second, String table, String selection, String order, String[] arguments);

    public abstract RecordHandle openRecord(String name, boolean create);

    public abstract QueryHandle prepareQuery(int mode, String table, String selection, String order, String[] arguments);

    public abstract RecordHandle openRecordAt(int position, RecordSource source, String name, boolean create);

    public abstract void write(byte[] buffer, int offset, int length) throws IOException;

    @Override
    public abstract void encodeLong(long value);

    // The int argument is ignored; this behaves like the no-argument constructor.
    public AbstractEncoder(int unused) {}
}
