/*
 * Splash reads the app settings in the stub server's app map and then either moves on or stops on
 * a dialog. launch moves the clock 100 ms at a time until the next screen starts. dialogTitle
 * waits for a dialog, then moves the clock 10 s to show that nothing follows it. Each test changes
 * the app map before Splash is launched.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.CardServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends ServerTest {

    /** Launches Splash and lets its timers run until it opens the next screen. */
    static Intent launch() {
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        Intent[] next = new Intent[1];
        idleUntil(() -> {
            advance(100);
            // Each call removes the intent it returns, so the result is kept the first time it is
            // non-null.
            next[0] = shadowOf(splash).getNextStartedActivity();
            return next[0] != null;
        });
        return next[0];
    }

    /** Launches Splash and waits until a dialog shows; its timers then run out and it stays. Returns the title. */
    static String dialogTitle() {
        Activity splash = Robolectric.buildActivity(Splash.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        // Moving 10 s past the dialog gives every timer time to fire, so a null next activity
        // means Splash really stays.
        advance(10000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.tv_dial_title)).getText().toString();
    }

    @Test
    public void keepsTheServersLimitsAndOpensWelcome() {
        // The gallery limit goes to ImageGallery. The shop limit is copied into AddShop,
        // HomeActivity and AddImagesActivity, which the asserts below check.
        CardServer.get().app.put("gallery_limit", "7");
        CardServer.get().app.put("shop_limit", "4");

        Intent next = launch();

        assertEquals(Welcome.class.getName(), next.getComponent().getClassName());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(7, ImageGallery.maxgallery);
        assertEquals(4, AddShop.maxshop);
        assertEquals(4, HomeActivity.maxshopp);
        assertEquals(4, AddImagesActivity.max);
        // An activity that is built but never set up serves only as a Context for reading
        // preferences.
        Activity any = Robolectric.buildActivity(Activity.class).get();
        assertEquals(7, SavedPrefManager.getIntPreferences(any, "gallery_limit"));
        assertEquals(CardServer.get().app.get("support_email"), SavedPrefManager.getStringPreferences(any, "support_email"));
    }

    @Test
    public void opensHomeWhenLoggedIn() {
        Activity any = Robolectric.buildActivity(Activity.class).get();
        // A LogIn value of "true" in the default preferences sends Splash to HomeActivity instead
        // of Welcome.
        PreferenceManager.getDefaultSharedPreferences(any).edit().putString("LogIn", "true").commit();

        assertEquals(HomeActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void aNewerRequiredVersionAsksForTheUpdate() {
        // A priority_version of 2 is enough to make Splash stop on the update dialog.
        CardServer.get().app.put("priority_version", "2");

        assertEquals("Update to Continue", dialogTitle());
    }

    @Test
    public void maintenanceShowsItsDialog() {
        CardServer.get().app.put("under_development", "true");

        assertEquals("Important Alert", dialogTitle());
    }
}
