package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/** Stand-in for Google Sign-In (not available here): the account a sign-in returned. */
public final class GoogleSignInAccount {
    private final String idToken;
    private final String email;
    private final String givenName;
    private final String familyName;

    public GoogleSignInAccount(String idToken, String email, String givenName, String familyName) {
        this.idToken = idToken;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
    }

    /** The account the sign-in screen put into its result (extras idToken, email, givenName, familyName). */
    static GoogleSignInAccount fromIntent(Intent data) {
        // A missing idToken extra counts as cancelled here, whatever the options, while Google
        // Sign-In returns an account whose token is null unless requestIdToken was set.
        if (data == null || data.getStringExtra("idToken") == null) return null;
        return new GoogleSignInAccount(data.getStringExtra("idToken"), data.getStringExtra("email"),
                data.getStringExtra("givenName"), data.getStringExtra("familyName"));
    }

    public String getIdToken() {
        return idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }
}
