/*
 * Value object for an HTTP result: status code, success flag, message and body text. Equality,
 * hashing and the text form all cover all four fields.
 */
package unnamed;

public final class HttpResponse {
    public final int code;
    public final boolean isSuccessful;
    public final String message;
    public final String responseBody;

    /**
     * The argument order differs from the field order: message, code, body, then the success flag.
     */
    public HttpResponse(String str, int i, String str2, boolean z) {
        this.code = i;
        this.isSuccessful = z;
        this.message = str;
        this.responseBody = str2;
    }

    /**
     * Fields are compared in the order code, success, message, body, stopping at the first
     * difference. A null message or body equals only null.
     */
    public final boolean equals(Object response) {
        boolean result = true;
        if (this == response) {
            return true;
        } else if (!(response instanceof HttpResponse)) {
            return false;
        } else {
            HttpResponse httpResponse = (HttpResponse) response;
           
            if (this.code != httpResponse.code) {
                result = false;
            } else if (this.isSuccessful != httpResponse.isSuccessful) {
                result = false;
            } else if (!Intrinsics.areEqual(this.message, httpResponse.message)) {
                result = false;
            } else if (!Intrinsics.areEqual(this.responseBody, httpResponse.responseBody)) {
                result = false;
            }

            return result;
        }
    }

    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.code) * 31;
        int i2 = this.isSuccessful ? 1 : 0;
        // Success adds 1, failure adds 0, and a null message or body adds 0. For example, code
        // 200, success true, and null message and body give ((200*31+1)*31+0)*31+0 = 5,959,161.
        int iHashCode2 = (((iHashCode + ((i2 != 0) ? 1 : i2))*31) + (this.message == null ? 0 : this.message.hashCode()))*31;
        int hash = iHashCode2 + (this.responseBody != null ? this.responseBody.hashCode() : 0);
        return hash;
    }

    public final String toString() {
        return "HttpResponse(code=" + code + ", isSuccessful=" + isSuccessful + ", message=" + this.message + ", responseBody=" + this.responseBody + ")";
    }
}
