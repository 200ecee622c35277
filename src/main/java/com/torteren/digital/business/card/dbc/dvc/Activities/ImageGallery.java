/*
 * Lets the user fill a fixed number of image slots and upload the chosen images in one multipart
 * request. onCreate works out how many slots remain from the stored gallery limit minus the static
 * count already added, and inits fills the static selected_images1 with one empty string per slot.
 * Tapping a slot reaches image_Picker, which records the slot index, checks storage and camera
 * permissions, and opens the picker. onActivityResult saves the cropped image under app storage
 * and writes its path into that slot. The upload button copies the non-empty slots into
 * final_images and posts them with the vendor id, returning to Gallery when the server reports a
 * plain message.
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
import com.torteren.digital.business.card.dbc.dvc.adapter.AddImagesAdapter;
import com.torteren.digital.business.card.dbc.dvc.adapter.AddgalleryImagesAdapter;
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
 * Serves as the adapter's ImagePicker callback, so a tap on a slot in the grid comes back through
 * image_Picker with the tapped index.
 */
public class ImageGallery extends AppCompatActivity implements AddImagesAdapter.ImagePicker{

    int numberOfGridColumns = 3;
    /**
     * Static, so these counts last as long as the process and are shared by every instance.
     * current_added is only read in this class, so the number of slots depends on whatever value
     * it holds when onCreate runs.
     */
    public static int maxgallery =0, current_added = 0, current_add_limit = 0, max_add_images = 0;
    Dialog dialog_progress;
    ImageView back;
    Button btn_upload_everything;
    RecyclerView recycler_addphotos;
    LinearLayout ll_addimg;
    AddgalleryImagesAdapter addImagesAdapter;
    /**
     * Holds one entry per open slot, in slot order. An empty string marks an unfilled slot; any
     * other value is the path of the saved JPEG for that slot.
     */
    public static ArrayList<String> selected_images1 = new ArrayList<>();

    /**
     * Rebuilt on every upload tap from the non-empty slots of selected_images1; Upload_imgs sends
     * exactly these paths.
     */
    public static ArrayList<String> final_images = new ArrayList<>();
    SharedPreferences sharedPreferences;
    Call<ResponseBody> call;

    LinearLayout nodata,yesdata;

    private Uri picUri;
    Bitmap bitmap = null;
    String img_path="";
    private String mCurrentPhotoPath;
    private String photo_name;
    Animation shake;

    public static ArrayList<String> reverted_img_names = new ArrayList<>();

