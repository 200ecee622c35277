/*
 * Tests Set_Services, where an account picks services from a grid the server supplies and sets
 * opening hours before AddImagesActivity. open() needs the account id in preferences and waits
 * until the grid shows every server service; showing() is also used after a search to wait for the
 * filtered count. tap() finds a service by title in the activity's static TITLE list, scrolls to
 * it and clicks its checkbox, and each tap is saved on the server straight away. chosen() and
 * timing() read the user's services and timings under the server lock. The tests cover choices
 * with hours, the all-days mode, server refusals and a search with no match.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static com.torteren.digital.business.card.dbc.dvc.Activities.SetProfileTest.settle;
import static com.torteren.digital.business.card.dbc.dvc.Activities.SetProfileTest.type;
import static com.torteren.digital.business.card.dbc.dvc.Activities.WelcomeTest.account;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import stubserver.CardServer;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class SetServicesTest extends ServerTest {

    /** Opens Set_Services for an account as SetProfile leaves it, once the service list shows. */
    static Set_Services open(State.User u) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("ID", u.id).commit();
        return showing(Robolectric.buildActivity(Set_Services.class).setup().get(), CardServer.get().services.size());
    }

    static Set_Services showing(Set_Services services, int count) {
        RecyclerView list = services.findViewById(R.id.recycler);
        // Requiring laid-out children as well as the right count makes sure rows exist, so tap()
        // can find their view holders.
        settle(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
        return services;
    }

    /** Taps the service of that title in the grid. */
    static void tap(Set_Services services, String title) {
        RecyclerView list = services.findViewById(R.id.recycler);
        // TITLE holds the titles in the adapter's current order, which is why an index in it is an
        // adapter position; after a search it holds only the matches.
        int position = Set_Services.TITLE.indexOf(title);
        list.scrollToPosition(position);
        // An off-screen position has no view holder until the scroll has been laid out, so settle
        // waits for one.
        settle(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cb_service).performClick();
    }

    static Set<String> chosen(State.User u) {
        synchronized (CardServer.get()) {
            return new HashSet<>(u.services);
        }
    }

    /** Taps a time field and sets the time in its dialog. */
    static void time(Set_Services services, int id, int hour, int minute) {
        services.findViewById(id).performClick();
        // The click shows a TimePickerDialog; updateTime followed by the positive button reports
        // the time as if the user had picked it.
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static String timing(State.User u, String day) {
        synchronized (CardServer.get()) {
            // Hours are stored per day under "TIMINGS_" plus the day name, for example
            // TIMINGS_MONDAY, and under TIMINGS_DAILY for the whole week.
            return u.timings.get("TIMINGS_" + day);
        }
    }

    @Test
    public void choosesServicesAndHoursThenOpensAddImages() {
        State.User u = account("asha@raoprints.in", "9876543210", "");
        Set_Services services = open(u);

        tap(services, "Printing");
        tap(services, "Photography");
        // Each tap is saved at once, so the two taps give two server choices before any search.
        settle(() -> chosen(u).size() == 2);
        // Typing "ba" filters the grid to one match; showing(services, 1) waits for it, and TITLE
        // then starts with Bakery.
        type(services, R.id.et_search, "ba");
        showing(services, 1);
        assertEquals("Bakery", Set_Services.TITLE.get(0));
        tap(services, "Bakery");
        // Choices made before the search remain on the server, and the third one adds to them.
        settle(() -> chosen(u).size() == 3);
        ((CheckBox) services.findViewById(R.id.d1)).setChecked(true);
        time(services, R.id.timefrom1, 9, 30);
        time(services, R.id.timeto1, 18, 0);
        services.findViewById(R.id.next_service).performClick();

        assertEquals(AddImagesActivity.class.getName(), shadowOf(services).getNextStartedActivity().getComponent().getClassName());
        // The hours are sent after the next screen has started, so the test waits for Monday's
        // timing before checking.
        settle(() -> timing(u, "MONDAY") != null);
        // The server ids of the three tapped services are compared as a set, so the tap order does
        // not matter.
        assertEquals(new HashSet<>(Arrays.asList("2", "10", "11")), chosen(u));
        // Times are zero-padded, so 9 and 30 become "09:30"; an unticked day is "Closed", and
        // DAILY is "Scheduled" when hours are set per day.
        assertEquals("09:30 to 18:00", timing(u, "MONDAY"));
        assertEquals("Closed", timing(u, "TUESDAY"));
        assertEquals("Scheduled", timing(u, "DAILY"));
    }

    @Test
    public void allDaysSendOnlyTheDailyHours() {
        State.User u = account("asha@raoprints.in", "9876543210", "");
        Set_Services services = open(u);

        // alldaycheck switches the form to one pair of times for every day.
        services.findViewById(R.id.alldaycheck).performClick();
        time(services, R.id.timefrom, 10, 0);
        time(services, R.id.timeto, 20, 0);
        services.findViewById(R.id.next_service).performClick();

        settle(() -> timing(u, "DAILY") != null);
        assertEquals("10:00 to 20:00", timing(u, "DAILY"));
        // In the all-days mode each per-day key is sent as an empty string.
        assertEquals("", timing(u, "MONDAY"));
        assertEquals("", timing(u, "SUNDAY"));
    }

    @Test
    public void aRefusedHoursSaveSaysWhy() {
        State.User u = account("asha@raoprints.in", "9876543210", "");
        Set_Services services = open(u);
        synchronized (CardServer.get()) {
            // Deleting the user from the server makes the hours save fail, and the server's
            // message comes back as a toast.
            CardServer.get().users.remove(u.id);
        }

        services.findViewById(R.id.next_service).performClick();

        settle(() -> "User not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSearchWithoutMatchKeepsTheList() {
        State.User u = account("asha@raoprints.in", "9876543210", "");
        Set_Services services = open(u);

        type(services, R.id.et_search, "bzz");
        settle(() -> "No Data".equals(ShadowToast.getTextOfLatestToast()));

        // A search with no match leaves TITLE holding the full list instead of an empty one.
        assertEquals(CardServer.get().services.size(), Set_Services.TITLE.size());
    }

    @Test
    public void aRefusedChoiceIsUndone() {
        State.User u = account("asha@raoprints.in", "9876543210", "");
        Set_Services services = open(u);
        synchronized (CardServer.get()) {
            // Removing service "11" before the tap makes the server refuse that choice.
            CardServer.get().services.remove("11");
        }

        tap(services, "Printing");
        settle(() -> "Service not found".equals(ShadowToast.getTextOfLatestToast()));

        // After the refusal the choice is undone: IS_SELECTED for Printing returns to "N", and the
        // server never records "11".
        assertEquals("N", Set_Services.IS_SELECTED.get(Set_Services.TITLE.indexOf("Printing")));
        assertFalse(chosen(u).contains("11"));
    }
}
