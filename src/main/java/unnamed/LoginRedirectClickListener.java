/*
 * Click handler that sends the user either to the login screen or to password reset, depending on
 * the branch link data held in LaunchManager. When that data is absent or its web-form signup flag
 * is not true, LoginActivity is started from the application context. Otherwise
 * LaunchManager.openResetPassword takes over.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quavora.veryable.application.VryApplication;
import com.quavora.veryable.features.login.LoginActivity;
import com.quavora.veryable.models.branch.BranchLinkData;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRedirectClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        LaunchManager shareIntentHandler = LaunchManager.INSTANCE;
        BranchLinkData branchLinkData = LaunchManager.branchData;
        // Comparing with Intrinsics.areEqual against Boolean.TRUE makes a null isWebFormSignup
        // count as false, so it also leads to login.
        if (branchLinkData == null || !(Intrinsics.areEqual(branchLinkData.isWebFormSignup(), Boolean.TRUE))) {
            Context application = VryApplication.applicationContext;
            Context applicationContext = VryApplication.ApplicationContextHolder.getContext();
            Intent myIntent = new Intent(VryApplication.ApplicationContextHolder.getContext(), LoginActivity.class);
            // The new-task flag is required when starting from an application context, and
            // clear-task drops the existing back stack.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            applicationContext.startActivity(myIntent);
        } else {
            LaunchManager.openResetPassword();
        }
    }
}
