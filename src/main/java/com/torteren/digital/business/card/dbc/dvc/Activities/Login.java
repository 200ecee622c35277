/*
 * Checks the two fields, posts them to login on Util.base_url, and, when the body holds no
 * "error", passes its "data" object to saveUser before opening HomeActivity and finishing.
 * saveUser stores the account twice: in the default SharedPreferences through a single editor
 * committed at the end, and key by key through SavedPrefManager, where other screens read "ID".
 * The sign-up link replaces this screen with Register. A parse failure, a 401 and other error
 * statuses each end in a toast, and the user stays on this screen.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;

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
 * Logs an account in by e-mail or mobile number and password. On success the account is kept in
 * the same preferences as Welcome.checkuseracc's log-in branch and HomeActivity opens.
 */
public class Login extends AppCompatActivity {
    EditText et_email, et_password;
    Button btn_login;
    TextView signup_now;

    /**
     * The username field carries either an e-mail address or a mobile number, as typed.
     */
    public interface Service {
        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("login")
        Call<ResponseBody> login(@Field("username") String username,
                                 @Field("password") String password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        et_email = findViewById(R.id.et_email);
        et_password = findViewById(R.id.et_password);
        btn_login = findViewById(R.id.btn_login);
        signup_now = findViewById(R.id.signup_now);

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The identifier is trimmed both for the empty check and when sent. The password
                // is neither trimmed nor altered, so "   " passes the check and is sent as three
                // spaces.
                if (et_email.getText().toString().trim().equals("")) {
                    Toast.makeText(getApplicationContext(), "Enter Email or Mobile Number", Toast.LENGTH_SHORT).show();
                } else if (et_password.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Enter Password", Toast.LENGTH_SHORT).show();
                } else {
                    login(et_email.getText().toString().trim(), et_password.getText().toString());
                }
            }
        });

        signup_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Login.this, Register.class));
                // Finishing means that backing out of Register does not come back to this
                // instance.
                finish();
            }
        });
    }

    public void login(String username, String password) {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        // The dialog cannot be cancelled, so further taps are blocked until a callback dismisses
        // it.
        progressDialog.show();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);
        service.login(username, password).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", "" + jsonObject);
                        // As on the other screens, a failure comes back as an "error" key inside a
                        // body with a successful status.
                        if (jsonObject.has("error")) {
                            Toast.makeText(getApplicationContext(), "" + jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                        } else {
                            // getJSONObject throws if "data" is absent. That lands in the catch
                            // below, which toasts the exception message and stays here without
                            // saving anything.
                            saveUser(Login.this, jsonObject.getJSONObject("data"));
                            startActivity(new Intent(Login.this, HomeActivity.class));
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else if (response.code() == 401) {
                    Toast.makeText(getApplicationContext(), "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();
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
     * Keeps the account as Welcome.checkuseracc does when an existing account signs in: the
     * default preferences, SavedPrefManager, and LogIn = "true".
     */
    public static void saveUser(Context context, JSONObject data) {
        // Puts into this editor reach the default preferences only when commit() runs at the end,
        // while the SavedPrefManager calls are separate writes in between.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        SavedPrefManager.saveStringPreferences(context, "profileUpdated", "yes");
        // optString returns "" for an absent key, so every key is written, and missing ones become
        // empty strings rather than keeping earlier values.
        editor.putString("ID", data.optString("ID"));
        editor.putString("PASSWORD", data.optString("PASSWORD"));
        editor.putString("NAME", data.optString("NAME"));
        editor.putString("EMAIL", data.optString("EMAIL"));
        editor.putString("MOBILE", data.optString("MOBILE"));
        editor.putString("COMPANY", data.optString("COMPANY"));
        editor.putString("COMPANY_AREA", data.optString("COMPANY_AREA"));
        editor.putString("ESTABLISHED_YEAR", data.optString("ESTABLISHED_YEAR"));
        editor.putString("PROFILE_ID", data.optString("PROFILE_ID"));
        editor.putString("PROFILE_URL", data.optString("PROFILE_URL"));
        editor.putString("LOGIN_ID", data.optString("LOGIN_ID"));
        editor.putString("PROFILE_PHOTO", data.optString("PROFILE_PHOTO"));
        editor.putString("COUNTRY", data.optString("COUNTRY"));

        // "map" is reset to an empty string on every log-in.
        SavedPrefManager.saveStringPreferences(context, "map", "");
        SavedPrefManager.saveStringPreferences(context, "NAME", data.optString("NAME"));
        // Key names differ between the two stores: EMAIL is kept as "USEREMAIL" and COUNTRY as
        // "country_code" in SavedPrefManager, but under their own names in the default
        // preferences.
        SavedPrefManager.saveStringPreferences(context, "USEREMAIL", data.optString("EMAIL"));
        SavedPrefManager.saveStringPreferences(context, "MOBILE", data.optString("MOBILE"));
        SavedPrefManager.saveStringPreferences(context, "COMPANY", data.optString("COMPANY"));
        SavedPrefManager.saveStringPreferences(context, "COMPANY_AREA", data.optString("COMPANY_AREA"));
        SavedPrefManager.saveStringPreferences(context, "ESTABLISHED_YEAR", data.optString("ESTABLISHED_YEAR"));
        SavedPrefManager.saveStringPreferences(context, "PROFILE_ID", data.optString("PROFILE_ID"));
        SavedPrefManager.saveStringPreferences(context, "PROFILE_URL", data.optString("PROFILE_URL"));
        SavedPrefManager.saveStringPreferences(context, "LOGIN_ID", data.optString("LOGIN_ID"));
        SavedPrefManager.saveStringPreferences(context, "PROFILE_PHOTO", data.optString("PROFILE_PHOTO"));
        SavedPrefManager.saveStringPreferences(context, "PASSWORD", data.optString("PASSWORD"));
        SavedPrefManager.saveStringPreferences(context, "country_code", data.optString("COUNTRY"));
        SavedPrefManager.saveStringPreferences(context, "ID", data.optString("ID"));
        // The LogIn flag goes into the same editor. commit() writes synchronously, so all
        // default-preference values are on disk before the caller starts HomeActivity.
        editor.putString("LogIn", "true");
        editor.commit();
    }
}
