/*
 * Robolectric tests of the profile edit tab in HomeActivity, run against the test server.
 * editTab() switches to the tab and waits until the form holds the server's profile, choose()
 * waits for a spinner's items before selecting one, and pdf() makes a small file to attach. The
 * tests edit the form and save it, then check the server-side profile through u.p(..). One test
 * also reopens the tab to see the saved values come back.
 */
package com.torteren.digital.business.card.dbc.dvc.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.torteren.digital.business.card.dbc.dvc.Activities.Dashboard;
import com.torteren.digital.business.card.dbc.dvc.Activities.HomeActivity;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.CardServer;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class EditProfileFragmentTest extends ServerTest {

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** Opens the edit tab and waits until the form shows the server's profile. */
    static EditProfileFragment editTab(HomeActivity home) {
        // The fragment swap behind this click is not immediate, hence the wait for an
        // EditProfileFragment in R.id.content.
        home.findViewById(R.id.navigation_fav).performClick();
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof EditProfileFragment);
        EditProfileFragment tab = (EditProfileFragment) home.getSupportFragmentManager().findFragmentById(R.id.content);
        // The name matching the vendor's stored name and the loading view being gone together show
        // that the profile request has answered and filled the form.
        idleUntil(() -> text(tab.binding.etName).equals("Asha Rao") && tab.binding.loading.getVisibility() == View.GONE);
        return tab;
    }

    static void choose(Spinner spinner, int position) {
        // Spinner items are filled in later, so this waits until the adapter holds more than
        // position items; position 1 needs a count of at least 2.
        idleUntil(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > position);
        spinner.setSelection(position);
    }

    static Uri pdf() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "menu.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("%PDF-1.4 menu".getBytes());
        }
        return Uri.fromFile(file);
    }

    @Test
    public void theProfileIsEditedSavedAndShownWhenTheTabOpensAgain() throws IOException {
        State.User u = Dashboard.vendor();
        HomeActivity home = Dashboard.home();
        EditProfileFragment tab = editTab(home);
        assertEquals("Rao Bakery", text(tab.binding.etCompName));

        tab.binding.etCompName.setText("Rao Cakes");
        tab.binding.etAvailUser.setText("raocakes");
        // Typing a username starts an availability check; the available marker showing means the
        // server found it free.
        idleUntil(() -> tab.binding.available.getVisibility() == View.VISIBLE);
        choose(tab.binding.spinnerCounry, 1);
        // Picking a country fills the state field from loaded data, and picking a city in the next
        // step fills the city field, so each choice is awaited before moving on.
        idleUntil(() -> text(tab.binding.etState).equals("Maharashtra"));
        choose(tab.spinnerCity, 1);
        idleUntil(() -> text(tab.binding.etCity).equals("Pune"));
        Dashboard.pick(home, R.id.pro_pic, Dashboard.image("me.png"));
        tab.binding.upload.performClick();
        // Upload starts an activity for result; the test answers that very started Intent with
        // RESULT_OK and the PDF Uri, so the request code matches what the fragment expects.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(pdf()));
        assertEquals(View.VISIBLE, tab.binding.llSelected.getVisibility());
        tab.binding.updateProfile.performClick();

        // The company being stored shows the update request reached the server.
        idleUntil(() -> u.p("COMPANY").equals("Rao Cakes"));
        // The server sets the fields before it stores the files; its answer comes after both.
        idleUntil(() -> "Profile Updated.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("raocakes", u.p("USERNAME"));
        assertEquals("Pune", u.p("CITY"));
        assertFalse(u.p("PROFILE_PHOTO").isEmpty());
        assertFalse(u.p("PDF").isEmpty());

        // Leaving for the home tab and coming back builds a fresh edit fragment, so the asserts
        // below read values reloaded from the server rather than those typed in.
        home.findViewById(R.id.navigation_home).performClick();
        EditProfileFragment again = editTab(home);
        assertEquals("Rao Cakes", text(again.binding.etCompName));
        assertEquals("raocakes", text(again.binding.etAvailUser));
        assertEquals("Maharashtra", text(again.binding.etState));
        assertEquals("Pune", text(again.binding.etCity));
        assertEquals(View.VISIBLE, again.binding.llSelected.getVisibility());
    }

    @Test
    public void anEmptyNameOrATakenUsernameIsRefusedBeforeSending() {
        State.User u = Dashboard.vendor();
        // A second user already holds the username typed below, so the availability check must
        // report it as taken.
        State.User other = CardServer.get().newUser();
        other.profile.put("USERNAME", "sweets");
        EditProfileFragment tab = editTab(Dashboard.home());

        tab.binding.etName.setText("");
        tab.binding.updateProfile.performClick();
        // An empty name is refused with a field error at once, before any request.
        assertEquals("Enter your Name", tab.binding.etName.getError().toString());

        tab.binding.etName.setText("Asha");
        tab.binding.etAvailUser.setText("sweets");
        idleUntil(() -> tab.binding.taken.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, tab.binding.available.getVisibility());
        tab.binding.updateProfile.performClick();
        // A taken username also blocks saving; the stored name stays unchanged, which shows
        // nothing was sent.
        assertEquals("Username already taken", tab.binding.etAvailUser.getError().toString());
        assertEquals("Asha Rao", u.p("NAME"));
    }

    @Test
    public void theServersRefusalIsShownAndNothingChanges() {
        State.User u = Dashboard.vendor();
        // Another user already has this mobile number, so the server, not the form, refuses the
        // update.
        CardServer.get().newUser().profile.put("MOBILE", "9000011111");
        EditProfileFragment tab = editTab(Dashboard.home());

        tab.binding.phone.setText("9000011111");
        tab.binding.etCompName.setText("Other");
        tab.binding.updateProfile.performClick();

        idleUntil(() -> "Mobile number already exist.".equals(ShadowToast.getTextOfLatestToast()));
        // Neither the mobile nor the company changed, so the refusal drops the whole update,
        // including fields that were valid.
        assertEquals("9876543210", u.p("MOBILE"));
        assertEquals("Rao Bakery", u.p("COMPANY"));
    }
}
