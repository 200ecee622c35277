/*
 * Drives the Register screen through Robolectric against the stub card server. open() reaches the
 * screen the way a user does, through Welcome's sign-up button, and fill() sets every form field
 * and presses next in one call. A successful registration is checked on both sides: the user
 * record the server now holds, and the shared preferences the activity leaves for later screens.
 * The refusal tests read each validation message as the latest toast, then check that no server
 * user and no next activity came out of them.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static com.torteren.digital.business.card.dbc.dvc.Activities.WelcomeTest.account;
import static com.torteren.digital.business.card.dbc.dvc.Activities.WelcomeTest.next;
import static com.torteren.digital.business.card.dbc.dvc.Activities.WelcomeTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.hbb20.CountryCodePicker;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.CardServer;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends ServerTest {

    /** Opens Register from Welcome's sign-up button. */
    static Register open() {
        // Starting from Welcome rather than building Register directly gives Register the very
        // intent Welcome sends, with whatever extras it carries.
        Welcome welcome = WelcomeTest.open();
        welcome.findViewById(R.id.btn_signup).performClick();
        // getNextStartedActivity returns the intent Welcome started on the click, and setup() runs
        // create, start and resume so the views exist before fill() touches them.
        return Robolectric.buildActivity(Register.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
    }

    /** Fills the form and presses next. */
    static void fill(Register register, int code, String email, String number, String password, String confirm) {
        ((CountryCodePicker) register.findViewById(R.id.country_code_picker)).setCountryForPhoneCode(code);
        ((TextView) register.findViewById(R.id.email)).setText(email);
        ((TextView) register.findViewById(R.id.et_number)).setText(number);
        ((TextView) register.findViewById(R.id.password)).setText(password);
        ((TextView) register.findViewById(R.id.confirm_password)).setText(confirm);
        // Validation and any server request begin only at this click; everything before it just
        // sets field text.
        register.findViewById(R.id.next).performClick();
    }

    @Test
    public void createsTheAccountThenOpensSetProfile() {
        Register register = open();

        // The phone code is set through the picker, so the server receives the picker's country
        // name too, which the test expects to be "India" for code 91.
        fill(register, 91, "meera@studio.in", "9123456780", "secret1", "secret1");

        assertEquals(SetProfile.class.getName(), next(register).getComponent().getClassName());
        // The lookup relies on registration having reached the server by the time SetProfile's
        // intent exists; profile fields are read by key through p(...), while the password is a
        // plain field holding the text as typed.
        State.User u = CardServer.get().findLogin("meera@studio.in");
        assertEquals("9123456780", u.p("MOBILE"));
        assertEquals("91", u.p("COUNTRY_CODE"));
        assertEquals("India", u.p("COUNTRY"));
        assertEquals("secret1", u.password);
        // The stored ID must equal the id the server assigned, because later screens, as
        // SetLinksTest.open shows, find the account only through "ID" in default preferences.
        assertEquals(u.id, prefs(register).getString("ID", ""));
        // The activity also records which flow produced the account and the email it used, under
        // these two keys.
        assertEquals("REGISTER", prefs(register).getString("s_from", ""));
        assertEquals("meera@studio.in", prefs(register).getString("s_email", ""));
    }

    @Test
    public void refusesWhatTheFormImplies() {
        Register register = open();

        // Every call reuses the same activity and changes one field away from a valid form, so
        // each toast names the single check that failed; an empty email is caught before its
        // format is checked.
        fill(register, 91, "", "9123456780", "secret1", "secret1");
        assertEquals("Enter your Email Id", ShadowToast.getTextOfLatestToast());
        // An address with no dot after the @ is refused as invalid, while the same address ending
        // in .in passes.
        fill(register, 91, "meera@studio", "9123456780", "secret1", "secret1");
        assertEquals("Please Enter Valid Email Address", ShadowToast.getTextOfLatestToast());
        fill(register, 91, "meera@studio.in", "", "secret1", "secret1");
        assertEquals("Enter Mobile Number", ShadowToast.getTextOfLatestToast());
        fill(register, 91, "meera@studio.in", "9123456780", "secret1", "");
        assertEquals("Confirm your Password", ShadowToast.getTextOfLatestToast());
        fill(register, 91, "meera@studio.in", "9123456780", "secret1", "secret2");
        assertEquals("Password and Confirm Password do not match", ShadowToast.getTextOfLatestToast());

        // None of the five attempts created a server user, so each refusal happened on the device
        // before any request.
        assertEquals(0, CardServer.get().users.size());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void refusesAnEmailTheServerHolds() {
        // account(...) seeds a user holding this email, and the form below uses a different mobile
        // number, so the email is the only conflict.
        account("meera@studio.in", "9000000001", "old");
        Register register = open();

        fill(register, 91, "meera@studio.in", "9123456780", "secret1", "secret1");
        // This message comes from the server's reply, not from local validation, so the test runs
        // the looper until the toast appears instead of reading it right after the click.
        idleUntil(() -> "Email already exist.".equals(ShadowToast.getTextOfLatestToast()));

        // Only the seeded user remains; the refused registration added nothing.
        assertEquals(1, CardServer.get().users.size());
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void signInNowOpensLogin() {
        Register register = open();

        register.findViewById(R.id.signin_now).performClick();

        assertEquals(Login.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
    }
}
