package com.quavora.veryable.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.textfield.TextInputLayout;
import com.quavora.veryable.utilities.reusable.button.VryActionButton;

import androidx.appcompat.app.AppCompatActivity;

import com.quavora.veryable.R;
import com.quavora.veryable.features.base.MainActivity;
import com.quavora.veryable.features.login.LoginActivity;
import com.quavora.veryable.features.login.thirdparty.ThirdPartySignupActivity;
import com.quavora.veryable.features.password.ResetPasswordActivity;
import com.quavora.veryable.features.signup.SignupActivity;
import com.quavora.veryable.features.splash.SplashActivity;
import com.quavora.veryable.network.ApiRetrofit;
import com.quavora.veryable.repositories.user.UserRepo;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StartRoutes;
import stubs.server.StubServer;
import unnamed.ActivityLoginBinding;
import unnamed.LaunchManager;
import unnamed.AppConfig;
import unnamed.OtpDialogFragment;
import unnamed.PhoneVerificationDialog;
import unnamed.ProfileBinding;
import unnamed.SignupSecondStepFragment;
import unnamed.ThirdPartyLoginFragment;
import unnamed.AddressFormBinding;

/** From the launcher: the start, log in with the password of the sign-up, session restore, wrong password. */
@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    static final String MAIN = "com.quavora.veryable.features.base.MainActivity";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, server.url());
        LaunchManager.resetLaunchState();
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiRetrofit.BASE_URL_PROPERTY);
        server.stop();
    }

    /** Starts the manifest's launcher activity and lets the start settle; returns the screen it ends on. */
    static AppCompatActivity startFromLauncher() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        return open(awaitStartedActivity());
    }

    /** Opens the activity of [intent] (it must be in the build). */
    static AppCompatActivity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            AppCompatActivity shown = (AppCompatActivity) Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return shown;
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the app started " + intent.getComponent().getClassName() + ", which is not in the build", e);
        }
    }

    /** Runs the main looper (calls answer on other threads) until the app starts an activity; returns its intent. */
    static Intent awaitStartedActivity() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError("the app started no activity");
    }

    /** The next activity the app starts within a second, or null. */
    static Intent awaitOrNull() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    /** Runs the main looper until [done] holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        boolean met = false;
        for (int i = 0; !(met = done.getAsBoolean()) && i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("the app did not get there in time", met);
    }

    /** Signs a user up through the server's own API (POST operators), as the web form does. */
    void signUpOnServer(String email, String password, String phone, String code) throws Exception {
        String json = "{\"type\":\"REGULAR\",\"firstName\":\"Ana\",\"lastName\":\"Ruiz\",\"email\":\"" + email
                + "\",\"phoneNumber\":\"" + phone + "\",\"zip\":\"75001\",\"password\":\"" + password + "\""
                + (code == null ? "" : ",\"verificationCode\":\"" + code + "\"") + "}";
        post("operators", json);
    }

    void post(String path, String json) throws Exception {
        assertEquals(200, send("POST", path, json));
    }

    int send(String method, String path, String json) throws Exception {
        Request request = new Request.Builder().url(server.url() + path)
                .method(method, RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        }
    }

    /** Types into the log-in fields and taps "Log in". */
    static LoginActivity logIn(AppCompatActivity shown, String email, String password) {
        LoginActivity login = (LoginActivity) shown;
        ActivityLoginBinding binding = (ActivityLoginBinding) login.binding;
        binding.emailInput.setText(email);
        binding.passwordInput.setText(password);
        assertTrue(binding.actionButtonLayout.getActionButton().isEnabled());
        binding.actionButtonLayout.getActionButton().performClick();
        return login;
    }

    @Test
    public void launcherWithoutSessionShowsLogin() throws Exception {
        AppCompatActivity shown = startFromLauncher();
        assertEquals(LoginActivity.class, shown.getClass());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.edittext_email).getVisibility());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.edittext_password).getVisibility());
        TextView loginButton = ((LoginActivity) shown).binding.actionButtonLayout.getActionButton();
        assertEquals(shown.getString(R.string.login), loginButton.getText().toString());
    }

    /** The password given at sign-up logs in, and the next start goes past log-in on the stored session. */
    @Test
    public void logInWithSignUpPasswordGoesPastLoginAndNextStartRestoresSession() throws Exception {
        signUpOnServer("ana@example.com", "Secret123!", "5551230001", null);
        logIn(startFromLauncher(), "ana@example.com", "Secret123!");
        assertEquals(MAIN, awaitStartedActivity().getComponent().getClassName());

        assertEquals(null, awaitOrNull());
        LaunchManager.resetLaunchState();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(MAIN, awaitStartedActivity().getComponent().getClassName());
    }

    /** A stored session the server no longer accepts (sessions/verify) sends the next start to log-in. */
    @Test
    public void startWithSessionTheServerForgotShowsLogin() throws Exception {
        signUpOnServer("cai@example.com", "Secret123!", "5551230003", null);
        logIn(startFromLauncher(), "cai@example.com", "Secret123!");
        assertEquals(MAIN, awaitStartedActivity().getComponent().getClassName());

        assertEquals(null, awaitOrNull());
        server.stop();
        server = new StubServer().start(0);
        System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, server.url());
        LaunchManager.resetLaunchState();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), awaitStartedActivity().getComponent().getClassName());
    }

    /** A wrong password stays on log-in and shows the server's message. */
    @Test
    public void logInWithWrongPasswordShowsError() throws Exception {
        signUpOnServer("ben@example.com", "Secret123!", "5551230002", null);
        LoginActivity login = logIn(startFromLauncher(), "ben@example.com", "Wrong1234!");
        await(() -> !login.getViewModel().error.getValue().isEmpty());
        assertEquals("The e-mail or password is incorrect", login.getViewModel().error.getValue());
        assertEquals(View.VISIBLE, ((ActivityLoginBinding) login.binding).errorText.getVisibility());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** An account with a verified phone confirms the log-in with the code sent by SMS, in the 2FA dialog. */
    @Test
    public void logInWithVerifiedPhoneTakesTheSmsCodeInTheCodeDialog() throws Exception {
        String phone = "5551230004";
        post("one-time-passcodes", "{\"to\":\"" + phone + "\"}");
        signUpOnServer("dee@example.com", "Secret123!", phone, StartRoutes.codeSentTo(phone));
        LoginActivity login = logIn(startFromLauncher(), "dee@example.com", "Secret123!");
        await(() -> login.getSupportFragmentManager().findFragmentByTag("2FA") != null);
        OtpDialogFragment dialog = (OtpDialogFragment) login.getSupportFragmentManager().findFragmentByTag("2FA");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, dialog.getBinding().codeEntryGroup.getVisibility());
        // the group holds the code entry; the error view (in its own group) is not shown beside it
        assertTrue(dialog.getBinding().codeInput.isShown() && !dialog.getBinding().errorView.isShown());
        assertEquals(login.getString(R.string.auth_message_otp_2, "0004"), dialog.getBinding().messageView.getText().toString());

        String code = StartRoutes.codeSentTo(phone);
        dialog.getBinding().codeInput.setText(code.equals("000000") ? "111111" : "000000");
        assertTrue(dialog.getBinding().submitButton.getActionButton().isEnabled());
        dialog.getBinding().submitButton.getActionButton().performClick();
        await(() -> dialog.getBinding().errorText.getVisibility() == View.VISIBLE);
        assertEquals(login.getString(R.string.error_message_generic), dialog.getBinding().errorText.getText().toString());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        dialog.getBinding().codeInput.setText(code);
        dialog.getBinding().submitButton.getActionButton().performClick();
        assertEquals(MAIN, awaitStartedActivity().getComponent().getClassName());
    }

    /** Once the wait is over, the 2FA dialog's SMS button has the server text a new code, and the wait starts again. */
    @Test
    public void theCodeDialogsSmsButtonHasANewCodeSent() throws Exception {
        String phone = "5551230006";
        post("one-time-passcodes", "{\"to\":\"" + phone + "\"}");
        signUpOnServer("eli@example.com", "Secret123!", phone, StartRoutes.codeSentTo(phone));
        LoginActivity login = logIn(startFromLauncher(), "eli@example.com", "Secret123!");
        await(() -> login.getSupportFragmentManager().findFragmentByTag("2FA") != null);
        OtpDialogFragment dialog = (OtpDialogFragment) login.getSupportFragmentManager().findFragmentByTag("2FA");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        assertEquals(View.VISIBLE, dialog.getBinding().retryButtonSms.getVisibility());
        dialog.getBinding().retryButtonSms.getActionButton().performClick();
        // the server's answer (a code was sent) hides the resend buttons behind the countdown again
        await(() -> dialog.getBinding().retryCountDown.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dialog.getBinding().retryButtonSms.getVisibility());
    }

    /** The phone dialog MainActivity shows, once its view is there, or null if none shows within a second. */
    static PhoneVerificationDialog phoneDialog(AppCompatActivity main, boolean await) throws InterruptedException {
        for (int i = 0; i < (await ? 500 : 50); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof PhoneVerificationDialog && f.getView() != null) return (PhoneVerificationDialog) f;
            }
            Thread.sleep(20);
        }
        if (await) throw new AssertionError("the main screen showed no phone dialog");
        return null;
    }

    /** A new operator's unverified phone: the main screen's dialog sends the code; a wrong one is refused, the right one verifies it for good. */
    @Test
    public void theMainScreensPhoneDialogVerifiesThePhoneWithTheSmsCode() throws Exception {
        String phone = "5551230008";
        signUpOnServer("ivy@example.com", "Secret123!", phone, null);
        logIn(startFromLauncher(), "ivy@example.com", "Secret123!");
        org.robolectric.android.controller.ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class, awaitStartedActivity()).setup();
        PhoneVerificationDialog phoneDialog = phoneDialog(main.get(), true);
        assertEquals(phone, ((TextView) phoneDialog.requireView().findViewById(R.id.phone_number_text)).getText().toString());
        ((VryActionButton) phoneDialog.requireView().findViewById(R.id.send_code_button)).getActionButton().performClick();

        await(() -> phoneDialog.getChildFragmentManager().getFragments().stream().anyMatch(OtpDialogFragment.class::isInstance));
        OtpDialogFragment dialog = (OtpDialogFragment) phoneDialog.getChildFragmentManager().getFragments().get(0);
        await(() -> StartRoutes.codeSentTo(phone) != null && dialog.getBinding().codeEntryGroup.getVisibility() == View.VISIBLE);
        String code = StartRoutes.codeSentTo(phone);
        dialog.getBinding().codeInput.setText(code.equals("000000") ? "111111" : "000000");
        dialog.getBinding().submitButton.getActionButton().performClick();
        await(() -> dialog.getBinding().errorText.getVisibility() == View.VISIBLE);
        assertEquals(main.get().getString(R.string.auth_message_error_code), dialog.getBinding().errorText.getText().toString());
        assertTrue(!UserRepo.INSTANCE.isPhoneVerified());

        dialog.getBinding().codeInput.setText(code);
        dialog.getBinding().submitButton.getActionButton().performClick();
        await(() -> !main.get().getSupportFragmentManager().getFragments().contains(phoneDialog));
        assertTrue(UserRepo.INSTANCE.isPhoneVerified());
        main.pause().stop().destroy();
        // (the main screen's own requests, as the notification permission's, are not screens of the start)
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }

        // The next start restores the session and shows no phone dialog: the server holds the phone as verified.
        LaunchManager.resetLaunchState();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = awaitStartedActivity();
        assertEquals(MAIN, next.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class, next).setup();
        assertEquals(null, phoneDialog(again.get(), false));
        again.pause().stop().destroy();
    }

    /** The fragment of [type] the activity shows (the sign-up pager's steps), once it is there. */
    static <T extends Fragment> T shownFragment(AppCompatActivity activity, Class<T> type) throws InterruptedException {
        await(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    static void type(View screen, int layoutId, String text) {
        ((TextInputLayout) screen.findViewById(layoutId)).getEditText().setText(text);
    }

    /** Sign up in two steps (the SMS code confirms the phone), then the password of the sign-up logs in. */
    @Test
    public void signUpInTwoStepsWithThePhoneCodeThenLogInWithThatPassword() throws Exception {
        LoginActivity login = (LoginActivity) startFromLauncher();
        ((ActivityLoginBinding) login.binding).signupButton.getActionButton().performClick();
        SignupActivity signup = (SignupActivity) open(awaitStartedActivity());
        ViewPager2 pager = signup.findViewById(R.id.view_pager);

        View first = signup.getSupportFragmentManager().getFragments().get(0).requireView();
        type(first, R.id.first_name, "Gil");
        type(first, R.id.last_name, "Moss");
        type(first, R.id.email, "gil@example.com");
        type(first, R.id.password, "Secret-Pass123");
        ((VryActionButton) first.findViewById(R.id.button_next)).getActionButton().performClick();
        await(() -> pager.getCurrentItem() == 1);

        SignupSecondStepFragment second = shownFragment(signup, SignupSecondStepFragment.class);
        type(second.requireView(), R.id.edittext_password, "Secret-Pass123");
        type(second.requireView(), R.id.edittext_confirm_password, "Secret-Pass123");
        type(second.requireView(), R.id.edittext_phone, "5551230005");
        second.binding.optionDropdown.setValue(AppConfig.INSTANCE.getSettings().getHearAboutUsChoices().get(0));
        second.binding.termsCheckBox.setChecked(true);
        assertTrue(second.binding.buttonCreateAccount.getActionButton().isEnabled());
        second.binding.buttonCreateAccount.getActionButton().performClick();

        await(() -> second.getChildFragmentManager().getFragments().stream().anyMatch(OtpDialogFragment.class::isInstance));
        OtpDialogFragment dialog = (OtpDialogFragment) second.getChildFragmentManager().getFragments().get(0);
        String phone = second.getSignupViewModel().phoneNumber.getValue();
        await(() -> StartRoutes.codeSentTo(phone) != null && dialog.getBinding().codeEntryGroup.getVisibility() == View.VISIBLE);
        dialog.getBinding().codeInput.setText(StartRoutes.codeSentTo(phone));
        dialog.getBinding().submitButton.getActionButton().performClick();
        assertEquals(MAIN, awaitStartedActivity().getComponent().getClassName());

        // The account exists with the sign-up's password: a log-in with it gets to the code step.
        LoginActivity again = logIn(open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)), "gil@example.com", "Secret-Pass123");
        await(() -> again.getSupportFragmentManager().findFragmentByTag("2FA") != null);
    }

    /** Taps the log-in screen's Google button and answers Google's account chooser with the account of [email]. */
    static void chooseGoogleAccount(LoginActivity login, String email, String givenName, String familyName) throws InterruptedException {
        ThirdPartyLoginFragment google = shownFragment(login, ThirdPartyLoginFragment.class);
        google.requireView().findViewById(R.id.button).performClick();
        Intent chooser = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        // Google's ID token is a JWT whose payload names the account's e-mail.
        String payload = java.util.Base64.getUrlEncoder().withoutPadding()
                .encodeToString(("{\"email\":\"" + email + "\"}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        Intent account = new Intent().putExtra("idToken", "e30." + payload + ".sig").putExtra("email", email)
                .putExtra("givenName", givenName).putExtra("familyName", familyName);
        shadowOf(login).receiveResult(chooser, Activity.RESULT_OK, account);
    }

    /** The Google path: an unknown Google account signs up (names from Google, phone code), then logs in with Google alone. */
    @Test
    public void googleSignUpOfANewUserReachesTheMainScreenAndLogsInAfter() throws Exception {
        LoginActivity login = (LoginActivity) startFromLauncher();
        chooseGoogleAccount(login, "rosa@example.com", "Rosa", "Diaz");
        Intent next = awaitStartedActivity();
        assertEquals(ThirdPartySignupActivity.class.getName(), next.getComponent().getClassName());
        ThirdPartySignupActivity signup = (ThirdPartySignupActivity) open(next);
        AddressFormBinding binding = signup.binding;
        // The names came from Google, so their fields are hidden, and so is the e-mail.
        assertEquals(View.GONE, binding.edittextFirstname.getVisibility());
        assertEquals(View.GONE, binding.emailLayout.getVisibility());
        binding.addressLayout.getEditText().setText("5551230007");
        binding.cityLayout.getEditText().setText("75001");
        binding.termsCheckBox.setChecked(true);
        assertTrue(binding.buttonCreateAccount.getActionButton().isEnabled());
        binding.buttonCreateAccount.getActionButton().performClick();

        OtpDialogFragment dialog = shownFragment(signup, OtpDialogFragment.class);
        String phone = signup.getViewModel().getPhoneNumber().getValue();
        await(() -> StartRoutes.codeSentTo(phone) != null && dialog.getBinding().codeEntryGroup.getVisibility() == View.VISIBLE);
        dialog.getBinding().codeInput.setText(StartRoutes.codeSentTo(phone));
        dialog.getBinding().submitButton.getActionButton().performClick();
        assertEquals(MAIN, awaitStartedActivity().getComponent().getClassName());

        // The account is linked to the Google account now: the next Google log-in goes straight past log-in.
        LoginActivity again = (LoginActivity) open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        chooseGoogleAccount(again, "rosa@example.com", "Rosa", "Diaz");
        assertEquals(MAIN, awaitStartedActivity().getComponent().getClassName());
    }

    /** The e-mailed link opens the app on setting a new password; it logs in, the old one no longer does. */
    @Test
    public void passwordLinkOpensTheAppOnANewPasswordThatLogsIn() throws Exception {
        signUpOnServer("hal@example.com", "Secret123!", "5551230006", null);
        assertEquals(200, send("PUT", "users/forgot-password", "{\"email\":\"hal@example.com\"}"));
        String link = StartRoutes.resetLinkSentTo("hal@example.com");

        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, SplashActivity.class)).setup();
        // The splash opens log-in before the link's data arrives; the link then opens the password screen.
        Intent next = awaitStartedActivity();
        while (!next.getComponent().getClassName().equals(ResetPasswordActivity.class.getName())) next = awaitStartedActivity();
        ResetPasswordActivity reset = (ResetPasswordActivity) open(next);
        ProfileBinding binding = (ProfileBinding) reset.binding;
        assertEquals("Email : hal@example.com", binding.emailView.getText().toString());

        binding.passwordEdit.setText("Newer-Pass4567");
        binding.confirmPasswordEdit.setText("Newer-Pass4567");
        assertTrue(binding.actionButton.getActionButton().isEnabled());
        binding.actionButton.getActionButton().performClick();
        Intent after = awaitStartedActivity();
        while (after.getComponent().getClassName().equals(LoginActivity.class.getName())) after = awaitStartedActivity();
        assertEquals(MAIN, after.getComponent().getClassName());
        assertEquals(401, send("POST", "users/login/operators", "{\"email\":\"hal@example.com\",\"password\":\"Secret123!\"}"));
    }
}
