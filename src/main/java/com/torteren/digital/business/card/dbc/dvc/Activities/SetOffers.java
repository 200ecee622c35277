/*
 * Edits the vendor's single special offer: its text and an optional image. onCreate starts
 * getvendoroffer, which fills the text field and the image and remembers the offer id in offer_id.
 * Picking an image goes through AllowPermissions, imagepickclick and onActivityResult, which
 * writes a JPEG into app storage and records its path in img_path. addoffer posts the text, plus
 * the image when img_path is set, and closes the screen on success. deleteoffer sends the
 * remembered offer_id and resets both fields and both views.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivitySetOffersBinding;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The vendor's special offer: its text and image are saved with addoffer (Next_Views shows them
 * through getvendoroffer) and removed with deleteoffer.
 */
public class SetOffers extends AppCompatActivity {
    ActivitySetOffersBinding binding;
    /**
     * Holds "" until getvendoroffer returns data. deleteoffer sends whatever it holds when Remove
     * is tapped, so a tap before the load finishes sends "".
     */
    String offer_id = "";
    /**
     * "" means no new image has been picked. Only onActivityResult sets this field, and addoffer
     * attaches the file only when it is non-empty.
     */
    String img_path = "";

    public interface Service {
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("addoffer")
        Call<ResponseBody> addoffer(@Body RequestBody params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil both sets the content view and returns the binding, so there is no
        // separate setContentView call.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_offers);
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.ivOfferImage.setOnClickListener(v -> {
            // From API 23, camera and storage access are runtime permissions; on older versions
            // they are granted at install, so the picker opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AllowPermissions();
            } else {
                imagepickclick();
            }
        });
        binding.updateOffer.setOnClickListener(v -> {
            // A text made only of spaces counts as empty, because the check trims it first.
            if (binding.etOffer.getText().toString().trim().equals("")) {
                Toast.makeText(getApplicationContext(), "Enter Offer Details", Toast.LENGTH_SHORT).show();
            } else {
                addoffer(SavedPrefManager.getStringPreferences(this, "ID"), binding.etOffer.getText().toString().trim());
            }
        });
        // Remove uses the vendor id from preferences and the offer id captured by the last
        // getvendoroffer.
        binding.RemoveOffer.setOnClickListener(v -> deleteoffer(SavedPrefManager.getStringPreferences(this, "ID"), offer_id));
        getvendoroffer(SavedPrefManager.getStringPreferences(this, "ID"));
    }

    public void getvendoroffer(String id) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        // The request uses the Service interface declared in Next_Views, which defines
        // getvendoroffer.
        Next_Views.Service service = retrofit.create(Next_Views.Service.class);
        service.getvendoroffer(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Non-2xx replies are ignored here without a message, so the fields simply stay
                // empty.
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", "" + jsonObject);
                        if (jsonObject.has("error")) {
                            Toast.makeText(getApplicationContext(), "" + jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                        } else if (jsonObject.has("data")) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // optString gives "" when the offer has no ID, which leaves nothing
                            // for Remove to target.
                            offer_id = data.optString("ID");
                            // isNull skips both missing and JSON-null fields, so the box never
                            // shows the text "null".
                            if (!data.isNull("DESCRIPTION")) {
                                binding.etOffer.setText(data.getString("DESCRIPTION"));
                            }
                            if (!data.isNull("IMAGE_PATH")) {
                                // Showing the server's image does not set img_path, so saving the
                                // offer without picking a new image sends no IMAGE part.
                                Glide.with(SetOffers.this).load(data.getString("IMAGE_PATH")).into(binding.ivOfferImage);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void addoffer(String vendor_id, String description) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Please Wait...");
        dialog.setCancelable(false);
        dialog.show();
        // The request is multipart/form-data, so the text fields and the optional file travel
        // together in one body.
        MultipartBody.Builder requestBody = new MultipartBody.Builder();
        requestBody.setType(MultipartBody.FORM);
        requestBody.addFormDataPart("vendor_id", vendor_id);
        requestBody.addFormDataPart("description", description);
        if (!img_path.equals("")) {
            File f = new File(img_path);
            // The part is named "IMAGE" and takes the local file's name, for example
            // "Img4821.jpg"; the file's bytes are read when the request is sent.
            requestBody.addFormDataPart("IMAGE", f.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), f));
        }
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);
        service.addoffer(requestBody.build()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", "" + jsonObject);
                        if (jsonObject.has("error")) {
                            Toast.makeText(getApplicationContext(), "" + jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getApplicationContext(), "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                            // On success the server's "message" is shown, and the screen closes
                            // without reloading the offer.
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void deleteoffer(String vendor_id, String id) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        // The request uses the Service interface declared in Update_Profile, which defines
        // deleteoffer with the vendor id and the offer id.
        Update_Profile.Service service = retrofit.create(Update_Profile.Service.class);
        service.deleteoffer(vendor_id, id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp obj: ", "" + jsonObject);
                        if (jsonObject.has("error")) {
                            Toast.makeText(getApplicationContext(), "" + jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                        } else {
                            // After a successful delete, both ids and both views are reset, so a
                            // later save starts as a new offer with no old image path.
                            offer_id = "";
                            img_path = "";
                            binding.etOffer.setText("");
                            binding.ivOfferImage.setImageDrawable(null);
                            Toast.makeText(getApplicationContext(), "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Failure " + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Collects only the permissions that are still missing from storage write, storage read and
     * camera, and requests them together with code 101. When any is missing, this call only shows
     * the request and does not open the picker; when none is missing, the picker opens at once.
     */
    private void AllowPermissions() {
        List<String> listpermission = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            listpermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            listpermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            listpermission.add(Manifest.permission.CAMERA);
        }
        if (!listpermission.isEmpty()) {
            ActivityCompat.requestPermissions(this, listpermission.toArray(new String[listpermission.size()]), 101);
        } else {
            imagepickclick();
        }
    }

    public void imagepickclick() {
        // The crop frame is fixed to the 1024:720 ratio, and the result is scaled down to at most
        // 1080×1080.
        ImagePicker.with(SetOffers.this)
                .crop(1024f, 720f)
                .maxResultSize(1080, 1080)
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from ImagePicker's request code are handled; RESULT_CANCELED matches
        // neither inner branch and keeps the previous img_path.
        if (requestCode == ImagePicker.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    // The picked image is decoded through the content resolver from the URI
                    // returned in data.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    // Images are kept in a "b2b" folder under the app's internal files directory;
                    // mkdirs does nothing when the folder already exists.
                    File myDir = new File(getFilesDir().toString() + "/b2b");
                    myDir.mkdirs();
                    // The name takes a random number from 0 to 9999, for example "Img4821.jpg". A
                    // file already stored under that name is deleted first, so the new image
                    // replaces it.
                    File file = new File(myDir, "Img" + new Random().nextInt(10000) + ".jpg");
                    if (file.exists()) file.delete();
                    FileOutputStream out = new FileOutputStream(file);
                    // The bitmap is always re-encoded as JPEG at quality 60 before upload,
                    // whatever format the picker returned.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
                    out.flush();
                    out.close();
                    img_path = file.getPath();
                    binding.ivOfferImage.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while decoding or writing clears the path, so an incomplete file
                    // is not uploaded.
                    img_path = "";
                }
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(getApplicationContext(), "Cropping failed: ", Toast.LENGTH_LONG).show();
                img_path = "";
            }
        }
    }
}
