/*
 * Tests the Shared_profiles list, built from the card shares the server keeps. The first test
 * makes one share through Profile_Share by SMS, opens the list from HomeActivity's shared card,
 * and checks the row's name, number and date and that the export opens a page served by the stub
 * server. The second checks that with no shares the export is hidden and the static
 * sharedArrayList is emptied, even when it held an entry beforehand.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.CardServer;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class Shared_profilesTest extends ServerTest {

    @Test
    public void listsWhoTheCardWentToAndOpensTheServedExport() throws Exception {
        State.User u = Profile_ShareTest.signIn();
        Profile_Share share = Profile_ShareTest.open(u);
        Profile_ShareTest.send(share, R.id.sendsms, "9876543210");
        // The SMS share is saved through a request, so the test waits until the server has
        // recorded it.
        idleUntil(() -> u.shares.size() == 1);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.cv_shared).performClick();
        // Building the list from HomeActivity's own intent gives it the same extras the app would
        // pass.
        Intent next = shadowOf(home).getNextStartedActivity();
        Shared_profiles list = Robolectric.buildActivity(Shared_profiles.class, next).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_shred);
        // Rows appear only after the server replies, so the test waits for exactly one.
        idleUntil(() -> rows.getChildCount() == 1);

        View row = rows.getChildAt(0);
        assertEquals("Ravi", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("9876543210", ((TextView) row.findViewById(R.id.tv_number)).getText().toString());
        // The date column is the server's own formatting of its current time, so the expected
        // value comes from CardServer rather than a fixed string.
        assertEquals(CardServer.get().date(CardServer.get().now()), ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
        View download = list.findViewById(R.id.download);
        assertEquals(View.VISIBLE, download.getVisibility());
        // download starts an ACTION_VIEW intent of type text/html, and its data is a URL on the
        // stub server.
        download.performClick();
        Intent pdf = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("text/html", pdf.getType());
        // Fetching that URL and finding the row's table cells, including an email column, shows
        // that the export lists the same share.
        try (InputStream in = new URL(pdf.getData().toString()).openStream()) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(page, page.contains("<td>Ravi</td><td>9876543210</td><td>ravi@example.com</td>"));
        }
    }

    @Test
    public void noSharesYetHidesTheExport() {
        Profile_ShareTest.signIn();
        // An entry put in the static list stands for state left by an earlier screen, and loading
        // with no shares must clear it.
        Shared_profiles.sharedArrayList.add("left over");
        Shared_profiles list = Robolectric.buildActivity(Shared_profiles.class).setup().get();

        idleUntil(() -> list.findViewById(R.id.download).getVisibility() == View.GONE);
        assertTrue(Shared_profiles.sharedArrayList.isEmpty());
    }
}
