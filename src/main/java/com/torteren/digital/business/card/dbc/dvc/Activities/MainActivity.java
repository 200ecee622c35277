/*
 * Sets activity_main as its layout and does nothing else. The nested Service declares a
 * form-encoded POST to logout that carries a single token field, with the same header annotation
 * as the other screens' services.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torteren.digital.business.card.dbc.dvc.R;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Only its Service is used: HomeActivity logs out through logoutaction on Util.base_url, sending
 * the device token.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * No base URL is fixed here; the caller chooses it when it builds Retrofit.
     */
    public interface Service {
        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("logout")
        Call<ResponseBody> logoutaction(@Field("token") String token);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
