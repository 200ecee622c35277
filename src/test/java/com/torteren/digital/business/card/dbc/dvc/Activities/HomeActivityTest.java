package com.torteren.digital.business.card.dbc.dvc.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.CardServer;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends ServerTest {

    /** An account on the server, signed in on this device as a log-in leaves it, and its Home screen opened by Splash. */
    static HomeActivity home(State.User u) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("LogIn", "true").putString("ID", u.id).putString("NAME", u.p("NAME"))
                .putString("EMAIL", u.p("EMAIL")).putString("COUNTRY", u.p("COUNTRY")).commit();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, SplashTest.launch()).setup().get();
        ViewPager pager = home.findViewById(R.id.viewPager);
        idleUntil(() -> pager.getChildCount() == CardServer.get().designs.size());
        return home;
    }

    static State.User user() {
        State.User u = CardServer.get().newUser();
        u.profile.put("NAME", "Asha Rao");
        u.profile.put("EMAIL", "asha@example.com");
        u.profile.put("MOBILE", "9876543210");
        u.profile.put("COMPANY", "Rao Prints");
        u.profile.put("COUNTRY", "India");
        return u;
    }

    /** The carousel page of a design, after its WebView finished loading it as a device's would. */
    static View page(HomeActivity home, String design) {
        ViewPager pager = home.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            WebView web = pager.getChildAt(i).findViewById(R.id.webView);
            if (shadowOf(web).getLastLoadedUrl().endsWith("design=" + design)) {
                shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page for " + design);
    }

    @Test
    public void homeShowsTheCardInEachDesignMarkedFreeOrPaid() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        State.User u = user();
        HomeActivity home = home(u);

        for (State.Design d : CardServer.get().designs) {
            View page = page(home, d.name);
            TextView label = page.findViewById(R.id.btnPaidFree);
            assertEquals(d.name, d.planId.equals("1") ? "FREE" : "PAID", label.getText().toString());
            assertEquals(View.VISIBLE, page.findViewById(R.id.share).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.loading).getVisibility());
        }
    }
}
