/*
 * Drives the gallery screens of the vendor dashboard against the stub card server, seeding images
 * through ShopTest.upload and checking the list, the server's copy and the static
 * ImageGallery.current_added. The gallery helper opens the Gallery list and waits for it to load.
 * The imageGallery helper taps its add card and opens ImageGallery from the intent that follows.
 * The upload screen offers as many slots as the gallery has room for: 10 when empty, 5 beside 5
 * stored images, none when 10 are stored. Each test builds Gallery first, because ImageGallery
 * only opens from its add card.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static com.torteren.digital.business.card.dbc.dvc.Activities.ShopTest.fromDashboard;
import static com.torteren.digital.business.card.dbc.dvc.Activities.ShopTest.layout;
import static com.torteren.digital.business.card.dbc.dvc.Activities.ShopTest.next;
import static com.torteren.digital.business.card.dbc.dvc.Activities.ShopTest.pick;
import static com.torteren.digital.business.card.dbc.dvc.Activities.ShopTest.slots;
import static com.torteren.digital.business.card.dbc.dvc.Activities.ShopTest.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;
import com.github.dhaval2404.imagepicker.ImagePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest extends ServerTest {

    /**
     * current_added is static, so it would carry a count from an earlier test into the next one
     * unless it is zeroed before each test.
     */
    @Before
    public void freshProcess() {
        ImageGallery.current_added = 0;
    }

    /** Opens Gallery from the intent and returns once its list has loaded. */
    static Gallery gallery(Intent intent, int count) {
        Gallery gallery = Robolectric.buildActivity(Gallery.class, intent).setup().get();
        RecyclerView list = gallery.findViewById(R.id.recycler_gallery);
        // Both conditions must hold: the loading dialog closed and the adapter holding exactly the
        // expected rows. A count of 0 therefore also waits for the empty response, not only for
        // the dialog.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing() && list.getAdapter().getItemCount() == count);
        return gallery;
    }

    /**
     * Tapping ll_addgallery starts ImageGallery; the activity is then built from that recorded
     * intent, since Robolectric does not launch it by itself.
     */
    static ImageGallery imageGallery(Gallery gallery) {
        gallery.findViewById(R.id.ll_addgallery).performClick();
        return Robolectric.buildActivity(ImageGallery.class, next(gallery)).setup().get();
    }

    @Test
    public void galleryListsDeletesAndOpensImageGallery() throws Exception {
        State.User u = Dashboard.vendor();
        upload("addgalleryimages", u.id, "IMAGES[]", 3);

        Gallery gallery = gallery(fromDashboard(R.id.cv_gallery), 3);
        // Loading three stored images sets the static count to 3, and a deletion below lowers it
        // to 2.
        assertEquals(3, ImageGallery.current_added);
        RecyclerView list = gallery.findViewById(R.id.recycler_gallery);
        layout(list);
        // Long-pressing the first laid-out row asks for confirmation. The positive button deletes
        // that image on the server, and the list then shrinks from 3 to 2.
        list.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> list.getAdapter().getItemCount() == 2);

        assertEquals(2, u.gallery.size());
        assertEquals(2, ImageGallery.current_added);
        assertEquals(ImageGallery.class.getName(), imageGallery(gallery).getComponentName().getClassName());
    }

    @Test
    public void imageGalleryUploadsIntoTheFreeSlotsAndGalleryShowsThem() throws Exception {
        State.User u = Dashboard.vendor();
        upload("addgalleryimages", u.id, "IMAGES[]", 5);
        ImageGallery add = imageGallery(gallery(fromDashboard(R.id.cv_gallery), 5));
        RecyclerView slots = slots(add);
        // With 5 of the 10 places taken, 5 free slots are shown and the no-data view stays hidden.
        assertEquals(5, slots.getAdapter().getItemCount());
        assertEquals(View.GONE, add.findViewById(R.id.nodata).getVisibility());

        // Only slots 1 and 3 get files, so the upload sends two images and skips the empty slots.
        pick(add, slots.getChildAt(1).findViewById(R.id.img_add_post), "a.jpg");
        pick(add, slots.getChildAt(3).findViewById(R.id.img_add_post), "b.jpg");
        add.findViewById(R.id.btn_upload_everything).performClick();

        // The upload returns to Gallery, which must now list 5 + 2 = 7 images, matching the
        // server's list.
        gallery(next(add), 7);
        assertEquals(7, u.gallery.size());
    }

    @Test
    public void anEmptyUploadIsRefused() {
        State.User u = Dashboard.vendor();
        Gallery gallery = gallery(fromDashboard(R.id.cv_gallery), 0);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.nodata).getVisibility());
        ImageGallery add = imageGallery(gallery);
        // An empty gallery offers all 10 slots.
        assertEquals(10, slots(add).getAdapter().getItemCount());

        // The number of shown dialogs is kept so the test can prove that no progress dialog opened
        // for the refused upload.
        int dialogs = ShadowDialog.getShownDialogs().size();
        add.findViewById(R.id.btn_upload_everything).performClick();
        assertEquals("Add atleast one image to Proceed", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        assertNull(shadowOf(add).getNextStartedActivity());
        assertEquals(0, u.gallery.size());
    }

    @Test
    public void aSlotTappedBeforeThePermissionsAreGrantedOpensThePickerOnceTheyAre() {
        Dashboard.vendor();
        ImageGallery add = imageGallery(gallery(fromDashboard(R.id.cv_gallery), 0));

        slots(add).getChildAt(0).findViewById(R.id.img_add_post).performClick();
        // The first tap asks for permissions and records a start-for-result with request code 101
        // rather than the picker's code.
        assertEquals(101, shadowOf(add).getNextStartedActivityForResult().requestCode);
        ShadowActivity.PermissionsRequest asked = shadowOf(add).getLastRequestedPermission();
        shadowOf(add.getApplication()).grantPermissions(asked.requestedPermissions);
        // The prompt's answer: every permission granted (PERMISSION_GRANTED is 0).
        add.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);

        // After the grant is reported, the slot's pending tap goes on to start the image picker
        // with its own request code.
        assertEquals(ImagePicker.REQUEST_CODE, shadowOf(add).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void aFullGalleryOffersNoSlots() throws Exception {
        State.User u = Dashboard.vendor();
        upload("addgalleryimages", u.id, "IMAGES[]", 10);
        ImageGallery add = imageGallery(gallery(fromDashboard(R.id.cv_gallery), 10));

        // Ten stored images leave no slot, so the no-data view is shown instead.
        assertEquals(0, slots(add).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, add.findViewById(R.id.nodata).getVisibility());
    }
}
