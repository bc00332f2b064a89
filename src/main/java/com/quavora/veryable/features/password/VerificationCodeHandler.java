/*
 * Handles the response of a verification request on the reset-password screen. It works both as a
 * Kotlin function and as a LiveData Observer whose onChanged forwards to invoke. It hides the
 * loader, reconnects the socket on success, and on a VERIFICATION_CODE_REQUIRED error opens the
 * two-factor dialog with the view model's email, password, phone suffix and attempt count.
 */
package com.quavora.veryable.features.password;

import com.quavora.veryable.network.errorhandling.ms.ErrorData;
import com.quavora.veryable.network.errorhandling.ms.MSErrorResponse;
import com.quavora.veryable.network.errorhandling.ms.MSResponse;
import com.quavora.veryable.network.errorhandling.ms.VErrorCode;

import kotlin.Unit;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.LaunchManager;
import unnamed.SPasswordActivityResetPasswordBinding;

public final class VerificationCodeHandler extends Lambda<Unit> implements Function1<Object, Unit>, Observer<Object> {
    public final ResetPasswordActivity activity;

    public VerificationCodeHandler(ResetPasswordActivity resetPasswordActivity) {
        super(1);
        this.activity = resetPasswordActivity;
    }

    @Override
    public final Unit invoke(Object response) {
        MSResponse mSResponse = (MSResponse) response;
        SPasswordActivityResetPasswordBinding rawDataBinding = this.activity.binding;
        // A null binding means the activity's layout was not set up yet. Control then falls to the
        // UninitializedPropertyAccessException at the end instead of touching any views.
        if (rawDataBinding != null) {
            rawDataBinding.loadingView.hide();
            // A null response only hides the loader.
            if (mSResponse != null) {
                if (mSResponse instanceof MSResponse.VSuccess) {
                    LaunchManager.connectSocket(false);
                } else if (mSResponse instanceof MSResponse.VError) {
                    MSResponse.VError vError = (MSResponse.VError) mSResponse;
                    MSErrorResponse error = vError.getError();
                    // The safe call makes a VError without an error body compare as null, so that
                    // case and every other error code are ignored.
                    if ((error != null ? error.getCode() : null) == VErrorCode.VERIFICATION_CODE_REQUIRED) {
                        LaunchManager launchManager = LaunchManager.INSTANCE;
                        ResetPasswordActivity resetPasswordActivity = this.activity;
                        String email = resetPasswordActivity.getViewModel().email();
                        String password = this.activity.getViewModel().password();
                        ErrorData errorData = vError.getError().getErrorData();
                        // The last four phone digits are null when the error carries no ErrorData.
                        // The attempt count is turned into text with String.valueOf.
                        LaunchManager.show2FADialog(resetPasswordActivity, email, password, errorData != null ? errorData.getPhoneNumberLast4Digits() : null, String.valueOf(this.activity.getViewModel().codeAttempts.getValue()), false);
                    }
                }
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
