/*
 * Drives AddImagesActivity under Robolectric against the stub CardServer, checking what reaches
 * the server and which screen opens next. open stores the account's id under "ID" in the default
 * preferences before building the activity. pickInto waits for a grid slot's view holder and picks
 * a file named after that position into it. shopImages reads the user's shop list under the
 * server's lock so the asserted counts come from the server's state.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static com.torteren.digital.business.card.dbc.dvc.Activities.SetProfileTest.pickPicture;
import static com.torteren.digital.business.card.dbc.dvc.Activities.SetProfileTest.settle;
import static com.torteren.digital.business.card.dbc.dvc.Activities.WelcomeTest.account;
import static com.torteren.digital.business.card.dbc.dvc.Activities.WelcomeTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;
import com.github.dhaval2404.imagepicker.ImagePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import stubserver.CardServer;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class AddImagesTest extends ServerTest {

    /** Opens AddImagesActivity for an account as Set_Services leaves it. */
    static AddImagesActivity open(State.User u) {
        // commit() rather than apply() writes synchronously, so the id is in place before the
        // activity is built on the next line.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("ID", u.id).commit();
        return Robolectric.buildActivity(AddImagesActivity.class).setup().get();
    }

    /** Picks a picture into the grid slot at that position. */
    static void pickInto(AddImagesActivity images, int position) throws IOException {
        RecyclerView grid = images.findViewById(R.id.recycler_addphotos);
        // The holder exists only once the RecyclerView has laid that position out, so the lookup
        // is awaited before the click.
        settle(() -> grid.findViewHolderForAdapterPosition(position) != null);
        pickPicture(images, grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_add_post),
                "shop" + position + ".png");
    }

    static int shopImages(State.User u) {
        // Holds the server object's monitor while reading, the same lock Edit_TimingTest takes to
        // change the server's users.
        synchronized (CardServer.get()) {
            return u.shop.size();
        }
    }

    @Test
    public void picturesUploadThenSetLinksOpens() throws IOException {
        State.User u = account("asha@raoprints.in", "9876543210", "");
        AddImagesActivity images = open(u);

        pickPicture(images, images.findViewById(R.id.offerimage), "offer.png");
        pickInto(images, 0);
        images.findViewById(R.id.ll_addimg).performClick();
        // Slot 2 is picked only after the ll_addimg click, and pickInto waits for that position to
        // have a holder.
        pickInto(images, 2);
        images.findViewById(R.id.btn_upload_everything).performClick();

        assertEquals(Set_links.class.getName(), next(images).getComponent().getClassName());
        // Slots 0 and 2 give two shop images; the offer picture is not counted in u.shop.
        assertEquals(2, shopImages(u));
    }

    @Test
    public void uploadNeedsAPicture() {
        State.User u = account("asha@raoprints.in", "9876543210", "");
        AddImagesActivity images = open(u);

        images.findViewById(R.id.btn_upload_everything).performClick();

        assertEquals("Add atleast one image to Proceed", ShadowToast.getTextOfLatestToast());
        // No progress dialog, no next screen and an empty shop list together show the upload never
        // started.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertNull(shadowOf(images).getNextStartedActivity());
        assertEquals(0, shopImages(u));
    }

    @Test
    public void overTheShopLimitIsRefusedAndARetryWithFewerGoesThrough() throws IOException {
        // With the server limit at 1, the two pictured slots below make the first upload exceed
        // it.
        CardServer.get().app.put("shop_limit", "1");
        State.User u = account("asha@raoprints.in", "9876543210", "");
        AddImagesActivity images = open(u);
        pickInto(images, 0);
        pickInto(images, 1);

        images.findViewById(R.id.btn_upload_everything).performClick();
        // The toast text starts with a space and is matched exactly.
        idleUntil(() -> " You can add up to 1 images".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView grid = images.findViewById(R.id.recycler_addphotos);
        // Removing the second slot leaves one picture, within the limit, so the retry is accepted
        // and stores exactly one image.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.remove_img).performClick();
        images.findViewById(R.id.btn_upload_everything).performClick();

        assertEquals(Set_links.class.getName(), next(images).getComponent().getClassName());
        assertEquals(1, shopImages(u));
    }

    @Test
    public void aSlotTappedBeforeThePermissionsAreGrantedOpensThePickerOnceTheyAre() {
        AddImagesActivity images = open(account("asha@raoprints.in", "9876543210", ""));
        RecyclerView grid = images.findViewById(R.id.recycler_addphotos);
        settle(() -> grid.findViewHolderForAdapterPosition(0) != null);

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_add_post).performClick();
        // With no permissions granted yet, the first started activity for result carries request
        // code 101. getNextStartedActivityForResult removes what it returns, so the later call
        // sees the next start.
        assertEquals(101, shadowOf(images).getNextStartedActivityForResult().requestCode);
        ShadowActivity.PermissionsRequest asked = shadowOf(images).getLastRequestedPermission();
        shadowOf(images.getApplication()).grantPermissions(asked.requestedPermissions);
        // The prompt's answer: every permission granted (PERMISSION_GRANTED is 0).
        images.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);

        assertEquals(ImagePicker.REQUEST_CODE, shadowOf(images).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void aSlotWhosePictureCannotBeShownOffersAnEmptySlotOnceRemoved() throws IOException {
        AddImagesActivity images = open(account("asha@raoprints.in", "9876543210", ""));
        RecyclerView grid = images.findViewById(R.id.recycler_addphotos);
        pickInto(images, 0);
        // Deleting the file behind the stored path leaves the slot unable to show it, and the wait
        // below expects img_add_post to go GONE.
        new File(AddImagesActivity.selected_images.get(0)).delete();
        settle(() -> grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_add_post).getVisibility() == View.GONE);

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.remove_img).performClick();
        settle(() -> grid.findViewHolderForAdapterPosition(0) != null
                && grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add_img).getVisibility() == View.VISIBLE);

        // After removal, the slot at position 0 is empty again and shows img_add_post for a new
        // pick.
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_add_post).getVisibility());
    }

    @Test
    public void addLaterGoesHome() {
        AddImagesActivity images = open(account("asha@raoprints.in", "9876543210", ""));

        // The add-later button leads straight to HomeActivity, without an upload.
        images.findViewById(R.id.btn_add_later).performClick();

        assertEquals(HomeActivity.class.getName(), shadowOf(images).getNextStartedActivity().getComponent().getClassName());
    }
}
