/*
 * Immutable pair of a non-null label and response, compared by value on both fields.
 */
package unnamed;

public final class FieldResponse {
    public final String label;
    public final String response;

    /**
     * A null argument throws before any field is set.
     */
    public FieldResponse(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "label");
        Intrinsics.checkNotNullParameter(str2, "response");
        this.label = str;
        this.response = str2;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FieldResponse)) {
            return false;
        }
        FieldResponse fieldResponse = (FieldResponse) obj;
        return Intrinsics.areEqual(this.label, fieldResponse.label) && Intrinsics.areEqual(this.response, fieldResponse.response);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the usual 31-multiplier scheme, the label hash times 31 plus the response hash,
        // which matches equals on both fields.
        return this.response.hashCode() + (this.label.hashCode() * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        // Produces text of the form FieldResponse(label=..., response=...).
        return ToStringSupport.appendAndClose(new StringBuilder("FieldResponse(label=").append(this.label).append(", response="), this.response, ")");
    }
}
