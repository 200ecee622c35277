/*
 * Starts a shimmer and asks newshareurl on Util.base_url for the vendor's PROFILE_URL. The URL is
 * kept in profile_url and loaded into a WebView that has JavaScript enabled. The WebViewClient
 * stops the shimmer once the page finishes loading, and each reply branch that loads nothing stops
 * it at once. The button shares whatever profile_url holds at the moment of the tap, as plain text
 * through a chooser.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityPreviewProfilecardBinding;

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
 * Shows the vendor's card page, at the PROFILE_URL that newshareurl gives, in a WebView; the
 * button shares that link.
 */
public class Preview_profilecard extends AppCompatActivity {
    ActivityPreviewProfilecardBinding binding;
    /**
     * Stays "" until a reply with PROFILE_URL arrives, so a share before then sends empty text.
     */
    String profile_url = "";

    public interface Service {
        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("newshareurl")
        Call<ResponseBody> geturl(@Field("vendor_id") String vendor_id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewProfilecardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.shimmerViewContainer.startShimmerAnimation();
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView, and onPageFinished
        // ends the loading shimmer.
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.shimmerViewContainer.stopShimmerAnimation();
            }
        });
        binding.btn.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Digital Business Card");
            intent.putExtra(Intent.EXTRA_TEXT, "" + profile_url);
            startActivity(Intent.createChooser(intent, "Share Digital Business Card"));
        });
        // The vendor id is the "ID" that Login.saveUser writes through SavedPrefManager.
        geturl(SavedPrefManager.getStringPreferences(this, "ID"));
    }

    public void geturl(String vendor_id) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);
        service.geturl(vendor_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp url: ", "" + jsonObject);
                        // There are three outcomes: an "error" key, a PROFILE_URL to load, or
                        // neither, which gives a generic toast. Only the loading branch leaves the
                        // shimmer running until the page finishes.
                        if (jsonObject.has("error")) {
                            binding.shimmerViewContainer.stopShimmerAnimation();
                            Toast.makeText(getApplicationContext(), "" + jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                        } else if (jsonObject.has("PROFILE_URL")) {
                            profile_url = jsonObject.getString("PROFILE_URL");
                            binding.webview.loadUrl(profile_url);
                        } else {
                            binding.shimmerViewContainer.stopShimmerAnimation();
                            Toast.makeText(getApplicationContext(), "Something wrong", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // An unsuccessful status stops the shimmer and is only logged, with no toast.
                    binding.shimmerViewContainer.stopShimmerAnimation();
                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                binding.shimmerViewContainer.stopShimmerAnimation();
                Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
