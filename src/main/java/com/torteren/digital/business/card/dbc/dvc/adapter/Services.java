/*
 * Backs the service checkboxes of Set_Services with one row per entry of its static TITLE list,
 * and reads and writes IS_SELECTED and ID at the same index. A tap changes IS_SELECTED first and
 * then posts the new value, with the vendor id taken from the default preferences, through the
 * Service interface declared below. The reply callback may undo that change. The three static
 * lists must keep the same length and order while this adapter is shown, because every lookup uses
 * the row position.
 */
package com.torteren.digital.business.card.dbc.dvc.adapter;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.Activities.Set_Services;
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

/**
 * Service grid of the sign-up step, from the static lists of Set_Services (ID, TITLE,
 * IS_SELECTED by index). Each tap flips IS_SELECTED between "Y" and "N" and saves that choice for
 * the vendor at once; a refused save flips it back.
 */
public class Services extends RecyclerView.Adapter<Services.MyViewHolder> {
    /**
     * The activity is the inflation context and also the target of the toasts in the reply
     * callbacks.
     */
    Set_Services set_services;
    SharedPreferences sharedPreferences;

    public Services(Set_Services set_services) {
        this.set_services = set_services;
        // These are the activity's default preferences; the vendor id is read from key "ID" on
        // each tap, not once here.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(set_services);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(set_services).inflate(R.layout.item_service, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.cb_service.setText(Set_Services.TITLE.get(position));
        // Only the exact text "Y" ticks the box; "N" or any other value leaves it clear.
        holder.cb_service.setChecked(Set_Services.IS_SELECTED.get(position).equals("Y"));
        holder.cb_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox has already toggled itself when this listener runs, so isChecked is
                // the new state: tapping a clear box gives "Y".
                String selected = holder.cb_service.isChecked() ? "Y" : "N";
                // The list is changed before the server answers, so a rebind while the request is
                // still running already shows the new state.
                Set_Services.IS_SELECTED.set(position, selected);
                // position is the one captured at bind time; when the "ID" preference is missing,
                // an empty vendor id is sent.
                updateservice(sharedPreferences.getString("ID", ""), Set_Services.ID.get(position), selected, holder.cb_service, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return Set_Services.TITLE.size();
    }

    /**
     * Saves one choice. On "error" the box and IS_SELECTED go back to what they were.
     */
    void updateservice(String vendor_id, String category_id, final String selected, final CheckBox checkBox, final int position) {
        // A Retrofit with no converter is built on each tap; the method returns ResponseBody,
        // which Retrofit reads without one, and the JSON is parsed by hand below.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);
        service.updatevendorservice(vendor_id, category_id, selected).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // The body is read as text once; malformed JSON throws into the catch and
                        // leaves the new choice in place.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", "" + jsonObject);
                        // Only the presence of the "error" key rolls back, whatever its value: for
                        // selected "Y" the list entry goes back to "N", the box is cleared and the
                        // server's error_message is shown.
                        if (jsonObject.has("error")) {
                            Set_Services.IS_SELECTED.set(position, selected.equals("Y") ? "N" : "Y");
                            checkBox.setChecked(!selected.equals("Y"));
                            Toast.makeText(set_services, "" + jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx answer only logs and shows a toast; the changed box and list entry
                    // stay as they are.
                    Log.d("Message", "code..." + response.code() + " message..." + response.message());
                    Toast.makeText(set_services, "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // When no answer arrives at all, the choice also stays changed and only the
                // exception's message is shown.
                Toast.makeText(set_services, "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CheckBox cb_service;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            cb_service = itemView.findViewById(R.id.cb_service);
        }
    }

    /**
     * Also used by Services2. is_selected is "Y" to add the service to the vendor, "N" to remove
     * it.
     */
    public interface Service {
        /**
         * Sends the three fields form-encoded as a POST to updatevendorservice relative to
         * Util.base_url, with this header on every call.
         */
        @Headers("Authkey:YOUR_AUTH_KEY")
        @FormUrlEncoded
        @POST("updatevendorservice")
        Call<ResponseBody> updatevendorservice(@Field("vendor_id") String vendor_id,
                                               @Field("category_id") String category_id,
                                               @Field("is_selected") String is_selected);
    }
}
