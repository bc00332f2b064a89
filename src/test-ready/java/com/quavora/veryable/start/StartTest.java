package com.quavora.veryable.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quavora.veryable.R;
import com.quavora.veryable.features.login.LoginActivity;
import com.quavora.veryable.features.splash.SplashActivity;
import com.quavora.veryable.network.ApiRetrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

/** The start: the launcher opens the splash, and a user without a session lands on the log-in screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = new StubServer().start(0);
        System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, server.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiRetrofit.BASE_URL_PROPERTY);
        server.stop();
    }

    /** Starts the manifest's launcher activity, lets the start settle and returns the screen it ends on. */
    static AppCompatActivity startFromLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(SplashActivity.class, launch).setup();
        return followStarts();
    }

    /** Opens each activity the app started, until it starts no more; returns the last one. */
    static AppCompatActivity followStarts() {
        AppCompatActivity shown = null;
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) break;
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                shown = (AppCompatActivity) Robolectric.buildActivity(type, next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError("the app started " + next.getComponent().getClassName() + ", which is not in the build", e);
            }
        }
        return shown;
    }

    @Test
    public void launcherWithoutSessionShowsLogin() {
        AppCompatActivity shown = startFromLauncher();
        assertNotNull(shown);
        assertEquals(LoginActivity.class, shown.getClass());
        View email = shown.findViewById(R.id.edittext_email);
        View password = shown.findViewById(R.id.edittext_password);
        assertEquals(View.VISIBLE, email.getVisibility());
        assertEquals(View.VISIBLE, password.getVisibility());
        TextView loginButton = ((LoginActivity) shown).binding.actionButtonLayout.getActionButton();
        assertEquals(shown.getString(R.string.login), loginButton.getText().toString());
    }
}
