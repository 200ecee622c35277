/*
 * Loads the list of profiles the stored user has shared, plus an optional PDF link, from the
 * server and shows them. getvendorprofile posts to "getsharedlist/{vendor_id}", then copies each
 * entry's recipient, name and date into three public static lists kept in step by index. Once they
 * are filled, setData attaches a fresh Shared_list_Adapter to the RecyclerView. A non-null
 * "pdf_url" in the reply shows the download icon, which opens that URL; the home icon opens
 * HomeActivity.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.adapter.Shared_list_Adapter;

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

public class Shared_profiles extends AppCompatActivity {

    RecyclerView recycler_shred;
    /**
     * The three lists stay parallel: index i in each comes from the same element of "data". Being
     * static, they outlive this activity and are shared by every instance of it.
     */
    public static ArrayList<String> sharedArrayList = new ArrayList<>();
    public static ArrayList<String> sharedArrayname = new ArrayList<>();
    public static ArrayList<String> dateTo = new ArrayList<>();
    Shared_list_Adapter shared_list_adapter;
    ImageView homeps,downloads;
    SharedPreferences sharedPref;
    /**
     * pdff holds the last "pdf_url" received, and is reset to "" whenever the reply has none.
     */
    String user_id = "",pdff="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_profiles);
        sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        user_id = sharedPref.getString("ID", "");
        init();
        // init has already queued the request, but its callback runs later on the main thread, so
        // downloads is assigned before onResponse changes its visibility.
        homeps = findViewById(R.id.homeps);
        downloads = findViewById(R.id.download);
        homeps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens home without finishing, so this screen stays on the back stack.
                Intent intent = new Intent(Shared_profiles.this, HomeActivity.class);
                startActivity(intent);
            }
        });
        downloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view intent carries the stored URL with the MIME type "text/html".
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setDataAndType(Uri.parse(""+pdff), "text/html");
                startActivity(browserIntent);
            }
        });
    }

    void init() {
        // The RecyclerView is bound before any request starts, so setData always has a view to
        // attach to.
        recycler_shred = findViewById(R.id.recycler_shred);
        getvendorprofile(""+user_id);
        getvendorprofile(""+user_id);

    }

    public void getvendorprofile(String vendor_id) {
        // The dialog is local, captured by the callback and not cancelable, so every callback
        // branch dismisses it itself.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Processing...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);
        // The vendor id fills the URL path, and the "id" form field is always sent empty.
        service.addashare(
                vendor_id,
                ""
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String jsonData = response.body().string();
                        JSONObject mainObj = new JSONObject(jsonData);
                        String success = mainObj.optString("success");
                        // The lists are cleared only after the body parses as JSON; a failed call
                        // or unparsable body leaves their old contents in place.
                        sharedArrayList.clear();
                        sharedArrayname.clear();
                        dateTo.clear();
                        Log.i("Resp: ", "" + mainObj);
                        if (mainObj.has("error")) {
                            String error_message = mainObj.optString("error_message");
                            progressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "" + error_message, Toast.LENGTH_SHORT).show();
                        } else {
                            progressDialog.dismiss();
                            // If "data" is missing or empty, setData is not called, so the list on
                            // screen is not rebuilt.
                            if (mainObj.has("data")) {
                                JSONArray array = mainObj.getJSONArray("data");
                                Log.i("Resp: ", "" + mainObj);
                                if (array.length() > 0) {
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject obj = array.getJSONObject(i);
                                        // isNull is true for a missing key or a JSON null, and ""
                                        // is added instead so all three lists grow by one; for
                                        // example {"SHARE_TO":"x","DATE_ADDED":null} adds "x", ""
                                        // and "".
                                        if (!obj.isNull("SHARE_TO")) {
                                            sharedArrayList.add(obj.getString("SHARE_TO"));
                                        } else {
                                            sharedArrayList.add("");
                                        }

                                        if (!obj.isNull("SHARE_NAME")) {
                                            sharedArrayname.add(obj.getString("SHARE_NAME"));
                                        } else {
                                            sharedArrayname.add("");
                                        }

                                        if (!obj.isNull("DATE_ADDED")) {
                                            dateTo.add(obj.getString("DATE_ADDED"));
                                        } else {
                                            dateTo.add("");
                                        }
                                    }
                                    setData();
                                }

                            }

                            // The download icon follows the "pdf_url" key: visible when it holds
                            // any non-null value, hidden when it is absent or null.
                            if (!mainObj.isNull("pdf_url")){
                                pdff= mainObj.getString("pdf_url");
                                Log.i("pdff: ", "" + pdff);
                                downloads.setVisibility(View.VISIBLE);
                            }else {
                                pdff="";
                                downloads.setVisibility(View.GONE);
                            }
                        }

                    } catch (Exception e) {
                        // A parse error only dismisses the dialog and logs; no toast, so the
                        // screen keeps its previous state.
                        progressDialog.dismiss();
                        e.printStackTrace();
                    }
                } else if (response.code() == 401) {
                    // A 401 or any other non-2xx code closes the dialog silently; only the other
                    // code is logged.
                    progressDialog.dismiss();
                } else {
                    progressDialog.dismiss();
                    Log.d("Message", "code..." + response.code() + " message..." + response.message()
                            + " body..." + response.body());
                }
            }


            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    void setData() {
        // A new adapter is built on each call and receives only the activity.
        shared_list_adapter = new Shared_list_Adapter(Shared_profiles.this);
        // A grid with a span count of 1 lays the rows out as a single vertical column.
        recycler_shred.setLayoutManager(new GridLayoutManager(Shared_profiles.this,1));
        recycler_shred.setAdapter(shared_list_adapter);
        shared_list_adapter.notifyDataSetChanged();
    }
    public interface Service {

        /**
         * Retrofit sends a form-encoded POST with a fixed Authkey header, substituting vendor_id
         * into the path segment.
         */
        @FormUrlEncoded
        @Headers({"Authkey:AUTH_KEY_PLACEHOLDER"})
        @POST("getsharedlist/{vendor_id}")
        Call<ResponseBody> addashare(
                @Path("vendor_id") String vendor_id,
                @Field("id") String id
        );
    }
}
