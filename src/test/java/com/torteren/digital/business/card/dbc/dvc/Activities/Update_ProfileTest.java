/*
 * Update_Profile is one activity whose sections depend on the button that opened it: edit_offer
 * shows the offer section and hides the profile section, editservice shows the services section,
 * and the shop section follows the static Next_Views.up_view. Saving the offer stores text and an
 * image file on the server user, and the about card shows the new text. Removing the offer clears
 * it and goes back to HomeActivity. The permission test sends the permission answer itself,
 * because a granted permission alone does not reach the screen.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static com.torteren.digital.business.card.dbc.dvc.Activities.Next_ViewsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class Update_ProfileTest extends ServerTest {

    @Test
    public void theOfferEditedFromTheAboutCardIsSavedShownAndRemoved() {
        State.User u = Dashboard.vendor();
        HomeActivity home = Dashboard.home();
        Update_Profile edit = Dashboard.open(Dashboard.open(home, R.id.cv_about, Next_Views.class), R.id.edit_offer, Update_Profile.class);
        assertEquals(View.VISIBLE, edit.findViewById(R.id.llupdate_offer).getVisibility());
        assertEquals(View.GONE, edit.findViewById(R.id.llprofile_update).getVisibility());

        ((EditText) edit.findViewById(R.id.et_offer)).setText("10% off on cakes");
        // An image is picked into the offer image view, so the offer has both text and a file.
        Dashboard.pick(edit, R.id.et_offerImage, Dashboard.image("offer.png"));
        edit.findViewById(R.id.update_offer).performClick();
        // The screen finishes only after the server has taken the offer.
        idleUntil(edit::isFinishing);
        assertEquals("10% off on cakes", u.offer.text);
        assertFalse(u.offer.file.isEmpty());

        Next_Views about = Dashboard.open(home, R.id.cv_about, Next_Views.class);
        // A freshly opened about card shows the saved offer text.
        idleUntil(() -> text(about, R.id.offer_text).equals("10% off on cakes"));
        Update_Profile again = Dashboard.open(about, R.id.edit_offer, Update_Profile.class);
        again.findViewById(R.id.Remove_offer).performClick();
        // The server drops the offer first, then the screen goes to HomeActivity.
        idleUntil(() -> u.offer == null);
        // peek waits without taking the intent, so the get below still finds it.
        idleUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyOfferIsRefusedAndTheScreenStays() {
        State.User u = Dashboard.vendor();
        Update_Profile edit = Dashboard.open(Dashboard.open(Dashboard.home(), R.id.cv_about, Next_Views.class), R.id.edit_offer, Update_Profile.class);

        edit.findViewById(R.id.update_offer).performClick();

        idleUntil(() -> "Enter the offer or add its image".equals(ShadowToast.getTextOfLatestToast()));
        // The empty offer is refused on screen: the activity stays open and the server stores
        // nothing.
        assertFalse(edit.isFinishing());
        assertNull(u.offer);
    }

    @Test
    public void theOfferImagePickerOpensOnceThePermissionsAreAnswered() {
        Dashboard.vendor();
        Update_Profile edit = Dashboard.open(Dashboard.open(Dashboard.home(), R.id.cv_about, Next_Views.class), R.id.edit_offer, Update_Profile.class);

        edit.findViewById(R.id.et_offerImage).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        // The permission request is itself recorded as an activity started for result with the
        // same request code. Taking it off here leaves the picker as the next one.
        assertEquals(asked.requestCode, shadowOf(edit).getNextStartedActivityForResult().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // permission is answered as granted.
        int[] granted = new int[asked.requestedPermissions.length];
        // Robolectric does not deliver the permission answer on its own, so it is sent to the
        // screen directly.
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);

        ShadowActivity.IntentForResult picker = shadowOf(edit).getNextStartedActivityForResult();
        // A missing picker is reported as request code 0, so the assert fails with a value instead
        // of a null pointer.
        assertEquals(ImagePicker.REQUEST_CODE, picker == null ? 0 : picker.requestCode);
    }

    @Test
    public void theServicesEditOpensUpdateServices() {
        Dashboard.vendor();
        Update_Profile edit = Dashboard.open(Dashboard.open(Dashboard.home(), R.id.cv_about, Next_Views.class), R.id.editservice, Update_Profile.class);
        // Opened from editservice, the screen shows its services section.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.ll_update_service).getVisibility());

        Dashboard.open(edit, R.id.updateservices, UpdateServices.class);
    }

    @Test
    public void shopPhotosSaveThroughAddshopimages() {
        State.User u = Dashboard.vendor();
        // Only addshopimages' own reply sets "shop" for this section; no screen opens it.
        Next_Views.up_view = "shop";
        // Built without an intent, so only up_view picks the section.
        Update_Profile edit = Robolectric.buildActivity(Update_Profile.class).setup().get();

        Dashboard.pick(edit, R.id.et_shopimage, Dashboard.image("front.png"));
        Dashboard.pick(edit, R.id.et_shopimage2, Dashboard.image("back.png"));
        edit.findViewById(R.id.updateshop).performClick();

        idleUntil(edit::isFinishing);
        // The front and back shop images are stored on the server under IMAGEFRONT and IMAGEBACK
        // in the user's timings map.
        assertTrue(u.timings.containsKey("IMAGEFRONT"));
        assertTrue(u.timings.containsKey("IMAGEBACK"));
    }
}
