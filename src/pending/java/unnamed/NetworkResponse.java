/*
 * Holds one response's success flag, body, code, message and error as immutable fields, which
 * equals compares field by field and hashCode folds together. Values come from the masked
 * constructor, which swaps in a default for each argument whose bit is set.
 */
package unnamed;

public final class NetworkResponse {
    public final boolean isSuccessful;
    public final String body;
    public final int code;
    public final String message;
    public final int error;

    public NetworkResponse() {
        // Mask 31 sets all five bits, giving false, a null body, code -1, a null message and error
        // 0.
        this(false, null, 0, null, 0, 31);
    }
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkResponse)) {
            return false;
        } else {
            NetworkResponse that = (NetworkResponse)other;
            if (this.isSuccessful != that.isSuccessful) {
                return false;
            } else if (!g65.a(this.body, that.body)) {
                return false;
            } else if (this.code != that.code) {
                return false;
            } else if (!g65.a(this.message, that.message)) {
                return false;
            } else {
                return this.error == that.error;
            }
        }
    }

    public int hashCode() {
        int hashCode = this.isSuccessful ? 1 : 0;
        if (hashCode == 1) {
            hashCode = 1;
        }

        hashCode *= 31;
        String text = this.body;
        // A null body hashes like an empty one, so both add 0.
        if (text == null) {
            text = "";
        }

        hashCode = vu.b(this.code, (hashCode + text.hashCode()) * 31, 31);
        text = this.message;
        hashCode = (hashCode + (text != null ? text.hashCode() : 0)) * 31;

        // An error of 0 adds nothing; any other value goes through ii5.f.
        return hashCode + (this.error != 0 ? ii5.f(this.error) : 0);
    }

    public String toString() {
        return "NetworkResponse(isSuccessful=" +
                this.isSuccessful + ", body=" +
                this.body + ", code=" +
                this.code + ", message=" +
                this.message + ", error=" +
                ms7.e(this.error) + ')';
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public NetworkResponse(boolean isSuccessful, String body, int code, String message, int error, int defaultsMask) {
        String messageValue = null;
        int errorValue = 0;
        isSuccessful = (defaultsMask & 1) != 0 ? false : isSuccessful;
        String bodyValue = (defaultsMask & 2) != 0 ? messageValue : body;
        // The code default is -1, not 0; mask 6 yields a null body and code -1 while keeping the
        // other arguments.
        int codeValue = (defaultsMask & 4) != 0 ? -1 : code;
        messageValue = (defaultsMask & 8) != 0 ? messageValue : message;
        errorValue = (defaultsMask & 0x10) != 0 ? errorValue : error;
        this.isSuccessful = isSuccessful;
        this.body = bodyValue;
        this.code = codeValue;
        this.message = messageValue;
        this.error = errorValue;
    }

}
