/*
 * Callback that receives an OTPReason and switches whether resending is enabled.
 */
package unnamed;

import com.quavora.veryable.models.verify.OTPReason;

public interface OtpListener {
    void onOtpReason(OTPReason otpReason);

    void setResendEnabled(boolean enabled);
}
