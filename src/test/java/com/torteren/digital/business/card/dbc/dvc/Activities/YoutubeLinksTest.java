/*
 * Robolectric tests of the YouTube links screen, which is opened from the home dashboard against
 * the test server. open() reaches the screen and waits for its empty state, and add() types a link
 * and clicks add. Each test then checks two things: the youtube list held on the server-side user
 * that Dashboard.vendor() returns, and the rows or errors the screen shows.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static com.torteren.digital.business.card.dbc.dvc.Activities.Next_ViewsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class YoutubeLinksTest extends ServerTest {

    static YoutubeLinks open() {
        YoutubeLinks screen = Dashboard.open(Dashboard.home(), R.id.ll_links, YoutubeLinks.class);
        // The link list arrives from the server asynchronously, so the empty-list view showing
        // means that load has landed and any later rows come only from this test's additions.
        idleUntil(() -> screen.findViewById(R.id.nolinks).getVisibility() == View.VISIBLE);
        return screen;
    }

    static void add(YoutubeLinks screen, String link) {
        ((EditText) screen.findViewById(R.id.et_link)).setText(link);
        screen.findViewById(R.id.add_link).performClick();
    }

    @Test
    public void aLinkIsAddedShownWithItsPlayerAndRemoved() {
        State.User u = Dashboard.vendor();
        YoutubeLinks screen = open();

        add(screen, "https://youtu.be/abcdEFG123");
        RecyclerView list = screen.findViewById(R.id.recycler_link);
        // Adding goes through the server, so the row appears only after idling the main looper;
        // once it does, the stored list has exactly that one link and the input field has been
        // cleared.
        idleUntil(() -> list.getChildCount() == 1);
        assertEquals(1, u.youtube.size());
        assertEquals("", text(screen, R.id.et_link));
        View row = list.getChildAt(0);
        assertEquals("https://youtu.be/abcdEFG123", ((android.widget.TextView) row.findViewById(R.id.value)).getText().toString());
        WebView player = row.findViewById(R.id.webview);
        // The player is fed HTML, not a URL: the video id after youtu.be/ ends up in an embed
        // address, e.g. abcdEFG123 gives youtube.com/embed/abcdEFG123.
        assertTrue(shadowOf(player).getLastLoadData().data.contains("youtube.com/embed/abcdEFG123"));

        row.findViewById(R.id.remove).performClick();
        // Remove only asks for confirmation; nothing is deleted until the positive button of that
        // dialog is clicked.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both the server's list to empty and the empty view to return, since the screen
        // updates only after the server answers.
        idleUntil(() -> u.youtube.isEmpty() && screen.findViewById(R.id.nolinks).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void linksThatAreNoYoutubeVideoAreRefused() {
        State.User u = Dashboard.vendor();
        YoutubeLinks screen = open();

        add(screen, "https://vimeo.com/12345");
        // The error is read straight after the click, without idling, so a non-YouTube address is
        // refused on the spot, before any request.
        assertEquals("Please enter valid Youtube link", ((EditText) screen.findViewById(R.id.et_link)).getError().toString());
        add(screen, "https://www.youtube.com/channel/raobakery");
        // A YouTube address that is no video passes that first check and is refused later with a
        // toast, which has to be awaited.
        idleUntil(() -> "Not a Youtube video link".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(u.youtube.isEmpty());
    }
}
