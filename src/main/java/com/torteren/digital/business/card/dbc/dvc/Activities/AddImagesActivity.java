/*
 * Lets the user fill a grid of image slots, plus a separate offer image, and uploads the filled
 * slots in one multipart POST. The static list selected_images holds one file path per slot, with
 * "" for an empty slot. A slot tap arrives through image_Picker, which checks permissions and
 * opens the picker. onActivityResult saves the cropped bitmap as a JPEG under the app's files
 * directory and writes its path into the tapped slot. The upload button copies the non-empty paths
 * into final_images, and Upload_imgs posts them with the stored "ID" as vendor_id, then navigates
 * according to which keys the JSON reply carries.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.Button;
import android.widget.EditText;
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
import com.torteren.digital.business.card.dbc.dvc.adapter.AddImagesAdapter;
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

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Implements the adapter's ImagePicker callback so that slot taps reach image_Picker. The lists
 * are static, so they outlive any one instance; inits clears selected_images each time the screen
 * is created.
 */
public class AddImagesActivity extends AppCompatActivity implements AddImagesAdapter.ImagePicker {

    /**
     * Holds one entry per grid slot, indexed by the tapped position; "" means the slot is empty.
     * After inits and each addimage its size equals current_add_limit.
     */
    public static ArrayList<String> selected_images = new ArrayList<>();
    /**
     * Rebuilt on each upload press from the non-empty entries of selected_images, in slot order;
     * Upload_imgs sends exactly these files.
     */
    public static ArrayList<String> final_images = new ArrayList<>();
    /**
     * Number of slots. It starts at 2 and addimage raises it by one at a time until it equals
     * max_add_images.
     */
    public static int current_add_limit = 2;
    public static int max;
    public static int max_add_images;
    Button btn_add_later, btn_upload_everything;
    ImageView back;
    EditText offer;
    RecyclerView recycler_addphotos;
    AddImagesAdapter addImagesAdapter;
    int numberOfGridColumns = 3;
    Bitmap bitmap = null;
    String img_path = "";
    /**
     * Set to "2" for an offer-image pick and to "" for a grid-slot pick, before the picker starts;
     * onActivityResult reads it to decide where the result goes.
     */
    String result_ema = "";
    /**
     * Slot index of the last grid tap. onActivityResult writes the saved path at this index, and
     * only image_Picker sets it.
     */
    int currenttapped = 1;
    LinearLayout ll_addimg;
    ImageView offerimage;
    String reverted_imgnames = "";
    String image_path3 = "";
    /**
     * When it contains "home", the back arrow is shown, and a successful upload returns to
     * HomeActivity instead of going on to Set_links.
     */
    public static String from = "";
    private String converted_path = "";
    private String converted_path_featured = "";
    private Uri picUri, picUrismall, picurioffer;
    public static ArrayList<String> reverted_img_names = new ArrayList<>();
    private String photo_name, mCurrentPhotoPath;
    int current_img_upload_index = 0;
    Service uploadService;
    Dialog dialog_progress;
    SharedPreferences sharedPreferences;

