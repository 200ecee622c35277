/*
 * Tests SetProfile, the screen a new Google account reaches from Welcome, against the stub server.
 * Several helpers here are shared with other tests: type and text set and read TextViews, settle
 * runs the looper with a moving clock until a condition holds, and pickPicture answers the image
 * picker with a real PNG file. chooseStateAndCity follows the spinner chain in order: the states,
 * then the cities loaded for the chosen state, then the city that fills the text fields. The tests
 * check the full profile the server keeps, the live username check, and refusals for a missing
 * company and a mobile number already held.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static com.torteren.digital.business.card.dbc.dvc.Activities.WelcomeTest.account;
import static com.torteren.digital.business.card.dbc.dvc.Activities.WelcomeTest.next;
import static com.torteren.digital.business.card.dbc.dvc.Activities.WelcomeTest.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;
import com.torteren.digital.business.card.dbc.dvc.api.response.CityListResponseData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import stubserver.CardServer;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class SetProfileTest extends ServerTest {

    /** A new Google account goes from Welcome to SetProfile. */
    static SetProfile open() {
        Welcome welcome = WelcomeTest.open();
        Intent next = WelcomeTest.googleSignIn(welcome, "ravi@mail.com", "Ravi Kumar", "g123");
        // The intent googleSignIn returns carries the Google account's email, name and id, which
        // SetProfile shows pre-filled and later sends as the social id.
        return Robolectric.buildActivity(SetProfile.class, next).setup().get();
    }

    /** The user grants the picker's permissions, taps the view and picks a picture. */
    static void pickPicture(Activity activity, View view, String name) throws IOException {
        // Granting the permissions first lets the click go straight to the picker request instead
        // of a permission prompt.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        view.performClick();
        // Reading and then clearing the started activities keeps this picker request from being
        // returned by a later lookup, such as next(profile) after next_ is pressed.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).clearNextStartedActivities();
        // The request code confirms that the click opened the picker and not some other screen.
        assertEquals(ImagePicker.REQUEST_CODE, asked.requestCode);
        File file = new File(activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 40 by 30 PNG is written so the activity has an actual image to decode and
            // upload.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // RESULT_OK with the file's URI as data is what the activity's result handler gets from
        // the picker.
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper, with its clock, until the condition holds (spinner choices land on layout). */
    static void settle(java.util.function.BooleanSupplier condition) {
        idleUntil(() -> {
            // Each round moves the clock forward by 20 before checking, so delayed posts such as
            // spinner selection callbacks get to run; idling alone runs only tasks already due.
            advance(20);
            return condition.getAsBoolean();
        });
    }

    /** Picks the state and then the city from the server's lists, once the first state's cities have come. */
    static void chooseStateAndCity(SetProfile profile, int state, int city) {
        Spinner states = profile.findViewById(R.id.spinnerCounry);
        Spinner cities = profile.findViewById(R.id.spinnerCity);
        // The city adapter appears only after the states and the first state's cities have loaded,
        // so waiting for it keeps the selection below from running before the lists exist.
        settle(() -> cities.getAdapter() != null);
        // The state is taken by index from the server's states keys, which must be in the same
        // order as the spinner; index 1 is the second key.
        String stateName = CardServer.get().states.keySet().toArray(new String[0])[state];
        List<String> names = CardServer.get().states.get(stateName);
        states.setSelection(state);
        // A count match alone could still come from the previous state's list, so the first city's
        // name is checked too before a city is chosen.
        settle(() -> cities.getAdapter().getCount() == names.size()
                && ((CityListResponseData) cities.getAdapter().getItem(0)).getnAME().equals(names.get(0)));
        cities.setSelection(city);
        // Choosing a city writes its name into etcity, and by then etState holds the state name;
        // these text fields are what the form sends.
        settle(() -> text(profile, R.id.etcity).equals(names.get(city)));
        assertEquals(stateName, text(profile, R.id.etState));
    }

    @Test
    public void theServerKeepsTheProfileThenSetServicesOpens() throws IOException {
        SetProfile profile = open();
        assertEquals("ravi@mail.com", text(profile, R.id.email));
        assertEquals("Ravi Kumar", text(profile, R.id.name));

        type(profile, R.id.ephone, "9988776655");
        type(profile, R.id.comp_details, "Kumar Sweets");
        type(profile, R.id.comp_area, "Food");
        type(profile, R.id.years, "1998");
        type(profile, R.id.about, "Sweets since 1998");
        // Index 1, 1 picks the second state and its second city, and the assertions below derive
        // the expected names the same way.
        chooseStateAndCity(profile, 1, 1);
        type(profile, R.id.etarea, "Old Market");
        type(profile, R.id.etlandmark, "Near the clock tower");
        type(profile, R.id.et_pin, "560001");
        type(profile, R.id.etWebsiteLink, "https://kumarsweets.in");
        type(profile, R.id.etAvailUser, "kumarsweets");
        profile.findViewById(R.id.female).performClick();
        pickPicture(profile, profile.findViewById(R.id.avatar), "face.png");
        // next_ validates the form, sends the profile with the picture, and only then starts
        // Set_Services.
        profile.findViewById(R.id.next_).performClick();

        assertEquals(Set_Services.class.getName(), next(profile).getComponent().getClassName());
        State.User u = CardServer.get().findLogin("ravi@mail.com");
        // The server user is created by this save and carries the Google id and login type from
        // the sign-in.
        assertEquals("g123", u.socialId);
        assertEquals("GOOGLE", u.loginType);
        assertEquals("9988776655", u.p("MOBILE"));
        assertEquals("Kumar Sweets", u.p("COMPANY"));
        assertEquals("Food", u.p("COMPANY_AREA"));
        assertEquals("1998", u.p("ESTABLISHED_YEAR"));
        assertEquals("Sweets since 1998", u.p("ABOUT"));
        String state = CardServer.get().states.keySet().toArray(new String[0])[1];
        assertEquals(state, u.p("STATE"));
        assertEquals(CardServer.get().states.get(state).get(1), u.p("CITY"));
        assertEquals("Old Market", u.p("AREA"));
        assertEquals("Near the clock tower", u.p("LANDMARK"));
        assertEquals("560001", u.p("PINCODE"));
        assertEquals("https://kumarsweets.in", u.p("WEBSITE"));
        assertEquals("kumarsweets", u.p("USERNAME"));
        assertEquals("FEMALE", u.p("GENDER"));
        // A non-empty PROFILE_PHOTO shows that the picked picture was uploaded and referenced.
        assertFalse(u.p("PROFILE_PHOTO").isEmpty());
        assertEquals(u.id, prefs(profile).getString("ID", ""));
    }

    @Test
    public void showsWhetherTheUsernameIsFree() {
        State.User other = account("asha@raoprints.in", "9876543210", "");
        // Writing USERNAME straight into the seeded profile marks the name as taken without going
        // through any screen.
        other.profile.put("USERNAME", "raoprints");
        SetProfile profile = open();
        TextView user = profile.findViewById(R.id.etAvailUser);

        // The availability check runs when the username field loses focus, so each case focuses
        // the field, types, then moves focus to et_pin.
        user.requestFocus();
        user.setText("raoprints");
        profile.findViewById(R.id.et_pin).requestFocus();
        idleUntil(() -> user.getError() != null);
        // A taken name shows as an error on the field, while a free name shows as a toast instead.
        assertEquals("Username already taken", user.getError().toString());

        user.requestFocus();
        user.setText("kumarsweets");
        profile.findViewById(R.id.et_pin).requestFocus();
        idleUntil(() -> "Username available".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void refusesAMissingCompanyAndANumberAnotherAccountHolds() {
        // The seeded account holds the mobile number that is typed below.
        account("asha@raoprints.in", "9876543210", "");
        SetProfile profile = open();
        type(profile, R.id.ephone, "9876543210");

        // Company is checked locally first, before any request is made.
        profile.findViewById(R.id.next_).performClick();
        assertEquals("Enter Company Name", ShadowToast.getTextOfLatestToast());

        type(profile, R.id.comp_details, "Kumar Sweets");
        profile.findViewById(R.id.next_).performClick();
        // The mobile conflict comes back from the server, so the test waits for the toast;
        // afterwards no user exists with the Google email.
        idleUntil(() -> "Mobile number already exist.".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(profile).getNextStartedActivity());
        assertNull(CardServer.get().findLogin("ravi@mail.com"));
    }
}
