/*
 * Drives the vendor's shop-photo flow in Robolectric against the stub card server, with photos
 * seeded on the server by a direct multipart upload. The dashboard's shop card opens Next_Views,
 * its edit button opens AddShop, and AddShop's grid offers the free photo slots. The helpers run
 * in that order: fromDashboard gives the intent, shop builds Next_Views and waits for its loader
 * to close, addShop follows the edit click, and slots lays out the grid so its rows exist.
 * Assertions read AddShop's static fields and the server's State.User shop list. Across these
 * tests the free slot count is six minus the photos held: 0 photos give 6 slots, 4 give 2 and 6
 * give none.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static com.torteren.digital.business.card.dbc.dvc.Activities.SetProfileTest.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;
import com.github.dhaval2404.imagepicker.ImagePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import stubserver.CardServer;
import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class ShopTest extends ServerTest {

    /** Home's dashboard tab (which loads the counts and limits): clicks a card; returns the screen it starts. */
    static Intent fromDashboard(int card) {
        HomeActivity home = Dashboard.home();
        // The card is only clicked once the dashboard's load has stored a positive shop_limit
        // preference, so the tap happens with the limits already in place.
        idleUntil(() -> SavedPrefManager.getIntPreferences(home, "shop_limit") > 0);
        home.findViewById(card).performClick();
        // Gives null if the click started nothing. Each call removes the intent it returns, so a
        // second call does not see it again.
        return shadowOf(home).getNextStartedActivity();
    }

    /** Stores pictures on the server as the app's own upload would (multipart, vendor_id + parts); returns its answer. */
    static String upload(String call, String vendorId, String part, int count) throws Exception {
        // The vendor_id field ties the pictures to that user, and every picture goes under the
        // same part name, for example IMAGES[], as a list of files.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("vendor_id", vendorId);
        for (int i = 0; i < count; i++) {
            // Every part carries the bytes of the same seed.jpg, named seed0.jpg, seed1.jpg and so
            // on, so a count of 4 sends four identical pictures.
            body.addFormDataPart(part, "seed" + i + ".jpg", RequestBody.create(MediaType.parse("image/jpeg"), Files.readAllBytes(new File(Dashboard.image("seed.jpg").getPath()).toPath())));
        }
        // The call runs synchronously on the test thread, and try-with-resources closes the
        // response once its body has been read as a string.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(Util.base_url + call).post(body.build()).build()).execute()) {
            return r.body().string();
        }
    }

    static void layout(View v) {
        // Robolectric does not lay views out by itself, and a RecyclerView only creates its child
        // rows during layout. Measuring and laying out at exactly 1080 by 1920 makes getChildAt
        // return real rows.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** Grants what a device's permission prompt would and taps the slot; returns the picker it starts. */
    static Intent tap(Activity screen, View slot) {
        // Storage and camera permissions are granted up front, so the slot click goes straight to
        // the picker instead of stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        slot.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Taps the slot and answers the image picker with a small image. */
    static void pick(Activity screen, View slot, String name) throws Exception {
        Intent picker = tap(screen, slot);
        // The picker must have been started as an ACTION_GET_CONTENT request, the gallery route,
        // before its result is faked.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // Answers that exact intent with RESULT_OK and the URI of a test image, as the picker
        // would after a choice.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Dashboard.image(name)));
    }

    /** Waits until the screen starts another one. */
    static Intent next(Activity screen) {
        // A one-element array lets the lambda store the intent it found, because a lambda cannot
        // assign a local variable.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Next_Views (from Home's shop card or AddShop) lists the shop photos; returns once its loader has gone. */
    static Next_Views shop(Intent intent, int count) {
        Next_Views shop = Robolectric.buildActivity(Next_Views.class, intent).setup().get();
        // Each round moves the clock 100 ms so the screen's delayed work can run. The wait ends
        // when the latest dialog, the loader, is no longer showing.
        idleUntil(() -> {
            advance(100);
            return !ShadowDialog.getLatestDialog().isShowing();
        });
        RecyclerView grid = shop.findViewById(R.id.recycler_shop);
        // A grid with no adapter yet counts as holding zero photos.
        assertEquals(count, grid.getAdapter() == null ? 0 : grid.getAdapter().getItemCount());
        return shop;
    }

    static AddShop addShop(Next_Views shop) {
        shop.findViewById(R.id.edit_shop).performClick();
        // AddShop is built from the very intent that the edit button started, so it receives
        // whatever extras Next_Views put in it.
        return Robolectric.buildActivity(AddShop.class, shadowOf(shop).getNextStartedActivity()).setup().get();
    }

    static RecyclerView slots(Activity screen) {
        RecyclerView slots = screen.findViewById(R.id.recycler_addphotos);
        // Laid out here so callers can reach each slot row through getChildAt.
        layout(slots);
        return slots;
    }

    @Before
    public void freshProcess() {
        // current_added is static, so it would otherwise carry a count from an earlier test.
        // Zeroing it makes each test start like a fresh app process.
        AddShop.current_added = 0;
    }

    @Test
    public void aLongPressDeletesTheLastShopPhotoAndAddShopThenOffersEverySlot() throws Exception {
        State.User u = Dashboard.vendor();
        // One photo is seeded, so the shop opens with one tile and AddShop.current_added follows
        // the server's count of 1.
        upload("addshopimages1", u.id, "IMAGES[]", 1);

        Next_Views shop = shop(fromDashboard(R.id.cv_shop), 1);
        assertEquals(1, AddShop.current_added);
        RecyclerView grid = shop.findViewById(R.id.recycler_shop);
        // The grid needs a layout before its first tile exists to be long-pressed.
        layout(grid);
        grid.getChildAt(0).performLongClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Confirming the delete leaves Next_Views for HomeActivity, and by then the server's shop
        // list is empty.
        assertEquals(HomeActivity.class.getName(), next(shop).getComponent().getClassName());
        assertEquals(0, u.shop.size());
        // Reopening the shop now shows 0 photos, so AddShop offers all 6 slots.
        assertEquals(6, slots(addShop(shop(fromDashboard(R.id.cv_shop), 0))).getAdapter().getItemCount());
    }

    @Test
    public void addShopUploadsThePickedPhotoIntoAFreeSlot() throws Exception {
        State.User u = Dashboard.vendor();
        // Four photos are seeded, leaving 6 - 4 = 2 free slots.
        upload("addshopimages1", u.id, "IMAGES[]", 4);
        AddShop add = addShop(shop(fromDashboard(R.id.cv_shop), 4));
        RecyclerView slots = slots(add);
        assertEquals(2, slots.getAdapter().getItemCount());

        // The picture goes into the second free slot, at index 1, not the first, to show that any
        // free slot can be filled.
        pick(add, slots.getChildAt(1).findViewById(R.id.img_add_post), "front.jpg");
        add.findViewById(R.id.btn_upload_everything).performClick();
        Intent back = next(add);

        assertEquals(Next_Views.class.getName(), back.getComponent().getClassName());
        // The server now holds 4 + 1 = 5 photos, and the new one is at index 4.
        assertEquals(5, u.shop.size());
        // The bytes the server serves for the new photo must equal the file AddShop uploaded,
        // which it records as final_images[0].
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(CardServer.get().fileUrl(u.shop.get(4).file)).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(new File(AddShop.final_images.get(0)).toPath()), served.body().bytes());
        }
        // The intent the upload started reopens the shop, which now lists 5 photos.
        shop(back, 5);
    }

    @Test
    public void addShopWantsAtLeastOneImage() throws Exception {
        State.User u = Dashboard.vendor();
        AddShop add = addShop(shop(fromDashboard(R.id.cv_shop), 0));
        RecyclerView slots = slots(add);
        assertEquals(6, slots.getAdapter().getItemCount());
        // An error result from the picker, with no data, gives a toast that has nothing after its
        // "Cropping failed: " prefix.
        shadowOf(add).receiveResult(tap(add, slots.getChildAt(0).findViewById(R.id.img_add_post)), ImagePicker.RESULT_ERROR, null);
        assertEquals("Cropping failed: ", ShadowToast.getTextOfLatestToast());
        slots.getChildAt(0).findViewById(R.id.remove_img).performClick();
        // Removing a slot shrinks the grid from 6 to 5.
        assertEquals(5, slots.getAdapter().getItemCount());

        add.findViewById(R.id.btn_upload_everything).performClick();

        assertEquals("Add atleast one image to Proceed", ShadowToast.getTextOfLatestToast());
        // With no image chosen, the upload stops at the toast: no progress dialog opens and the
        // server stores nothing.
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertEquals(0, u.shop.size());
    }

    @Test
    public void aSlotWhosePictureCannotBeShownOffersAnEmptySlotOnceRemoved() throws Exception {
        Dashboard.vendor();
        AddShop add = addShop(shop(fromDashboard(R.id.cv_shop), 0));
        RecyclerView slots = slots(add);
        pick(add, slots.getChildAt(1).findViewById(R.id.img_add_post), "front.jpg");
        // Deleting the chosen file leaves the slot pointing at a picture that cannot be shown.
        new File(AddShop.selected_images.get(1)).delete();
        // The grid is laid out again until slot 1 hides its add button, which is what the adapter
        // does for a slot whose picture is missing.
        settle(() -> {
            layout(slots);
            return slots.getChildAt(1).findViewById(R.id.img_add_post).getVisibility() == View.GONE;
        });

        // Removing the hidden slot lets a recycled row take over its view, which the loop below
        // checks.
        slots.getChildAt(1).findViewById(R.id.remove_img).performClick();
        layout(slots);

        // The hidden slot's view now shows another slot: every slot can be tapped.
        assertEquals(5, slots.getChildCount());
        for (int i = 0; i < slots.getChildCount(); i++) {
            assertEquals(View.VISIBLE, slots.getChildAt(i).findViewById(R.id.img_add_post).getVisibility());
        }
    }

    @Test
    public void aFullShopOffersNoSlots() throws Exception {
        State.User u = Dashboard.vendor();
        upload("addshopimages1", u.id, "IMAGES[]", 6);
        AddShop add = addShop(shop(fromDashboard(R.id.cv_shop), 6));

        // With all 6 photos present there are no slots, and the nodata view shows instead.
        assertEquals(0, slots(add).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, add.findViewById(R.id.nodata).getVisibility());
        add.findViewById(R.id.btn_upload_everything).performClick();
        assertEquals("Add atleast one image to Proceed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theServerRefusesPhotosOverItsLimit() throws Exception {
        State.User u = Dashboard.vendor();
        // Five photos are seeded and shown, so AddShop will still offer one free slot.
        upload("addshopimages1", u.id, "IMAGES[]", 5);
        Next_Views shop = shop(fromDashboard(R.id.cv_shop), 5);
        // A sixth photo is added on the server after the shop screen has loaded, so the screen's
        // count is now out of date.
        upload("addshopimages1", u.id, "IMAGES[]", 1);
        AddShop add = addShop(shop);

        // AddShop is opened from the out-of-date shop screen, so its single free slot is still
        // offered and can be filled.
        pick(add, slots(add).getChildAt(0).findViewById(R.id.img_add_post), "late.jpg");
        add.findViewById(R.id.btn_upload_everything).performClick();
        // Only the server's refusal catches the overflow. The expected toast text, including its
        // leading space, must match exactly.
        idleUntil(() -> " You can add up to 6 images".equals(ShadowToast.getTextOfLatestToast()));

        // No screen opens after the refusal, and the server still holds exactly 6 photos.
        assertNull(shadowOf(add).getNextStartedActivity());
        assertEquals(6, u.shop.size());
    }
}
