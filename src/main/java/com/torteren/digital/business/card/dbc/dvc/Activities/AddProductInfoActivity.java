/*
 * Lets a vendor create a new product or edit an existing one, with a name, description, price, up
 * to five images and two videos. Tapping a slot records it in current_selection, checks runtime
 * permissions and opens the image cropper or a video source followed by the trimmer;
 * onActivityResult then stores the resulting local path in that slot's field through SetSelected.
 * On submit, the filled slots are gathered in slot order into static lists and sent one at a time
 * as multipart uploads. Each successful response's first data entry, when present, is appended to
 * a comma-joined name string. After the last file, finalizing posts those names and the text
 * fields to newproduct or editproduct, and editproduct also carries the IDs of removed server
 * items. Edit mode is chosen in onCreate from intent extras and reads the product's current values
 * from Products' static lists at update_position.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torteren.digital.business.card.dbc.dvc.Products.videotrimmerexample.OnSnackbarActionListener;
import com.torteren.digital.business.card.dbc.dvc.Products.videotrimmerexample.VideoPicker;
import com.torteren.digital.business.card.dbc.dvc.Products.videotrimmerexample.VideoTrimmerActivity;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityMainBinding;
import com.deep.videotrimmer.utils.FileUtils;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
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

import org.json.JSONArray;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Holds all picker, upload and form state as fields. The static lists are shared across instances,
 * so each submit button clears them before it refills them.
 */
public class AddProductInfoActivity extends AppCompatActivity {
    /**
     * dialog_progress is built once in inits and reused for both the upload and the finalize
     * phases; each showloader_success call makes a new dialog_success.
     */
    Dialog dialog_progress,dialog_success;
    private Snackbar snackbar;
    Bitmap bitmap = null;
    private File thumbFile;
    /**
     * Both are filled from the trimmer's result URI in onActivityResult: its path, and its last
     * path segment.
     */
    private String selectedVideoName = null;
    private String selectedVideoFile = null;

    ImageView img1, img2, img3, img4, img5, vid1,vid2,
    remove_img1, remove_img2, remove_img3, remove_img4, remove_img5,remove_vid1,remove_vid2;
    EditText et_ProductName, et_ProductDiscription, et_ProductPrice;
    Button btn_addProduct,btn_updateProduct;

    //Video Trimming
    String img_path = "",video_path = "";
    /**
     * Names the slot the next picker result goes to: "i1" to "i5" for images, "v1" or "v2" for
     * videos. SetSelected ignores any other value, including the empty string set in onCreate.
     */
    public static String current_selection = "";
    /**
     * REQUEST_VIDEO_TRIMMER covers both gallery and camera picks, whose result is handed to the
     * trimmer. REQUEST_VIDEO_TRIMMER_RESULT carries the trimmed file back.
     */
    private final int REQUEST_VIDEO_TRIMMER_RESULT = 342;
    private final int REQUEST_VIDEO_TRIMMER = 18;

    /**
     * Set by onActivityResult to tell image results from video results. Upload_img_vd has a
     * parameter of the same name that shadows this field.
     */
    boolean ifvideo = false;
    /**
     * i1 to i5 and v1, v2 hold the local paths of newly picked files per slot, where empty means
     * nothing new. An RMVD_ flag becomes "1" when the user removes the existing server item in
     * that slot. reverted_imgnames and reverted_vidnames hold the server-returned names joined
     * with ", ". user_id is read from preferences in inits.
     */
    String i1 ="",i2 ="",i3 ="",i4 ="",i5 ="",
    v1 ="",v2="",
    RMVD_i1="",RMVD_i2 ="",RMVD_i3 ="",RMVD_i4="",RMVD_i5 ="",
    RMVD_v1="",RMVD_v2="",
    reverted_imgnames ="" ,reverted_vidnames = "",removed_imgs = "",removed_vidss = "",
    user_id = "";

    private RequestOptions simpleOptions;

    /**
     * Working lists rebuilt on each submit: new file paths to upload, server IDs of removed items,
     * and the names the server returned for each upload.
     */
    public static ArrayList<String> selected_images = new ArrayList<>();
    public static ArrayList<String> selected_vids = new ArrayList<>();
    public static ArrayList<String> selected_removed_images = new ArrayList<>();
    public static ArrayList<String> selected_removed_vids = new ArrayList<>();
    public static ArrayList<String> reverted_img_names = new ArrayList<>();
    public static ArrayList<String> reverted_vid_names = new ArrayList<>();

    /**
     * Positions of the next upload in selected_images and selected_vids. The video index starts at
     * -1 because it is incremented just before each video upload, so the first video is at 0.
     */
    int current_img_upload_index = 0,current_vid_upload_index = -1;
    SharedPreferences sharedPref;
    ActivityMainBinding mBinder;
    /**
     * True when the tapped slot is a video slot. AllowPermissions uses it to choose which picker
     * to open once all permissions are granted.
     */
    boolean pickvideo = false;
    /**
     * The service and call of the latest media upload; Upload_img_vd replaces both for every file.
     */
    Service uploadService;  Call<ResponseBody> call;
    /**
     * update selects edit mode. update_position indexes the parallel static lists in Products for
     * the product being edited.
     */
    boolean update = false; int update_position = 0;
     //Get Permissions
    public static final int PERMISSION_STORAGE = 100;
    /**
     * picUri keeps the URI of the last cropped image. mCurrentPhotoPath and photo_name keep the
     * path and name of the copy saved under the app's files directory.
     */
    private Uri picUri;
    private String mCurrentPhotoPath;  private String photo_name;

