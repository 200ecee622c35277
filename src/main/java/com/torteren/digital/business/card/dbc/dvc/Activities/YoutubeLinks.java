/*
 * Lets the signed-in vendor keep a list of YouTube links on the server. onCreate reads the vendor
 * id saved under "ID", wires the add button and loads the list with getlinks. addlink and menu
 * post an add or a delete and pass the reply to handleUpdate, which calls getlinks again when it
 * succeeds. getlinks refills the three static lists together and tells Adapter_links to redraw, so
 * the adapter reads them by the same index. Each request builds its own Retrofit instance on
 * Util.base_url, and its callbacks run on the main thread, where the views are updated.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.adapter.Adapter_links;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;

import java.util.ArrayList;
import java.util.List;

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
 * The vendor's YouTube videos: a link is added from the text box, each one is listed with its
 * embedded player (Adapter_links), and the row's remove icon calls menu().
 */
public class YoutubeLinks extends AppCompatActivity {

    /**
     * Parallel lists, one entry per link of the last load: the link as typed, the embed HTML the
     * server made from it, and the link's id.
     */
    public static List<String> links = new ArrayList<>();
    /**
     * Filled by getlinks at the same index as links; an entry is an empty string when the server
     * sent EMBED as null or left it out.
     */
    public static List<String> EMBED = new ArrayList<>();
    /**
     * The ids that menu sends back as link_id; optString gives an empty string when a row has no
     * ID.
     */
    public static List<String> links_id = new ArrayList<>();
    Context context;
    EditText et_link;
    Button add_link;
    ImageView back;
    TextView nolinks;
    RecyclerView recycler_link;
    Adapter_links adapter_links;
    /**
     * Read once in onCreate from SavedPrefManager under "ID"; every request of this screen is made
     * for it, and an empty value is sent as it stands.
     */
    String vendor_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_links);
        context = this;
        vendor_id = SavedPrefManager.getStringPreferences(context, "ID");
        et_link = findViewById(R.id.et_link);
        add_link = findViewById(R.id.add_link);
        back = findViewById(R.id.back);
        nolinks = findViewById(R.id.nolinks);
        recycler_link = findViewById(R.id.recycler_link);
        // A vertical list with one row per link; the adapter is set before the first load, so
        // notifyDataSetChanged has a target when getlinks answers.
        recycler_link.setLayoutManager(new LinearLayoutManager(this));
        adapter_links = new Adapter_links(this);
        recycler_link.setAdapter(adapter_links);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        add_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed so that a link pasted with spaces around it still passes the checks
                // below.
                String link = et_link.getText().toString().trim();
                // Only one error is shown at a time: empty input is caught first, then text that
                // is not a web address or has no "youtu" in it, so both youtube.com and youtu.be
                // addresses pass while any other site fails.
                if (link.equals("")) {
                    et_link.setError("Enter Youtube link");
                } else if (!Patterns.WEB_URL.matcher(link).matches() || !link.contains("youtu")) {
                    et_link.setError("Please enter valid Youtube link");
                } else {
                    addlink(vendor_id, link);
                }
            }
        });

        // The list is loaded once when the screen opens; after that it is reloaded only by
        // handleUpdate when an add or a delete succeeds.
        getlinks(vendor_id);
    }

    /**
     * Removes one link (called by Adapter_links after its confirm dialog), then reloads the list.
     */
    public void menu(String linkId) {
        // The dialog can't be cancelled, so it holds the screen until the server answers or the
        // call fails.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Processing...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);
        service.deleteyoutubelink(vendor_id, linkId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                // The boolean is not needed here; handleUpdate shows the error or reloads the
                // list.
                handleUpdate(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void addlink(String vendor_id, String link) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Processing...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);
        service.addyoutubelink(vendor_id, link).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                // The text box is cleared only after the server accepted the link; on an error the
                // typed link stays so it can be corrected.
                if (handleUpdate(response)) {
                    et_link.setText("");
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
     * Reply of add and delete: "error" shows error_message; anything else reloads the list.
     * Returns true on success.
     */
    boolean handleUpdate(Response<ResponseBody> response) {
        // A non-2xx reply skips parsing and goes to the generic message below, returning false.
        if (response.isSuccessful()) {
            try {
                JSONObject jsonObject = new JSONObject(response.body().string());
                Log.i("Resp: ", "" + jsonObject);
                // The reply counts as failed if it has an "error" key at all, whatever its value;
                // the method then falls through to return false.
                if (jsonObject.has("error")) {
                    Toast.makeText(getApplicationContext(), "" + jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                } else {
                    // The server's list is fetched again instead of editing the local lists, so
                    // the new row's id and embed HTML come from the server.
                    getlinks(vendor_id);
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } else {
            // Retrofit gives a null body() for an unsuccessful response, so the body part of this
            // log line shows as null.
            Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
            Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
        }
        return false;
    }

    /**
     * Unlike add and delete, this load shows no progress dialog.
     */
    public void getlinks(String vendor_id) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);
        service.getvendoryoutubelinks(vendor_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", "" + jsonObject);
                        if (jsonObject.has("error")) {
                            Toast.makeText(getApplicationContext(), "" + jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                        } else {
                            // The three lists are cleared together and filled in the same loop, so
                            // index i names one link in each; a row missing LINK or EMBED adds an
                            // empty string rather than shifting the other lists.
                            links.clear();
                            EMBED.clear();
                            links_id.clear();
                            // A reply without a data array leaves all three lists empty, so the
                            // nolinks text is shown.
                            JSONArray jsonArray = jsonObject.optJSONArray("data");
                            if (jsonArray != null) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject link = jsonArray.getJSONObject(i);
                                    links_id.add(link.optString("ID"));
                                    links.add(link.isNull("LINK") ? "" : link.optString("LINK"));
                                    EMBED.add(link.isNull("EMBED") ? "" : link.optString("EMBED"));
                                }
                            }
                            // For example, 0 rows shows nolinks and 3 rows hides it.
                            nolinks.setVisibility(links.size() > 0 ? View.GONE : View.VISIBLE);
                            adapter_links.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Unlike handleUpdate, a failed load is only logged, so the user keeps seeing
                    // the previous list.
                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Endpoints relative to Util.base_url, each with the same fixed Authkey header.
     */
    public interface Service {
        /**
         * This call puts the vendor id into the URL path, while add and delete send it as a form
         * field.
         */
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("getvendoryoutubelinks/{ID}")
        Call<ResponseBody> getvendoryoutubelinks(@Path("ID") String id);

        @Headers("Authkey:YOUR_AUTH_KEY")
        @FormUrlEncoded
        @POST("addyoutubelink")
        Call<ResponseBody> addyoutubelink(@Field("vendor_id") String vendor_id,
                                          @Field("link") String link);

        @Headers("Authkey:YOUR_AUTH_KEY")
        @FormUrlEncoded
        @POST("deleteyoutubelink")
        Call<ResponseBody> deleteyoutubelink(@Field("vendor_id") String vendor_id,
                                             @Field("link_id") String link_id);
    }
}
