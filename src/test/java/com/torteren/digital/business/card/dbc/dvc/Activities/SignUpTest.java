/*
 * Each screen in the sign-up flow is built from the intent that the previous one started, and the
 * step helpers come from the screens' own tests. The stub server holds the shared state: the
 * account the profile step creates is looked up by email and checked field by field once the flow
 * reaches HomeActivity.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static com.torteren.digital.business.card.dbc.dvc.Activities.SetProfileTest.settle;
import static com.torteren.digital.business.card.dbc.dvc.Activities.SetProfileTest.text;
import static com.torteren.digital.business.card.dbc.dvc.Activities.SetProfileTest.type;
import static com.torteren.digital.business.card.dbc.dvc.Activities.WelcomeTest.next;
import static com.torteren.digital.business.card.dbc.dvc.Activities.WelcomeTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;

import stubserver.CardServer;
import stubserver.State;

/** A new user signs up through every step of the wizard, then logs in with that account. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest extends ServerTest {

    @Test
    public void aNewUserSignsUpThroughTheWizardThenLogsIn() throws IOException {
        Welcome welcome = WelcomeTest.open();
        welcome.findViewById(R.id.btn_signup).performClick();
        Register register = Robolectric.buildActivity(Register.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        // Fills in country code 971, email and mobile, and gives the same password twice, for the
        // field and its confirmation.
        RegisterTest.fill(register, 971, "meera@studio.in", "9123456780", "secret1", "secret1");

        SetProfile profile = Robolectric.buildActivity(SetProfile.class, next(register)).setup().get();
        // The mobile number typed at registration arrives already filled in on the profile screen.
        assertEquals("9123456780", text(profile, R.id.ephone));
        type(profile, R.id.name, "Meera Iyer");
        type(profile, R.id.comp_details, "Meera Studio");
        // Picks positions 2 and 0 in the state and city lists, which the server records as the
        // state and city asserted below.
        SetProfileTest.chooseStateAndCity(profile, 2, 0);
        type(profile, R.id.etAvailUser, "meerastudio");
        SetProfileTest.pickPicture(profile, profile.findViewById(R.id.avatar), "meera.png");
        profile.findViewById(R.id.next_).performClick();

        Set_Services services = SetServicesTest.showing(Robolectric.buildActivity(Set_Services.class, next(profile)).setup().get(),
                CardServer.get().services.size());
        // The account exists on the server from the profile step, so it can be found by its login
        // email.
        State.User u = CardServer.get().findLogin("meera@studio.in");
        SetServicesTest.tap(services, "Photography");
        // Waits until the server has recorded the tapped service before the timings are set.
        settle(() -> SetServicesTest.chosen(u).size() == 1);
        ((CheckBox) services.findViewById(R.id.d6)).setChecked(true);
        SetServicesTest.time(services, R.id.timefrom6, 10, 0);
        SetServicesTest.time(services, R.id.timeto6, 14, 0);
        services.findViewById(R.id.next_service).performClick();

        AddImagesActivity images = Robolectric.buildActivity(AddImagesActivity.class, next(services)).setup().get();
        // The single photo put in slot 0 becomes the one shop photo asserted below.
        AddImagesTest.pickInto(images, 0);
        images.findViewById(R.id.btn_upload_everything).performClick();

        Set_links links = Robolectric.buildActivity(Set_links.class, next(images)).setup().get();
        assertEquals("meera@studio.in", text(links, R.id.gmail));
        links.findViewById(R.id.tandc).performClick();
        // The terms link opens the stub server's own /terms page.
        assertEquals(CardServer.ensureStarted() + "/terms", shadowOf(links).getNextStartedActivity().getDataString());
        SetLinksTest.fill(links, "meera@studio.in");
        Intent home = next(links);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Building HomeActivity lets its start-up calls run against the server before the stored
        // data is checked.
        Robolectric.buildActivity(HomeActivity.class, home).setup();

        // The server's threads change this state, so the reads hold the server's lock.
        synchronized (CardServer.get()) {
            assertEquals("Meera Iyer", u.p("NAME"));
            assertEquals("Meera Studio", u.p("COMPANY"));
            assertEquals("971", u.p("COUNTRY_CODE"));
            assertEquals("Karnataka", u.p("STATE"));
            assertEquals("Bengaluru", u.p("CITY"));
            assertEquals("meerastudio", u.p("USERNAME"));
            // Choosing Photography stores service id "10".
            assertEquals(new HashSet<>(Arrays.asList("10")), u.services);
            assertEquals("10:00 to 14:00", u.timings.get("TIMINGS_SATURDAY"));
            assertEquals(1, u.shop.size());
            assertEquals("rao@upi", u.links.get("LINK_UPI"));
            assertEquals("00112233", u.links.get("ACC_NUMBER"));
        }
        // Clearing the preferences logs the user out, so Login starts from nothing.
        prefs(links).edit().clear().commit();

        Login login = LoginTest.open();
        assertEquals(HomeActivity.class.getName(), LoginTest.logIn(login, "meera@studio.in", "secret1").getComponent().getClassName());
        // Logging in again puts the server's own user id and company into the preferences.
        assertEquals(u.id, prefs(login).getString("ID", ""));
        assertEquals("Meera Studio", prefs(login).getString("COMPANY", ""));
    }
}
