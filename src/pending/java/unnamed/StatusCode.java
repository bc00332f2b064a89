/*
 * Status carrying an integer code, in two forms. CodedMessage adds a text message and prints the
 * code and the message on separate lines. CodedPayload adds a Payload and builds its text from the
 * code alone through Intrinsics.k.
 */
package unnamed;

public abstract class StatusCode {
  public abstract int getCode();

  public static final class CodedMessage extends StatusCode {
    public final int code;
    public final String message;

    @Override
    public final int getCode() {
      return this.code;
    }

    public final String toString() {
      return "Code: " + this.code + " \n " + this.message;
    }

    /**
     * Takes the message first and the code second, the reverse of CodedPayload's order of code
     * then payload.
     */
    public CodedMessage(String str, int i) {
      this.code = i;
      this.message = str;
    }
  }

  public static final class CodedPayload extends StatusCode {
    public final int code;
    public final Payload data;

    @Override
    public final int getCode() {
      return this.code;
    }

    public final String toString() {
      return Intrinsics.k(this.code, "Code: ");
    }

    public CodedPayload(int i, Payload payload) {
      this.code = i;
      this.data = payload;
    }
  }
}
