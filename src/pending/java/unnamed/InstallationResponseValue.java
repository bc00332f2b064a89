/*
 * Immutable holder for five response fields, exposed through the InstallationResponse getters.
 * equals and hashCode both cover all five fields null-safely, so two responses with the same
 * values compare equal and hash alike.
 */
package unnamed;

public final class InstallationResponseValue extends InstallationResponse {

    public final String uri;
    public final String fid;
    public final String refreshToken;
    public final AuthToken authToken;
    public final ResponseCode responseCode;

    /**
     * No argument is checked, so any field, and therefore any getter result, may be null.
     */
    public InstallationResponseValue(String uri, String fid, String refreshToken, AuthToken authToken,
                              ResponseCode responseCode) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final String getUri() {
        return uri;
    }

    @Override
    public final String getFid() {
        return fid;
    }

    @Override
    public final String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public final AuthToken getAuthToken() {
        return authToken;
    }

    @Override
    public final ResponseCode getResponseCode() {
        return responseCode;
    }

    @Override
    public final String toString() {
        return "InstallationResponse{"
                + "uri="
                + uri
                + ", fid="
                + fid
                + ", refreshToken="
                + refreshToken
                + ", authToken="
                + authToken
                + ", responseCode="
                + responseCode
                + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the other object's getters, so any InstallationResponse with matching
        // values equals this one, not only instances of this class.
        if (o instanceof InstallationResponse) {
            InstallationResponse that = (InstallationResponse) o;
            // A field matches when both sides are null or when equals returns true; a null on only
            // one side makes the objects unequal.
            return (uri == null ? that.getUri() == null : uri.equals(that.getUri()))
                    && (fid == null ? that.getFid() == null : fid.equals(that.getFid()))
                    && (refreshToken == null
                    ? that.getRefreshToken() == null
                    : refreshToken.equals(that.getRefreshToken()))
                    && (authToken == null ? that.getAuthToken() == null : authToken.equals(that.getAuthToken()))
                    && (responseCode == null
                    ? that.getResponseCode() == null
                    : responseCode.equals(that.getResponseCode()));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field's hash, or 0 for null, so
        // field order changes the result; int overflow simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (uri == null) ? 0 : uri.hashCode();
        h$ *= 1000003;
        h$ ^= (fid == null) ? 0 : fid.hashCode();
        h$ *= 1000003;
        h$ ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
        h$ *= 1000003;
        h$ ^= (authToken == null) ? 0 : authToken.hashCode();
        h$ *= 1000003;
        h$ ^= (responseCode == null) ? 0 : responseCode.hashCode();
        return h$;
    }
}
