/*
 * Welcome shows a timed slide pager, terms and privacy links taken from the app info it saves in
 * the preferences, sign-up and login buttons, and Google and Facebook sign-in. open cancels the
 * slide timer and waits for terms_url, so links work and the pager stays where a test puts it. The
 * sign-in helpers click a button, take the intent it started for a result, clear the started list,
 * and answer it with account extras; next then waits for the screen the answer leads to. Accounts
 * are seeded straight into the stub server, and the tests check the login details Welcome writes
 * to the default preferences.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.CardServer;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest extends ServerTest {

    /** Opens Welcome as Splash does and waits for its app info; its slide timer is stopped. */
    static Welcome open() {
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        // Cancelling the timer stops the slides from moving the pager on their own during a test.
        welcome.timer.cancel();
        // terms_url is saved when the app info arrives. Before then, the terms and privacy links
        // open nothing.
        idleUntil(() -> !prefs(welcome).getString("terms_url", "").isEmpty());
        return welcome;
    }

    static SharedPreferences prefs(Activity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity);
    }

    /** An account the server already holds. */
    static State.User account(String email, String mobile, String password) {
        // Seeding happens under the server's lock because its threads read the same users.
        synchronized (CardServer.get()) {
            State.User u = CardServer.get().newUser();
            u.profile.put("EMAIL", email);
            u.profile.put("MOBILE", mobile);
            u.profile.put("NAME", "Asha Rao");
            u.profile.put("COMPANY", "Rao Prints");
            // Callers pass an empty password for accounts that only sign in through a social
            // provider.
            u.password = password;
            return u;
        }
    }

    /** Waits until the activity starts another screen and gives its intent. */
    static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        // Each call removes the intent it returns, so the one-element array keeps the first
        // non-null intent.
        idleUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static Intent googleSignIn(Welcome welcome, String email, String name, String id) {
        welcome.findViewById(R.id.google).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(welcome).getNextStartedActivityForResult();
        // The sign-in intent also sits in the plain started list. Clearing that list lets next
        // return only the screen that the answer leads to.
        shadowOf(welcome).clearNextStartedActivities();
        shadowOf(welcome).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(GoogleSignIn.EXTRA_EMAIL, email).putExtra(GoogleSignIn.EXTRA_NAME, name)
                .putExtra(GoogleSignIn.EXTRA_ID, id));
        return next(welcome);
    }

    /** The slide timers' threads still running in this process. */
    static long timerThreads() {
        // java.util.Timer names its threads "Timer-" followed by a number, so this counts the live
        // timer threads in the JVM.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-") && t.isAlive()).count();
    }

    static void facebookSignIn(Welcome welcome, Intent account) {
        welcome.findViewById(R.id.fb).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(welcome).getNextStartedActivityForResult();
        shadowOf(welcome).clearNextStartedActivities();
        // The request code must be Facebook's login code, or the screen would not pass the answer
        // to the Facebook callback.
        assertEquals(CallbackManager.LOGIN_REQUEST_CODE, asked.requestCode);
        shadowOf(welcome).receiveResult(asked.intent, Activity.RESULT_OK, account);
    }

    @Test
    public void slidesLeadToLoginAndTermsOpenTheServersPages() {
        Welcome welcome = open();
        ViewPager pager = welcome.findViewById(R.id.view_pager);
        // Starts from the first slide so two next clicks reach index 2.
        pager.setCurrentItem(0);

        welcome.findViewById(R.id.terms).performClick();
        assertEquals(CardServer.ensureStarted() + "/terms", shadowOf(welcome).getNextStartedActivity().getDataString());
        welcome.findViewById(R.id.privacy).performClick();
        assertEquals(CardServer.ensureStarted() + "/privacy", shadowOf(welcome).getNextStartedActivity().getDataString());

        welcome.findViewById(R.id.btn_next).performClick();
        welcome.findViewById(R.id.btn_next).performClick();
        // At index 2 the button turns into GET STARTED, and nothing has started yet.
        assertEquals(2, pager.getCurrentItem());
        assertEquals("GET STARTED", ((TextView) welcome.findViewById(R.id.btn_next)).getText().toString());
        assertNull(shadowOf(welcome).getNextStartedActivity());
        // A third click on GET STARTED opens Login and finishes Welcome.
        welcome.findViewById(R.id.btn_next).performClick();

        assertEquals(Login.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void skipOpensLoginAndStopsTheSlides() {
        ActivityController<Welcome> screen = Robolectric.buildActivity(Welcome.class).setup();
        Welcome welcome = screen.get();
        // The timer threads are counted before the skip, so stopping this screen's timer shows up
        // as one fewer.
        long running = timerThreads();

        welcome.findViewById(R.id.btn_skip).performClick();
        // The full shutdown runs the lifecycle steps that stop the slides.
        screen.pause().stop().destroy();

        assertEquals(Login.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        idleUntil(() -> timerThreads() < running);
    }

    @Test
    public void termsAndPrivacyBeforeTheAppInfoHasComeOpenNothing() {
        // With activity checks on, an intent that nothing can handle would throw instead of being
        // recorded quietly.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Welcome welcome = Robolectric.buildActivity(Welcome.class).setup().get();
        // The timer is cancelled, but no wait is made for the app info, so terms_url is still
        // empty.
        welcome.timer.cancel();

        welcome.findViewById(R.id.privacy).performClick();
        welcome.findViewById(R.id.terms).performClick();

        // Both links give the same toast and start nothing while the URLs are missing.
        assertEquals("Page not available, please try again later", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void signUpAndLogInButtonsOpenTheirForms() {
        Welcome welcome = open();

        welcome.findViewById(R.id.btn_signup).performClick();
        assertEquals(Register.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        welcome.findViewById(R.id.btnLogin).performClick();
        assertEquals(Login.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void facebookAccountOfAKnownEmailLogsIn() {
        // The server already holds this email, so the Facebook answer below logs straight in.
        State.User u = account("asha@raoprints.in", "9876543210", "");
        Welcome welcome = open();

        facebookSignIn(welcome, new Intent().putExtra("id", "fb77").putExtra("email", "asha@raoprints.in")
                .putExtra("first_name", "Asha").putExtra("last_name", "Rao"));

        assertEquals(HomeActivity.class.getName(), next(welcome).getComponent().getClassName());
        // A social login writes the same preferences as a password login: the flag, the server id,
        // the company and the mobile.
        assertEquals("true", prefs(welcome).getString("LogIn", ""));
        assertEquals(u.id, prefs(welcome).getString("ID", ""));
        assertEquals("Rao Prints", prefs(welcome).getString("COMPANY", ""));
        assertEquals("9876543210", prefs(welcome).getString("MOBILE", ""));
    }

    @Test
    public void googleAccountOfANewEmailGoesToSetProfile() {
        Welcome welcome = open();

        Intent next = googleSignIn(welcome, "ravi@mail.com", "Ravi Kumar", "g123");

        // An email the server does not know goes to SetProfile, after a toast saying the user is
        // not registered.
        assertEquals(SetProfile.class.getName(), next.getComponent().getClassName());
        assertEquals("User not registered", ShadowToast.getTextOfLatestToast());
        // The social details are kept in the s_ preferences for the sign-up screens, and LogIn
        // stays empty.
        assertEquals("ravi@mail.com", prefs(welcome).getString("s_email", ""));
        assertEquals("Ravi Kumar", prefs(welcome).getString("s_name", ""));
        assertEquals("g123", prefs(welcome).getString("s_socialId", ""));
        assertEquals("GOOGLE", prefs(welcome).getString("s_from", ""));
        assertEquals("", prefs(welcome).getString("LogIn", ""));
    }

    @Test
    public void facebookAccountWithoutEmailIsTurnedAway() {
        Welcome welcome = open();

        // The Facebook answer carries no email extra.
        facebookSignIn(welcome, new Intent().putExtra("id", "fb8").putExtra("first_name", "Om").putExtra("last_name", "P"));
        View root = welcome.getWindow().getDecorView();
        // The snackbar shows up later, so the test waits until its text view exists under the
        // window's root.
        idleUntil(() -> root.findViewById(com.google.android.material.R.id.snackbar_text) != null);

        TextView text = root.findViewById(com.google.android.material.R.id.snackbar_text);
        assertTrue(text.getText().toString().startsWith("Your FB account is registered on phone number"));
        // An account without an email is only told about it: no screen opens.
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void cancelledGoogleSignInShowsTheFailure() {
        Welcome welcome = open();
        welcome.findViewById(R.id.google).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(welcome).getNextStartedActivityForResult();
        shadowOf(welcome).clearNextStartedActivities();

        // A cancelled result with no data counts as a failure.
        shadowOf(welcome).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);

        // The toast starts with the failure prefix, followed by a code that is not checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("signInResult:failed code= "));
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }
}
