/*
 * Checks Preview_profilecard, which loads the vendor's card page from the server into a WebView.
 * The first test reaches it through Profile_Share's send button, waits until the WebView was asked
 * for the server's profile address, then fetches that address to confirm the page names the
 * company. The second moves the account's creation back past the free trial and checks that the
 * server's expiry message is toasted and no page is loaded.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.CardServer;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class Preview_profilecardTest extends ServerTest {

    @Test
    public void showsTheCardPageTheServerGives() throws Exception {
        State.User u = Profile_ShareTest.signIn();
        Profile_Share share = Profile_ShareTest.open(u);
        share.findViewById(R.id.send).performClick();
        Intent next = shadowOf(share).getNextStartedActivity();
        // Built from the intent Profile_Share started, so it runs with whatever extras that screen
        // passed.
        Preview_profilecard preview = Robolectric.buildActivity(Preview_profilecard.class, next).setup().get();
        WebView web = preview.findViewById(R.id.webview);

        String url = CardServer.get().profileUrl(u);
        idleUntil(() -> url.equals(shadowOf(web).getLastLoadedUrl()));
        // Robolectric's WebView shadow records the requested URL but does not show the page, so
        // the page is fetched here directly to check its content.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h2>Rao Bakery</h2>"));
        }
    }

    @Test
    public void anExpiredAccountGetsTheServersMessageAndNoPage() {
        State.User u = Profile_ShareTest.signIn();
        // Moving creation 15 days back puts the account past its free trial, the same step
        // Profile_ShareTest uses for a lapsed trial.
        u.created -= 15 * State.DAY;
        // Built with no intent, so the screen relies on the signed-in id saved by `signIn`.
        Preview_profilecard preview = Robolectric.buildActivity(Preview_profilecard.class).setup().get();

        // Waits for any toast first, then checks its exact text.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your free trial has expired. Please buy a plan to share your card.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((WebView) preview.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
