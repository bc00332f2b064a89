/*
 * Handles the result of the reset-password request. It hides the loader, shows the error for a
 * VError, and for VSuccess shows a snackbar over the parent scroll view and reconnects the socket.
 * Any other value, null included, only hides the loader.
 */
package com.quavora.veryable.features.password;

import android.widget.ScrollView;

import com.google.android.material.snackbar.Snackbar;
import com.quavora.veryable.network.errorhandling.ms.MSResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.LaunchManager;
import unnamed.RawDataBinding;

public final class ResetPasswordResultHandler extends LambdaBase implements Function1 {
    public final ResetPasswordActivity activity;

    public ResetPasswordResultHandler(ResetPasswordActivity resetPasswordActivity) {
        super(1);
        this.activity = resetPasswordActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        MSResponse mSResponse = (MSResponse) obj;
        RawDataBinding rawDataBinding = this.activity.binding;
        // If binding was never assigned, the method ends in UninitializedPropertyAccessException
        // instead of returning.
        if (rawDataBinding != null) {
            rawDataBinding.loadingView.hide();
            // instanceof is false for null, so a null response falls through both branches.
            if (mSResponse instanceof MSResponse.VError) {
                Intrinsics.checkNotNullExpressionValue(mSResponse, "response");
                ResetPasswordActivity.showError(this.activity, (MSResponse.VError) mSResponse);
            } else if (mSResponse instanceof MSResponse.VSuccess) {
                // binding is read again and checked in the success branch, with the same exception
                // thrown when it is null.
                RawDataBinding successBinding = this.activity.binding;
                if (successBinding != null) {
                    ScrollView scrollView = successBinding.parentLayout;
                    Intrinsics.checkNotNullExpressionValue(scrollView, "binding.parentLayout");
                    ScrollView snackbarParent = scrollView;
                    String string = this.activity.getString(com.quavora.veryable.R.string.title_error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.title_error)");
                    // Duration 0 is Snackbar.LENGTH_LONG.
                    Snackbar.make(snackbarParent, (CharSequence) string, 0).show();
                    LaunchManager.connectSocket(false, 3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
