/*
 * Named payload of bytes, stored as returned by ByteArrayUtils.copy for the given array.
 */
package unnamed;

public final class EncodedBytesValue extends NamedPayload {
   public final byte[] bytes;

   public EncodedBytesValue(String name, byte[] bytes) {
      super(name);
      this.bytes = ByteArrayUtils.copy(bytes);
   }
}
