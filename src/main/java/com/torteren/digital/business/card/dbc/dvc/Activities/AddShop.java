/*
 * Lets the user pick shop images, one per slot up to a stored limit, and uploads them with the
 * user's ID in one multipart request. onCreate works out the slot count as the stored shop limit
 * minus current_added, and inits fills the static selected_images list with one empty string per
 * slot. Tapping a slot calls image_Picker, which records the slot, checks permissions and opens
 * the picker. onActivityResult saves the cropped image as a JPEG under the app files directory and
 * puts its path into that slot. The upload button copies the filled slots into final_images and
 * posts them, and the server's JSON reply decides whether the screen stays, finishes or opens
 * Next_Views.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.adapter.AddShopImagesAdapter;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Implements the adapter's ImagePicker callback, so the adapter built in inits can hand the index
 * of a tapped slot back to this activity.
 */
public class AddShop extends AppCompatActivity implements AddShopImagesAdapter.ImagePicker {
    //variable for recyclerview
    RecyclerView recycler_addphotos;
    AddShopImagesAdapter addImagesAdapter;
    LinearLayout ll_addimg, nodata;
    LinearLayout yesdata;
    /**
     * Read from the "shop_limit" preference in onCreate. It is static, so every instance of this
     * screen shares the same value.
     */
    public static int maxshop = 0;
    Button btn_upload_everything;
    Dialog dialog_progress;
    SharedPreferences sharedPreferences;
    ImageView back;
    Bitmap bitmap = null;
    private Uri picUri;
    /**
     * current_added is not assigned in this class. max_add_images and current_add_limit both end
     * up as maxshop minus current_added, the number of slots this screen offers.
     */
    public static int current_add_limit,max_add_images,current_added;
    /**
     * One entry per slot, in slot order. An empty string marks a slot with no image, and a saved
     * file path replaces it after a pick. The list is static and outlives the activity, so inits
     * clears it before refilling; otherwise slots from an earlier visit would pile up.
     */
    public static ArrayList<String> selected_images = new ArrayList<>();
    /**
     * Non-empty paths copied from selected_images on each upload tap. Upload_imgs sends exactly
     * these files.
     */
    public static ArrayList<String> final_images = new ArrayList<>();
    public static String from = "";
    public static ArrayList<String> reverted_img_names = new ArrayList<>();

    Service uploadService;
    Call<ResponseBody> call;
    String img_path = "", added = "";
    /**
     * Slot index from the last image_Picker call. onActivityResult writes the picked path at this
     * index.
     */
    int currenttapped = 1;
    int numberOfGridColumns = 3;
    Animation shake;
    String reverted_imgnames = "";
    private String photo_name;
    private String mCurrentPhotoPath;