    /**
     * Reads the mode from the extras before calling inits, because inits uses update to choose
     * which button shows and whether to load the existing product. onClicks must follow inits
     * because it attaches listeners to the views that inits looks up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_product_info);
        // current_selection is static, so this clears any value left by an earlier instance.
        current_selection = ""; pickvideo = false;
        Intent i = getIntent();  Bundle extras = i.getExtras();
        extras = getIntent().getExtras();
        String update_flag = "";
        if(extras!= null){
            update_flag = (String) extras.get("update");
            String update_pos = getIntent().getExtras().getString("update_position","");
            // The position arrives as a string extra and is parsed to index the Products lists.
            update_position = Integer.parseInt(update_pos);
            }else{ update = false; }
        // Only the exact string "1" turns on edit mode. Any other value, or no extras at all,
        // means a new product.
        if(update_flag.equals("1")){ update = true;}else{ update = false;}
        inits();
        onClicks();
    }
    /**
     * Wires every slot, submit and remove button. The slot listeners only record which slot was
     * tapped and whether it is a video slot; the chosen file is stored later, when
     * onActivityResult calls SetSelected.
     */
    private void onClicks() {
        img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickvideo = false;
                current_selection = "i1";
                // Runtime permissions exist from API 23. There, AllowPermissions opens the picker
                // only when all three permissions are already granted; older versions open it
                // straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AllowPermissions();
                } else { imagepickclick(); }
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickvideo = false; current_selection = "i2";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {AllowPermissions();} else { imagepickclick(); }
            }
        });
        img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickvideo = false;  current_selection = "i3";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {AllowPermissions();} else { imagepickclick(); }
            }
        });
        img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickvideo = false;  current_selection = "i4";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {AllowPermissions();} else { imagepickclick(); }
            }
        });
        img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickvideo = false;  current_selection = "i5";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { AllowPermissions();} else { imagepickclick(); }
            }
        });
        // Video slots set pickvideo, so AllowPermissions opens the video source dialog rather than
        // the image cropper.
        vid1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickvideo = true;
                current_selection = "v1";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { AllowPermissions();} else { selectVideoDialog();}
            }
        });
        vid2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickvideo = true;
                current_selection = "v2";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { AllowPermissions();} else { selectVideoDialog();}
            }
        });

        // Builds the upload queue from the slots and validates the form before uploading. Example:
        // with i1, i3 and v2 filled, selected_images becomes [i1, i3] and selected_vids [v2], and
        // the indices are reset so the chain starts at the first entry.
        btn_addProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing first keeps entries from a previous attempt, whether it failed or not,
                // out of this submission.
                selected_images.clear();
                selected_vids.clear();
                reverted_img_names.clear();
                reverted_vid_names.clear();
                current_img_upload_index =  0 ; current_vid_upload_index = -1;
                Add_Selectionof_Images();
                Add_Selectionof_Videos();

                // A new product needs at least one new image or video, then a non-empty name and
                // description. These are checked in that order, and only the first failure is
                // reported. The price is sent as typed, with no check.
                if (selected_images.size() <= 0 && selected_vids.size() <= 0) {
                   if(selected_vids.isEmpty()){ vibrate_alert(500);
                       Toast.makeText(AddProductInfoActivity.this, "Add atleast one Image or video to Proceed", Toast.LENGTH_SHORT).show(); }
                } else if (et_ProductName.getText().toString().equals("")) {
                    et_ProductName.setError("Enter Product Name !");
                    et_ProductName.setFocusable(true);
                    et_ProductName.requestFocus();
                    vibrate_alert(500);
                }
                else if (et_ProductDiscription.getText().toString().equals("")) {
                    et_ProductDiscription.setError("Enter Product Discription !");
                    vibrate_alert(500);
                }

                else {
                    Log.i("selected_images", "" + selected_images.size());
                    Log.i("selected_vids", "" + selected_vids.size());
                    // The progress dialog stays up and cannot be cancelled for the whole chain. It
                    // closes through hideloader or the error branches of the upload and finalize
                    // callbacks.
                    dialog_progress.show();
                    dialog_progress.setCancelable(false);
                    dialog_progress.getWindow().setLayout( WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    showloader("UPLOADING THE DATA", "It might take more than a minute", true);
                    // Starts the chain. Each later file is started from the previous upload's
                    // callback, so only one request is in flight at a time.
                    upload_img();
                }
            }
        });

        // Unlike add mode, edit mode requires no new media. It also gathers the IDs of removed
        // server items for editproduct.
        btn_updateProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected_images.clear(); selected_vids.clear();
                selected_removed_images.clear(); selected_removed_vids.clear();
                reverted_img_names.clear(); reverted_vid_names.clear();
                current_img_upload_index =  0 ; current_vid_upload_index = -1;
                Add_Selectionof_Images(); Add_Selectionof_Videos();
                Add_Selectionof_remvd_Images(); Add_Selectionof_remvd_Videos();

                if (et_ProductName.getText().toString().equals("")) {
                    et_ProductName.setError("Enter Product Name !");
                    et_ProductName.setFocusable(true);
                    et_ProductName.requestFocus();
                    vibrate_alert(500);
                }
                else if (et_ProductDiscription.getText().toString().equals("")) {
                    et_ProductDiscription.setError("Enter Product Discription !");
                    vibrate_alert(500);
                }
                else {
                    Log.i("selected_images", "" + selected_images.size());
                    Log.i("selected_vids", "" + selected_vids.size());
                    Log.i("selected_removed_images", "" + selected_removed_images.size());
                    Log.i("selected_removed_vids", "" + selected_removed_vids.size());

                    dialog_progress.show();
                    dialog_progress.setCancelable(false);
                    dialog_progress.getWindow().setLayout( WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                    showloader("UPDATING THE DATA", "It might take more than a minute", true);

                    // With no new files there is nothing to upload, so the edit is sent at once
                    // with the current joined-name strings. Otherwise the chain runs first and
                    // finalizing sends the edit.
                    if(selected_images.size() <= 0 && selected_vids.size() <= 0 ){
                        editproduct(user_id, et_ProductDiscription.getText().toString(), et_ProductName.getText().toString(),
                                reverted_imgnames,reverted_vidnames,et_ProductPrice.getText().toString()); }else{ upload_img(); }
                }
            }
        });

        // Removing only marks the slot with its RMVD_ flag and resets the view. The server item is
        // deleted through editproduct, which sends the IDs that Add_Selectionof_remvd_Images finds
        // for the marked slots.
        remove_img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RMVD_i1 = "1";  img1.setImageResource(R.drawable.add_image); remove_img1.setVisibility(View.GONE);
                }
            });
        remove_img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RMVD_i2 = "1";  img2.setImageResource(R.drawable.add_image); remove_img2.setVisibility(View.GONE);
            }
        });
        remove_img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RMVD_i3 = "1";  img3.setImageResource(R.drawable.add_image); remove_img3.setVisibility(View.GONE);
            }
        });
        remove_img4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RMVD_i4 = "1";  img4.setImageResource(R.drawable.add_image); remove_img4.setVisibility(View.GONE);
            }
        });
        remove_img5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RMVD_i5 = "1";  img5.setImageResource(R.drawable.add_image); remove_img5.setVisibility(View.GONE);
            }
        });

        // Works like the image removes, for the two video slots, which map to the product's video
        // array.
        remove_vid1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RMVD_v1 = "1";  vid1.setImageResource(R.drawable.add_image); remove_vid1.setVisibility(View.GONE);
            }
        });
        remove_vid2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RMVD_v2 = "1";  vid2.setImageResource(R.drawable.add_image); remove_vid2.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Starts or continues the chain. Images go first, at current_img_upload_index. With no images,
     * it moves the video index from -1 to 0 and uploads the first video.
     */
    private void upload_img() {
        if (selected_images.size() > 0) {
            Upload_img_vd(user_id, selected_images.get(current_img_upload_index), false);
        } else if (selected_vids.size() > 0) {
            current_vid_upload_index++;
            upload_vid();
        }
    }

    /**
     * Uploads the video at current_vid_upload_index. Callers increment the index before calling.
     */
    private void upload_vid() {
        Upload_img_vd(user_id, selected_vids.get(current_vid_upload_index), true);
    }


    /**
     * Sends one file as a multipart form with vendor_id and an IMAGE or VIDEO part. On a clean
     * response it records the server's name for the file, then starts the next file or finalizing.
     * The callback reads the ifvideo parameter, which shadows the field.
     */
    private void Upload_img_vd(String vendor_id, String path, boolean ifvideo) {
        Log.i("vendor_id :", "" + vendor_id);

        try {
            // Every file gets a new OkHttp client and Retrofit service, with full body logging and
            // 60-second connect, read and write timeouts.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            uploadService =
                    new Retrofit.Builder()
                            .baseUrl(Util.base_url)  .client(httpClient)
                            .addConverterFactory(GsonConverterFactory.create())
                            .build().create(Service.class);

            MultipartBody.Builder typed = new MultipartBody.Builder();
            typed.setType(MultipartBody.FORM);

            // The server receives the part name, IMAGE or VIDEO, and the file's own name. The
            // endpoint differs by type.
            typed.addFormDataPart("vendor_id", vendor_id);
            if (ifvideo) {
                File sign = new File(path);
                Log.i("video_path :", "" + path);
                Log.i("sign.getName() :", "" + sign.getName());
                typed.addFormDataPart("VIDEO", sign.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), sign));
                MultipartBody fd = typed.build();
                call = uploadService.uploadnewproductvideo(fd);
            } else {
                File sign = new File(path);
                Log.i("img_path :", "" + path);
                Log.i("sign.getName() :", "" + sign.getName());
                typed.addFormDataPart("IMAGE", sign.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), sign));

                MultipartBody fd = typed.build();
                call = uploadService.uploadnewproductimage(fd);
            }
            // enqueue runs the request off the main thread. Retrofit on Android delivers the
            // callbacks on the main thread, so they can touch dialogs and views directly.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call,
                                       Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            // A response body can be read only once, so it is kept in data before
                            // parsing.
                            String data = response.body().string();
                            JSONObject jobj = new JSONObject(data);
                            Log.i("Resp Success:", ""+jobj);

                            // An "error" key ends the chain and shows the server's error_message.
                            // Names already gathered stay in the reverted lists until the next
                            // submit clears them.
                            if (jobj.has("error")) {
                                dialog_progress.dismiss();
                                vibrate_alert(500);
                                String message = jobj.getString("error_message");
                                Log.e("TAG", "onResponseMessage: " + message);
                                Toast.makeText(getApplicationContext(), " " + message, Toast.LENGTH_LONG).show();
                            } else if (jobj.has("warning")) {
                                // A warning also stops the chain, so the loader is closed.
                                dialog_progress.dismiss();
                                vibrate_alert(500);
                                Log.e("TAG", "onResponseMessa: " + jobj.getString("message"));
                            } else {
                                if (jobj.has("data")) {
                                    // The first element of the data array is taken as the stored
                                    // name of this file. Example: after uploads returning a.jpg
                                    // and then b.jpg, the list prints as "[a.jpg, b.jpg]", and
                                    // removing the brackets leaves "a.jpg, b.jpg". A missing or
                                    // empty data array adds no name, but the chain still moves on.
                                    JSONArray dataa = jobj.getJSONArray("data");
                                    if (dataa.length() > 0) {
                                       if(ifvideo){
                                           reverted_vid_names.add(""+dataa.get(0));
                                         reverted_vidnames = reverted_vid_names.toString().replace("[","")
                                                 .replace("]","");
                                           Log.i("reverted_vidnames:",""+reverted_vidnames);
                                       }else{
                                           reverted_img_names.add(""+dataa.get(0));
                                         reverted_imgnames = reverted_img_names.toString().replace("[","")
                                                 .replace("]","");
                                           Log.i("reverted_imgnames:",""+reverted_imgnames);
                                       }
                                    }
                                }
                                // Videos run after all images. A video at the last index leads to
                                // finalizing; any other index moves on to the next video.
                                if (ifvideo) {
                                    Log.i("Current Uploaded Vid", ":" + current_vid_upload_index + " \n "+jobj);
                                    if (current_vid_upload_index == selected_vids.size()-1) {
                                      finalizing();
                                    } else {
                                        current_vid_upload_index++;
                                        upload_vid();
                                    }
                                } else {
                                    Log.i("Current Uploaded Img", ":" + current_img_upload_index+ " \n "+jobj);
                                                   // Example with two images and one video: image index
                                                   // 0 is not last, so it becomes 1 and upload_img
                                                   // runs. Index 1 is last and a video exists, so the
                                                   // video index goes from -1 to 0 and upload_vid runs.
                                                   // That video is at size-1 = 0, so finalizing
                                                   // follows.
                                                   if(current_img_upload_index == selected_images.size()-1){
                                                       if(selected_vids.size() > 0){
                                                           current_vid_upload_index++;
                                                           upload_vid();
                                                           Log.i("Current","Started Video Upload");
                                                       }else{
                                                           finalizing(); }
                                                   }else{
                                                   current_img_upload_index ++ ; upload_img();
                                                   }
                                                   }
                                               }
                                               }catch(Exception e){
                                                   e.printStackTrace();
                                                   Log.i("Resp Exc:", ""+e.getMessage()+" \n "+response) ;
                                                   hideloader();
                                               }
                                           } else {
                                               Log.i("Resp error:", ""+response) ;
                                               hideloader();
                                           }
                }
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                             Log.i("Resp onFail:", ""+t.getMessage()) ;
                             hideloader();
                }});
        } catch (Exception e) {
            Log.i("Resp ex ", "" + e.getMessage()) ;
            hideloader();
        }
    }

    /**
     * Called only from the end of the upload chain. It sends the joined names and the current text
     * fields to editproduct in edit mode, or to newproduct otherwise.
     */
    public void finalizing(){
        if(update){
        editproduct(user_id, et_ProductDiscription.getText().toString(), et_ProductName.getText().toString(),
                reverted_imgnames,reverted_vidnames,et_ProductPrice.getText().toString());
    } else{
               newproduct(user_id, et_ProductDiscription.getText().toString(), et_ProductName.getText().toString(),
                reverted_imgnames,reverted_vidnames,et_ProductPrice.getText().toString());
    }
    }

    /**
     * Shows a new success dialog with the server message and a description. It cannot be
     * cancelled; its button opens Products and finishes this activity.
     */
    public void showloader_success(String s,String desc){
        dialog_success = new Dialog(this);
        dialog_success.setContentView(R.layout.dialog_success);
        dialog_success.show();
        dialog_success.setCancelable(false);
        dialog_success.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tv_dial_subtitle = (TextView) dialog_success.findViewById(R.id.tv_dial_subtitle);
        TextView tv_dial_desc = (TextView) dialog_success.findViewById(R.id.tv_dial_desc);
        tv_dial_subtitle.setText(s); tv_dial_desc.setText(desc);
        Button btn = (Button) dialog_success.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog_success.dismiss();
                startActivity(new Intent(getApplicationContext(),Products.class));
                finish();
            }
        });
    }

    /**
     * Creates the product from the text fields and the names the server gave each uploaded file.
     */
    public void newproduct(final String vendor, String discription, String title, String img_files, String vid_files,String price) {
        Log.i("vendor_id :", "" + vendor);
        Log.i("description :", "" + discription);
        Log.i("title :", "" + title);
        Log.i("image_files :", "" + img_files);
        Log.i("video_files :", "" + vid_files);
        Log.i("price :", "" + price);

        // showloader only updates the texts and animation of the progress dialog, which the submit
        // button has already shown.
        showloader("UPLOADING THE DATA", "Reviewing the Submission", false);

                    // No converter is added: ResponseBody results need none, and the form fields
                    // are plain strings.
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(Util.base_url)
                            .build();
                    Service apiService =
                            retrofit.create(Service.class);
                    Call<ResponseBody> call = apiService
                            .newproduct(vendor, discription,title,img_files,vid_files,price);
                    call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call,
                                               Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                // The loader closes before parsing, so every outcome below leaves
                                // it hidden.
                                hideloader();
                                try {
                                    String data = response.body().string();
                                    JSONObject jobj = new JSONObject(data);
                                    jobj.optString("success");
                                    Log.i("Resp: ", "" + jobj);
                                    Log.i("images_files: ", "" + img_files);
                                    Log.i("videos_files: ", "" + vid_files);
                                    // The two checks are independent. A reply with both "error"
                                    // and "data" shows the toast and the success dialog; one with
                                    // neither shows nothing.
                                    if (jobj.has("error")) {
                                        String msg = jobj.optString("error_message");
                                        Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_SHORT).show();
                                    }
                                    if (jobj.has("data")) {
                                        String msg = jobj.optString("message");
                                        showloader_success(msg, "Your Product details are Succesfully Uploaded");
                                    }
                                } catch (Exception e) {
                                    hideloader();  e.printStackTrace();
                                    Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                // A 401 gets its own message; every other non-2xx status shows the
                                // generic one with the HTTP reason.
                                if (response.code() == 401) {
                                    hideloader();
                                    Toast.makeText(getApplicationContext(), "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();
                                } else {
                                     hideloader();
                                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                                    Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                             hideloader();
                            Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

    /**
     * Updates the product at update_position with any newly uploaded names and the comma-joined
     * IDs of removed images and videos.
     */
    public void editproduct(final String vendor, String discription, String title, String img_files,
                            String vid_files,String price) {
        Log.i("vendor_id :", "" + vendor);
        Log.i("description :", "" + discription);
        Log.i("title :", "" + title);
        Log.i("image_files :", "" + img_files);
        Log.i("video_files :", "" + vid_files);
        Log.i("price :", "" + price);
              // The product ID comes from Products.ID at the same position inits used to fill the
              // form.
              String edit_pro_id =Products.ID.get(update_position);
        Log.i("ID :", "" + edit_pro_id);

         // These locals shadow the fields of the same names. Each list is joined like the upload
         // names: IDs [12, 15] become "12, 15", and an empty list leaves an empty string.
         String removed_imgs = "", removed_vidss = "";
         if(selected_removed_images.size()>0){
              removed_imgs = ""+selected_removed_images.toString().replace("[","")
                      .replace("]","");
         }Log.i("removed_imgs :", "" + removed_imgs);
        if(selected_removed_vids.size()>0){
             removed_vidss = ""+selected_removed_vids.toString().replace("[","")
                     .replace("]","");
        } Log.i("removed_vidss :", "" + removed_vidss);
         showloader("REVIEWING THE DATA", "Reviewing the Submission", false);

                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(Util.base_url)
                            .build();
                    Service apiService =
                            retrofit.create(Service.class);
                    Call<ResponseBody> call = apiService
                            .editproduct(vendor, discription,title,img_files,
                                    vid_files,edit_pro_id,removed_imgs,removed_vidss,price);
                    call.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call,
                                               Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                hideloader();
                                try {
                                    String data = response.body().string();
                                    JSONObject jobj = new JSONObject(data);
                                    jobj.optString("success");
                                    Log.i("Resp: ", "" + jobj);
                                    Log.i("images_files: ", "" + img_files);
                                    Log.i("videos_files: ", "" + vid_files);
                                    if (jobj.has("error")) {
                                        String msg = jobj.optString("error_message");
                                        Toast.makeText(getApplicationContext(), "" + msg, Toast.LENGTH_SHORT).show();
                                    }
                                    if (jobj.has("data")) {
                                        String msg = jobj.optString("message");
                                        showloader_success(msg, "Your Product details are Succesfully Uploaded");
                                    }
                                } catch (Exception e) {
                                     hideloader();  e.printStackTrace();
                                    Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            } else {
                                if (response.code() == 401) {
                                    hideloader();
                                    Toast.makeText(getApplicationContext(), "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();
                                } else {
                                     hideloader();
                                    Log.d("Message", "code..." + response.code() + " message..." + response.message() +
                                            " body..." + response.body());
                                    Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                             hideloader();
                            Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }

    /**
     * Works on the views inside dialog_progress, so inits must have set its layout first. When
     * upload is true it shows the uploading animation and hides the finalizing one; false does the
     * opposite.
     */
    public void showloader(String title, String desc, boolean upload) {
        TextView tv_dial_title = (TextView) dialog_progress.findViewById(R.id.tv_dial_title);
        TextView tv_dial_desc = (TextView) dialog_progress.findViewById(R.id.tv_dial_desc);
        GifImageView gf_uploading = (GifImageView) dialog_progress.findViewById(R.id.gf_uploading);
        GifImageView gf_finalizing = (GifImageView) dialog_progress.findViewById(R.id.gf_finalizing);
        tv_dial_title.setText(title);
        tv_dial_desc.setText(desc);
        if(upload){gf_uploading.setVisibility(View.VISIBLE);gf_finalizing.setVisibility(View.GONE);}
        else{gf_uploading.setVisibility(View.GONE);gf_finalizing.setVisibility(View.VISIBLE);}
    }

    /**
     * Hides and dismisses the shared progress dialog; the next submit shows it again.
     */
    public void hideloader() {dialog_progress.hide();dialog_progress.dismiss();}

     /**
      * Collects the non-empty image slots in slot order, so a list index is not a slot number. For
      * example, with only i2 and i5 set, index 0 is i2 and index 1 is i5.
      */
     public void Add_Selectionof_Images() { if (!i1.equals("")) {selected_images.add(i1);}
        if (!i2.equals("")) {selected_images.add(i2);} if (!i3.equals("")) {selected_images.add(i3);}
        if (!i4.equals("")) {selected_images.add(i4);} if (!i5.equals("")) {selected_images.add(i5);} }
    /**
     * The same for the two video slots.
     */
    public void Add_Selectionof_Videos() { if (!v1.equals("")) {selected_vids.add(v1);}
        if (!v2.equals("")) {selected_vids.add(v2);} }

    /**
     * For each slot marked as removed, looks up the ID of the existing image at the same position
     * in the product's image array: slot 1 is object 0, slot 5 is object 4. A missing object or ID
     * is logged and that slot adds nothing.
     */
    public void Add_Selectionof_remvd_Images() {
        if (!RMVD_i1.equals("")) {
            try {
                String ID = ""+Products.images_arylst.get(update_position).getJSONObject(0).getString("ID");
                selected_removed_images.add(ID);
            } catch (Exception e) {  Log.i("Myorders adapt Exc: ",""+e.getMessage());}
        }
        if (!RMVD_i2.equals("")) {
            try {
                String ID = ""+Products.images_arylst.get(update_position).getJSONObject(1).getString("ID");
                selected_removed_images.add(ID);
            } catch (Exception e) {  Log.i("Myorders adapt Exc: ",""+e.getMessage());}
        }
        if (!RMVD_i3.equals("")) {
            try {
                String ID = ""+Products.images_arylst.get(update_position).getJSONObject(2).getString("ID");
                selected_removed_images.add(ID);
            } catch (Exception e) {  Log.i("Myorders adapt Exc: ",""+e.getMessage());}
        }
        if (!RMVD_i4.equals("")) {
            try {
                String ID = ""+Products.images_arylst.get(update_position).getJSONObject(3).getString("ID");
                selected_removed_images.add(ID);
            } catch (Exception e) {  Log.i("Myorders adapt Exc: ",""+e.getMessage());}
        }
        if (!RMVD_i5.equals("")) {
            try {
                String ID = ""+Products.images_arylst.get(update_position).getJSONObject(4).getString("ID");
                selected_removed_images.add(ID);
            } catch (Exception e) {  Log.i("Myorders adapt Exc: ",""+e.getMessage());}
            }
    }

    /**
     * The same lookup for the two video slots, against the product's video array.
     */
    public void Add_Selectionof_remvd_Videos() {
        if (!RMVD_v1.equals("")) {
            try {
                String ID_vid = ""+Products.videos_arylst.get(update_position).getJSONObject(0).getString("ID");
                selected_removed_vids.add(ID_vid);
            } catch (Exception e) {  Log.i("Myorders adapt Exc: ",""+e.getMessage());}
            }
        if (!RMVD_v2.equals("")) {
            try {
                String ID_vid=""+Products.videos_arylst.get(update_position).getJSONObject(1).getString("ID");
                selected_removed_vids.add(ID_vid);
            } catch (Exception e) {  Log.i("Myorders adapt Exc: ",""+e.getMessage());}
        }
    }

    /**
     * Vibrates for the given number of milliseconds as feedback on a failed check or a server
     * error.
     */
    void vibrate_alert(int time) {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(time);
    }

    void SetUploadView() {    }

    /**
     * Checks the write, read and camera permissions and requests all missing ones together with
     * request code 101; in that case this call opens no picker. When none are missing it opens the
     * video source dialog or the image cropper, depending on pickvideo.
     */
    private void AllowPermissions() {
        int writePermission  = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int CameraPermission = ActivityCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);
        List<String> listPermissions = new ArrayList<>();
        if (writePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (CameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissions.add(Manifest.permission.CAMERA);
        }
        if (!listPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissions.toArray(new String[listPermissions.size()]), 101);
        }else{ if (pickvideo) { selectVideoDialog(); } else { imagepickclick(); } }
    }

    /**
     * Looks up the views and the progress dialog and fills the form for the chosen mode. It reads
     * update, so onCreate must set that first.
     */
    private void inits() {
        sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The vendor ID is stored under "ID" in the default preferences. If it is absent the value
        // is empty and is sent that way.
        user_id = sharedPref.getString("ID","");
        dialog_progress = new Dialog(this);
        dialog_progress.setContentView(R.layout.dialog_progress);

        img1 =(ImageView) findViewById(R.id.img1);
        img2 =(ImageView) findViewById(R.id.img2);
        img3 =(ImageView) findViewById(R.id.img3);
        img4 =(ImageView) findViewById(R.id.img4);
        img5 =(ImageView) findViewById(R.id.img5);
        vid1 =(ImageView) findViewById(R.id.vid1);
        vid2 =(ImageView) findViewById(R.id.vid2);

        remove_img1 = (ImageView) findViewById(R.id.remove_img1);
        remove_img2 = (ImageView) findViewById(R.id.remove_img2);
        remove_img3 = (ImageView) findViewById(R.id.remove_img3);
        remove_img4 = (ImageView) findViewById(R.id.remove_img4);
        remove_img5 = (ImageView) findViewById(R.id.remove_img5);
        remove_vid1 = (ImageView) findViewById(R.id.remove_vid1);
        remove_vid2 = (ImageView) findViewById(R.id.remove_vid2);

        et_ProductPrice = (TextInputEditText) findViewById(R.id.et_ProductPrice);
        btn_addProduct = (Button) findViewById(R.id.btn_addProduct);
        btn_updateProduct = (Button) findViewById(R.id.btn_updateProduct);
        et_ProductName = (EditText) findViewById(R.id.et_ProductName);
        et_ProductDiscription = (EditText) findViewById(R.id.et_ProductDiscription);
        // Lets the multi-line description scroll its own text inside a scrolling parent. While the
        // finger is down, the parent is told not to intercept touches; on ACTION_UP it may
        // intercept again. Returning false leaves normal editing to the EditText.
        et_ProductDiscription.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.et_ProductDiscription) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    // ACTION_MASK strips the pointer index bits, so the comparison also works for
                    // multi-touch events.
                    switch (event.getAction() & MotionEvent.ACTION_MASK){
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                return false;
            }
        });

        // Edit mode shows the update button, copies title, description and price from Products at
        // update_position, and loads the existing images and videos into their slots. The i and v
        // fields for those slots stay empty, so existing media is not uploaded again; only a new
        // pick fills them.
        if(update){
            btn_addProduct.setVisibility(View.GONE); btn_updateProduct.setVisibility(View.VISIBLE);
            et_ProductName.setText(""+Products.TITLE.get(update_position));
            et_ProductDiscription.setText(""+Products.DESCRIPTION.get(update_position));
            et_ProductPrice.setText(""+Products.PRICE.get(update_position));
            JSONArray imgs_ary = null,vid_ary= null;
            try{  imgs_ary = Products.images_arylst.get(0);
                Log.i("ary_items: ",""+imgs_ary);
                // A slot is loaded only when the array is long enough; for example, three images
                // fill slots 1 to 3. An exception in this block skips the remaining image slots,
                // while the videos have their own try.
                if (Products.images_arylst.get(update_position).length() > 0) {  init_img1(); }
                if (Products.images_arylst.get(update_position).length() > 1) {  init_img2(); }
                if (Products.images_arylst.get(update_position).length() > 2) {  init_img3(); }
                if (Products.images_arylst.get(update_position).length() > 3) {  init_img4(); }
                if (Products.images_arylst.get(update_position).length() > 4) {  init_img5(); }
            } catch (Exception e) {  Log.i("Exc: ",""+e.getMessage()); }
            try{ vid_ary = Products.videos_arylst.get(update_position);
                Log.i("vary_items: ",""+vid_ary);
                if (vid_ary.length() > 0) {  init_vid1(); }
                if (vid_ary.length() > 1) {  init_vid2(); }
            } catch (Exception e) {  Log.i("Exc: ",""+e.getMessage()); }
        }else{
            // In add mode there is no server item to remove, so every remove button is hidden.
            remove_img1.setVisibility(View.GONE);  remove_img2.setVisibility(View.GONE);
            remove_img3.setVisibility(View.GONE);  remove_img4.setVisibility(View.GONE);
            remove_img5.setVisibility(View.GONE);  remove_vid1.setVisibility(View.GONE);
            remove_vid2.setVisibility(View.GONE);

            btn_addProduct.setVisibility(View.VISIBLE); btn_updateProduct.setVisibility(View.GONE); }
    }

    /**
     * Loads the first existing image from its IMAGE_PATH with Picasso. The remove button appears
     * only after a successful load. A failed load or an empty path leaves the placeholder and no
     * remove button.
     */
    public void init_img1() {
        try {
            if (Products.images_arylst.get(update_position).length() > 0) {
                String data = ""+Products.images_arylst.get(update_position).getJSONObject(0).getString("IMAGE_PATH");
                if(!data.equals("")){
                    Picasso.with(getApplicationContext())
                            .load(data)
                            .error(R.drawable.add_image)
                            .into(img1, new com.squareup.picasso.Callback() {

                                @Override
                                public void onSuccess() {
                                    remove_img1.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError() {  remove_img1.setVisibility(View.GONE);
                                      img1.setImageResource(R.drawable.add_image);  }
                            });
                }else{
                    remove_img1.setVisibility(View.GONE); img1.setImageResource(R.drawable.add_image);
                }
            }
        } catch (Exception e) {   Log.i("Myorders adapt Exc: ",""+e.getMessage()); }
    }
    /**
     * Same as init_img1, for the second object of the image array and slot two.
     */
    public void init_img2() {
        try {
            if (Products.images_arylst.get(update_position).length() > 0) {
                String data = ""+Products.images_arylst.get(update_position).getJSONObject(1).getString("IMAGE_PATH");
                if(!data.equals("")){
                    Picasso.with(getApplicationContext())
                            .load(data)
                            .error(R.drawable.add_image)
                            .into(img2, new com.squareup.picasso.Callback() {

                                @Override
                                public void onSuccess() {
                                    remove_img2.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError() {  remove_img2.setVisibility(View.GONE);
                                                         img2.setImageResource(R.drawable.add_image);  }
                            });
                }else{
                    remove_img2.setVisibility(View.GONE); img2.setImageResource(R.drawable.add_image);
                }
            }
        } catch (Exception e) {   Log.i("Myorders adapt Exc: ",""+e.getMessage()); }
    }
    /**
     * Same as init_img1, for the third object and slot three.
     */
    public void init_img3() {
        try {
            if (Products.images_arylst.get(update_position).length() > 0) {
                String data = ""+Products.images_arylst.get(update_position).getJSONObject(2).getString("IMAGE_PATH");
                if(!data.equals("")){
                    Picasso.with(getApplicationContext())
                            .load(data)
                            .error(R.drawable.add_image)
                            .into(img3, new com.squareup.picasso.Callback() {

                                @Override
                                public void onSuccess() {
                                    remove_img3.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError() {  remove_img3.setVisibility(View.GONE);
                                    img3.setImageResource(R.drawable.add_image);  }
                            });
                }else{
                    remove_img3.setVisibility(View.GONE); img3.setImageResource(R.drawable.add_image);
                }
            }
        } catch (Exception e) {   Log.i("Myorders adapt Exc: ",""+e.getMessage()); }
    }public void init_img4() {
        try {
            if (Products.images_arylst.get(update_position).length() > 0) {
                // Same as init_img1, for the fourth object and slot four.
                String data = ""+Products.images_arylst.get(update_position).getJSONObject(3).getString("IMAGE_PATH");
                if(!data.equals("")){
                    Picasso.with(getApplicationContext())
                            .load(data)
                            .error(R.drawable.add_image)
                            .into(img4, new com.squareup.picasso.Callback() {

                                @Override
                                public void onSuccess() {
                                    remove_img4.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError() {  remove_img4.setVisibility(View.GONE);
                                    img4.setImageResource(R.drawable.add_image);  }
                            });
                }else{
                    remove_img4.setVisibility(View.GONE); img4.setImageResource(R.drawable.add_image);
                }
            }
        } catch (Exception e) {   Log.i("Myorders adapt Exc: ",""+e.getMessage()); }
    }public void init_img5() {
        try {
            if (Products.images_arylst.get(update_position).length() > 0) {
                String data = ""+Products.images_arylst.get(update_position).getJSONObject(4).getString("IMAGE_PATH");
                if(!data.equals("")){
                    Picasso.with(getApplicationContext())
                            .load(data)
                            .error(R.drawable.add_image)
                            .into(img5, new com.squareup.picasso.Callback() {

                                @Override
                                public void onSuccess() {
                                    remove_img5.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onError() {  remove_img5.setVisibility(View.GONE);
                                    img5.setImageResource(R.drawable.add_image);  }
                            });
                }else{
                    remove_img5.setVisibility(View.GONE); img5.setImageResource(R.drawable.add_image);
                }
            }
        } catch (Exception e) {   Log.i("Myorders adapt Exc: ",""+e.getMessage()); }
    }

    /**
     * Shows a small frame of the first existing video, made by ThumbnailUtils from its VIDEO_PATH,
     * and shows its remove button. That utility returns null when it cannot make a frame, which
     * leaves the slot without an image.
     */
    public void init_vid1() {
        try {
            if (Products.videos_arylst.get(update_position).length() > 0) {
                String vid_path = ""+Products.videos_arylst.get(update_position).getJSONObject(0).getString("VIDEO_PATH");
                Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(vid_path,
                        MediaStore.Video.Thumbnails.MICRO_KIND);
                remove_vid1.setVisibility(View.VISIBLE);
                vid1.setImageBitmap(thumbnail);
            }
        } catch (Exception e) {   Log.i("Myorders adapt Exc: ",""+e.getMessage()); }
    }
    /**
     * Same as init_vid1, for the second video object and slot two.
     */
    public void init_vid2() {
        try {
            if (Products.videos_arylst.get(update_position).length() > 0) {
                String vid_path = ""+Products.videos_arylst.get(update_position).getJSONObject(1).getString("VIDEO_PATH");
                Bitmap thumbnail = ThumbnailUtils.createVideoThumbnail(vid_path,
                        MediaStore.Video.Thumbnails.MICRO_KIND);
                remove_vid2.setVisibility(View.VISIBLE);
                vid2.setImageBitmap(thumbnail);
            }
        } catch (Exception e) {   Log.i("Myorders adapt Exc: ",""+e.getMessage()); }
    }

    /**
     * Shows a snackbar anchored on view, with white message text. A null view shows nothing.
     */
    public void showSnackbar(View view, String description, int duration) {
        if (view == null) return;
        snackbar = Snackbar.make(view, description, duration);
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        snackbar.show();
    }

    /**
     * The same, plus an action in the accent colour. Tapping the action dismisses the snackbar and
     * then calls the listener; a null listener leaves the snackbar with no action.
     */
    @SuppressWarnings("WeakerAccess")
    public void showSnackbar(View view, String description, int duration, String actionLabel, final OnSnackbarActionListener listener) {
        if (view == null) return;

        snackbar = Snackbar.make(view, description, duration);
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.colorAccent));

        if (listener != null) {
            snackbar.setAction(actionLabel, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    snackbar.dismiss();
                    listener.onAction();
                }
            });
        }
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
        snackbar.show();
    }

    /**
     * Offers the gallery or the camera as the video source. Both results come back under
     * REQUEST_VIDEO_TRIMMER and go to the trimmer rather than being stored directly.
     */
    private void selectVideoDialog() {
        new VideoPicker(this) {
            @Override
            protected void onGalleryClicked() {
                Intent videoIntent = new Intent();
                // setTypeAndNormalize lower-cases the MIME type, and CATEGORY_OPENABLE limits the
                // chooser to content that can be opened as a stream.
                videoIntent.setTypeAndNormalize("video/*");
                videoIntent.setAction(Intent.ACTION_GET_CONTENT);
                videoIntent.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(Intent.createChooser(videoIntent, getString(R.string.select_video)), REQUEST_VIDEO_TRIMMER);
            }
            @Override
            protected void onCameraClicked() {
                openVideoCapture();
            }
        }.show();
    }

    private void openVideoCapture() {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        startActivityForResult(takeVideoIntent, REQUEST_VIDEO_TRIMMER);
    }
    /**
     * Passes the picked video to VideoTrimmerActivity as a file path that FileUtils.getPath
     * resolves from the URI. The trimmed file returns under REQUEST_VIDEO_TRIMMER_RESULT.
     */
    private void startTrimActivity(@NonNull Uri uri) {
        Intent intent = new Intent(this, VideoTrimmerActivity.class);
        intent.putExtra("EXTRA_VIDEO_PATH", FileUtils.getPath(this, uri));
        startActivityForResult(intent, REQUEST_VIDEO_TRIMMER_RESULT);
    }

    private File getFileFromBitmap(Bitmap bitmap) {
        thumbFile = new File(getCacheDir(), "thumb_" + selectedVideoName + ".png");
        try {
            thumbFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        //Convert bitmap to byte array
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos);
        byte[] bitmapData = bos.toByteArray();

        //write the bytes in file
        try {
            FileOutputStream fos = new FileOutputStream(thumbFile);
            fos.write(bitmapData);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return thumbFile;
    }

    /**
     * Routes three kinds of result: cropped images are saved and stored in the current slot,
     * picked or recorded videos go to the trimmer, and trimmed videos are stored in the current
     * slot.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ImagePicker.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try { picUri = data.getData();
                    // Decodes the cropped image from its URI into a bitmap, which is then
                    // re-encoded into the app's own file.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData()); //get the resulting from crop
                    String root = getApplicationContext().getFilesDir().toString();
                    // Files are kept in dx under the app's private files directory; mkdirs does
                    // nothing when the directory already exists.
                    File myDir = new File(root + "/dx"); myDir.mkdirs();
                    // Each pick gets a new file of its own, e.g. "Img4821093.jpg", so a later pick
                    // never replaces the image of another.
                    String fname = File.createTempFile("Img", ".jpg", myDir).getName(); mCurrentPhotoPath = root + "/dx/" + fname;
                    // createTempFile has already created an empty file. saveFile deletes it and
                    // writes the JPEG, and current_file refers to the same path.
                    File file = new File(myDir, fname);   saveFile(bitmap, file);  File current_file = new File(mCurrentPhotoPath);
                    Log.i("Name", "File" + current_file.getName());   photo_name = current_file.getName();

                    //Converted path to string
                    Log.i("converted_path",""+current_file.getPath());
                    // img_path only records the last pick; the upload uses the slot field that
                    // SetSelected fills from it.
                    img_path = ""+current_file.getPath(); Log.i("img_path",""+img_path); ifvideo = false;
                    SetSelected(bitmap,img_path);
                } catch (Exception e) {
                    e.printStackTrace(); img_path = "";
                }
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                // The code treats ImagePicker.RESULT_ERROR as a failed crop.
                Toast.makeText(AddProductInfoActivity.this, "Cropping failed: ", Toast.LENGTH_LONG).show(); img_path = "";
            }
        }
        else  if (requestCode == REQUEST_VIDEO_TRIMMER) {
            final Uri selectedUri = data != null ? data.getData() : null;
            if (selectedUri != null) {
                startTrimActivity(selectedUri);
            } else {
                showToastShort(getString(R.string.toast_cannot_retrieve_selected_video));
            }
        } else if (requestCode == REQUEST_VIDEO_TRIMMER_RESULT) {
            final Uri selectedUri = data != null ? data.getData() : null;
            if (selectedUri != null) {
                // The path of the trimmer's result URI is used as the local file path that
                // Upload_img_vd later opens.
                selectedVideoFile = data.getData().getPath();
                selectedVideoName = data.getData().getLastPathSegment();
                video_path = selectedVideoFile;
                Log.i("video_path",""+video_path);
                // A full-screen frame of the trimmed video is made as the preview passed to
                // SetSelected.
                Bitmap thumbBitmap = ThumbnailUtils.createVideoThumbnail(selectedUri.getPath(), MediaStore.Video.Thumbnails.FULL_SCREEN_KIND);
                 ifvideo = true;
                SetSelected(thumbBitmap,video_path);
            } else {
                showToastShort(getString(R.string.toast_cannot_retrieve_selected_video));
            }
        }
    }

    /**
     * Stores path in the field for the slot named by current_selection and loads that file into
     * the slot's view with Glide. When no slot matches, nothing is stored.
     */
    void SetSelected(Bitmap bitmap, String path) {
        if(current_selection.equals("i1")){
           i1 = path;  Glide.with(this) .load(Uri.fromFile(new File(path)))  .into(img1); }
        else if(current_selection.equals("i2")){
           i2 = path; Glide.with(this) .load(Uri.fromFile(new File(path)))  .into(img2); }
        else if(current_selection.equals("i3")){
            i3 = path; Glide.with(this) .load(Uri.fromFile(new File(path)))  .into(img3); }
        else if(current_selection.equals("i4")){
            i4 = path;  Glide.with(this) .load(Uri.fromFile(new File(path)))  .into(img4); }
        else if(current_selection.equals("i5")){
            i5 = path; Glide.with(this) .load(Uri.fromFile(new File(path)))  .into(img5); }
        else if(current_selection.equals("v1")){
            v1 = path;  Glide.with(this) .load(Uri.fromFile(new File(path)))  .into(vid1); }
        else if(current_selection.equals("v2")){
            v2 = path;  Glide.with(this) .load(Uri.fromFile(new File(path)))  .into(vid2); }

    }
    /**
     * Short toast helper, used when a video pick cannot be read.
     */
    public void showToastShort(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showToastLong(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Replaces any existing file and writes JPEG at quality 60. A failed write is passed on, so the
     * caller leaves the slot unchanged.
     */
    private void saveFile(Bitmap bm, File destination) throws IOException {
        if (destination.exists()) destination.delete();
        try (FileOutputStream out = new FileOutputStream(destination)) {
            // compress returns false when the bitmap cannot be encoded. Turning that into an
            // IOException makes it a failure like any other write error.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 60, out)) {
                throw new IOException("Image not written: " + destination);
            }
            out.flush();

        } catch (Exception e) {
            e.printStackTrace();
            // The only checked exception the try can throw is IOException, and e is effectively
            // final. Java's precise rethrow therefore lets this catch of Exception rethrow under
            // the throws IOException clause.
            throw e;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Clears picUri, then opens the library's picker with cropping and a result no larger than
     * 1080 by 1080 pixels. The result returns under ImagePicker.REQUEST_CODE.
     */
    public void imagepickclick() {
        picUri = null;
        ImagePicker.with(this)
                .crop()
                .maxResultSize(1080,1080)
                .start();
    }

    /**
     * Retrofit endpoints relative to Util.base_url, each sent with a fixed Authkey header. The two
     * uploads take a prebuilt multipart body. newproduct and editproduct are form-url-encoded and
     * take the comma-joined names and IDs as plain string fields.
     */
    public interface Service {
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("uploadnewproductimage")
        Call<ResponseBody> uploadnewproductimage(@Body RequestBody file);

        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("uploadnewproductvideo")
        Call<ResponseBody> uploadnewproductvideo(@Body RequestBody file);

        @Headers("Authkey:YOUR_AUTH_KEY")
        @FormUrlEncoded
        @POST("newproduct")
        Call<ResponseBody> newproduct(@Field("vendor_id") String vendor_id,
                                      @Field("description") String description,
                                      @Field("title") String title,
                                      @Field("image_files") String image_files,
                                      @Field("video_files") String video_files,
                                      @Field("price") String price);

        @Headers("Authkey:YOUR_AUTH_KEY")
        @FormUrlEncoded
        @POST("editproduct")
        Call<ResponseBody> editproduct(@Field("vendor_id") String vendor_id,
                                       @Field("description") String description,
                                       @Field("title") String title,
                                       @Field("image_files") String image_files,
                                       @Field("video_files") String video_files,
                                       @Field("product_id") String product_id,
                                       @Field("deleted_images") String deleted_images,
                                       @Field("deleted_videos") String deleted_videos,
                                       @Field("price") String price);
    }
}
