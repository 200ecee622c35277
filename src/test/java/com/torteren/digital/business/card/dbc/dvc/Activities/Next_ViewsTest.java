package com.torteren.digital.business.card.dbc.dvc.Activities;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class Next_ViewsTest extends ServerTest {

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theAboutCardShowsTheProfileServicesAndOfferTheServerHolds() {
        State.User u = Dashboard.vendor();
        u.profile.put("CITY", "Pune");
        u.profile.put("USERNAME", "raobakery");
        u.services.add("2");

        Next_Views about = Dashboard.open(Dashboard.home(), R.id.cv_about, Next_Views.class);
        idleUntil(() -> text(about, R.id.tv_name).equals("Asha Rao") && text(about, R.id.tv_city).equals("Pune"));

        assertEquals("Profile", text(about, R.id.textView3));
        assertEquals("Rao Bakery", text(about, R.id.company_name));
        assertEquals("raobakery", text(about, R.id.et_availUser));
        assertEquals(View.VISIBLE, about.findViewById(R.id.view_profile).getVisibility());
        assertEquals(View.VISIBLE, about.findViewById(R.id.view_services).getVisibility());
        assertEquals(View.GONE, about.findViewById(R.id.view_hours).getVisibility());
        idleUntil(() -> Next_Views.TITLE.size() == 1);
        assertEquals("Bakery", Next_Views.TITLE.get(0));

        about.findViewById(R.id.pdfFile).performClick();
        assertEquals("No file added", ShadowToast.getTextOfLatestToast());

        // "Edit profile" beside the name (layout onClick edit_profile).
        ((ViewGroup) about.findViewById(R.id.tv_name).getParent()).getChildAt(1).performClick();
        Dashboard.follow(about, Update_Profile.class);
        assertEquals("profile", Next_Views.up_view);
    }
}
