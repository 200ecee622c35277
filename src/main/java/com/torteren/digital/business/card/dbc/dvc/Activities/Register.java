/*
 * Validates the sign-up form on the device, posts a form-encoded register request, and on success
 * stores the new account in preferences before opening SetProfile. The next button runs the checks
 * in a fixed order and stops at the first failure with a toast; only a form that passes every
 * check reaches register. On success, register primes the s_* keys that SetProfile reads, marking
 * the flow as "REGISTER" so that SetProfile fills in the mobile number and country code from this
 * screen.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityRegisterBinding;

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
 * Creates an account from e-mail, mobile number (with the picker's country code) and password,
 * then opens SetProfile the way Welcome does for a new social account.
 */
public class Register extends AppCompatActivity {
    ActivityRegisterBinding binding;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";

    public interface Service {
        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("register")
        Call<ResponseBody> register(@Field("email") String email,
                                    @Field("country_code") String country_code,
                                    @Field("mobile") String mobile,
                                    @Field("country") String country,
                                    @Field("password") String password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Email and mobile are trimmed, but the password is not, so leading or trailing
                // spaces count as part of it and must also appear in the confirmation.
                String email = binding.email.getText().toString().trim();
                String number = binding.etNumber.getText().toString().trim();
                String password = binding.password.getText().toString();
                // The checks run in order: empty email, email format, empty mobile, empty
                // password, empty confirmation, then mismatch. Only the first failing check shows
                // its message.
                if (email.equals("")) {
                    Toast.makeText(getApplicationContext(), "Enter your Email Id", Toast.LENGTH_SHORT).show();
                } else if (!email.matches(emailPattern)) {
                    Toast.makeText(getApplicationContext(), "Please Enter Valid Email Address", Toast.LENGTH_SHORT).show();
                } else if (number.equals("")) {
                    Toast.makeText(getApplicationContext(), "Enter Mobile Number", Toast.LENGTH_SHORT).show();
                } else if (password.equals("")) {
                    Toast.makeText(getApplicationContext(), "Enter Password", Toast.LENGTH_SHORT).show();
                } else if (binding.confirmPassword.getText().toString().equals("")) {
                    Toast.makeText(getApplicationContext(), "Confirm your Password", Toast.LENGTH_SHORT).show();
                } else if (!password.equals(binding.confirmPassword.getText().toString())) {
                    Toast.makeText(getApplicationContext(), "Password and Confirm Password do not match", Toast.LENGTH_SHORT).show();
                } else {
                    // The country code and the country name both come from the picker's current
                    // selection when the button is tapped.
                    register(email, binding.countryCodePicker.getSelectedCountryCode(), number,
                            binding.countryCodePicker.getSelectedCountryName(), password);
                }
            }
        });

        binding.signinNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening Login finishes this screen, so Back from Login does not return to the
                // form.
                startActivity(new Intent(Register.this, Login.class));
                finish();
            }
        });
    }

    public void register(String email, String country_code, String mobile, String country, String password) {
        // The dialog cannot be cancelled, so the form stays blocked until a callback path
        // dismisses it; every path in onResponse and onFailure does.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);
        service.register(email, country_code, mobile, country, password).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", "" + jsonObject);
                        if (jsonObject.has("error")) {
                            Toast.makeText(getApplicationContext(), "" + jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                        } else {
                            // getJSONObject and getString throw when "data" or its "ID" is
                            // missing. The catch then shows the exception message, and nothing is
                            // saved.
                            String id = jsonObject.getJSONObject("data").getString("ID");
                            // The id is also committed synchronously under "ID" in the default
                            // shared preferences, in addition to the SavedPrefManager copy that
                            // other screens such as Products read.
                            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("ID", id).commit();
                            SavedPrefManager.saveStringPreferences(Register.this, "ID", id);
                            SavedPrefManager.saveStringPreferences(Register.this, "MOBILE", mobile);
                            SavedPrefManager.saveStringPreferences(Register.this, "s_country_code", country_code);
                            // Writing empty strings for map, s_name and s_socialId overwrites any
                            // values left by an earlier sign-up, so SetProfile starts with a blank
                            // name and sends an empty social_id.
                            SavedPrefManager.saveStringPreferences(Register.this, "map", "");
                            SavedPrefManager.saveStringPreferences(Register.this, "s_email", email);
                            SavedPrefManager.saveStringPreferences(Register.this, "s_name", "");
                            SavedPrefManager.saveStringPreferences(Register.this, "s_socialId", "");
                            // With s_from set to "REGISTER", SetProfile fills in the saved mobile
                            // number and country code and sends the stored "ID" as vendor_id.
                            SavedPrefManager.saveStringPreferences(Register.this, "s_from", "REGISTER");
                            startActivity(new Intent(Register.this, SetProfile.class));
                            // Finishing here means Back from SetProfile does not return to the
                            // completed sign-up form.
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else if (response.code() == 401) {
                    // A 401 reply gets its own fixed message; every other non-2xx code falls
                    // through to the generic branch below.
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
}
