/*
 * Fetches the logged-in vendor's gallery from getgalleryimages and shows it as a three-column grid
 * of rounded thumbnails. getgalleryimages refills the parallel ID and IMAGE_PATH lists, sets
 * ImageGallery.current_added, and refreshes GalleryAdapter, which reads both lists by position. A
 * long press asks for confirmation, then calls deletegalleryimage with the stored vendor ID and
 * that cell's image ID. A delete that succeeds calls getgalleryimages again, so the grid and the
 * count are reloaded from the server rather than edited in place. Each request builds a fresh
 * Retrofit on Util.base_url.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityGalleryBinding;
import com.torteren.digital.business.card.dbc.dvc.databinding.GvItemBinding;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Lists the vendor's gallery images; a long press deletes one, and "add" opens ImageGallery with
 * ImageGallery.current_added set to the number already stored.
 */
public class Gallery extends AppCompatActivity {
    ActivityGalleryBinding binding;
    /**
     * ID and IMAGE_PATH are parallel lists: index i of each describes the same image, and
     * getItemCount uses ID's size, so the two must always be cleared and filled together.
     */
    ArrayList<String> ID = new ArrayList<>();
    ArrayList<String> IMAGE_PATH = new ArrayList<>();

    /**
     * Listing puts the vendor id in the URL path, while deleting sends vendor and image ids as
     * form fields.
     */
    public interface Service {
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("getgalleryimages/{ID}")
        Call<ResponseBody> getgalleryimages(@Path("ID") String id);

        @Headers("Authkey:YOUR_AUTH_KEY")
        @FormUrlEncoded
        @POST("deletegalleryimage")
        Call<ResponseBody> deletegalleryimage(@Field("vendor_id") String vendor_id,
                                              @Field("image_id") String image_id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGalleryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerGallery.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerGallery.setAdapter(new GalleryAdapter());
        binding.homeeee.setOnClickListener(v -> onBackPressed());
        // finish() takes this screen off the back stack, so backing out of ImageGallery does not
        // return to this instance.
        binding.llAddgallery.setOnClickListener(v -> {
            startActivity(new Intent(Gallery.this, ImageGallery.class));
            finish();
        });
        // The vendor id is the "ID" string that Login.saveUser writes through SavedPrefManager.
        getgalleryimages(SavedPrefManager.getStringPreferences(this, "ID"));
    }

    public void getgalleryimages(String id) {
        // The dialog cannot be cancelled, so the screen stays blocked until onResponse or
        // onFailure dismisses it; both callbacks dismiss it first.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // No converter is added, so the call yields a raw ResponseBody and the JSON is parsed by
        // hand with org.json.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);
        service.getgalleryimages(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", "" + jsonObject);
                        // The lists are cleared before the error check. An "error" reply or a
                        // missing "data" array therefore leaves an empty grid with the no-data
                        // view shown.
                        ID.clear();
                        IMAGE_PATH.clear();
                        // The server reports failure inside the body through an "error" key, even
                        // when the HTTP status is successful.
                        if (jsonObject.has("error")) {
                            Toast.makeText(getApplicationContext(), "" + jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                        } else {
                            JSONArray array = jsonObject.optJSONArray("data");
                            if (array != null) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject obj = array.getJSONObject(i);
                                    // optString yields "" for an absent field, so an entry without
                                    // IMAGE_PATH still adds a row and the two lists stay aligned.
                                    ID.add(obj.optString("ID"));
                                    IMAGE_PATH.add(obj.optString("IMAGE_PATH"));
                                }
                            }
                        }
                        // Example: a "data" array of 4 entries gives current_added = 4 and a grid
                        // of 4 cells, with the no-data view hidden.
                        ImageGallery.current_added = ID.size();
                        binding.recyclerGallery.getAdapter().notifyDataSetChanged();
                        binding.nodata.getRoot().setVisibility(ID.size() > 0 ? View.GONE : View.VISIBLE);
                    } catch (Exception e) {
                        // A parse failure is only logged; the progress dialog has already been
                        // dismissed above.
                        e.printStackTrace();
                    }
                } else {
                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * No progress dialog here, only a toast; the reload that follows a successful delete shows its
     * own dialog through getgalleryimages.
     */
    public void deletegalleryimage(String vendor_id, String image_id) {
        Toast.makeText(this, "Deleting Data, Please Wait..", Toast.LENGTH_SHORT).show();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);
        service.deletegalleryimage(vendor_id, image_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only a successful status is handled; any other status produces no message.
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp obj: ", "" + jsonObject);
                        if (jsonObject.has("error")) {
                            Toast.makeText(getApplicationContext(), "" + jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                        } else {
                            // The reload uses the same vendor id that was sent with the delete.
                            getgalleryimages(vendor_id);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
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
     * The adapter keeps no data of its own; it reads the outer ID and IMAGE_PATH lists directly.
     */
    class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            GvItemBinding item;

            Holder(GvItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(GvItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The image is center-cropped first and then given 16-pixel rounded corners; the same
            // placeholder is shown while loading and if loading fails.
            RequestOptions requestOptions = new RequestOptions()
                    .transforms(new CenterCrop(), new RoundedCorners(16));
            requestOptions.placeholder(R.drawable.placeholder);
            requestOptions.error(R.drawable.placeholder);
            Glide.with(Gallery.this).load(IMAGE_PATH.get(position)).apply(requestOptions).into(holder.item.ivGallery);

            // Returning true consumes the long press, so no ordinary click follows it.
            holder.item.getRoot().setOnLongClickListener(v -> {
                new AlertDialog.Builder(Gallery.this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Delete Image")
                        .setMessage("Are you sure want to delete Image?")
                        .setPositiveButton("Yes", (dialog, which) ->
                                deletegalleryimage(SavedPrefManager.getStringPreferences(Gallery.this, "ID"), ID.get(position)))
                        .setNegativeButton("No", null)
                        .show();
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return ID.size();
        }
    }
}