    /**
     * Slot index of the last tap, which onActivityResult uses as the position to fill; it holds 1
     * until the first tap arrives.
     */
    int currenttapped = 1;
    String reverted_imgnames="";
    int current_img_upload_index =0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_gallery);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Example: a gallery_limit of 10 with current_added at 4 gives 6 for both
        // current_add_limit and max_add_images, so inits creates 6 empty slots.
        maxgallery = SavedPrefManager.getIntPreferences( this,"gallery_limit");
        current_add_limit = maxgallery - current_added;
        max_add_images = maxgallery - current_added;
        Log.d("calc", "onCreate: "+max_add_images+"="+maxgallery+"-"+current_added);
        inits();
        onClicks();
    }


    private void onClicks() {
        btn_upload_everything.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so that repeated taps do not send the same path twice.
                final_images.clear();
                Log.i("selected_images1 ", "" + selected_images1);
                Add_Selectionof_Images();
                Log.i("final_images ", "" + final_images);

            }
        });

        back.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    /**
     * Copies each non-empty slot path into final_images in slot order and starts the upload only
     * when at least one path was collected. For example, slots ["", "/files/dx/Img1.jpg", ""] give
     * a final_images of size 1, and upload_img is called.
     */
    public void Add_Selectionof_Images() {
        if (selected_images1.size() > 0) {
            for (int i = 0; i < selected_images1.size(); i++) {
                if (!selected_images1.get(i).equals("")) {
                    final_images.add(selected_images1.get(i));
                }
            }
            // All the slots exist but none has been filled, so the grid itself is shaken to point
            // at them, along with a 500 ms vibration and a toast.
            if (final_images.size() == 0) {
                vibrate_alert(500);
                Toast.makeText(getApplicationContext(), "Add atleast one image to Proceed", Toast.LENGTH_SHORT).show();
                recycler_addphotos.startAnimation(shake);
            } else {
                upload_img();
            }
        } else {
            // With no slots at all, which happens when current_add_limit was zero or less, the
            // add-image layout is shaken instead of the grid.
            vibrate_alert(500);
            Toast.makeText(getApplicationContext(), "Add atleast one image to Proceed", Toast.LENGTH_SHORT).show();
            ll_addimg.startAnimation(shake);
        }
    }


    /**
     * Binds the views, sets up the grid and resets the slot list. It must run after onCreate has
     * computed current_add_limit, since the number of empty slots comes from that value.
     */
    private void inits() {
        nodata = (LinearLayout)findViewById(R.id.nodata);
        yesdata = (LinearLayout)findViewById(R.id.yesdata);
        shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.error_shake);
        recycler_addphotos = (RecyclerView)findViewById(R.id.recycler_addphotos);
        ll_addimg = (LinearLayout)findViewById(R.id.ll_addimg);
        back = (ImageView)findViewById(R.id.backgallery);
        btn_upload_everything = (Button)findViewById(R.id.btn_upload_everything);
        addImagesAdapter = new AddgalleryImagesAdapter(getApplicationContext(), this);
        setup_addimage();
        // The empty-state view appears only when the added count exactly equals the limit.
        if (maxgallery == current_added){
            nodata.setVisibility(View.VISIBLE);
        }
        // one empty slot per image that can still be added
        selected_images1.clear();
        // Because the list is static, the clear just above discards paths left by an earlier
        // instance before the new empty slots are added; a limit of zero or less adds none.
        for (int i = 0; i < current_add_limit; i++) {
            selected_images1.add("");
        }
    }


    /**
     * Stores the index before any permission request, because the picker result arrives later in
     * onActivityResult and needs it. Below Android M, permissions are granted at install, so the
     * picker opens directly.
     */
    @Override
    public void image_Picker(int currenttapped) {
        this.currenttapped = currenttapped;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AllowPermissions();
        }else{
            imagepickclick();
        }

    }
    /**
     * Opens the picker with a 100:132 crop ratio and output capped at 1080×1080 pixels; its result
     * comes back to onActivityResult under ImagePicker.REQUEST_CODE.
     */
    public void imagepickclick() {
        picUri = null;
        ImagePicker.with(ImageGallery.this)
                .crop(100f, 132f)
                .maxResultSize(1080, 1080)
                .start();
    }
    /**
     * The grid layout manager set after the linear one replaces it, so the list ends up as a grid
     * of numberOfGridColumns (3) columns.
     */
    private void setup_addimage() {
        recycler_addphotos.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        recycler_addphotos.setVisibility(View.VISIBLE);
        recycler_addphotos.setLayoutManager(new GridLayoutManager(getApplicationContext(), numberOfGridColumns));
        recycler_addphotos.setAdapter(addImagesAdapter);
        addImagesAdapter.notifyDataSetChanged();
    }


    /**
     * Vibrates for the given number of milliseconds; every caller in this class passes 500.
     */
    public void vibrate_alert(int durationInMillis) {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(durationInMillis);
    }

    /**
     * Collects only the permissions not yet granted, out of storage write, storage read and
     * camera, so the request dialog asks for just those.
     */
    private void AllowPermissions() {
        int write_external_storage = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int read_external_storage = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int using_camera = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        List<String> listpermission = new ArrayList<>();
        if (write_external_storage != PackageManager.PERMISSION_GRANTED) {
            listpermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (read_external_storage != PackageManager.PERMISSION_GRANTED) {
            listpermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (using_camera != PackageManager.PERMISSION_GRANTED) {
            listpermission.add(Manifest.permission.CAMERA);
        }
        // When anything is missing, this method only sends the request with code 101 and does not
        // open the picker; onRequestPermissionsResult opens it once everything is granted.
        if (!listpermission.isEmpty()) {
            ActivityCompat.requestPermissions(this, listpermission.toArray(new String[listpermission.size()]), 101);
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
        // A single denied permission returns without opening the picker, and an empty result opens
        // nothing either. Tapping a slot again goes back through AllowPermissions and asks once
        // more.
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
     * Upload endpoint. The Authkey header is fixed on the method, so every call carries it, and
     * the body is the multipart form built in Upload_imgs.
     */
    public interface Service {
        @Headers("Authkey:AUTH_KEY_PLACEHOLDER")
        @POST("addgalleryimages")
        Call<ResponseBody> addshopimages(@Body RequestBody params);
    }


    /**
     * Builds a new OkHttp client and Retrofit service for each upload, with body-level logging and
     * 60-second connect, read and write timeouts. It then posts vendor_id plus one IMAGES[] part
     * per path in final_images. The response is handled asynchronously, and the dialog is
     * dismissed on each outcome.
     */
    private void Upload_imgs(String vendor_id) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Please Wait...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Kept in a field so that showloader and hideloader reach this same dialog.
        dialog_progress = dialog;

        Log.i("vendor_id :", "" + vendor_id);
        try {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS).build();
            Service service = new Retrofit.Builder()
                    .baseUrl(Util.base_url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(Service.class);

            MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder();
            requestBodyBuilder.setType(MultipartBody.FORM);

            requestBodyBuilder.addFormDataPart("vendor_id", vendor_id);

            if (final_images.size() > 0) {
                for (int k = 0; k < final_images.size(); k++) {
                    File f = new File(final_images.get(k));
                    // Each part is named after its file, e.g. Img4821093.jpg. The repeated field
                    // name IMAGES[] lets the server read the parts as one array.
                    requestBodyBuilder.addFormDataPart("IMAGES[]", f.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), f));
                    Log.i("img_path:", "" + f.getName());
                }
            }

            // Kept in the field call; enqueue runs the request off the main thread, and on Android
            // Retrofit delivers the callbacks on the main thread.
            call = service.addshopimages(requestBodyBuilder.build());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            dialog.dismiss();
                            String s1 = response.body().string();
                            JSONObject resobj = new JSONObject(s1);
                            Log.i("Resp Success:", "" + resobj);
                            // Keys are checked in the order error, warning, message. A body that
                            // holds both "error" and "message" is therefore shown as an error
                            // toast, not treated as success.
                            if (resobj.has("error")) {
                                vibrate_alert(500);
                                dialog.dismiss();
                               String mess =  resobj.getString("message");
                                Log.i("Resp mess:", "" + mess);
                                Toast.makeText(getApplicationContext()," "+mess, Toast.LENGTH_LONG).show();
                            }else if (resobj.has("warning")) {
                                vibrate_alert(500);
                                String mess = resobj.getString("message");
                                dialog.dismiss();
                                Toast.makeText(getApplicationContext()," "+mess, Toast.LENGTH_LONG).show();
                            }else if (resobj.has("message")) {

                                    // The "message" branch is the success path: it opens Gallery
                                    // and finishes this screen without showing a toast.
                                    startActivity(new Intent(ImageGallery.this,Gallery.class));
                                String messs = resobj.getString("message");
                                Log.i("Resp messss:", "" + messs);
                                finish();

                            }
                            else {
                                // Reached for a body with none of the three keys, so optString
                                // falls back to its default text.
                                String mess = resobj.optString("message", "Something went wrong at server!");
                                Toast.makeText(ImageGallery.this, ""+mess, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // A body that is not a JSON object lands here; it is only logged and
                            // the dialog dismissed, with no toast shown.
                            e.printStackTrace();
                            Log.i("Resp Exc:", "" + e.getMessage()+" \n "+response);
                            dialog.dismiss();
                        }
                    } else {
                        // Any non-2xx status comes here; the toast adds the HTTP status message.
                        Log.i("Resp error:", "" + response);
                        dialog.dismiss();
                        Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.i("Resp onFail:", "" + t.getMessage());
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // Covers errors thrown while building the client or the request. hideloader acts on
            // the same dialog that was just dismissed.
            dialog.dismiss();
            Log.i("Resp ex ", "" + e.getMessage());
            hideloader();
        }
    }

    private void upload_img() {
        // The vendor id is read from the default SharedPreferences under "ID"; when that key is
        // missing, an empty vendor_id is sent.
        String vendor_id = "" + sharedPreferences.getString("ID", "");
        Upload_imgs(vendor_id);
    }

    public void finalizing(){
    }

    /**
     * Sets the title and description of dialog_progress and shows the uploading animation when
     * status is true, the finalizing one when false. It looks the views up in that dialog, so
     * Upload_imgs must have set dialog_progress first.
     */
    public void showloader(String title, String desc, boolean status) {
        TextView tv_title = dialog_progress.findViewById(R.id.tv_dial_title);
        TextView tv_desc = dialog_progress.findViewById(R.id.tv_dial_desc);
        GifImageView gf_uploading = dialog_progress.findViewById(R.id.gf_uploading);
        GifImageView gf_finalizing = dialog_progress.findViewById(R.id.gf_finalizing);

        tv_title.setText(title);
        tv_desc.setText(desc);

        if(status) {
            gf_uploading.setVisibility(View.VISIBLE);
            gf_finalizing.setVisibility(View.GONE);
        }else{
            gf_uploading.setVisibility(View.GONE);
            gf_finalizing.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the dialog rather than dismissing it, so it stays attached and can be shown again.
     */
    public void hideloader() {
        dialog_progress.hide();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only picker results are handled. A cancel, or any other result code, leaves the slot as
        // it was.
        super.onActivityResult(requestCode, resultCode, data);
        // result of the image picker started in imagepickclick()
        if (requestCode == ImagePicker.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    picUri = data.getData();
                    // Decodes the whole picked image into a bitmap so that saveFile can re-encode
                    // it as JPEG.
                    bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());

                    // copy the picked image into app storage
                    String root = getApplicationContext().getFilesDir().toString();
                    File fileFolder = new File(root + "/dx");
                    // mkdirs returns false when the folder already exists, which does no harm:
                    // createTempFile only needs the folder to be there.
                    fileFolder.mkdirs();
                    // Each pick gets a new file of its own, e.g. Img4821093.jpg, so a later pick
                    // never replaces the image of another.
                    String uniqueID = File.createTempFile("Img", ".jpg", fileFolder).getName();
                    // mCurrentPhotoPath, file and direct all name the same file, so img_path ends
                    // up as its full path under the app's files directory.
                    mCurrentPhotoPath = root + "/dx/" + uniqueID;
                    File file = new File(fileFolder, uniqueID);
                    saveFile(bitmap, file);
                    File direct = new File(mCurrentPhotoPath);
                    Log.i("Name", "File" + direct.getName());
                    photo_name = direct.getName();
                    Log.i("converted_path", "" + direct.getPath());
                    img_path = "" + direct.getPath();
                    Log.i("img_path1", "" + img_path);
                    // Replaces the tapped slot's empty string with the path. set throws when
                    // currenttapped is outside the list; the catch then leaves every slot
                    // unchanged.
                    selected_images1.set(currenttapped,img_path);
                    addImagesAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    // Any failure here, whether in decoding, saving or the slot index, ends with
                    // img_path reset and the grid not refreshed.
                    e.printStackTrace();
                    img_path = "";
                }
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                // image picker error result
                Toast.makeText(this, "Cropping failed: ", Toast.LENGTH_LONG).show();
                img_path = "";
            }
        }
    }

    /**
     * Writes a JPEG at quality 60. A failed write is passed on, so the caller records no path to a
     * missing or partial file.
     */
    private void saveFile(Bitmap bm, File destination) throws IOException {
        // Removes the empty file that createTempFile left behind before writing. The
        // try-with-resources closes the stream even when compress fails.
        if (destination.exists()) destination.delete();
        try (FileOutputStream out = new FileOutputStream(destination)) {
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 60, out)) {
                throw new IOException("Image not written: " + destination);
            }
            out.flush();

        } catch (Exception e) {
            // Rethrown after logging, so onActivityResult skips recording a path for the slot.
            e.printStackTrace();
            throw e;
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity; Gallery is then started explicitly, so going back always
        // opens a new Gallery screen.
        super.onBackPressed();
        startActivity(new Intent(this,Gallery.class));

        finish();
    }
}
