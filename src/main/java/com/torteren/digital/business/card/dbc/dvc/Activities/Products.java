/*
 * Loads the signed-in vendor's products from the server and lists them, one row per product.
 * onCreate reads the vendor id saved under "ID" and calls getproducts. getproducts switches the
 * screen to its progress panel, parses the raw JSON reply into the six static parallel lists, and
 * then installs a ProductsAdapter, which reads those lists by row position. The lists are replaced
 * only by a successful reply without an "error" key, so a failed load leaves the previous contents
 * in place for AddProductInfoActivity. Products are fetched only from onCreate, so returning here
 * from the add screen does not refresh the list.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityProductsBinding;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Lists the vendor's products. The fab opens AddProductInfoActivity to add one; tapping a product
 * opens it in edit mode with extras "update"="1" and "update_position"=its index.
 */
public class Products extends AppCompatActivity {

    /**
     * View binding inflated in onCreate; the network callback and the adapter use it after
     * onCreate returns.
     */
    ActivityProductsBinding binding;
    /**
     * Parallel lists, one entry per product of the last load, read by AddProductInfoActivity at
     * update_position. images_arylst holds each product's IMAGES array ({ID, IMAGE_PATH}) and
     * videos_arylst its VIDEOS array ({ID, VIDEO_PATH}).
     */
    public static ArrayList<String> ID = new ArrayList<>();
    public static ArrayList<String> TITLE = new ArrayList<>();
    public static ArrayList<String> DESCRIPTION = new ArrayList<>();
    public static ArrayList<String> PRICE = new ArrayList<>();
    public static ArrayList<JSONArray> images_arylst = new ArrayList<>();
    public static ArrayList<JSONArray> videos_arylst = new ArrayList<>();
    /**
     * The activity itself, kept so the click listeners, the adapter's inflater and Glide can reach
     * it from inner classes.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProductsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = this;

        binding.homeeee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Home opens HomeActivity and finishes this screen, so Back from home does not
                // come back here.
                startActivity(new Intent(context, HomeActivity.class));
                finish();
            }
        });
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the home button, this does not finish the activity, so Back from the add
                // screen returns here.
                startActivity(new Intent(context, AddProductInfoActivity.class));
            }
        });
        binding.recyclerViewCommon.setLayoutManager(new LinearLayoutManager(this));

        // Uses the account id that Register stores through SavedPrefManager under "ID".
        getproducts(SavedPrefManager.getStringPreferences(context, "ID"));
    }

    /**
     * Hides both result panels and shows the progress panel until the callback decides which panel
     * to reveal. Only a successful reply that parses reveals a result panel; HTTP errors, parse
     * exceptions and network failures only hide the progress and show a toast.
     */
    public void getproducts(String vendor_id) {
        binding.llProgress.setVisibility(View.VISIBLE);
        binding.llYesResult.setVisibility(View.GONE);
        binding.llNoresult.setVisibility(View.GONE);

        // No converter factory is added, so the reply arrives as a raw ResponseBody and is parsed
        // by hand with org.json.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);
        service.getvendorproducts(vendor_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                binding.llProgress.setVisibility(View.GONE);
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", "" + jsonObject);
                        // Any "error" key counts as failure, whatever its value. optString gives
                        // "" when "error_message" is absent, so the toast can be blank.
                        if (jsonObject.has("error")) {
                            binding.llNoresult.setVisibility(View.VISIBLE);
                            Toast.makeText(getApplicationContext(), "" + jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                        } else {
                            // All six lists are cleared together and then filled one entry per
                            // product in the same loop, so index i refers to the same product in
                            // every list.
                            ID.clear();
                            TITLE.clear();
                            DESCRIPTION.clear();
                            PRICE.clear();
                            images_arylst.clear();
                            videos_arylst.clear();
                            // optJSONArray returns null when "data" is missing or is not an array.
                            // The lists then stay empty, and the no-result panel is shown.
                            JSONArray jsonArray = jsonObject.optJSONArray("data");
                            if (jsonArray != null) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject product = jsonArray.getJSONObject(i);
                                    ID.add(product.optString("ID"));
                                    // isNull is true both for a missing key and for JSON null, so
                                    // {"TITLE": null} stores "" rather than the text "null" that
                                    // optString would return.
                                    TITLE.add(product.isNull("TITLE") ? "" : product.optString("TITLE"));
                                    DESCRIPTION.add(product.isNull("DESCRIPTION") ? "" : product.optString("DESCRIPTION"));
                                    PRICE.add(product.isNull("PRICE") ? "" : product.optString("PRICE"));
                                    // A missing or non-array IMAGES field becomes an empty array,
                                    // so every index has an entry and the adapter can call
                                    // length() without a null check.
                                    images_arylst.add(product.optJSONArray("IMAGES") != null ? product.optJSONArray("IMAGES") : new JSONArray());
                                    videos_arylst.add(product.optJSONArray("VIDEOS") != null ? product.optJSONArray("VIDEOS") : new JSONArray());
                                }
                            }
                            // For example, a "data" array of 3 products gives ID.size() 3, which
                            // shows the list with three rows; an empty array shows the no-result
                            // panel.
                            if (ID.size() > 0) {
                                binding.llYesResult.setVisibility(View.VISIBLE);
                                // A new adapter is set on each successful load, and it reads the
                                // freshly filled lists.
                                binding.recyclerViewCommon.setAdapter(new ProductsAdapter());
                            } else {
                                binding.llNoresult.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else if (response.code() == 401) {
                    Toast.makeText(getApplicationContext(), "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();
                } else {
                    // Any non-2xx code other than 401 is logged with its status line and shown in
                    // a long toast.
                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Covers connection and I/O failures, when no HTTP reply was received at all.
                binding.llProgress.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * One row per product (item_product): first image, title, price, description.
     */
    class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // passed so the row's layout params are resolved.
            View view = LayoutInflater.from(context).inflate(R.layout.item_product, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            // Reads the static lists at this row's index, so they must not change length while the
            // adapter is showing.
            holder.tv_title.setText(TITLE.get(position));
            holder.tv_price.setText(PRICE.get(position));
            holder.tv_description.setText(DESCRIPTION.get(position));
            String image = "";
            // Only the first entry of the product's IMAGES array is used for the thumbnail; a
            // product with no images keeps the empty path.
            if (images_arylst.get(position).length() > 0) {
                image = images_arylst.get(position).optJSONObject(0).optString("IMAGE_PATH");
            }
            // The add_image placeholder is shown while Glide loads the path.
            Glide.with(context).load(image).placeholder(R.drawable.add_image).into(holder.iv_product);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, AddProductInfoActivity.class);
                    intent.putExtra("update", "1");
                    // The index is sent as a String, for example "2" for the third row, and
                    // AddProductInfoActivity uses it to look up the same static lists.
                    intent.putExtra("update_position", "" + position);
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // ID sets the row count; the other five lists have the same length because getproducts
            // fills them together.
            return ID.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_product;
            TextView tv_title, tv_price, tv_description;

            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                // The four child views are looked up once per holder and reused when the row is
                // rebound.
                iv_product = itemView.findViewById(R.id.iv_product);
                tv_title = itemView.findViewById(R.id.tv_product_title);
                tv_price = itemView.findViewById(R.id.tv_product_price);
                tv_description = itemView.findViewById(R.id.tv_product_description);
            }
        }
    }

    /**
     * POST with the vendor id as a path segment and a fixed Authkey header.
     */
    public interface Service {
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("getvendorproducts/{ID}")
        Call<ResponseBody> getvendorproducts(@Path("ID") String id);
    }
}
