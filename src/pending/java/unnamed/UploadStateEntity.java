/*
 * Immutable value for an upload's state, pairing a status code with an optional error message.
 * Equality, hashing and string output all use both fields.
 */
package unnamed;

public final class UploadStateEntity {
    public final String errorMessage;
    public final int statusCode;

    public UploadStateEntity(int statusCode, String errorMessage) {
        this.statusCode = statusCode;
        this.errorMessage = errorMessage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadStateEntity)) {
            return false;
        }
        UploadStateEntity uploadStateEntity = (UploadStateEntity) obj;
        // The status codes are compared first; the error messages, which may be null, are compared
        // only when the codes match.
        return this.statusCode == uploadStateEntity.statusCode && Intrinsics.a(this.errorMessage, uploadStateEntity.errorMessage);
    }

    public int hashCode() {
        // For example, status 2 with a null message hashes to 2 * 31 + 0 = 62.
        int hashCode = Integer.hashCode(this.statusCode) * 31;
        String str = this.errorMessage;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        // A null message prints as "null", e.g. "UploadStateEntity(statusCode=2,
        // errorMessage=null)".
        return "UploadStateEntity(statusCode=" + this.statusCode + ", errorMessage=" + this.errorMessage + ')';
    }
}