    int current_img_upload_index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_shop);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        maxshop = SavedPrefManager.getIntPreferences(this,"shop_limit");
        // Example: shop_limit 6 and current_added 2 give 4 slots. If current_added equals the
        // limit the result is 0, and inits then adds no slots.
        max_add_images = (maxshop-current_added);

        Log.d("calc", "onCreate: "+max_add_images+"="+maxshop+"-"+current_added);

        current_add_limit = max_add_images;

        Log.d("calcshop", "onCreate: "+current_add_limit+"="+maxshop+"-"+current_added);

        // inits must run after the limit is computed, because it sizes selected_images from
        // current_add_limit. onClicks must come after inits, because it attaches listeners to
        // views that inits looks up.
        inits();
        onClicks();
    }

    private void onClicks() {
        btn_upload_everything.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared first so that repeated taps do not append the same paths twice.
                final_images.clear();
                Log.i("selected_images ", "" + selected_images);
                Add_Selectionof_Images();
                Log.i("final_images ", "" + final_images);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Opens HomeActivity without calling finish on this screen.
               startActivity(new Intent(AddShop.this,HomeActivity.class));
            }
        });
    }

    /**
     * Copies only the non-empty slots. Example: ["a.jpg", "", "b.jpg"] gives final_images
     * ["a.jpg", "b.jpg"] and starts the upload. If there are no slots at all, the add-image area
     * shakes. If every slot is empty, the grid shakes instead. Both cases vibrate for 500 ms and
     * show the same toast.
     */
    public void Add_Selectionof_Images() {
        if (selected_images.size() > 0) {
            for (int i = 0; i < selected_images.size(); i++) {
                if (!selected_images.get(i).equals("")) {
                    final_images.add(selected_images.get(i));
                }
            }
            if (final_images.size() == 0) {
                vibrate_alert(500);
                Toast.makeText(getApplicationContext(), "Add atleast one image to Proceed", Toast.LENGTH_SHORT).show();
                recycler_addphotos.startAnimation(shake);

            } else {
                upload_img();
            }
        } else {
            vibrate_alert(500);
            Toast.makeText(getApplicationContext(), "Add atleast one image to Proceed", Toast.LENGTH_SHORT).show();
            ll_addimg.startAnimation(shake);
        }

    }

    private void inits() {
        selected_images.clear();
        shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.error_shake);
        recycler_addphotos = (RecyclerView) findViewById(R.id.recycler_addphotos);
        back = (ImageView) findViewById(R.id.backshop);
        ll_addimg = (LinearLayout) findViewById(R.id.ll_addimg);
        nodata = (LinearLayout) findViewById(R.id.nodata);
        yesdata = (LinearLayout) findViewById(R.id.yesdata);
        btn_upload_everything = (Button) findViewById(R.id.btn_upload_everything);
        addImagesAdapter = new AddShopImagesAdapter(getApplicationContext(), AddShop.this);
        setup_addimage();
        // When the stored limit is used up, the no-data view is shown, and the loop below adds
        // nothing because current_add_limit is 0.
        if (maxshop==current_added){
            nodata.setVisibility(View.VISIBLE);
        }

        if (current_add_limit > 0) {
            // Adds one empty placeholder per free slot, e.g. 4 gives ["", "", "", ""]. A negative
            // limit fails the guard above, so the list then stays empty.
            for (int i = 0; i < current_add_limit; i++) {
                selected_images.add("");
            }
        }
    }

    @Override
    public void image_Picker(int i) {
        currenttapped = i;
        // From API 23 permissions are granted at run time, so they are checked first. Below that
        // level they are granted at install and the picker opens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AllowPermissions();
        } else {
            imagepickclick();
        }
    }

    public void imagepickclick() {
        picUri = null;
        // Asks for a square crop (aspect 100:100) and scales the result down to at most 1080 by
        // 1080 pixels. The result comes back through onActivityResult under
        // ImagePicker.REQUEST_CODE.
        ImagePicker.with(AddShop.this)
                .crop(100f, 100f)
                .maxResultSize(1080, 1080)
                .start();

    }

    private void setup_addimage() {
        recycler_addphotos.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recycler_addphotos.setVisibility(View.VISIBLE);
        // This grid manager replaces the linear one set two lines above, so slots are laid out
        // numberOfGridColumns (3) to a row.
        recycler_addphotos.setLayoutManager(new GridLayoutManager(this.getApplicationContext(), numberOfGridColumns));
        recycler_addphotos.setAdapter(addImagesAdapter);
        addImagesAdapter.notifyDataSetChanged();
    }

    /**
     * The duration is in milliseconds. Every caller here passes 500.
     */
    public void vibrate_alert(int durationVibration) {
        Vibrator vibrator = (Vibrator) getSystemService(this.VIBRATOR_SERVICE);
        vibrator.vibrate(durationVibration);
    }


    private void AllowPermissions() {
        // Collects only the permissions still missing. For example, if both storage permissions
        // are already granted, only CAMERA is requested.
        int write_external_storage = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int read_external_storage = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int cam = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        List<String> permissions = new ArrayList<>();
        if (write_external_storage != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (read_external_storage != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (cam != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (!permissions.isEmpty()) {
            // The picker starts only when all three permissions are already granted. When any is
            // requested, this path does not open it; onRequestPermissionsResult does once they are
            // granted.
            ActivityCompat.requestPermissions(AddShop.this, permissions.toArray(new String[permissions.size()]), 101);
        } else {
            imagepickclick();
        }
    }

    /**
     * Answer to the request AllowPermissions makes under 101: the picker opens once all of it is
     * granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request is interrupted. A single denial returns without
        // opening the picker, so the user has to tap the slot again.
        if (requestCode == 101 && grantResults.length > 0) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            imagepickclick();
        }
    }


    /**
     * Retrofit endpoint that posts to addshopimages1, relative to Util.base_url, with a fixed
     * Authkey header. The body is the whole multipart form, and the reply is kept as a raw
     * ResponseBody so the callback can parse the JSON itself.
     */
    public interface Service {
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("addshopimages1")
        Call<ResponseBody> addshopimages(@Body RequestBody name);
    }


    /**
     * Shows a progress dialog and keeps it in dialog_progress, builds a client and the form, then
     * sends the call asynchronously. Retrofit on Android runs the callbacks on the main thread,
     * which is why they can show toasts and start activities.
     */
    private void Upload_imgs(String vendor_id) {

        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        dialog_progress = progressDialog;
        Log.i("vendor_id :", "" + vendor_id);
        try {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // BODY level logs the full request and response, form parts included. Connect, read
            // and write each get 60 seconds.
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();

            Service service = new Retrofit.Builder().baseUrl(Util.base_url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build()
                    .create(Service.class);

            MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();

            multipartBuilder.setType(MultipartBody.FORM);
            // The vendor_id part comes first, then one "IMAGES[]" part per file under its own
            // name. Two images therefore give three parts.
            multipartBuilder.addFormDataPart("vendor_id", vendor_id);
            //Upload body
            if (final_images.size() > 0) {
                for (int i = 0; i < final_images.size(); i++) {
                    File img_file = new File(final_images.get(i));//add image//
                    // OkHttp reads the file when the request is written, so each path must still
                    // point to an existing file when the call runs.
                    multipartBuilder.addFormDataPart("IMAGES[]", img_file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), img_file));
                    Log.i("img_path:", "" + img_file.getName());
                }
            }
            call = service.addshopimages(multipartBuilder.build());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            progressDialog.dismiss();
                            // A response body can be read only once. If error or warning is
                            // present but message is missing, getString throws, the catch below
                            // dismisses the dialog, and no toast is shown.
                            String response_res = response.body().string();
                            JSONObject jsonObject = new JSONObject(response_res);
                            Log.i("Resp Success:", "" + jsonObject);
                            // The keys are checked in the order error, warning, message, data. A
                            // reply that has both message and data takes the message branch and
                            // simply finishes. The final else is reached only when message is
                            // absent, so its fallback text is the one always shown.
                            if (jsonObject.has("error")) {
                                vibrate_alert(500);
                                progressDialog.dismiss();
                                String response_message = jsonObject.getString("message");
                                Log.i("Resp mess:", "" + response_message);
                                Toast.makeText(getApplicationContext(), " " + response_message, Toast.LENGTH_LONG).show();
                            } else if (jsonObject.has("warning")) {
                                vibrate_alert(500);
                                String response_message = jsonObject.getString("message");
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), " " + response_message, Toast.LENGTH_LONG).show();
                            } else if (jsonObject.has("message")) {
                                Log.i("Resp messss:", "" + jsonObject.getString("message"));
                                finish();
                            } else if (jsonObject.has("data")) {
                                // Next_Views.from is set before startActivity, so the value is
                                // already in place when that screen is created.
                                Next_Views.from = "shop";
                                startActivity(new Intent(AddShop.this, Next_Views.class));
                                finish();
                            } else {
                                Toast.makeText(AddShop.this, jsonObject.optString("message", "Something went wrong at server!") + "", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            Log.i("Resp Exc:", "" + ex.getMessage() + " \n " + response);
                            progressDialog.dismiss();
                        }
                    } else {
                        // A non-2xx HTTP status. The body is not parsed, and only the status
                        // message is added to the toast.
                        Log.i("Resp error:", "" + response);
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // Reached on network or I/O failures, where no HTTP response arrived at all.
                    Log.i("Resp onFail:", "" + t.getMessage());
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception ex) {
            // Catches errors thrown while the request is being built, before any callback can run.
            // Both calls here act on the same dialog stored at the start of the method.
            progressDialog.dismiss();
            Log.i("Resp ex ", "" + ex.getMessage());
            hideloader();

        }
    }

    private void upload_img() {
        // Reads the "ID" key from the default preferences. If the key is absent, the upload still
        // goes out with an empty vendor_id.
        String user_id = "" + sharedPreferences.getString("ID", "");
        Upload_imgs(user_id);
    }


    public void showloader(String title, String desc, boolean upload) {
        // Looks up the title, description and two GIF views by ID inside dialog_progress. The
        // upload flag shows the uploading GIF and hides the finalizing one; false does the
        // reverse.
        TextView tv_dial_title = (TextView) dialog_progress.findViewById(R.id.tv_dial_title);
        TextView tv_dial_desc = (TextView) dialog_progress.findViewById(R.id.tv_dial_desc);
        GifImageView gf_uploading = (GifImageView) dialog_progress.findViewById(R.id.gf_uploading);
        GifImageView gf_finalizing = (GifImageView) dialog_progress.findViewById(R.id.gf_finalizing);
        tv_dial_title.setText(title);
        tv_dial_desc.setText(desc);
        if (upload) {
            gf_uploading.setVisibility(View.VISIBLE);
            gf_finalizing.setVisibility(View.GONE);
        } else {
            gf_uploading.setVisibility(View.GONE);
            gf_finalizing.setVisibility(View.VISIBLE);
        }

    }

    public void finalizing() {
    }

    public void hideloader() {
        // hide keeps the dialog so it can be shown again, unlike dismiss.
        dialog_progress.hide();
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ImagePicker.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    // data.getData() is the picker's result Uri. A null data makes this line
                    // throw, and the catch below leaves the slot unchanged.
                    picUri = data.getData();
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    // The app's private files directory, which needs no storage permission to
                    // write.
                    String newpath = getApplicationContext().getFilesDir().toString();
                    // Create imageDir
                    File directory = new File(newpath + "/dx");
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    // Each pick gets a new file of its own, e.g. Img4821093.jpg, so a later pick
                    // never replaces the image another slot holds.
                    String imageFileName = File.createTempFile("Img", ".jpg", directory).getName();
                    mCurrentPhotoPath = newpath + "/dx/" + imageFileName;

                    // This is the same empty file that createTempFile just made. saveFile deletes
                    // it and writes the JPEG in its place.
                    File file = new File(directory, imageFileName);
                    saveFile(bitmap, file);
                    File compre_file = new File(mCurrentPhotoPath);
                    Log.i("Name", "File" + compre_file.getName());
                    photo_name = compre_file.getName();
                    Log.i("converted_path", "" + compre_file.getPath());

                    img_path = "" + compre_file.getPath();
                    Log.i("img_path1", "" + img_path);

                    // An index outside the list throws, and the catch below then leaves every slot
                    // as it was and clears img_path.
                    selected_images.set(currenttapped, img_path);

                    addImagesAdapter.notifyDataSetChanged();

                } catch (Exception e) {
                    e.printStackTrace();
                    img_path = "";
                }
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                // picker reported an error
                Toast.makeText(AddShop.this, "Cropping failed: ", Toast.LENGTH_LONG).show();
                img_path = "";
            }
        }
    }

    private void saveFile(Bitmap bm, File destination) throws IOException {
        // Removes the empty file made by createTempFile before writing. Try-with-resources closes
        // the stream on both the success and the error path.
        if (destination.exists()) destination.delete();
        try (FileOutputStream out = new FileOutputStream(destination)) {
            // JPEG at quality 60. Write errors are passed on, so the caller keeps the slot as it
            // was instead of storing the path.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 60, out)) {
                throw new IOException("Image not written: " + destination);
            }
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
