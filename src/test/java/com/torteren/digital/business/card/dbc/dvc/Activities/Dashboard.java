package com.torteren.digital.business.card.dbc.dvc.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.torteren.digital.business.card.dbc.dvc.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** A small image file, as a gallery app would hand it back. */
    public static Uri image(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Uri.fromFile(file);
    }

    /** With the picker's permissions granted, clicks the view and hands back the file as the picked one. */
    public static void pick(Activity a, int viewId, Uri picked) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        a.findViewById(viewId).performClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
    }
}
