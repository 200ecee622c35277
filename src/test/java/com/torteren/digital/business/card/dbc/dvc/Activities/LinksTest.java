/*
 * Drives the Links screen, opened from the dashboard's cv_official tile, against the stub server's
 * `State.User.links` map. The first test checks that stored links show as bare user names and that
 * an edited field is saved back as a full address while the other links keep theirs. The second
 * test checks that a full address typed where a user name is asked is refused.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static com.torteren.digital.business.card.dbc.dvc.Activities.Next_ViewsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class LinksTest extends ServerTest {

    @Test
    public void theLinksShowAsUserNamesAndAnUpdateIsSaved() {
        State.User u = Dashboard.vendor();
        // Stored as a full address, but the screen is expected to show only the trailing
        // "raobakery".
        u.links.put("FACEBOOK", "https://www.facebook.com/raobakery");
        u.links.put("GMAIL", "asha@example.com");
        Links links = Dashboard.open(Dashboard.home(), R.id.cv_official, Links.class);
        // The links arrive from the server after the screen opens, so the test waits for the
        // Facebook field before reading any other field.
        idleUntil(() -> text(links, R.id.facebook).equals("raobakery"));
        assertEquals("asha@example.com", text(links, R.id.gmail));

        ((EditText) links.findViewById(R.id.twitter)).setText("raotweets");
        links.findViewById(R.id.update).performClick();

        idleUntil(() -> "Links updated".equals(ShadowToast.getTextOfLatestToast()));
        // The bare name typed into the field comes back under the TWITTER key with the twitter.com
        // address in front, so the screen adds the prefix before saving.
        assertEquals("https://twitter.com/raotweets", u.links.get("TWITTER"));
        assertEquals("https://www.facebook.com/raobakery", u.links.get("FACEBOOK"));
    }

    @Test
    public void aFullAddressWhereAUserNameIsAskedIsRefused() {
        State.User u = Dashboard.vendor();
        u.links.put("GMAIL", "asha@example.com");
        Links links = Dashboard.open(Dashboard.home(), R.id.cv_official, Links.class);
        idleUntil(() -> text(links, R.id.gmail).equals("asha@example.com"));
        ((EditText) links.findViewById(R.id.linkedin)).setText("www.linkedin.com/in/asha");
        ((EditText) links.findViewById(R.id.instagram)).setText("instagram.com/asha");

        links.findViewById(R.id.update).performClick();

        // This is checked right after the click with no wait, so the refusal comes from the screen
        // itself, not from a server answer.
        assertEquals("Please enter valid LinkedIn username", ShadowToast.getTextOfLatestToast());
        assertFalse(u.links.containsKey("LINKEDIN"));
    }
}
