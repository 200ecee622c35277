/*
 * Exercises the Login screen reached from Welcome's log-in button, using WelcomeTest's helpers to
 * create server accounts, read the default preferences and fetch the next started activity. A
 * log-in by email or by mobile number opens HomeActivity and writes LogIn, ID and NAME to
 * preferences. A wrong password shows the server's message, starts nothing and leaves LogIn unset.
 * The last test compares the preference values a Google sign-in writes with those a password
 * log-in writes, so both paths leave the same session.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static com.torteren.digital.business.card.dbc.dvc.Activities.WelcomeTest.account;
import static com.torteren.digital.business.card.dbc.dvc.Activities.WelcomeTest.next;
import static com.torteren.digital.business.card.dbc.dvc.Activities.WelcomeTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ServerTest {

    /** Opens Login from Welcome's log-in button. */
    static Login open() {
        // Under Robolectric the click only queues Login's intent; building the activity from that
        // intent and running setup gives a Login whose views can be used.
        Welcome welcome = WelcomeTest.open();
        welcome.findViewById(R.id.btnLogin).performClick();
        return Robolectric.buildActivity(Login.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
    }

    /** Types the pair, presses Login and gives the screen it opens. */
    static Intent logIn(Login login, String user, String password) {
        ((TextView) login.findViewById(R.id.et_email)).setText(user);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // The intent comes from WelcomeTest's `next`, taken after Login has heard from the server,
        // so the returned value is the screen a successful log-in opens.
        return next(login);
    }

    @Test
    public void logsInByEmailAndOpensHome() {
        // `account` returns the server-side user, whose id the ID preference must match after
        // log-in.
        State.User u = account("asha@raoprints.in", "9876543210", "pass123");
        Login login = open();

        Intent home = logIn(login, "asha@raoprints.in", "pass123");

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("true", prefs(login).getString("LogIn", ""));
        assertEquals(u.id, prefs(login).getString("ID", ""));
        // The NAME value is not typed anywhere, so it has to come from the account on the server.
        assertEquals("Asha Rao", prefs(login).getString("NAME", ""));
    }

    @Test
    public void logsInByMobileNumber() {
        account("asha@raoprints.in", "9876543210", "pass123");

        // The same password with the mobile number in the email field also reaches HomeActivity,
        // so either identifier is accepted.
        assertEquals(HomeActivity.class.getName(), logIn(open(), "9876543210", "pass123").getComponent().getClassName());
    }

    @Test
    public void aWrongPairIsRefusedWithTheServersMessage() {
        account("asha@raoprints.in", "9876543210", "pass123");
        Login login = open();

        ((TextView) login.findViewById(R.id.et_email)).setText("asha@raoprints.in");
        ((TextView) login.findViewById(R.id.et_password)).setText("pass124");
        login.findViewById(R.id.btn_login).performClick();
        // The password differs from the stored "pass123" by its last character; the toast text
        // comes from the server's answer, so the test waits for it.
        idleUntil(() -> "Invalid email/number or password".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(shadowOf(login).getNextStartedActivity());
        // An empty LogIn value means the failed attempt never wrote the session flag.
        assertEquals("", prefs(login).getString("LogIn", ""));
    }

    @Test
    public void keepsWhatASocialLogInKeeps() {
        account("asha@raoprints.in", "9876543210", "pass123");
        Welcome welcome = WelcomeTest.open();
        // Snapshot of the preferences before the Google sign-in, so that only what that sign-in
        // adds or changes survives the `removeAll` below.
        Map<String, ?> before = new HashMap<>(prefs(welcome).getAll());
        WelcomeTest.googleSignIn(welcome, "asha@raoprints.in", "Asha", "g1");
        Map<String, Object> social = new HashMap<>(prefs(welcome).getAll());
        // Removing entries rather than keys drops only pairs identical to the snapshot; a key the
        // sign-in set to a new value stays in `social`.
        social.entrySet().removeAll(before.entrySet());
        // Clearing the preferences means any matching value found after the password log-in must
        // have been written by it.
        prefs(welcome).edit().clear().commit();

        Login login = open();
        logIn(login, "asha@raoprints.in", "pass123");
        Map<String, Object> kept = new HashMap<>(prefs(login).getAll());
        // Only the keys the social path wrote are compared; extra keys written by the password
        // log-in do not affect the result.
        kept.keySet().retainAll(social.keySet());

        assertEquals(social, kept);
    }
}
