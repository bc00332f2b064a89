/*
 * Drives the app from its launcher intent against a stub server and reports where it ends. start
 * follows the chain of activities the app launches: it builds each one, lets settle run the looper
 * until the next start, and repeats for at most 10 hops. The last activity built is then walked
 * for visible texts and drawn into a PNG. Native graphics mode makes draw produce real pixels.
 */
package com.quavora.veryable.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavora.veryable.network.ApiRetrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.StubServer;

/**
 * The start command (README): starts the stub server, launches the manifest's launcher activity,
 * lets the start settle, prints the activity shown and the texts on screen, and saves a PNG
 * screenshot (system property "screenshot", default target/start-screen.png). Not part of the test
 * suite (its name is no test name); run it with -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer server = new StubServer().start(0);
        System.setProperty(ApiRetrofit.BASE_URL_PROPERTY, server.url());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity shown = null;
            // The loop ends after 10 activities or when settle reports no new start; shown holds
            // the last activity built.
            for (int i = 0; i < 10 && intent != null; i++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                shown = Robolectric.buildActivity(type, intent).setup().get();
                intent = settle();
            }
            View root = shown.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            System.out.println("Activity shown: " + shown.getClass().getName());
            System.out.println("Texts on screen:");
            for (String text : texts) System.out.println("  " + text);
            File png = new File(System.getProperty("screenshot", "target/start-screen.png")).getAbsoluteFile();
            saveScreenshot(root, png);
            System.out.println("Screenshot: " + png);
        } finally {
            // The property and the server are cleaned up even when a step throws, so later tests
            // in the same JVM do not reach a stopped server.
            System.clearProperty(ApiRetrofit.BASE_URL_PROPERTY);
            server.stop();
        }
    }

    /** Lets the main looper and the calls run for a while; returns the next activity the app started, if any. */
    private static Intent settle() throws InterruptedException {
        // Runs up to 100 rounds of idle plus a 20 ms sleep, about 2 seconds of wall-clock time.
        // The first started intent ends the wait, and null means the start settled on the current
        // screen.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    private static void collectTexts(View view, List<String> out) {
        // Walks the tree depth first in child order. A view that is not VISIBLE is skipped
        // together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // When the text is empty, the hint is recorded in brackets instead, so empty input
            // fields still show what they ask for.
            if (textView.getText().length() > 0) out.add(textView.getText().toString());
            else if (textView.getHint() != null && textView.getHint().length() > 0) out.add("[" + textView.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }

    private static void saveScreenshot(View root, File png) throws Exception {
        // A root that was never laid out has a width and height of 0, and the bitmap then falls
        // back to 1080 by 1920.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The parent folders are created first so that the output stream can open a path in a new
        // directory. PNG is lossless, so the quality of 100 has no effect.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
