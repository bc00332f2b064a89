package com.google.android.gms.auth.api.signin;

import android.content.Intent;

/** Stand-in for Google Sign-In (not available here): starts the account chooser by intent. */
public final class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putExtra("serverClientId", options.getServerClientId());
    }

    /** Forgets the last chosen account, so the chooser shows again. */
    public void signOut() {
        // Google Sign-In's signOut returns a Task, and this one returns nothing.
        GoogleSignIn.lastAccount = null;
    }
}
