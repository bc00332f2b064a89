package zendesk.core;

/** Stand-in for the Zendesk support SDK's JWT identity (not served). */
public class JwtIdentity implements Identity {
    private final String token;

    public JwtIdentity(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
