/*
 * Lists the service categories of the vendor whose id is stored under "ID" and lets the user
 * filter them through a search box that sends a new request. Each usable reply rewrites the three
 * public static lists ID, TITLE and IS_SELECTED, and setup_services then attaches a fresh
 * Services2 adapter and grid. Replies that no longer match the box's text are ignored. The confirm
 * button sends nothing and only closes the screen.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.adapter.Services2;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityUpdateServicesBinding;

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

public class UpdateServices extends AppCompatActivity {

    ActivityUpdateServicesBinding binding;
    /**
     * The three lists stay parallel: every row of DATA adds exactly one entry to each, with "" for
     * a null or missing field. Being static, they keep the last result after this screen closes.
     */
    public static ArrayList<String> ID = new ArrayList<>();
    public static ArrayList<String> TITLE = new ArrayList<>();
    public static ArrayList<String> IS_SELECTED = new ArrayList<>();
    Context context;
    ProgressBar pb;
    TextWatcher pincode_textWatcher;
    private TextView mTextView;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_services);
        context = this;

        // init must run first because it looks up the ProgressBar that getServiceCategories shows
        // immediately.
        init();
        clicks();

        String id = SavedPrefManager.getStringPreferences(context, "ID");
        // The first load uses an empty search. The watcher is already attached, but it is not
        // triggered because the box starts empty.
        getServiceCategories(id, "");
        mTextView = (TextView)findViewById(R.id.text);


    }

    private void clicks() {

        /*confirm services and go back*/
        binding.updateservices.setOnClickListener(view -> {

            // No request is made here; the selection state is not sent by this button, and the
            // screen just closes before the toast appears.
            onBackPressed();

            Toast.makeText(context, "Services Updated.", Toast.LENGTH_SHORT).show();
        });

        binding.home.setOnClickListener(view -> {
            onBackPressed();

        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void init() {

        pb = (ProgressBar) findViewById(R.id.pb);

        pincode_textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Searches only from two characters up, and every further keystroke sends a new
                // request. Shortening the text below two characters reloads the full list.
                if (s.length() > 1) {

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);

                    String id = SavedPrefManager.getStringPreferences(context, "ID");
                    // The box's current text is sent as the search field; typing "ab" sends "ab"
                    // and typing "abc" sends a second request with "abc".
                    getServiceCategories(id, "" + binding.etSearch.getText().toString());

                } else {
                    getServiceCategories(SavedPrefManager.getStringPreferences(context, "ID"), "");
                }
            }
        };

        binding.etSearch.addTextChangedListener(pincode_textWatcher);
    }

    /**
     * POSTs the search as a form field to a path built from the vendor id. The progress bar is
     * hidden on every outcome except a dropped stale reply, which returns before hiding it and
     * leaves that to the newer reply.
     */
    public void getServiceCategories(String vendor_id, String search) {
        Log.i("vendor_id: ", "" + vendor_id);
        pb.setVisibility(View.VISIBLE);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);
        service.getservicecategories(vendor_id, search).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // A reply to an older search than the box now asks for is dropped; the newer one
                // comes after it or has already come.
                String asked = binding.etSearch.getText().length() > 1 ? binding.etSearch.getText().toString() : "";
                // Example: the user types "ab" and then "abc". If the reply for "ab" arrives while
                // the box shows "abc", it is skipped. A box with only "a" counts as "", which
                // matches the full-list request.
                if (!search.equals(asked)) return;

                if (response.isSuccessful()) {

                    pb.setVisibility(View.GONE);
                    try {

                        String s = response.body().string();
                        //converting response to json object
                        JSONObject jsonObject = new JSONObject(s);
                        jsonObject.optString("success");

                        Log.i("Resp: ", "" + jsonObject);

                        // The mere presence of an "error" key, whatever its value, shows
                        // error_message and leaves the lists unchanged.
                        if (jsonObject.has("error")) {

                            String error_message = jsonObject.optString("error_message");
                            Toast.makeText(getApplicationContext(), "" + error_message, Toast.LENGTH_SHORT).show();
                        } else {

                            // optJSONArray returns null when DATA is missing or not an array.
                            // length() then throws, and the catch shows the exception message as a
                            // toast.
                            JSONArray jsonArray_past = jsonObject.optJSONArray("DATA");

                            // An empty result clears the lists below, so no earlier items stay on
                            // screen.
                            if (jsonArray_past.length() > 0) {
                                ID.clear();
                                TITLE.clear();
                                IS_SELECTED.clear();
                                for (int i = 0; i < jsonArray_past.length(); i++) {

                                    // A non-object element gives null and throws on isNull. By
                                    // then the lists are cleared and partly filled, and
                                    // setup_services is not called.
                                    JSONObject order = jsonArray_past.optJSONObject(i);

                                    if (!order.isNull("ID")) {

                                        ID.add(order.optString("ID"));
                                    } else {

                                        ID.add("");
                                    }
                                    if (!order.isNull("TITLE")) {

                                        TITLE.add(order.optString("TITLE"));
                                    } else {

                                        TITLE.add("");
                                    }
                                    if (!order.isNull("IS_SELECTED")) {

                                        IS_SELECTED.add(order.optString("IS_SELECTED"));
                                    } else {

                                        IS_SELECTED.add("");
                                    }
                                }
                                // The adapter is rebuilt only after all rows are in the lists.
                                setup_services();
                            } else {
                                ID.clear();
                                TITLE.clear();
                                IS_SELECTED.clear();
                                setup_services();
                            }

                        }

                    } catch (Exception e) {
                        pb.setVisibility(View.GONE);
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();

                    }
                } else {

                    // A 401 gets its own message; every other HTTP error shows a generic text with
                    // the response message appended.
                    if (response.code() == 401) {

                        pb.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();
                    } else {
                        pb.setVisibility(View.GONE);
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + String.valueOf(response.body()));
                        Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later" + " message..." + response.message(), Toast.LENGTH_LONG).show();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network errors and other call failures end here with the throwable's message.
                Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                pb.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each call replaces both the two-column grid manager and the adapter, so the list is rebuilt
     * from scratch on every reply.
     */
    private void setup_services() {
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 2);
        binding.recyclerView.setLayoutManager(manager);
        Services2 adapter = new Services2(UpdateServices.this);
        binding.recyclerView.setAdapter(adapter);
    }

    public interface Service {

        /**
         * Form-encoded POST with the vendor id in the path and the search text as the "search"
         * field, sent with a fixed Authkey header.
         */
        @Headers({"Authkey:YOUR_AUTH_KEY"})
        @POST("getservicecategories/{ID}")
        @FormUrlEncoded
        Call<ResponseBody> getservicecategories(@Path("ID") String id, @Field("search") String search);
    }
}
