/*
 * Exercises the product catalogue: Products lists the vendor's products, and
 * AddProductInfoActivity adds one or edits one with images and videos, which the stub server keeps
 * in `State.User.products`. Helpers store products directly through the same upload and newproduct
 * endpoints the app calls, open Products and wait for its progress view to hide, and pick a video
 * through the picker dialog, gallery chooser and VideoTrimmerActivity. Another helper follows the
 * success dialog back to Products. The tests cover listing, adding, editing with replaced and
 * removed media, checks made on the screen before any upload, and the server refusing a blank
 * name. Products keeps its rows in static lists that the editor is filled from when opened from a
 * row.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import static com.torteren.digital.business.card.dbc.dvc.Activities.ShopTest.fromDashboard;
import static com.torteren.digital.business.card.dbc.dvc.Activities.ShopTest.layout;
import static com.torteren.digital.business.card.dbc.dvc.Activities.ShopTest.next;
import static com.torteren.digital.business.card.dbc.dvc.Activities.ShopTest.pick;
import static com.torteren.digital.business.card.dbc.dvc.Activities.ShopTest.tap;
import static com.torteren.digital.business.card.dbc.dvc.Activities.ShopTest.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.Products.videotrimmerexample.VideoTrimmerActivity;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.ServerTest;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import stubserver.State;

@RunWith(RobolectricTestRunner.class)
public class ProductsTest extends ServerTest {

    /** Stores a product on the server as the app's upload chain would. */
    static void product(State.User u, String title, int images, int videos) throws Exception {
        // `names` collects the server's stored image names and `clips` the video names, in upload
        // order.
        List<String> names = new ArrayList<>(), clips = new ArrayList<>();
        for (int i = 0; i < images; i++) {
            // `upload` from ShopTest sends one file of the given kind and returns the server's
            // JSON; the first entry of its data array is the stored name.
            names.add(new JSONObject(upload("uploadnewproductimage", u.id, "IMAGE", 1)).getJSONArray("data").getString(0));
        }
        for (int i = 0; i < videos; i++) {
            clips.add(new JSONObject(upload("uploadnewproductvideo", u.id, "VIDEO", 1)).getJSONArray("data").getString(0));
        }
        FormBody form = new FormBody.Builder().add("vendor_id", u.id).add("title", title).add("description", "Hand made")
                .add("price", "250").add("image_files", String.join(", ", names)).add("video_files", String.join(", ", clips)).build();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(Util.base_url + "newproduct").post(form).build()).execute()) {
            // Any status other than 200 fails the helper, so a test never goes on with a product
            // that was not stored.
            assertEquals(200, r.code());
        }
    }

    /** Opens Products from the intent and returns once its list has loaded. */
    static Products products(Intent intent) {
        Products products = Robolectric.buildActivity(Products.class, intent).setup().get();
        // ll_progress going GONE marks the end of the list load; callers read rows and the static
        // lists only after this.
        idleUntil(() -> products.findViewById(R.id.ll_progress).getVisibility() == View.GONE);
        return products;
    }

    static RecyclerView rows(Products products) {
        RecyclerView rows = products.findViewById(R.id.recyclerView_common);
        // The list is passed through ShopTest's `layout` before returning, because callers read
        // its rows with `getChildAt`.
        layout(rows);
        return rows;
    }

    /** Taps a video slot, takes the gallery in the picker dialog, hands back a clip and keeps it in the trimmer. */
    static void pickVideo(AddProductInfoActivity add, int slot) throws Exception {
        // For a video slot `tap` returns null: the tap opens a picker dialog rather than starting
        // an activity.
        Intent chooser = tap(add, add.findViewById(slot));
        assertNull(chooser);
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        chooser = shadowOf(add).getNextStartedActivity();
        assertEquals("video/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip" + slot + ".mp4");
        // Writes a small file under the cache directory; its file Uri is handed back as the
        // gallery's result.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        shadowOf(add).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));

        // Receiving the clip makes the editor start the trimmer with an intent, which is built
        // into a real trimmer activity here.
        Intent trim = shadowOf(add).getNextStartedActivity();
        Activity trimmer = Robolectric.buildActivity(VideoTrimmerActivity.class, trim).setup().get();
        trimmer.findViewById(R.id.btn_use_video).performClick();
        // The trimmer's own result code and intent are passed back to the editor, completing the
        // video in that slot.
        shadowOf(add).receiveResult(trim, shadowOf(trimmer).getResultCode(), shadowOf(trimmer).getResultIntent());
    }

    /** Waits for the success dialog and takes its button, which opens Products. */
    static Intent done(AddProductInfoActivity add) {
        // The success dialog's button exists only after the uploads and save have finished, so the
        // test waits for it.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn).performClick();
        return next(add);
    }

    /**
     * Two stored products: Vase with two images and one video, and Bowl with one image and no
     * video.
     */
    @Test
    public void productsListAndOpenTheEditor() throws Exception {
        State.User u = Dashboard.vendor();
        product(u, "Vase", 2, 1);
        product(u, "Bowl", 1, 0);

        Products products = products(fromDashboard(R.id.cv_products));
        assertEquals(2, rows(products).getAdapter().getItemCount());
        // The static title list follows storage order, Vase then Bowl.
        assertEquals("[Vase, Bowl]", Products.TITLE.toString());
        assertEquals(u.products.get(1).id, Products.ID.get(1));
        // Vase's entries count its media: 2 images and 1 video, matching what `product` uploaded.
        assertEquals(2, Products.images_arylst.get(0).length());
        assertEquals(1, Products.videos_arylst.get(0).length());

        products.findViewById(R.id.fab).performClick();
        // The add button opens the editor.
        assertEquals(AddProductInfoActivity.class.getName(), next(products).getComponent().getClassName());
        rows(products).getChildAt(1).performClick();
        Intent edit = next(products);
        // Clicking row 1 passes "1" as a string in both the update and update_position extras,
        // marking an edit of the second product.
        assertEquals("1", edit.getStringExtra("update"));
        assertEquals("1", edit.getStringExtra("update_position"));
    }

    @Test
    public void addAProductWithImagesAndAVideo() throws Exception {
        State.User u = Dashboard.vendor();
        Products products = products(fromDashboard(R.id.cv_products));
        products.findViewById(R.id.fab).performClick();
        AddProductInfoActivity add = Robolectric.buildActivity(AddProductInfoActivity.class, next(products)).setup().get();

        // Images go into slots img1 and img3 with img2 left empty; the stored product still ends
        // up with exactly two images.
        pick(add, add.findViewById(R.id.img1), "p1.jpg");
        pick(add, add.findViewById(R.id.img3), "p3.jpg");
        pickVideo(add, R.id.vid1);
        ((EditText) add.findViewById(R.id.et_ProductName)).setText("Lamp");
        ((EditText) add.findViewById(R.id.et_ProductDiscription)).setText("Brass table lamp");
        ((EditText) add.findViewById(R.id.et_ProductPrice)).setText("1200");
        add.findViewById(R.id.btn_addProduct).performClick();

        Products shown = products(done(add));
        assertEquals("Lamp", ((TextView) rows(shown).getChildAt(0).findViewById(R.id.tv_product_title)).getText().toString());
        State.Product p = u.products.get(0);
        // Description, price and media counts are compared as one string, e.g. "Brass table
        // lamp|1200|2|1".
        assertEquals("Brass table lamp|1200|2|1", p.description + "|" + p.price + "|" + p.images.size() + "|" + p.videos.size());
    }

    /** Products' row opens the editor on that product, filled from Products' lists. */
    static AddProductInfoActivity edit(int row) {
        Products products = products(fromDashboard(R.id.cv_products));
        rows(products).getChildAt(row).performClick();
        return Robolectric.buildActivity(AddProductInfoActivity.class, next(products)).setup().get();
    }

    @Test
    public void editAProductReplacingAndRemovingMedia() throws Exception {
        State.User u = Dashboard.vendor();
        product(u, "Vase", 2, 1);
        State.Product p = u.products.get(0);
        // `kept` is the second image, which should move to first place once img1 is removed.
        String kept = p.images.get(1).id, oldClip = p.videos.get(0).id;

        AddProductInfoActivity edit = edit(0);
        EditText name = edit.findViewById(R.id.et_ProductName);
        assertEquals("Vase", name.getText().toString());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.btn_updateProduct).getVisibility());
        // Each poll advances the clock by 100 before checking, letting the delayed loading of the
        // product's stored media run; remove_img1 shows once img1 holds an image.
        idleUntil(() -> {
            advance(100);
            return edit.findViewById(R.id.remove_img1).getVisibility() == View.VISIBLE;
        });
        name.setText("Tall vase");
        // Removes the first stored image and the clip, then adds a new image in img3 and a new
        // clip in vid2.
        edit.findViewById(R.id.remove_img1).performClick();
        pick(edit, edit.findViewById(R.id.img3), "new.jpg");
        edit.findViewById(R.id.remove_vid1).performClick();
        pickVideo(edit, R.id.vid2);
        edit.findViewById(R.id.btn_updateProduct).performClick();

        Products shown = products(done(edit));
        assertEquals("Tall vase", ((TextView) rows(shown).getChildAt(0).findViewById(R.id.tv_product_title)).getText().toString());
        // Two images remain: the kept one, now first, and the newly picked one; the removed image
        // is gone.
        assertEquals(2, p.images.size());
        assertEquals(kept, p.images.get(0).id);
        assertEquals(1, p.videos.size());
        // The single video is the newly picked clip, not the removed one.
        assertNotEquals(oldClip, p.videos.get(0).id);
    }

    /**
     * Asserts that the empty-list view shows, so callers start with a vendor that has no products,
     * then opens the editor from the add button.
     */
    static AddProductInfoActivity addFromEmptyProducts() {
        Products products = products(fromDashboard(R.id.cv_products));
        assertEquals(View.VISIBLE, products.findViewById(R.id.ll_noresult).getVisibility());
        products.findViewById(R.id.fab).performClick();
        return Robolectric.buildActivity(AddProductInfoActivity.class, next(products)).setup().get();
    }

    @Test
    public void addingWantsMediaANameAndADescription() throws Exception {
        State.User u = Dashboard.vendor();
        AddProductInfoActivity add = addFromEmptyProducts();
        EditText name = add.findViewById(R.id.et_ProductName);
        EditText description = add.findViewById(R.id.et_ProductDiscription);
        name.setText("Lamp");
        description.setText("Brass");
        // A video slot tap starts nothing directly and opens the dialog, whose camera button
        // starts a video capture.
        assertNull(tap(add, add.findViewById(R.id.vid1)));
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        Intent camera = shadowOf(add).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        // A cancelled capture adds no media and shows a toast.
        shadowOf(add).receiveResult(camera, Activity.RESULT_CANCELED, null);
        assertEquals("Cannot retrieve the selected video", ShadowToast.getTextOfLatestToast());

        // With no media picked, the add is refused before name and description are checked.
        add.findViewById(R.id.btn_addProduct).performClick();
        assertEquals("Add atleast one Image or video to Proceed", ShadowToast.getTextOfLatestToast());
        pick(add, add.findViewById(R.id.img2), "p.jpg");
        // Once an image is picked, the check moves on: an empty name sets an error on the name
        // field, then an empty description sets one on its field.
        name.setText("");
        add.findViewById(R.id.btn_addProduct).performClick();
        assertEquals("Enter Product Name !", name.getError().toString());
        name.setText("Lamp");
        description.setText("");
        add.findViewById(R.id.btn_addProduct).performClick();
        assertEquals("Enter Product Discription !", description.getError().toString());

        // None of the refusals reached the server: no media is pending there and no product was
        // stored.
        assertEquals(0, u.pendingMedia.size());
        assertEquals(0, u.products.size());
    }

    @Test
    public void aBlankNameIsRefusedByTheServer() throws Exception {
        State.User u = Dashboard.vendor();
        AddProductInfoActivity add = addFromEmptyProducts();
        pick(add, add.findViewById(R.id.img1), "p.jpg");
        ((EditText) add.findViewById(R.id.et_ProductName)).setText("  ");
        ((EditText) add.findViewById(R.id.et_ProductDiscription)).setText("Brass");
        add.findViewById(R.id.btn_addProduct).performClick();

        idleUntil(() -> "Enter Product Name !".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the progress dialog is closed, no screen is started and nothing is
        // stored.
        assertFalse(add.dialog_progress.isShowing());
        assertNull(shadowOf(add).getNextStartedActivity());
        assertEquals(0, u.products.size());
    }

    @Test
    public void editingWithoutNewFilesSendsOnlyTheChanges() throws Exception {
        State.User u = Dashboard.vendor();
        product(u, "Vase", 2, 1);
        AddProductInfoActivity edit = edit(0);
        EditText name = edit.findViewById(R.id.et_ProductName);
        // The edit screen makes the same empty-name check as the add screen, on the field.
        name.setText("");
        edit.findViewById(R.id.btn_updateProduct).performClick();
        assertEquals("Enter Product Name !", name.getError().toString());

        name.setText("Jug");
        ((EditText) edit.findViewById(R.id.et_ProductPrice)).setText("300");
        // Only the video is removed and no new file is picked; the saved product must show the new
        // title and price, keep both images and have no video.
        edit.findViewById(R.id.remove_vid1).performClick();
        edit.findViewById(R.id.btn_updateProduct).performClick();
        products(done(edit));

        State.Product p = u.products.get(0);
        assertEquals("Jug|300|2|0", p.title + "|" + p.price + "|" + p.images.size() + "|" + p.videos.size());
    }
}
