/*
 * Covers the about card (`Next_Views`), opened from the dashboard's cv_about tile. The tests check
 * what the card shows from the server's profile, services and offers, and its PDF button with and
 * without a file. They also follow the edit-profile link into HomeActivity's edit tab, whose save
 * must show when the card is reopened, and check how an unknown vendor id is handled. Each test
 * seeds `State.User` before opening the screen and then waits on view text, because the data loads
 * after the screen opens. The static `text` helper is shared with other test classes such as
 * LinksTest.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.Fragments.EditProfileFragment;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import stubserver.CardServer;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class Next_ViewsTest extends ServerTest {

    /**
     * The cast means a view that is not a TextView fails with an exception. An id missing from the
     * activity's layout gives null and fails with a NullPointerException rather than a wrong
     * string.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theAboutCardShowsTheProfileServicesAndOfferTheServerHolds() {
        State.User u = Dashboard.vendor();
        u.profile.put("CITY", "Pune");
        u.profile.put("USERNAME", "raobakery");
        // Only the service id "2" is stored. The card's loaded title list ends up holding "Bakery"
        // for it, so the screen shows names, not ids.
        u.services.add("2");

        Next_Views about = Dashboard.open(Dashboard.home(), R.id.cv_about, Next_Views.class);
        idleUntil(() -> text(about, R.id.tv_name).equals("Asha Rao") && text(about, R.id.tv_city).equals("Pune"));

        assertEquals("Profile", text(about, R.id.textView3));
        assertEquals("Rao Bakery", text(about, R.id.company_name));
        assertEquals("raobakery", text(about, R.id.et_availUser));
        assertEquals(View.VISIBLE, about.findViewById(R.id.view_profile).getVisibility());
        assertEquals(View.VISIBLE, about.findViewById(R.id.view_services).getVisibility());
        assertEquals(View.VISIBLE, about.findViewById(R.id.view_offers).getVisibility());
        // The profile, services and offers sections show, while the hours section stays GONE.
        assertEquals(View.GONE, about.findViewById(R.id.view_hours).getVisibility());
        RecyclerView services = about.findViewById(R.id.recycler1);
        // `Next_Views.TITLE` is static and is read only once the service list has its adapter, so
        // the list has loaded before the title check.
        idleUntil(() -> services.getAdapter() != null);
        assertEquals(Collections.singletonList("Bakery"), Next_Views.TITLE);

        about.findViewById(R.id.pdfFile).performClick();
        // The profile has no PDF, so the button gives a toast instead of starting a viewer.
        assertEquals("No file added", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editProfileOpensHomesEditTabWhoseSaveShowsInTheAboutCard() {
        State.User u = Dashboard.vendor();
        Next_Views about = Dashboard.open(Dashboard.home(), R.id.cv_about, Next_Views.class);
        idleUntil(() -> text(about, R.id.tv_name).equals("Asha Rao"));

        // "Edit profile" beside the name (layout onClick edit_profile).
        ((ViewGroup) about.findViewById(R.id.tv_name).getParent()).getChildAt(1).performClick();
        HomeActivity home = Dashboard.follow(about, HomeActivity.class);
        // The edit tab must be the fragment in R.id.content, filled from the server and with its
        // loading view gone, before the field can be edited.
        idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof EditProfileFragment
                && text(home, R.id.et_compName).equals("Rao Bakery") && home.findViewById(R.id.loading).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.content).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.home).getVisibility());

        ((TextView) home.findViewById(R.id.et_compName)).setText("Rao Cakes");
        home.findViewById(R.id.update_profile).performClick();
        // Waits until the new company name has reached the server-side profile, so the reopened
        // card can only show it if it reads the server again.
        idleUntil(() -> u.p("COMPANY").equals("Rao Cakes"));

        home.findViewById(R.id.settings).performClick();
        Next_Views again = Dashboard.open(home, R.id.cv_about, Next_Views.class);
        // The reopened card must show the saved name, proving it reloads the profile rather than
        // keeping the old value.
        idleUntil(() -> text(again, R.id.company_name).equals("Rao Cakes"));
    }

    @Test
    public void theProfilesPdfOpensInAViewer() {
        State.User u = Dashboard.vendor();
        u.profile.put("PDF", "menu.pdf");
        Next_Views about = Dashboard.open(Dashboard.home(), R.id.cv_about, Next_Views.class);
        idleUntil(() -> text(about, R.id.tv_name).equals("Asha Rao"));

        about.findViewById(R.id.pdfFile).performClick();

        Intent viewer = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The viewer gets the server's file address built from the stored name, not the bare
        // "menu.pdf".
        assertEquals(CardServer.get().fileUrl("menu.pdf"), viewer.getDataString());
    }

    @Test
    public void anUnknownVendorGetsTheServersMessage() {
        Dashboard.vendor();
        HomeActivity home = Dashboard.home();
        // Overwrites the signed-in id with one that has no user on the server, so the card's
        // request is answered with the server's not-found message.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("ID", "404").commit();

        Next_Views about = Dashboard.open(home, R.id.cv_about, Next_Views.class);

        idleUntil(() -> "User not found".equals(ShadowToast.getTextOfLatestToast()));
        // The name field stays empty after the failed load.
        assertEquals("", text(about, R.id.tv_name));
    }
}
