/*
 * Handles the result of a Google sign-in request for ThirdPartyLoginFragment as a one-argument
 * Kotlin function. It first clears the view model's loading flag and then branches on the response
 * type. A success reconnects the socket. An AUTH_FAILED error opens ThirdPartySignupActivity,
 * prefilled from the Google account. A GOOGLE_AUTH_ERROR shows its own prompt, and any other error
 * shows a general sign-in prompt that carries the error. Other response types, and errors with a
 * null body, only clear the loading flag.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.quavora.veryable.features.login.thirdparty.SocialAccountType;
import com.quavora.veryable.features.login.thirdparty.ThirdPartySignupActivity;
import com.quavora.veryable.network.errorhandling.ms.MSErrorResponse;
import com.quavora.veryable.network.errorhandling.ms.MSResponse;
import com.quavora.veryable.network.errorhandling.ms.VErrorCode;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

public final class GoogleSignInHandler extends Lambda implements Function1 {
    public final ThirdPartyLoginFragment fragment;
    public final GoogleSignInAccount account;
    
    public GoogleSignInHandler(final ThirdPartyLoginFragment thirdPartyLoginFragment, final GoogleSignInAccount googleSignInAccount) {
        super(1);
        this.fragment = thirdPartyLoginFragment;
        this.account = googleSignInAccount;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final MSResponse msResponse = (MSResponse) o;
        GoogleSignInAccount googleSignInAccount;
        CharSequence s2;
        CharSequence s3;
        CharSequence s4;
        // Loading is cleared before any branching, so the indicator stops on every outcome,
        // including null errors and unrecognised response types.
        this.fragment.getViewModel().getLoading().setValue(Boolean.FALSE);
        if (msResponse instanceof MSResponse.VSuccess) {
            LaunchManager.INSTANCE.connectSocket(false);
        }
        else if (msResponse instanceof MSResponse.VError) {
            final MSErrorResponse error = ((MSResponse.VError)msResponse).getError();
            if (error != null) {
                // On AUTH_FAILED the user is sent to the signup screen instead of an error prompt,
                // and the names and email Google already returned are carried over.
                if (error.getCode() == VErrorCode.AUTH_FAILED) {
                    googleSignInAccount = this.account;
                    // Throws if the account captured at construction is null, before any intent is
                    // built.
                    Intrinsics.checkNotNullExpressionValue(googleSignInAccount, "account");
                    final Intent intent = new Intent(this.fragment.getActivity(), ThirdPartySignupActivity.class);
                    final Bundle bundle = new Bundle();
                    final String givenName = googleSignInAccount.getGivenName();
                    String s = null;
                    // Blank names are stored as null rather than as empty strings, so the signup
                    // screen receives no value; for example, a given name of "  " becomes a
                    // missing firstName.
                    if (givenName == null || StringsKt.isBlank(givenName)) {
                        s2 = null;
                    }
                    else {
                        s2 = givenName;
                    }
                    bundle.putString("firstName", (String)s2);
                    final String familyName = googleSignInAccount.getFamilyName();
                    if (familyName == null || StringsKt.isBlank(familyName)) {
                        s3 = null;
                    }
                    else {
                        s3 = familyName;
                    }
                    bundle.putString("lastName", (String)s3);
                    final String email = googleSignInAccount.getEmail();
                    // Email follows the same rule: a null or blank address is passed on as null.
                    if (email == null || StringsKt.isBlank(email)) {
                        s4 = s;
                    }
                    else {
                        s4 = email;
                    }
                    bundle.putString("email", (String)s4);
                    bundle.putSerializable("account_type", SocialAccountType.GOOGLE);
                    // The signup screen is told to ask for a phone number but not for an email.
                    bundle.putBoolean("require_email", false);
                    bundle.putBoolean("require_phone", true);
                    intent.putExtras(bundle);
                    this.fragment.startActivity(intent);
                }
                else {
                    // GOOGLE_AUTH_ERROR returns early with its dedicated prompt; every other code
                    // falls through to the general prompt, which receives the error.
                    if (error.getCode() == VErrorCode.GOOGLE_AUTH_ERROR) {
                        this.fragment.withContext(new GoogleAuthErrorPrompt(this.fragment));
                        return Unit.INSTANCE;
                    }
                    this.fragment.withContext(new SignInErrorPrompt(this.fragment, error));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
