package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Google Sign-In (not available here): the client, and the account read from a result. */
public final class GoogleSignIn {
    static GoogleSignInAccount lastAccount;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        GoogleSignInAccount account = GoogleSignInAccount.fromIntent(data);
        if (account != null) lastAccount = account;
        // A cancelled sign-in fails with IllegalStateException here, where Google Sign-In fails
        // with ApiException.
        return account == null ? Tasks.forException(new IllegalStateException("Sign-in was cancelled")) : Tasks.forResult(account);
    }
}
