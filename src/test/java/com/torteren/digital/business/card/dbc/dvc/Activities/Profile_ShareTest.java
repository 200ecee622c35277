/*
 * Tests Profile_Share, which shares the vendor's card address by WhatsApp, SMS or any app and
 * records WhatsApp and SMS shares on the server. Sharing is locked when the free trial or a paid
 * plan has lapsed. `signIn` creates a server user, saves its id and LogIn flag in the default
 * preferences, and clears the static `Webview_profilecard.profileurl` that the screen fills from
 * the server's newshareurl answer. `open` then waits either for that address or, when the server
 * counts the account as expired, for the expiry dialog. `send` fills number, name and email before
 * pressing a button, and `snackbar` reads the snackbar text. Expiry cases move `u.created` back or
 * add a paid order with an older `paidAt`.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.CardServer;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class Profile_ShareTest extends ServerTest {

    /**
     * The expected share message, with %s replaced by the card address; its spacing and wording
     * must match the app exactly, because whole strings are compared.
     */
    static final String TEXT = "Hello , know about us just one click    %s   --REPLY \"YES\" FOR MORE DETAILS.";

    /** A signed-in account on the server, its id saved where the screens read it. */
    static State.User signIn() {
        State.User u = CardServer.get().newUser();
        u.profile.put("NAME", "Asha Rao");
        u.profile.put("COMPANY", "Rao Bakery");
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("ID", u.id).putString("LogIn", "true").commit();
        // The field is static, so clearing it stops a value left by an earlier test from
        // satisfying `open`'s wait.
        Webview_profilecard.profileurl = "";
        return u;
    }

    /** Opens the share screen and waits for the server's answer to newshareurl. */
    static Profile_Share open(State.User u) {
        Profile_Share share = Robolectric.buildActivity(Profile_Share.class).setup().get();
        // Which wait applies follows the server's own expiry checks: an expired account gets the
        // dialog and no address.
        if (CardServer.get().trialExpired(u) || CardServer.get().liveExpired(u)) {
            idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        } else {
            idleUntil(() -> CardServer.get().profileUrl(u).equals(Webview_profilecard.profileurl));
        }
        return share;
    }

    static void send(Activity a, int button, String number) {
        ((EditText) a.findViewById(R.id.et_mobilenumber)).setText(number);
        ((EditText) a.findViewById(R.id.et_name)).setText("Ravi");
        ((EditText) a.findViewById(R.id.et_email)).setText("ravi@example.com");
        a.findViewById(button).performClick();
    }

    static String snackbar(Activity a) {
        // The snackbar view appears only after the click is handled, so the test waits for it
        // before reading its text.
        idleUntil(() -> a.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        return ((TextView) a.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void whatsAppFromTheHomeShareIconOpensWaMeAndRecordsTheShare() {
        State.User u = signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The share icon sits in HomeActivity's app bar and must be visible before it is clicked.
        View icon = home.binding.appbar.home.share;
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Profile_Share.class.getName(), next.getComponent().getClassName());
        Profile_Share share = Robolectric.buildActivity(Profile_Share.class, next).setup().get();
        idleUntil(() -> CardServer.get().profileUrl(u).equals(Webview_profilecard.profileurl));

        send(share, R.id.send_profile, "9876543210");

        Intent wa = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wa.getAction());
        // The typed ten-digit number gets "91" in front in the wa.me address, so "9876543210"
        // becomes "919876543210", followed by the formatted message.
        assertEquals("https://wa.me/919876543210/?text=" + String.format(TEXT, CardServer.get().profileUrl(u)),
                wa.getData().toString());
        // The share is recorded after the intent starts, with SHARE_TO, SHARE_NAME and EMAIL taken
        // from the three fields.
        idleUntil(() -> u.shares.size() == 1);
        assertEquals("9876543210", u.shares.get(0).get("SHARE_TO"));
        assertEquals("Ravi", u.shares.get(0).get("SHARE_NAME"));
        assertEquals("ravi@example.com", u.shares.get(0).get("EMAIL"));
    }

    @Test
    public void smsCarriesTheSameTextAndRecordsTheShare() {
        State.User u = signIn();
        Profile_Share share = open(u);

        send(share, R.id.sendsms, "9876543210");

        Intent sms = shadowOf(share).getNextStartedActivity();
        assertEquals("sms:9876543210", sms.getData().toString());
        // The SMS intent carries the number in its data and the same formatted message as the
        // WhatsApp one in sms_body.
        assertEquals(String.format(TEXT, CardServer.get().profileUrl(u)), sms.getStringExtra("sms_body"));
        idleUntil(() -> u.shares.size() == 1);
    }

    @Test
    public void shareAllOffersTheCardsAddressToAnyApp() {
        State.User u = signIn();
        Profile_Share share = open(u);

        share.findViewById(R.id.share_all).performClick();

        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(CardServer.get().profileUrl(u), sent.getStringExtra(Intent.EXTRA_TEXT));
        // Sharing to any app records nothing on the server.
        assertTrue(u.shares.isEmpty());
    }

    @Test
    public void aMissingOrMalformedNumberIsRefusedAndNothingIsSent() {
        State.User u = signIn();
        Profile_Share share = open(u);

        send(share, R.id.send_profile, "");
        // An empty number is refused with the first message, which is read as soon as the snackbar
        // appears.
        assertEquals("Please enter Whatsapp No.", snackbar(share));
        send(share, R.id.sendsms, "98765 43210");
        // A number containing a space is refused too; the test waits until the snackbar text
        // changes from the earlier message.
        idleUntil(() -> snackbar(share).equals("Please enter valid Whatsapp No."));

        // Advancing the clock lets any delayed work run before checking that no intent was started
        // and no share was recorded.
        advance(100);
        assertNull(shadowOf(share).getNextStartedActivity());
        assertTrue(u.shares.isEmpty());
    }

    @Test
    public void aLapsedTrialDisablesWhatsAppAndShareAllButNotSms() {
        State.User u = signIn();
        // Creation 15 days back puts the account past its free trial, with no paid order.
        u.created -= 15 * State.DAY;
        Profile_Share share = open(u);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The expiry dialog cannot be cancelled, so the screen stays blocked while it shows.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Your free trial has expired. Please buy a plan to share your card.", ShadowToast.getTextOfLatestToast());
        assertFalse(share.findViewById(R.id.send_profile).isEnabled());
        assertFalse(share.findViewById(R.id.share_all).isClickable());
        // SMS stays enabled after a lapsed trial, and the SMS share below is still recorded on the
        // server.
        assertTrue(share.findViewById(R.id.sendsms).isEnabled());
        // The server gives no address to an expired account, so the field stays as `signIn` left
        // it.
        assertEquals("", Webview_profilecard.profileurl);

        send(share, R.id.sendsms, "9876543210");
        idleUntil(() -> u.shares.size() == 1);
    }

    @Test
    public void aLapsedPlanShowsTheExpiryDialogWhoseButtonGoesHome() {
        State.User u = signIn();
        State s = CardServer.get();
        // An order marked SUCCESS whose `paidAt` lies 366 days back counts as a lapsed plan here,
        // while the next test's order paid 20 days back still counts as active.
        u.created -= 400 * State.DAY;
        State.Order o = s.newOrder(u, s.plan("2"), "", 499);
        o.status = "SUCCESS";
        o.paidAt = s.now() - 366 * State.DAY;
        Profile_Share share = open(u);

        assertFalse(share.findViewById(R.id.send_profile).isEnabled());
        assertFalse(share.findViewById(R.id.share_all).isEnabled());
        assertEquals("Your plan has expired. Please renew it to share your card.", ShadowToast.getTextOfLatestToast());
        // The dialog's text has no "trial" in it, so a lapsed plan gets different wording from a
        // lapsed trial.
        assertFalse(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_text)).getText().toString().contains("trial"));
        // The dialog's go-home button opens HomeActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.gohome).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPaidPlanKeepsSharingOpenAfterTheTrialsEnd() {
        State.User u = signIn();
        State s = CardServer.get();
        // The account is 30 days old, past the trial, but the paid order dated 20 days back keeps
        // sharing open.
        u.created -= 30 * State.DAY;
        State.Order o = s.newOrder(u, s.plan("2"), "", 499);
        o.status = "SUCCESS";
        o.paidAt = s.now() - 20 * State.DAY;
        Profile_Share share = open(u);

        // No expiry dialog was shown, and a WhatsApp share starts a view intent as usual.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(share.findViewById(R.id.send_profile).isEnabled());
        send(share, R.id.send_profile, "9876543210");
        assertEquals(Intent.ACTION_VIEW, shadowOf(share).getNextStartedActivity().getAction());
    }
}
