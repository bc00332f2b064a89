/*
 * Two static helpers, one for the document upload activity and one for the onboarding quiz landing
 * activity, each turning off that activity's recents-screen screenshot by passing false to
 * setRecentsScreenshotEnabled.
 */
package unnamed;

import com.quavora.veryable.features.quiz.landing.OnBoardingQuizLandingActivity;
import com.quavora.veryable.features.vault.kyc.upload.DocumentUploadActivity;

public final class ScreenshotUtils {
    public static void disableRecentsScreenshotUpload(DocumentUploadActivity documentUploadActivity) {
        documentUploadActivity.setRecentsScreenshotEnabled(false);
    }

    public static void disableRecentsScreenshotOnboarding(OnBoardingQuizLandingActivity onBoardingQuizLandingActivity) {
        onBoardingQuizLandingActivity.setRecentsScreenshotEnabled(false);
    }
}
