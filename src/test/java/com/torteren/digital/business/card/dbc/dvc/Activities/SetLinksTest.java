/*
 * Tests the Set_links screen, which sends an account's web links, UPI and bank details to the stub
 * server and then goes to HomeActivity. open() needs only an account id in default shared
 * preferences, the state AddImagesActivity leaves; fill() types every field, ticks the terms and
 * saves. kept() copies the server user's link map under the server's lock, so the assertions read
 * a stable snapshot. The tests cover a full save, the email and terms checks with their order, and
 * skipping the step.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static com.torteren.digital.business.card.dbc.dvc.Activities.SetProfileTest.type;
import static com.torteren.digital.business.card.dbc.dvc.Activities.WelcomeTest.account;
import static com.torteren.digital.business.card.dbc.dvc.Activities.WelcomeTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubserver.CardServer;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class SetLinksTest extends ServerTest {

    /** Opens Set_links for an account as AddImagesActivity leaves it. */
    static Set_links open(State.User u) {
        // The activity is built with no intent, so the stored ID is what ties the screen to this
        // account; commit() writes it synchronously before buildActivity runs.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("ID", u.id).commit();
        return Robolectric.buildActivity(Set_links.class).setup().get();
    }

    /** Fills links, UPI and bank details, accepts the terms and saves. */
    static void fill(Set_links links, String email) {
        type(links, R.id.web_link, "https://raoprints.in");
        type(links, R.id.facebook, "fb.com/raoprints");
        type(links, R.id.instagram, "@raoprints");
        // The email is a parameter because it is the one field the validation test varies.
        type(links, R.id.gmail, email);
        type(links, R.id.upi, "rao@upi");
        type(links, R.id.googlePay, "9876543210");
        type(links, R.id.etBankName, "State Bank");
        type(links, R.id.etIfscCode, "SBIN0000001");
        type(links, R.id.etAccountHolderName, "Asha Rao");
        type(links, R.id.etAccountNumber, "00112233");
        type(links, R.id.etAccountType, "Current");
        // Clicking privacy_policy accepts the terms; without it, sign_up stops at "Please Accept
        // Terms & Policy", as the second test shows.
        links.findViewById(R.id.privacy_policy).performClick();
        links.findViewById(R.id.sign_up).performClick();
    }

    static Map<String, String> kept(State.User u) {
        // Synchronizing on the CardServer instance and copying the map yields a snapshot; the
        // other tests take the same lock whenever they read or change server state.
        synchronized (CardServer.get()) {
            return new HashMap<>(u.links);
        }
    }

    @Test
    public void linksUpiAndBankDetailsGoToTheServerThenHome() {
        State.User u = account("asha@raoprints.in", "9876543210", "");
        Set_links links = open(u);

        // A mixed-case address with a hyphen and digits in the domain must pass the format check
        // and be stored unchanged, case included.
        fill(links, "Asha.Rao@Mail.Rao-Prints2.in");

        assertEquals(HomeActivity.class.getName(), next(links).getComponent().getClassName());
        Map<String, String> kept = kept(u);
        assertEquals("https://raoprints.in", kept.get("WEBSITE"));
        assertEquals("Asha.Rao@Mail.Rao-Prints2.in", kept.get("GMAIL"));
        assertEquals("@raoprints", kept.get("INSTAGRAM"));
        assertEquals("rao@upi", kept.get("LINK_UPI"));
        assertEquals("9876543210", kept.get("GOOGLE_PAY"));
        assertEquals("State Bank", kept.get("BANK_NAME"));
        assertEquals("SBIN0000001", kept.get("IFSC_CODE"));
        assertEquals("Asha Rao", kept.get("ACC_HOLDER_NAME"));
        assertEquals("00112233", kept.get("ACC_NUMBER"));
        assertEquals("Current", kept.get("ACC_TYPE"));
        // Twitter was never typed, yet the key is present with an empty value, so a blank field is
        // still sent rather than left out.
        assertEquals("", kept.get("TWITTER"));
    }

    @Test
    public void needsAValidEmailAndTheTerms() {
        State.User u = account("asha@raoprints.in", "9876543210", "");
        Set_links links = open(u);

        // The checks run in a fixed order: an empty email first, then the terms, then the email
        // format. The third step uses fill(), which ticks the terms, so the bad format is the only
        // fault left.
        links.findViewById(R.id.sign_up).performClick();
        assertEquals("Enter your Email Id", ShadowToast.getTextOfLatestToast());
        type(links, R.id.gmail, "asha@raoprints.in");
        links.findViewById(R.id.sign_up).performClick();
        assertEquals("Please Accept Terms & Policy", ShadowToast.getTextOfLatestToast());
        fill(links, "asha@raoprints");
        assertEquals("Please Enter Valid Email Address", ShadowToast.getTextOfLatestToast());

        // None of the three attempts left the screen or stored any link on the server.
        assertNull(shadowOf(links).getNextStartedActivity());
        assertTrue(kept(u).isEmpty());
    }

    @Test
    public void addLaterGoesHome() {
        Set_links links = open(account("asha@raoprints.in", "9876543210", ""));

        links.findViewById(R.id.btn_add_later).performClick();

        assertEquals(HomeActivity.class.getName(), shadowOf(links).getNextStartedActivity().getComponent().getClassName());
    }
}
