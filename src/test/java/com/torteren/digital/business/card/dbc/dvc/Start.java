/*
 * Runs the app's start path once and reports where it lands. It builds Splash and steps its clock
 * until it starts another activity. It then builds that activity from the same Intent and gives it
 * a second to run. Finally it prints the visible texts and draws the window into a PNG.
 */
package com.torteren.digital.business.card.dbc.dvc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torteren.digital.business.card.dbc.dvc.Activities.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command (README): starts the replacement server, launches Splash, lets its timer run,
 * prints the screen it lands on with its texts and writes a screenshot to target/start.png.
 * Run with: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends ServerTest {

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        // A one-slot array because the lambda below cannot assign a local variable.
        Intent[] next = new Intent[1];
        // Each poll advances the main looper clock by 100 ms so the splash timer can fire;
        // idleUntil gives up after 15 seconds of real time.
        idleUntil(() -> {
            advance(100);
            next[0] = shadowOf(splash).getNextStartedActivity();
            return next[0] != null;
        });
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next[0].getComponent().getClassName());
        // Robolectric only records a started Intent, so the next screen is built here, with that
        // Intent so it gets the same extras.
        Activity shown = Robolectric.buildActivity(screen, next[0]).setup().get();
        // Lets that screen's posted work and timers run for a second before its texts and pixels
        // are read.
        advance(1000);
        System.out.println("Screen: " + screen.getName());
        printTexts(shown.getWindow().getDecorView());
        View root = shown.getWindow().getDecorView();
        // The size comes from the laid-out decor view; NATIVE graphics mode makes draw() produce
        // real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A path relative to the working directory; FileOutputStream fails if target does not
        // exist there.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/start.png");
    }

    private static void printTexts(View view) {
        // Anything not VISIBLE, whether GONE or INVISIBLE, is skipped together with all its
        // children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their non-empty texts are printed as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