    Call<okhttp3.ResponseBody> call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addimages);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // This copy of max does not last: inits runs next and sets max_add_images to 10.
        max_add_images = this.max;
        inits();
        onClicks();
    }

    private void onClicks() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow is the exit from this screen, since onBackPressed does nothing.
                startActivity(new Intent(AddImagesActivity.this, HomeActivity.class));
            }
        });

        offerimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the coming picker result as the offer image rather than a grid slot.
                result_ema = "2";
                // From Android 6.0 onward, permissions are granted at run time, so they are
                // checked before the picker opens; older versions open it directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AllowPermissions();
                } else {
                    imagepickclick();
                }
            }
        });
    }

    public void Add_Selectionof_Images() {
        // Cleared first so that repeated presses don't pile up paths. For example, slots ["a.jpg",
        // "", "b.jpg"] give final_images ["a.jpg", "b.jpg"].
        final_images.clear();
        if (selected_images.size() > 0) {
            for (int i = 0; i < selected_images.size(); i++) {
                if (!selected_images.get(i).equals("")) {
                    final_images.add(selected_images.get(i));
                }
            }
            // With no filled slot nothing is sent; the user is asked for an image instead.
            if (final_images.size() == 0) {
                vibrate_alert(500);
                Toast.makeText(getApplicationContext(), "Add atleast one image to Proceed", Toast.LENGTH_SHORT).show();
            } else {
                upload_img();
            }
        } else {
            vibrate_alert(500);
            Toast.makeText(getApplicationContext(), "Add atleast one image to Proceed", Toast.LENGTH_SHORT).show();
        }
    }

    private void inits() {
        // The fields are static, so the slot count, cap and list are reset here for each new
        // screen.
        current_add_limit = 2;
        max_add_images = 10;
        selected_images.clear();
        recycler_addphotos = findViewById(R.id.recycler_addphotos);
        back = findViewById(R.id.backshop);
        offer = findViewById(R.id.offer);
        btn_add_later = findViewById(R.id.btn_add_later);
        offerimage = findViewById(R.id.offerimage);
        ll_addimg = findViewById(R.id.ll_addimg);
        btn_upload_everything = findViewById(R.id.btn_upload_everything);


        addImagesAdapter = new AddImagesAdapter(this.getApplicationContext(), this);

        btn_add_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AddImagesActivity.this, HomeActivity.class));

            }
        });
        btn_upload_everything.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Add_Selectionof_Images();
            }
        });
        // Attaches the three-column grid adapter before the empty slots are seeded below.
        setup_addimage();

        if (from.contains("home")) {
            back.setVisibility(View.VISIBLE);

        }

        // Seeds current_add_limit empty strings, here two, so the grid starts with two blank
        // slots.
        if (current_add_limit > 0) {
            for (int i = 0; i < current_add_limit; i++) {
                selected_images.add("");
            }
        }
    }


    @Override
    public void image_Picker(int tapped_position) {
        // Records which slot to fill and clears result_ema, so the result goes into the grid
        // rather than the offer image.
        currenttapped = tapped_position;
        result_ema = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AllowPermissions();
        } else {
            imagepickclick();
        }
    }

    public void imagepickclick() {
        picUri = null;
        // Both branches open the same picker with a square crop (700 by 700 ratio), capping the
        // result at 1080 pixels a side; they differ only in which stored uri is cleared first.
        if (result_ema.contains("2")) {
            picUri = null;
            ImagePicker.with(this)
                    .crop(700f, 700f)
                    .maxResultSize(1080, 1080)
                    .start();

        } else {
            picUrismall = null;
            ImagePicker.with(this)
                    .crop(700f, 700f)
                    .maxResultSize(1080, 1080)
                    .start();


        }

    }

    public void addimage(View view) {

        // An equality test is enough because the count only grows by one from 2. Eight presses
        // take it from 2 to 10; a ninth shows the toast.
        if (current_add_limit == max_add_images) {
            vibrate_alert(500);
            Toast.makeText(getApplicationContext(), "You Can't Select more than " + max_add_images + " Images", Toast.LENGTH_SHORT).show();
        } else {
            // The count and the list grow together, which keeps selected_images the same size as
            // current_add_limit.
            current_add_limit++;
            selected_images.add("");
            addImagesAdapter.notifyDataSetChanged();
        }
    }

    private void setup_addimage() {
        // This linear manager is replaced two lines later by the three-column grid, which is the
        // layout that stays in effect.
        recycler_addphotos.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        recycler_addphotos.setVisibility(View.VISIBLE);
        recycler_addphotos.setLayoutManager(new GridLayoutManager(this.getApplicationContext(), numberOfGridColumns));
        recycler_addphotos.setAdapter(addImagesAdapter);
        addImagesAdapter.notifyDataSetChanged();
    }

    public void vibrate_alert(int duration) {
        // Used as error feedback, always with a 500 ms buzz in this class.
        Vibrator vibs = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibs.vibrate(duration);
    }


    private void AllowPermissions() {
        // Storage write, storage read and camera are all checked; any not yet granted is added to
        // the request list.
        int Writeresult = ActivityCompat.checkSelfPermission(AddImagesActivity.this, WRITE_EXTERNAL_STORAGE);
        int readresult = ActivityCompat.checkSelfPermission(AddImagesActivity.this, READ_EXTERNAL_STORAGE);
        int cameraresult = ActivityCompat.checkSelfPermission(AddImagesActivity.this, CAMERA);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (Writeresult != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(WRITE_EXTERNAL_STORAGE);
        }
        if (readresult != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(READ_EXTERNAL_STORAGE);
        }

        if (cameraresult != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(CAMERA);
        }

        // The picker opens from here only when all three permissions are already granted;
        // otherwise the permissions are requested under code 101, and onRequestPermissionsResult
        // opens it once they are granted.
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(AddImagesActivity.this, listPermissionsNeeded.toArray
                    (new String[listPermissionsNeeded.size()]), 101);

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
        // A request cancelled by the system comes back with empty grantResults and is ignored. If
        // any single permission is denied, the method returns without opening the picker.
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
     * Set to BODY level in Upload_imgs, so the full multipart request, image bytes included, and
     * the reply are logged.
     */
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
    /**
     * Retrofit interface for the upload endpoint. Its path is resolved against Util.base_url, and
     * each call sends a fixed Authkey header.
     */
    public interface Service {
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("addshopimages1")
        Call<ResponseBody> addshopimages(
                @Body RequestBody requestBody);
    }

    /**
     * Builds a new client and a new Retrofit instance on every call. Connect, read and write
     * timeouts are each 60 seconds, to allow for large images.
     */
    private void Upload_imgs(String vendor_id) {
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCanceledOnTouchOutside(false);


        progressDialog.show();
        // Kept so that hideloader and showloader can reach the dialog after this method returns.
        dialog_progress = progressDialog;
        Log.i("vendor_id :", "" + vendor_id);
        try {
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(interceptor)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Util.base_url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            Service uploadService = retrofit.create(Service.class);

            MultipartBody.Builder requestBody = new MultipartBody.Builder();
            requestBody.setType(MultipartBody.FORM);


            // vendor_id comes from the shared preference "ID" and is "" when that key was never
            // stored.
            requestBody.addFormDataPart("vendor_id", vendor_id);
            if (final_images.size() > 0) {
                for (int i = 0; i < final_images.size(); i++) {
                    File file = new File(final_images.get(i));
                    // Each file becomes its own part under the repeated field name "IMAGES[]",
                    // carrying its file name. The file's contents are read when the body is
                    // written, so the file must still exist at send time.
                    requestBody.addFormDataPart("IMAGES[]", file.getName(),
                            RequestBody.create(MediaType.parse("multipart/form-data"), file));
                    Log.i("img_path:", "" + (file.getName()));
                }

            }


            call = uploadService.addshopimages(requestBody.build());
            // Asynchronous call. On Android, Retrofit delivers these callbacks on the main thread,
            // so they can show toasts and start activities directly.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    String res = "";
                    JSONObject returned = null;
                    if (response.isSuccessful()) {
                        try {
                            progressDialog.dismiss();
                            res = response.body().string();
                            returned = new JSONObject(res);
                            Log.i("Resp Success:", "" + returned);
                            // The keys are tested in a fixed order: error, warning, message, data.
                            // A reply holding both "message" and "data", for example
                            // {"message":"ok","data":[]}, takes the message branch and simply
                            // finishes without navigating.
                            if (returned.has("error")) {
                                vibrate_alert(500);
                                progressDialog.dismiss();
                                String status = returned.getString("message");
                                Log.i("Resp mess:", status + "");
                                Toast.makeText(getApplicationContext(), " " + status, Toast.LENGTH_LONG).show();
                            } else if (returned.has("warning")) {
                                vibrate_alert(500);
                                String status = returned.getString("message");
                                progressDialog.dismiss();
                                Toast.makeText(getApplicationContext(), " " + status, Toast.LENGTH_LONG).show();
                            } else if (returned.has("message")) {
                                Log.i("Resp messss:", "" + returned.getString("message"));
                                // Closes this screen and returns to whatever is beneath it; the
                                // dialog was already dismissed at the top of the try.
                                finish();
                            } else if (returned.has("data")) {
                                // Only a reply with "data" but no "message" reaches this branch,
                                // and it picks the next screen from the static from.
                                if (from.contains("home")) {
                                    startActivity(new Intent(AddImagesActivity.this, HomeActivity.class));
                                    overridePendingTransition(R.anim.enter, R.anim.exit);
                                    finish();
                                } else {
                                    startActivity(new Intent(AddImagesActivity.this, Set_links.class));
                                    overridePendingTransition(R.anim.enter, R.anim.exit);
                                    finish();
                                }

                                // Runs after navigation has started. getString throws when
                                // "message" is absent, and that is only logged by the catch below.
                                Log.i("Resp messss:", "" + returned.getString("message"));
                            } else {
                                // Fallback for a JSON object that has none of the four keys.
                                Toast.makeText(AddImagesActivity.this, "" + returned.optString("message", "Something went wrong at server!"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.i("Resp Exc:", e.getMessage() + " \n " + response);
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.dismiss();
                        Log.i("Resp error:", "" + response);
                        Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<okhttp3.ResponseBody> call, Throwable t) {
                    Log.i("Resp onFail:", "" + t.getMessage());
                    progressDialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            progressDialog.dismiss();
            Log.i("Resp ex ", "" + e.getMessage());
            hideloader();
        }
    }

    private void upload_img() {
        // The vendor id is read at upload time, so the value current at that moment is sent.
        Upload_imgs(sharedPreferences.getString("ID", ""));
    }

    @Override
    public void onBackPressed() {

    }


    /**
     * Needs dialog_progress, which only Upload_imgs sets. It fills the title and description and
     * shows one of the two GIFs: uploading when isupload is true, finalizing otherwise.
     */
    public void showloader(String title, String desc, boolean isupload) {
        TextView tv_loader_title, tv_loader_desc;
        GifImageView gf_uploading, gf_upload_success;
        tv_loader_title = dialog_progress.findViewById(R.id.tv_dial_title);
        tv_loader_desc = dialog_progress.findViewById(R.id.tv_dial_desc);
        gf_uploading = dialog_progress.findViewById(R.id.gf_uploading);
        gf_upload_success = dialog_progress.findViewById(R.id.gf_finalizing);

        tv_loader_title.setText(title);
        tv_loader_desc.setText(desc);
        if (isupload) {
            gf_uploading.setVisibility(View.VISIBLE);
            gf_upload_success.setVisibility(View.GONE);
        } else {
            gf_uploading.setVisibility(View.GONE);
            gf_upload_success.setVisibility(View.VISIBLE);
        }
    }

    public void hideloader() {
        // Hides the dialog rather than dismissing it, so the same dialog object stays available.
        dialog_progress.hide();
    }

    public void finalizing() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the image picker are handled; any other request code is ignored.
        if (requestCode == ImagePicker.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    if (result_ema.equals("2")) {
                        picurioffer = data.getData();
                    } else {
                        picUri = data.getData();
                    }

                    // The cropped image is decoded from the returned uri into a bitmap, which is
                    // then re-encoded below.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());

                    String path = getApplicationContext().getFilesDir().toString();
                    File sd = new File(path + "/dx");
                    // Creates filesDir/dx on first use; on later picks it already exists and
                    // nothing changes.
                    sd.mkdirs();
                    // Each pick gets a new file of its own, e.g. filesDir/dx/Img4821093.jpg, so a
                    // later pick never replaces the image of another.
                    String img_name = File.createTempFile("Img", ".jpg", sd).getName();
                    // Full path of the new JPEG; it is stored below as the slot path or the offer
                    // path.
                    mCurrentPhotoPath = path + "/dx/" + img_name;
                    File imagePath = new File(sd, img_name);

                    saveFile(bitmap, imagePath);

                    File file1 = new File(mCurrentPhotoPath);
                    Log.i("Name", "File" + file1.getName());
                    photo_name = file1.getName();
                    Log.i("converted_path", "" + file1.getPath());
                    Log.i("img_path1", "" + img_path);

                    // The offer image path goes only into image_path3 and the image view. It is
                    // never added to selected_images, so the upload does not include it.
                    if (result_ema.equals("2")) {
                        image_path3 = "" + file1.getPath();
                        setImageviewPath(bitmap);

                    } else {
                        img_path = "" + file1.getPath();
                        // Requires currenttapped to be a valid slot index. If it is not, set
                        // throws, the catch clears img_path, and the slot list stays as it was.
                        selected_images.set(currenttapped, img_path);

                        addImagesAdapter.notifyDataSetChanged();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    img_path = "";
                }
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(this, "Cropping failed: ", Toast.LENGTH_LONG).show();
                img_path = "";

            }
        }
    }

    void setImageviewPath(Bitmap bm) {
        // Only an offer-image pick updates the view; grid slots are redrawn through the adapter
        // instead.
        if (result_ema.equals("2")) {
            offerimage.setImageBitmap(bm);
        }
    }

    private void saveFile(Bitmap bm, File file) throws IOException {
        // createTempFile has already created this file empty, so it is removed before the bitmap
        // is written in its place.
        if (file.exists()) {
            file.delete();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Written as JPEG at quality 60. A failed write is passed on, so the caller keeps no
            // path to a missing or partial file.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 60, out)) {
                throw new IOException("Image not written: " + file);
            }
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
