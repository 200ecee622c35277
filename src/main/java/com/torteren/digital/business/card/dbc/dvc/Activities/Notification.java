/*
 * Loads the user's notifications from getnotification on Util.base_urlv3 into the parallel
 * NOTIFICATION and ADDED lists and shows them in a vertical list; tapping a row opens a dialog
 * with the full text. The clear button calls clearnotification. When that succeeds, the lists are
 * emptied locally instead of being fetched again. showList is the only place that refreshes the
 * adapter and switches between the list and the no-result view, and it runs after every load that
 * parses and after every successful clear.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityNotificationBinding;
import com.torteren.digital.business.card.dbc.dvc.databinding.ItemNotificationBinding;
import com.torteren.digital.business.card.dbc.dvc.databinding.NotificationMainBinding;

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

/**
 * Lists the user's notifications (newest as the server sends them) and clears them. Both calls go
 * to Util.base_urlv3, where HomeActivity also counts them for its badge.
 */
public class Notification extends AppCompatActivity {
    ActivityNotificationBinding binding;
    /**
     * NOTIFICATION holds each "text" and ADDED the matching "DATE_ADDED", index for index;
     * getItemCount follows NOTIFICATION.
     */
    ArrayList<String> NOTIFICATION = new ArrayList<>();
    ArrayList<String> ADDED = new ArrayList<>();

    public interface Service {
        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("getnotification")
        Call<ResponseBody> getnotification(@Field("user_id") String userId);

        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("clearnotification")
        Call<ResponseBody> clearnotification(@Field("user_id") String userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.recyclerViewNotification.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewNotification.setAdapter(new NotificationAdapter());
        // Clearing uses the same stored "ID" as loading.
        binding.clearNptification.setOnClickListener(v -> clearnotification(SavedPrefManager.getStringPreferences(this, "ID")));
        getnotification(SavedPrefManager.getStringPreferences(this, "ID"));
    }

    /**
     * Example: with 3 items the list and the clear button are shown and the no-result view hidden;
     * with 0 items the list and the button are hidden and only the no-result view is shown.
     */
    void showList() {
        binding.recyclerViewNotification.getAdapter().notifyDataSetChanged();
        if (NOTIFICATION.size() > 0) {
            binding.recycleLayout.setVisibility(View.VISIBLE);
            binding.clearNptification.setVisibility(View.VISIBLE);
            binding.llNoresult.setVisibility(View.GONE);
        } else {
            binding.recycleLayout.setVisibility(View.GONE);
            binding.clearNptification.setVisibility(View.GONE);
            binding.llNoresult.setVisibility(View.VISIBLE);
        }
    }

    public void getnotification(String user_id) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // Both calls here use base_urlv3, not the base_url used by the gallery, log-in and preview
        // screens.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_urlv3).build();
        Service service = retrofit.create(Service.class);
        service.getnotification(user_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", "" + jsonObject);
                        // The lists are emptied before the error check, so an error reply ends
                        // with an empty list.
                        NOTIFICATION.clear();
                        ADDED.clear();
                        if (jsonObject.has("error")) {
                            Toast.makeText(getApplicationContext(), "" + jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                        } else {
                            JSONArray array = jsonObject.optJSONArray("data");
                            if (array != null) {
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject obj = array.getJSONObject(i);
                                    // optString gives "" for a missing field, so a notification
                                    // without a date still adds a row and keeps the lists aligned.
                                    NOTIFICATION.add(obj.optString("text"));
                                    ADDED.add(obj.optString("DATE_ADDED"));
                                }
                            }
                        }
                        // showList also runs after an "error" reply, so the toast appears over the
                        // no-result view.
                        showList();
                    } catch (Exception e) {
                        // A parse failure is only logged, and showList does not run.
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
     * No progress dialog is shown here, so the list stays usable while the request runs.
     */
    public void clearnotification(String user_id) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_urlv3).build();
        Service service = retrofit.create(Service.class);
        service.clearnotification(user_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Unsuccessful statuses are not reported here.
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", "" + jsonObject);
                        if (jsonObject.has("error")) {
                            Toast.makeText(getApplicationContext(), "" + jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                        } else {
                            // After a successful clear the lists are emptied locally, and the
                            // server's "message" is shown as the toast.
                            NOTIFICATION.clear();
                            ADDED.clear();
                            showList();
                            Toast.makeText(getApplicationContext(), "" + jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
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

    class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            ItemNotificationBinding item;

            Holder(ItemNotificationBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            holder.item.tvNotification.setText(NOTIFICATION.get(position));
            // The date is shown exactly as the server sent it, without formatting.
            holder.item.tvTime.setText(ADDED.get(position));
            // A tap shows the whole notification.
            holder.item.getRoot().setOnClickListener(v -> {
                // Each tap builds a new Dialog from NotificationMainBinding, with a fixed title
                // and the row's full text.
                Dialog dialog = new Dialog(Notification.this);
                NotificationMainBinding main = NotificationMainBinding.inflate(getLayoutInflater());
                main.txtTitle.setText("Notification");
                main.txtResult.setText(NOTIFICATION.get(position));
                dialog.setContentView(main.getRoot());
                dialog.show();
            });
        }

        @Override
        public int getItemCount() {
            return NOTIFICATION.size();
        }
    }
}
