package com.torteren.digital.business.card.dbc.dvc.Activities;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.torteren.digital.business.card.dbc.dvc.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.CardServer;
import stubserver.State;

/** Test helper: a signed-in vendor on the server, HomeActivity, and following the screens it opens. */
public final class Dashboard {

    private Dashboard() {
    }

    /** A vendor with a profile on the server, signed in on this install (the quick tour done). */
    public static State.User vendor() {
        State.User u = CardServer.get().newUser();
        u.profile.put("NAME", "Asha Rao");
        u.profile.put("EMAIL", "asha@example.com");
        u.profile.put("MOBILE", "9876543210");
        u.profile.put("COUNTRY_CODE", "91");
        u.profile.put("COMPANY", "Rao Bakery");
        Context context = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("ID", u.id).putString("LogIn", "true").putString("NAME", "Asha Rao").commit();
        context.getSharedPreferences("GUIDE", Context.MODE_PRIVATE).edit().putString("quick_tour", "not_first_time").commit();
        return u;
    }

    /** HomeActivity on its dashboard tab. */
    public static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.settings).performClick();
        return home;
    }

    /** Clicks the view and opens the screen it starts. */
    public static <T extends Activity> T open(Activity from, int viewId, Class<T> screen) {
        from.findViewById(viewId).performClick();
        return follow(from, screen);
    }

    /** Opens the next screen the activity started, which must be of the given class. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }
}
