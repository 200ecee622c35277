/*
 * UpdateServices is opened from the dashboard's services card and lists the server's 12 services
 * as checkbox rows. list waits until the adapter has the expected row count and at least one row
 * is laid out, and box finds a row by its title. Each tick or untick reaches the server as soon as
 * it is clicked, so the server's service set changes before the update button is pressed. A choice
 * the server refuses is undone on screen and in UpdateServices' static lists.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.CardServer;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class UpdateServicesTest extends ServerTest {

    /** The service box of the list row showing that title. */
    static CheckBox box(RecyclerView list, String title) {
        // Only rows currently laid out are scanned, so a title that is off screen, or missing,
        // gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = list.getChildAt(i).findViewById(R.id.cb_service);
            if (box.getText().toString().equals(title)) {
                return box;
            }
        }
        return null;
    }

    static RecyclerView list(UpdateServices screen, int rows) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The three conditions guard against an adapter not yet set, a list still filtering and
        // rows not yet laid out.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return list;
    }

    @Test
    public void servicesTickedAndUntickedAreSavedAndShownOnTheAboutCard() {
        State.User u = Dashboard.vendor();
        // Service id "1" is set up front, and the screen shows it as Restaurant, already ticked.
        u.services.add("1");
        HomeActivity home = Dashboard.home();
        UpdateServices screen = Dashboard.open(home, R.id.cv_services, UpdateServices.class);
        RecyclerView list = list(screen, 12);
        assertTrue(box(list, "Restaurant").isChecked());

        box(list, "Bakery").performClick();
        box(list, "Restaurant").performClick();
        // Both changes reach the server before the update button is pressed: Bakery is id 2 and
        // Restaurant id 1.
        idleUntil(() -> u.services.contains("2") && !u.services.contains("1"));
        screen.findViewById(R.id.updateservices).performClick();
        assertEquals("Services Updated.", ShadowToast.getTextOfLatestToast());
        // The update button shows its toast and closes the screen.
        assertTrue(screen.isFinishing());

        Next_Views about = Dashboard.open(home, R.id.cv_about, Next_Views.class);
        RecyclerView shown = about.findViewById(R.id.recycler1);
        // The about card lists only the services chosen, so exactly one row appears.
        idleUntil(() -> shown.getChildCount() == 1);
        CheckBox bakery = shown.getChildAt(0).findViewById(R.id.cb_service);
        assertEquals("Bakery", bakery.getText().toString());
        assertTrue(bakery.isChecked());
    }

    @Test
    public void theSearchFiltersFromTwoLetters() {
        Dashboard.vendor();
        UpdateServices screen = Dashboard.open(Dashboard.home(), R.id.cv_services, UpdateServices.class);
        list(screen, 12);
        EditText search = screen.findViewById(R.id.et_search);

        search.setText("p");
        // A single letter does not filter, so all 12 rows remain.
        assertEquals(12, list(screen, 12).getAdapter().getItemCount());
        search.setText("ph");
        // Two letters filter the list down to the two titles that start with them.
        RecyclerView list = list(screen, 2);
        assertTrue(box(list, "Pharmacy") != null && box(list, "Photography") != null);

        // A search that matches nothing shows nothing, and clearing the search shows all again.
        search.setText("phz");
        idleUntil(() -> list.getAdapter().getItemCount() == 0);
        search.setText("");
        list(screen, 12);
    }

    @Test
    public void aRefusedChoiceIsTakenBack() {
        State.User u = Dashboard.vendor();
        UpdateServices screen = Dashboard.open(Dashboard.home(), R.id.cv_services, UpdateServices.class);
        RecyclerView list = list(screen, 12);
        // Removing the user makes the server refuse the next change. The lock is taken because
        // server threads read users.
        synchronized (CardServer.get()) {
            CardServer.get().users.remove(u.id);
        }

        CheckBox grocery = box(list, "Grocery");
        grocery.performClick();

        // The refused tick is cleared on screen once the server answers.
        idleUntil(() -> !grocery.isChecked());
        // IS_SELECTED runs parallel to TITLE, so Grocery's flag goes back to "N".
        assertEquals("N", UpdateServices.IS_SELECTED.get(UpdateServices.TITLE.indexOf("Grocery")));
        // Grocery is id 3 and is never stored.
        assertFalse(u.services.contains("3"));
    }
}
