/*
 * Fills a RecyclerView with shop images whose URLs come from the static list
 * Next_Views.IMAGE_PATHH, and lets the user delete one with a long press. Each bound row loads its
 * image through Glide. A long press opens a confirmation dialog, and Yes sets Next_Views.press,
 * then posts the vendor ID from default SharedPreferences and the matching Next_Views.shopID entry
 * to the deleteshopimage endpoint. A successful reply opens HomeActivity, and the adapter itself
 * never removes rows or calls a notify method.
 */
package com.torteren.digital.business.card.dbc.dvc.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.torteren.digital.business.card.dbc.dvc.Activities.HomeActivity;
import com.torteren.digital.business.card.dbc.dvc.Activities.Next_Views;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

//Shop Images For Next Page
public class Shop_Gallery_adapter extends RecyclerView.Adapter<Shop_Gallery_adapter.MyViewHolder> {
    Context context;
    SharedPreferences sharedPreferences;

    public Shop_Gallery_adapter(Context context) {
        this.context = context;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        CardView cardview;
        ImageView image;
        LinearLayout llclick;
        ProgressBar pb;

        public MyViewHolder(View view) {
            super(view);

            cardview = view.findViewById(R.id.cardview1);
            image = view.findViewById(R.id.image);
            llclick = view.findViewById(R.id.llclick);
            pb = view.findViewById(R.id.pb);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.banner_items, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Fetched again on every bind and kept in the field so the dialog's Yes handler, which
        // runs later, can read the stored ID.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Center-crop runs first and the 16-pixel corner rounding second, so the corners are
        // rounded on the already cropped image.
        RequestOptions requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(16));

        requestOptions.placeholder(R.drawable.placeholder);
        requestOptions.error(R.drawable.placeholder);

        Glide.with(context)
                .load(Next_Views.IMAGE_PATHH.get(position))
                .apply(requestOptions)
                .into(holder.image);

        // The listener captures the position from this bind, and that position selects the ID sent
        // for deletion.
        holder.llclick.setOnLongClickListener(v -> {

            new AlertDialog.Builder(context)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Delete Image")
                    .setMessage("Are you sure want to delete Image?")
                    .setPositiveButton("Yes", (dialog, which) -> {

                        // Set before the request is sent, so it reads "yes" whether or not the
                        // deletion later succeeds.
                        Next_Views.press = "yes";

                        // The position indexes Next_Views.shopID, so that list must line up index
                        // for index with IMAGE_PATHH. The "" + concatenation turns a null element
                        // into the text "null".
                        deleteshopimage("" + sharedPreferences.getString("ID", ""), "" + Next_Views.shopID.get(position));

                    })
                    .setNegativeButton("No", null)
                    .show();
            // Returning false reports the long press as not consumed.
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return Next_Views.IMAGE_PATHH.size();
    }

    //Retrofit

    public interface Service {
        @Headers("Authkey:YOUR_AUTH_KEY")
        @FormUrlEncoded
        @POST("deleteshopimage")
        Call<ResponseBody> deleteshopimage(
                @Field("vendor_id") String vendor_id,
                @Field("image_id") String image_id

        );
    }

    /**
     * Returns at once and the reply arrives later on the callback. A new Retrofit instance and
     * Service are built for every deletion.
     */
    void deleteshopimage(String userId, String image_id) {

        Log.i("requestJOb vendor_id: ", "" + userId);
        Log.i("requestJOb product_id: ", "" + image_id);

        Toast.makeText(context, "Deleting Data, Please Wait..", Toast.LENGTH_SHORT).show();

        // No converter is added, which works here because the reply is read as a raw ResponseBody.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);

        Call<ResponseBody> call = service.deleteshopimage(userId, image_id);

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Only HTTP success is handled; any other status code ends here without telling
                // the user.
                if (response.isSuccessful()) {
                    try {
                        // The body can be read only once. It is parsed as JSON just to log it, so
                        // a reply that is not JSON lands in the catch and is shown as a toast.
                        String res = response.body().string();

                        JSONObject resObj = new JSONObject(res);

                        Log.i("Resp obj: ", "" + resObj);

                        // A JSON reply of any content counts as success. FLAG_ACTIVITY_NEW_TASK
                        // lets the start work even when the context is not an Activity.
                        Intent intent = new Intent(context, HomeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();

                        Log.i("Resp Exception: ", "" + e.getMessage());

                        Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            // Network or I/O failures arrive here, not HTTP error codes.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.i("Resp onFailure: ", "" + t.getMessage());
                Toast.makeText(context, "Failure " + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }
}
