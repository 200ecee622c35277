/*
 * Shows and edits a vendor's social links. onCreate requests the stored links for the vendor id
 * and shows each profile URL as its last path segment, so the boxes hold usernames while Gmail is
 * shown as stored. update rejects any box that holds a full web address, then sets a site prefix
 * in fb, linked, twitter and insta for each non-empty box. addsociallinks joins each prefix with
 * its box's text into the value it posts. Both requests run asynchronously and report problems by
 * toast, while addsociallinks also shows a progress dialog that it dismisses on every outcome.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityLinksBinding;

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
import retrofit2.http.Path;

public class Links extends AppCompatActivity {
 ActivityLinksBinding binding;
 Context context;
    /**
     * These site prefixes are set by update just before addsociallinks reads them. Each one stays
     * empty when its box is empty, so an empty box is sent as an empty string.
     */
    String fb="";
    String linked = "";
    String insta="";
    String twitter = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_links);
        context=this;
        // The "ID" string preference is the vendor id, both for this load and for the later save.
        getvendorlinks(""+SavedPrefManager.getStringPreferences(context,"ID"));
        clicks();
    }

    private void clicks() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Both endpoints carry the same fixed Authkey header. getvendorlinks puts the id in the URL
     * path, while addsociallinks sends form fields.
     */
    public interface Service{
        @Headers("Authkey:AUTH_KEY_PLACEHOLDER")
        @POST("getvendorlinks/{ID}")
        Call<ResponseBody> getvendorlinks(@Path("ID") String id);

        @FormUrlEncoded
        @Headers("Authkey:AUTH_KEY_PLACEHOLDER")
        @POST("addsociallinks")
        Call<ResponseBody> addsociallinks(@Field("vendor_id") String id, @Field("google") String gmail,@Field("twitter")String twitter,@Field("facebook")String fb,
                                     @Field("instagram")String insta,@Field("linkedin")String linked); }

    /**
     * Built with no converter factory. Retrofit's built-in converters handle a raw ResponseBody,
     * so the body is parsed by hand as JSON.
     */
    public void getvendorlinks(String id) {

        Retrofit retrofit = (new Retrofit.Builder()).baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);
        service.getvendorlinks(id).enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body and closes it, so the body can be read
                        // only once.
                        String json = response.body().string();
                        JSONObject jsonObject = new JSONObject(json);
                        Log.i("Resp: ", "" + jsonObject);

                        // Here an "error" key with any value counts as a failure, unlike
                        // addsociallinks, which treats only "true" as one.
                        if (jsonObject.has("error")) {
                            String msg = jsonObject.optString("error_message");
                            Toast.makeText(Links.this.getApplicationContext(), "" + msg, Toast.LENGTH_SHORT).show();
                        } else if (jsonObject.has("data")) {
                            // getJSONObject throws when "data" is not an object, for example a
                            // JSON array; the catch below then only prints the trace and leaves
                            // the boxes as they were.
                            JSONObject data = jsonObject.getJSONObject("data");
                            if (!data.equals("")) {
                                // profile links are shown as the username part only
                                if (!data.isNull("FACEBOOK")) {

                                    Uri urii = Uri.parse(data.getString("FACEBOOK"));
                                    String path = urii.getLastPathSegment();
                                    binding.facebook.setText(path);
                                }else{
                                    // isNull is true both for a missing key and for a JSON null,
                                    // so either one clears the box.
                                    binding.facebook.setText("");
                                }
                                if (!data.isNull("GMAIL")) {
                                    // Gmail is shown exactly as stored, with no parsing, to match
                                    // addsociallinks sending it back without a prefix.
                                    binding.gmail.setText(data.getString("GMAIL"));
                                }else{
                                    binding.gmail.setText("");
                                }
                                if (!data.isNull("INSTAGRAM")) {
                                    String path = "";
                                    Uri urii = Uri.parse(data.getString("INSTAGRAM"));
                                    path = urii.getLastPathSegment();
                                    binding.instagram.setText(path);
                                }else{
                                    binding.instagram.setText("");
                                }
                                if (!data.isNull("TWITTER")) {
                                    String path="";
                                    Uri urii = Uri.parse(data.getString("TWITTER"));
                                     path = urii.getLastPathSegment();
                                    binding.twitter.setText(path);
                                }else{
                                    binding.twitter.setText("");
                                }
                                if (!data.isNull("LINKEDIN")) {
                                    String path="";

                                    Uri urii = Uri.parse(data.getString("LINKEDIN"));
                                    path = urii.getLastPathSegment();

                                    binding.linkedin.setText(path);

                                }else{
                                    binding.linkedin.setText("");

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // A 401 gets its own message; any other non-2xx code logs its code and message
                    // before the generic toast.
                    if (response.code() == 401) {
                        Toast.makeText(Links.this.getApplicationContext(), "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();
                    } else {
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + String.valueOf(response.body()));
                        Toast.makeText(Links.this.getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();

                    }
                }

            }
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(Links.this.getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }
    /**
     * Shows a progress dialog and posts all five fields for the vendor. It uses Util.base_url1,
     * not the base_url that getvendorlinks loads from. The prefixes must already have been set by
     * update, which is the only caller in this class.
     */
    void addsociallinks(){
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait..");
        progressDialog.show();
        Retrofit retrofit = (new Retrofit.Builder()).baseUrl(Util.base_url1).build();
        Service service = retrofit.create(Service.class);
        String vendor_id= SavedPrefManager.getStringPreferences(context,"ID");
        // Gmail is sent as typed; each other field as the site prefix update() chose, then its box's username.
        service.addsociallinks(vendor_id,""+binding.gmail.getText().toString(),twitter+binding.twitter.getText().toString(),fb+binding.facebook.getText().toString(),
                insta+binding.instagram.getText().toString(),linked+binding.linkedin.getText().toString())
                .enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // The raw body is logged before parsing, so a reply that is not JSON can
                        // still be seen in the log.
                        String json = response.body().string();
                        Log.e("vendorProfile", "onResponse: " + json);
                        JSONObject jsonObject = new JSONObject(json);
                        Log.i("obj", "" + jsonObject);

                        // Only an "error" that reads as "true" is a refusal; any other value
                        // counts as success below. getString also turns a JSON boolean true into
                        // "true".
                        if (jsonObject.has("error") && jsonObject.getString("error").equals("true")) {
                            String msg = jsonObject.getString("error_message");
                            Toast.makeText(Links.this.getApplicationContext(), "" + msg, Toast.LENGTH_SHORT).show();
                            progressDialog.dismiss();
                            Log.i("error", ""+jsonObject.getString("error_message"));
                        } else {
                            progressDialog.dismiss();
                            // A success body without "message" throws here and goes to the catch,
                            // which only logs; the dialog has already been dismissed.
                            String message = jsonObject.getString("message");
                            Toast.makeText(Links.this.getApplicationContext(),""+message,Toast.LENGTH_SHORT).show();
                            Log.e("obj Message", "onResponse: "+message);
                        }
                    } catch (Exception e) {
                        Log.i("obj Exception", ""+e.getMessage());
                        e.printStackTrace();
                        progressDialog.dismiss();
                    }
                } else {
                    // A 401 gets its own toast; every other non-2xx status logs code, message and
                    // body and shows the generic text.
                    if (response.code() == 401) {
                        Log.i("obj 401", ""+response);
                        progressDialog.dismiss();
                        Toast.makeText(Links.this.getApplicationContext(), "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();
                    } else {
                        Log.i("obj err", ""+response);
                        progressDialog.dismiss();
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + String.valueOf(response.body()));
                        Toast.makeText(Links.this.getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();

                    }
                }

            }
            // Network failures and unreadable responses show the throwable's message and close the
            // dialog.
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.i("Resp onFailure: ", "" + t.getMessage());
                Toast.makeText(Links.this, "Failure " + t.getMessage(), Toast.LENGTH_LONG).show();
                progressDialog.dismiss();

            }
        });

    }
    public void update(View view) {
        // fields take usernames, so a full URL is rejected
        if(!binding.facebook.getText().toString().equals("")&&Patterns.WEB_URL.matcher(binding.facebook.getText().toString()).matches()){
            Toast.makeText(context,"Please enter valid facebook username",Toast.LENGTH_SHORT).show();
        }else if(!binding.linkedin.getText().toString().equals("")&& Patterns.WEB_URL.matcher(binding.linkedin.getText().toString()).matches()){
            Toast.makeText(context,"Please enter valid LinkedIn username",Toast.LENGTH_SHORT).show();

        }else if(!binding.twitter.getText().toString().equals("")&&Patterns.WEB_URL.matcher(binding.twitter.getText().toString()).matches()){
            Toast.makeText(context,"Please enter valid Twitter username",Toast.LENGTH_SHORT).show();

        }else if(!binding.instagram.getText().toString().equals("")&&Patterns.WEB_URL.matcher(binding.instagram.getText().toString()).matches()){
            Toast.makeText(context,"Please enter valid Intagram username",Toast.LENGTH_SHORT).show();

        }else{
            // An empty box gets an empty prefix, so the value posted for that site is an empty
            // string rather than a bare domain.
            if(binding.facebook.getText().toString().equals("")){
                fb="";
            }else{
                fb="https://www.facebook.com/";
            }
            if(binding.linkedin.getText().toString().equals("")){
                linked="";
            }else{
                linked="https://www.linkedin.com/";
            }
            if(binding.twitter.getText().toString().equals("")){
                twitter="";
            }else{
                twitter="https://twitter.com/";
            }
            if(binding.instagram.getText().toString().equals("")){
                insta="";
            }else{
                insta="https://www.instagram.com/";
            }
            addsociallinks();
        }
    }
}
