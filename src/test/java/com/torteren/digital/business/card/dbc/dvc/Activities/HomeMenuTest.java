/*
 * Exercises the Home screen's navigation drawer items and its Back handling. Each test signs in
 * through HomeActivityTest.home, triggers a menu item by id with menu(), and inspects the intents
 * the app starts, unwrapping choosers with chosen(). Addresses and phone numbers are compared with
 * the values the stub server's app settings hold. The privacy and user-guide tests also fetch the
 * served page over HTTP with fetch() to prove the URL is live.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static com.torteren.digital.business.card.dbc.dvc.Activities.HomeActivityTest.home;
import static com.torteren.digital.business.card.dbc.dvc.Activities.HomeActivityTest.next;
import static com.torteren.digital.business.card.dbc.dvc.Activities.HomeActivityTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.CardServer;
import stubserver.State;

/** The drawer's items and the Back key of the Home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest extends ServerTest {

    /**
     * Runs the item's action directly, the same way a tap on that drawer item would, without
     * opening the drawer first.
     */
    static void menu(HomeActivity home, int item) {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
    }

    /** The intent a chooser offers. */
    static Intent chosen(Intent chooser) {
        // Fails if the intent is not a chooser, then returns the intent wrapped inside it.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void supportOffersEmailAndWhatsApp() {
        HomeActivity home = home(user("India"));
        menu(home, R.id.nav_chat);
        Dialog support = ShadowDialog.getLatestDialog();

        // Email goes through a chooser, while chat is started directly as a view intent. next() is
        // therefore unwrapped only for the first.
        support.findViewById(R.id.dcall).performClick();
        Intent mail = chosen(next(home));
        support.findViewById(R.id.dchat).performClick();
        Intent chat = next(home);

        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + CardServer.get().app.get("support_email"), mail.getScheme() + ":" + mail.getData().getSchemeSpecificPart());
        assertEquals("Support- DBiz", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The chat link is the send URL with the prefix 91 followed by the server's admin_phone.
        assertEquals("https://api.whatsapp.com/send?phone=91" + CardServer.get().app.get("admin_phone"), chat.getDataString());
    }

    @Test
    public void feedbackMailsSupportAndRatesInTheStore() {
        HomeActivity home = home(user("India"));
        menu(home, R.id.feedback);
        Dialog feedback = ShadowDialog.getLatestDialog();

        feedback.findViewById(R.id.btnemail).performClick();
        Intent mail = chosen(next(home));
        feedback.findViewById(R.id.addReview).performClick();
        Intent rate = next(home);
        // The cancel button must dismiss the feedback dialog.
        feedback.findViewById(R.id.btncancel).performClick();

        assertEquals("mailto:" + CardServer.get().app.get("support_email"), mail.getScheme() + ":" + mail.getData().getSchemeSpecificPart());
        assertEquals("market://details?id=" + home.getPackageName(), rate.getDataString());
        assertFalse(feedback.isShowing());
    }

    @Test
    public void withoutAStoreTheRatingOpensTheStoresWebPage() {
        HomeActivity home = home(user("India"));
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so the store link fails here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + home.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the store's web page has a resolving activity, so the rating falls back to that
        // URL.
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        menu(home, R.id.feedback);

        ShadowDialog.getLatestDialog().findViewById(R.id.addReview).performClick();

        assertEquals(web.getDataString(), next(home).getDataString());
    }

    @Test
    public void privacyOpensThePolicyPage() throws Exception {
        HomeActivity home = home(user("India"));

        menu(home, R.id.nav_privacy);

        Intent view = next(home);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(CardServer.get().server + "/privacy", view.getDataString());
        // The page must actually be served with status 200 and contain its heading.
        assertTrue(fetch(view.getDataString()).contains("Privacy policy"));
    }

    @Test
    public void shareTheAppSendsItsAddress() {
        HomeActivity home = home(user("India"));

        menu(home, R.id.nav_share_apk);

        Intent send = chosen(next(home));
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(home.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The share text ends with two newlines and then the server's app_share_url.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n\n" + CardServer.get().app.get("app_share_url")));
    }

    @Test
    public void theUserGuideShowsTheServersGuidePage() throws Exception {
        HomeActivity home = home(user("India"));

        menu(home, R.id.user_guide);

        Intent open = next(home);
        assertEquals(User_guide.class.getName(), open.getComponent().getClassName());
        User_guide guide = Robolectric.buildActivity(User_guide.class, open).setup().get();
        String url = shadowOf((WebView) guide.findViewById(R.id.webview)).getLastLoadedUrl();
        // User_guide loads the fixed base_urlforuserguide address, which must point at the stub
        // server's guide page.
        assertEquals(Util.base_urlforuserguide, url);
        assertTrue(fetch(url).contains("User guide"));
    }

    @Test
    public void logoutForgetsTheDeviceAndOpensWelcome() {
        State.User u = user("India");
        HomeActivity home = home(u);
        // Waits until the device token is registered, so the test can prove that logout removes
        // it.
        idleUntil(() -> !u.tokens.isEmpty());

        menu(home, R.id.nav_logout);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Logout Confirmation", shadowOf(confirm).getTitle().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent welcome = next(home);
        assertEquals(Welcome.class.getName(), welcome.getComponent().getClassName());
        // The new-task and clear-task flags together drop Home from the back stack. The token list
        // and the ID and LogIn preferences must also end up empty.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, welcome.getFlags());
        assertTrue(u.tokens.isEmpty());
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(home).getString("ID", ""));
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(home).getString("LogIn", ""));
    }

    @Test
    public void backAsksBeforeClosingTheApp() {
        HomeActivity home = home(user("India"));

        home.onBackPressed();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Close App?", shadowOf(confirm).getTitle().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent launcher = next(home);
        assertEquals(Intent.ACTION_MAIN, launcher.getAction());
        assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
        // Confirming sends the user to the launcher's home intent and finishes the activity.
        assertTrue(home.isFinishing());
    }

    @Test
    public void backFirstClosesAnOpenDrawer() {
        HomeActivity home = home(user("India"));
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The drawer is opened without animation, so it is already fully open when Back is
        // pressed.
        drawer.openDrawer(GravityCompat.START, false);

        home.onBackPressed();

        // The first Back press only closes the drawer, so no confirmation appears and the activity
        // keeps running.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(home.isFinishing());
    }

    /**
     * Opens a plain connection to the URL, fails unless the status is 200, and returns the body
     * decoded as UTF-8.
     */
    static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
