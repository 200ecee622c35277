/*
 * Backs the service checkboxes of UpdateServices the same way Services backs Set_Services: one row
 * per static TITLE entry, with IS_SELECTED and ID read at the row's index. A tap writes the new
 * "Y" or "N" into IS_SELECTED and then posts it through Services.Service, with the vendor id from
 * SavedPrefManager. The callback reverts both the box and the list entry when the reply carries an
 * "error" key. The static lists must stay aligned while the grid is shown, since the row position
 * indexes all three.
 */
package com.torteren.digital.business.card.dbc.dvc.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.Activities.UpdateServices;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Service grid of UpdateServices, from its static lists (ID, TITLE, IS_SELECTED by index). Each
 * tap flips IS_SELECTED between "Y" and "N" and saves that choice for the vendor at once through
 * Services.Service; a refused save flips it back.
 */
public class Services2 extends RecyclerView.Adapter<Services2.MyViewHolder> {
    /**
     * The activity serves as inflation context, preference source and toast target.
     */
    UpdateServices updateServices;

    public Services2(UpdateServices updateServices) {
        this.updateServices = updateServices;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(updateServices).inflate(R.layout.item_service, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.cb_service.setText(UpdateServices.TITLE.get(position));
        // Only "Y" ticks the box; any other text leaves it clear.
        holder.cb_service.setChecked(UpdateServices.IS_SELECTED.get(position).equals("Y"));
        holder.cb_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The CheckBox toggles before this listener runs, so isChecked already holds the
                // new state.
                String selected = holder.cb_service.isChecked() ? "Y" : "N";
                // This is written before the request so that the list matches what the box shows.
                UpdateServices.IS_SELECTED.set(position, selected);
                // The vendor id comes from SavedPrefManager under "ID", not from the default
                // preferences used by Services.
                updateservice(SavedPrefManager.getStringPreferences(updateServices, "ID"), UpdateServices.ID.get(position), selected, holder.cb_service, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return UpdateServices.TITLE.size();
    }

    /**
     * Saves one choice. On "error" the box and IS_SELECTED go back to what they were.
     */
    void updateservice(String vendor_id, String category_id, final String selected, final CheckBox checkBox, final int position) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        // Sharing Services.Service keeps this grid on the same endpoint, header and form fields as
        // Set_Services.
        Services.Service service = retrofit.create(Services.Service.class);
        service.updatevendorservice(vendor_id, category_id, selected).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // Text that cannot be parsed throws into the catch and leaves the new
                        // choice unchanged.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", "" + jsonObject);
                        // Any "error" key, whatever its value, undoes the tap: a "Y" becomes "N"
                        // again, the box is cleared, and the server's error_message is shown.
                        if (jsonObject.has("error")) {
                            UpdateServices.IS_SELECTED.set(position, selected.equals("Y") ? "N" : "Y");
                            checkBox.setChecked(!selected.equals("Y"));
                            Toast.makeText(updateServices, "" + jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Non-2xx answers and failed requests only show a message; the list and the
                    // box keep the tapped state.
                    Log.d("Message", "code..." + response.code() + " message..." + response.message());
                    Toast.makeText(updateServices, "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(updateServices, "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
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
}
