/*
 * Named constants for content encryption algorithms, each pairing its name with a key size in
 * bits. For the CBC variants the size is twice the first number in the name: A128CBC-HS256 carries
 * 256 and A256CBC-HS512 carries 512. For the GCM variants it equals that number, as in A128GCM
 * with 128.
 */
package unnamed;

public final class ContentEncryptionAlgorithm extends fg {
  public static final ContentEncryptionAlgorithm A128CBC_HS256 = new ContentEncryptionAlgorithm("A128CBC-HS256", 256);
  public static final ContentEncryptionAlgorithm A128CBC_HS256_PLUS = new ContentEncryptionAlgorithm("A128CBC+HS256", 256);
  public static final ContentEncryptionAlgorithm A128GCM = new ContentEncryptionAlgorithm("A128GCM", 128);
  public static final ContentEncryptionAlgorithm A192CBC_HS384 = new ContentEncryptionAlgorithm("A192CBC-HS384", 384);
  public static final ContentEncryptionAlgorithm A192GCM = new ContentEncryptionAlgorithm("A192GCM", 192);
  public static final ContentEncryptionAlgorithm A256CBC_HS512 = new ContentEncryptionAlgorithm("A256CBC-HS512", 512);
  public static final ContentEncryptionAlgorithm A256CBC_HS512_PLUS = new ContentEncryptionAlgorithm("A256CBC+HS512", 512);
  public static final ContentEncryptionAlgorithm A256GCM = new ContentEncryptionAlgorithm("A256GCM", 256);

  public final int keySizeBits;

  public ContentEncryptionAlgorithm(String name, int keySizeBits) {
    // The name goes to the fg superclass; only the key size is stored here.
    super(name);
    this.keySizeBits = keySizeBits;
  }
}
