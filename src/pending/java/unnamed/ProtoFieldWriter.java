/*
 * An adapter that writes typed protobuf fields to a shaded CodedOutputStream. It has one method
 * per field type, and each takes the field number and the value. Floating-point values are turned
 * into their raw bit patterns, and signed types are ZigZag-mapped before they reach the stream.
 * The constructor links the stream back to this writer, so nested groups are written through the
 * same instance.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.google.crypto.tink.shaded.protobuf.c0;
import com.google.crypto.tink.shaded.protobuf.p;
import com.google.crypto.tink.shaded.protobuf.x;

import java.io.IOException;

public final class ProtoFieldWriter {
   public final CodedOutputStream output;

   public ProtoFieldWriter(CodedOutputStream output) {
      p.a(output, "output");
      this.output = output;
      // The stream keeps this writer in its a field. writeGroup later hands that field to the
      // schema, so the fields of a nested group go through this writer too.
      output.a = this;
   }

   public final void writeBool(int fieldNumber, boolean value) throws IOException {
      this.output.U0(fieldNumber, value);
   }

   public final void writeBytes(int fieldNumber, BytesValue value) throws IOException {
      this.output.V0(fieldNumber, value);
   }

   public final void writeDouble(int fieldNumber, double value) throws IOException {
      CodedOutputStream output = this.output;
      output.getClass();
      // The double's raw IEEE 754 bits go through the same call as writeFixed64, so a double is
      // written as 64 bits. Using raw bits keeps NaN bit patterns exactly.
      output.Y0(fieldNumber, Double.doubleToRawLongBits(value));
   }

   public final void writeEnum(int fieldNumber, int value) throws IOException {
      this.output.a1(fieldNumber, value);
   }

   public final void writeFixed32(int fieldNumber, int value) throws IOException {
      this.output.W0(fieldNumber, value);
   }

   public final void writeFixed64(int fieldNumber, long value) throws IOException {
      this.output.Y0(fieldNumber, value);
   }

   public final void writeFloat(int fieldNumber, float value) throws IOException {
      CodedOutputStream output = this.output;
      output.getClass();
      // The float's raw 32 bits go through the same call as writeFixed32 and writeSFixed32.
      output.W0(fieldNumber, Float.floatToRawIntBits(value));
   }

   public final void writeGroup(int fieldNumber, c0 schema, Object value) throws IOException {
      x message = (x)value;
      CodedOutputStream output = this.output;
      // Start-group and end-group tags around the nested message.
      output.g1(fieldNumber, 3);
      // The schema writes the nested message's fields between the two tags, using output.a, which
      // is this writer.
      schema.a(message, output.a);
      output.g1(fieldNumber, 4);
   }

   public final void writeInt32(int fieldNumber, int value) throws IOException {
      // Same call as writeEnum, with no ZigZag mapping, unlike writeSInt32.
      this.output.a1(fieldNumber, value);
   }

   public final void writeInt64(int fieldNumber, long value) throws IOException {
      this.output.j1(fieldNumber, value);
   }

   public final void writeMessage(int fieldNumber, c0 schema, Object value) throws IOException {
      this.output.c1(fieldNumber, (x)value, schema);
   }

   public final void writeMessageOrBytes(int fieldNumber, Object value) throws IOException {
      // A BytesValue takes the first call and anything else is cast to x. Values of other types
      // throw ClassCastException.
      if (value instanceof BytesValue) {
         this.output.e1(fieldNumber, (BytesValue)value);
      } else {
         this.output.d1(fieldNumber, (x)value);
      }
   }

   public final void writeSFixed32(int fieldNumber, int value) throws IOException {
      this.output.W0(fieldNumber, value);
   }

   public final void writeSFixed64(int fieldNumber, long value) throws IOException {
      this.output.Y0(fieldNumber, value);
   }

   public final void writeSInt32(int fieldNumber, int value) throws IOException {
      // ZigZag encoding
      this.output.h1(fieldNumber, value >> 31 ^ value << 1);
   }

   public final void writeSInt64(int fieldNumber, long value) throws IOException {
      // ZigZag encoding
      this.output.j1(fieldNumber, value >> 63 ^ value << 1);
   }

   public final void writeUInt32(int fieldNumber, int value) throws IOException {
      // The int goes through unchanged, so negative values are handled as their unsigned 32-bit
      // pattern.
      this.output.h1(fieldNumber, value);
   }

   public final void writeUInt64(int fieldNumber, long value) throws IOException {
      this.output.j1(fieldNumber, value);
   }
}
