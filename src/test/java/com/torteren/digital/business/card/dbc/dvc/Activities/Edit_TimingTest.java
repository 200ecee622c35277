/*
 * Checks that Edit_Timing saves working hours to the stub server and that Next_Views then shows
 * them. Both screens are reached from the dashboard of a signed-in vendor. editor opens Next_Views
 * and then its editor, handing Next_Views back through a one-element array because the method
 * already returns the editor. time opens a view's TimePickerDialog, sets it and confirms with the
 * positive button.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static com.torteren.digital.business.card.dbc.dvc.Activities.Next_ViewsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.TimePickerDialog;
import android.content.DialogInterface;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.CardServer;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class Edit_TimingTest extends ServerTest {

    /** Taps the time view and sets the picker to hour:minute. */
    static void time(Edit_Timing edit, int viewId, int hour, int minute) {
        edit.findViewById(viewId).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the picker directly; the saved text is zero-padded, so hour 9 and minute 5 become
        // "09:05".
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The working hours view, then its editor. */
    static Edit_Timing editor(Next_Views[] view) {
        view[0] = Dashboard.open(Dashboard.home(), R.id.cv_working_h, Next_Views.class);
        return Dashboard.open(view[0], R.id.edit_time, Edit_Timing.class);
    }

    @Test
    public void hoursSetPerDayAreSavedAndShown() {
        State.User u = Dashboard.vendor();
        u.timings.put("TIMINGS_DAILY", "Scheduled");
        u.timings.put("TIMINGS_MONDAY", "08:00 to 12:00");
        Next_Views[] view = new Next_Views[1];
        Edit_Timing edit = editor(view);
        // Waits until Next_Views has loaded the preset Monday hours before editing, so the later
        // value can only come from the save.
        idleUntil(() -> text(view[0], R.id.mon).equals("08:00 to 12:00"));
        assertEquals("Working Hours", text(view[0], R.id.textView3));

        // d1 with timefrom1 and timeto1 covers Monday: 9:05 to 18:30 comes back on the mon row as
        // "09:05 to 18:30".
        edit.findViewById(R.id.d1).performClick();
        time(edit, R.id.timefrom1, 9, 5);
        time(edit, R.id.timeto1, 18, 30);
        edit.findViewById(R.id.updateTiming).performClick();
        idleUntil(edit::isFinishing);

        Next_Views shown = Dashboard.follow(edit, Next_Views.class);
        idleUntil(() -> text(shown, R.id.mon).equals("09:05 to 18:30"));
        assertEquals("Scheduled", text(shown, R.id.daily));
        // Days left untouched in a per-day save are stored and shown as "Closed".
        assertEquals("Closed", text(shown, R.id.tue));
        assertEquals("Closed", u.timings.get("TIMINGS_SUNDAY"));
    }

    @Test
    public void theSameHoursEveryDayGoAsTheDailyHoursOnly() {
        State.User u = Dashboard.vendor();
        Edit_Timing edit = editor(new Next_Views[1]);

        edit.findViewById(R.id.alldaycheck).performClick();
        time(edit, R.id.timefrom, 10, 0);
        time(edit, R.id.timeto, 20, 0);
        // As when the system brings the app back on this screen: Next_Views.from is back to its first value.
        Next_Views.from = "";
        edit.findViewById(R.id.updateTiming).performClick();
        idleUntil(edit::isFinishing);

        // With alldaycheck on, the hours go only under TIMINGS_DAILY, and Monday is stored as an
        // empty string.
        assertEquals("10:00 to 20:00", u.timings.get("TIMINGS_DAILY"));
        assertEquals("", u.timings.get("TIMINGS_MONDAY"));
        Next_Views shown = Dashboard.follow(edit, Next_Views.class);
        idleUntil(() -> text(shown, R.id.daily).equals("10:00 to 20:00"));
        assertEquals("Working Hours", text(shown, R.id.textView3));
    }

    @Test
    public void aRefusedSaveSaysWhyAndStays() {
        State.User u = Dashboard.vendor();
        Edit_Timing edit = editor(new Next_Views[1]);
        synchronized (CardServer.get()) {
            // Removing the user under the server's lock makes the server refuse the save with
            // "User not found".
            CardServer.get().users.remove(u.id);
        }

        edit.findViewById(R.id.updateTiming).performClick();

        idleUntil(() -> "User not found".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save leaves the editor open.
        assertFalse(edit.isFinishing());
    }
}
