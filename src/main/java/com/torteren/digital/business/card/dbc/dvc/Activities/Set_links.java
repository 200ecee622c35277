/*
 * Collects a user's website, social, payment and bank details in a form whose email field is
 * prefilled from preferences, and sends them to the server. The sign-up click checks the email and
 * the policy checkbox, then passes every field to addlinks, which posts them as one form-encoded
 * request and shows a blocking loader until a reply or failure arrives. On a reply without an
 * "error" key the user moves to HomeActivity and this screen finishes; otherwise a toast explains
 * the problem and the form stays open. showloader and hideloader share the dialog_progress field,
 * and onDestroy closes whatever loader is still open.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.google.android.material.textfield.TextInputEditText;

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

public class Set_links extends AppCompatActivity {
    TextInputEditText upi, ifscCode, acc_holder_name, acc_number, acc_type;
    TextInputEditText facebook, bankName, instagram, linkedin, telegram, google_pay, phone_pay, confirm_acc_no;
    String shareMessage = "";
    Dialog dialog_progress;
    Button btn_add_later, sign_up;
    TextView tc;
    TextInputEditText paytm;
    TextInputEditText ifsc;
    TextInputEditText gmail;
    String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";
    String MobilePattern = "[0-9]{10}";
    SharedPreferences sharedPref;
    SharedPreferences.Editor editorl;
    String vendor_id;
    TextInputEditText web_link, twitter;
    CheckBox privacy_policy;
    JSONObject data_obj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_links);
        // init must run before clicks, because clicks reads sharedPref and attaches listeners to
        // tc and sign_up, which init assigns; in the other order those fields are still null.
        init();
        clicks();
    }

    private void init() {
        sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        sign_up = findViewById(R.id.sign_up);
        btn_add_later = findViewById(R.id.btn_add_later);
        web_link = findViewById(R.id.web_link);
        facebook = findViewById(R.id.facebook);
        twitter = findViewById(R.id.twitter);
        instagram = findViewById(R.id.instagram);
        paytm = findViewById(R.id.paytm);
        upi = findViewById(R.id.upi);
        gmail = findViewById(R.id.gmail);
        linkedin = findViewById(R.id.linkedin);
        telegram = findViewById(R.id.telegram);
        phone_pay = findViewById(R.id.phonePay);
        google_pay = findViewById(R.id.googlePay);
        bankName = findViewById(R.id.etBankName);
        ifscCode = findViewById(R.id.etIfscCode);
        acc_holder_name = findViewById(R.id.etAccountHolderName);
        acc_number = findViewById(R.id.etAccountNumber);
        acc_type = findViewById(R.id.etAccountType);

        btn_add_later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Skips sending anything and does not call finish(), so this screen stays on the
                // back stack under HomeActivity.
                Intent intent = new Intent(Set_links.this, HomeActivity.class);
                startActivity(intent);
            }
        });

        tc = findViewById(R.id.tandc);
        privacy_policy = findViewById(R.id.privacy_policy);
        // Uses the address stored under "email", or "" when none is stored; the field then starts
        // blank and sign-up stops at the "Enter your Email Id" check.
        String  umail=sharedPref.getString("email","");
        gmail.setText(umail);
    }

    private void clicks() {
        tc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "";
                SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(Set_links.this);
                // The terms URL comes from the "terms" preference and is read on each click, not
                // cached.
                url = sharedPref.getString("terms", "");
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }
        });
        vendor_id = sharedPref.getString("ID", "");
        sign_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order and only the first failure shows a toast; for example,
                // an empty email with the box unchecked shows only "Enter your Email Id".
                if (gmail.getText().toString().equals("")) {
                    Toast.makeText(Set_links.this, "Enter your Email Id", Toast.LENGTH_SHORT).show();
                } else if (!privacy_policy.isChecked()) {
                    Toast.makeText(Set_links.this, "Please Accept Terms & Policy", Toast.LENGTH_SHORT).show();
                } else if (!gmail.getText().toString().matches(emailPattern)) {
                    Toast.makeText(Set_links.this, "Please Enter Valid Email Address", Toast.LENGTH_SHORT).show();
                } else {
                    // The vendor id is read from preferences again at click time. Only the email
                    // is validated; the other sixteen values go out as typed, and empty fields are
                    // sent as empty strings.
                    addlinks(sharedPref.getString("ID",""),
                            web_link.getText().toString(),
                            twitter.getText().toString(),
                            gmail.getText().toString(),
                            facebook.getText().toString(),
                            instagram.getText().toString(),
                            paytm.getText().toString(),
                            upi.getText().toString(),
                            linkedin.getText().toString(),
                            telegram.getText().toString(),
                            google_pay.getText().toString(),
                            phone_pay.getText().toString(),
                            bankName.getText().toString(),
                            ifscCode.getText().toString(),
                            acc_holder_name.getText().toString(),
                            acc_number.getText().toString(),
                            acc_type.getText().toString());

                }
            }
        });
    }

    public void addlinks(String vendor_id, String website, String twitter, String google,
                         String facebook, String instagram, String link_patym, String link_upi,
                         String linkedin, String telegram, String google_pay, String phone_pay, String bank_name, String ifsc_code, String acc_holder_name, String acc_number, String acc_type) {
        Log.i("link_paytm: ", "" + link_patym);
        // The loader goes up before the call is queued, and every branch of the callback below
        // calls hideloader so it comes down again.
        showloader();
        // No converter is added, so the reply arrives as a raw ResponseBody and is parsed by hand
        // with JSONObject.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);
        service.addlinks(
                vendor_id,
                website,
                twitter,
                google,
                facebook,
                instagram,
                link_patym,
                link_upi,
                linkedin,
                telegram,
                google_pay,
                phone_pay,
                bank_name,
                ifsc_code,
                acc_holder_name,
                acc_number,
                acc_type
        ).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // isSuccessful covers any 2xx code, but the reply body still decides the outcome:
                // an "error" key counts as a failure even with status 200.
                if (response.isSuccessful()) {
                    hideloader();
                    try {
                        // string() reads the whole body; a body that is not valid JSON throws
                        // inside the try, so the catch shows the parse message.
                        String jsonData = response.body().string();

                        JSONObject mainObj = new JSONObject(jsonData);
                        String success = mainObj.optString("success");
                        Log.i("Resp: ", "" + mainObj);
                        // Only the presence of the "error" key matters, not its value; "success"
                        // and "message" are read but decide nothing.
                        if (mainObj.has("error")) {
                            String error_message = mainObj.optString("error_message");

                            Toast.makeText(Set_links.this, "" + error_message, Toast.LENGTH_SHORT).show();
                        } else {
                            String msg = mainObj.optString("message");
                            Intent intent = new Intent(Set_links.this, HomeActivity.class);
                            // Unlike the add-later button, this path calls finish(), so back from
                            // home cannot return to the filled form; the transition uses the enter
                            // and exit animations.
                            startActivity(intent);
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                            finish();

                        }
                    } catch (Exception e) {

                        hideloader();
                        e.printStackTrace();
                        Toast.makeText(Set_links.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else if (response.code() == 401) {

                    hideloader();
                    // A 401 gets its own fixed message; any other non-2xx code falls to the next
                    // branch.
                    Toast.makeText(Set_links.this, "Aww Snap. Error Code: 401. Please Try again later",
                            Toast.LENGTH_LONG).show();
                } else {
                    hideloader();
                    Log.d("Message", "code..." + response.code() + " message..." + response.message()
                            + " body..." + response.body());

                    Toast.makeText(Set_links.this, "An unexpected error has occured. We're working to fix it! " +
                            "Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                }
            }


            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // Runs when no HTTP reply arrives at all, such as a network error; the throwable's
                // message is appended straight after the text.
                hideloader();
                Toast.makeText(Set_links.this, "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }



    public void showloader() {
        // Each call creates a new Dialog and overwrites the field, so hideloader and onDestroy can
        // reach only the most recent one.
        dialog_progress = new Dialog(this);
        dialog_progress.setContentView(R.layout.dialog_prog);
        dialog_progress.getWindow().setBackgroundDrawableResource(R.drawable.back);
        dialog_progress.show();
        // Not cancelable, so back or a tap outside leaves it open; only hideloader or onDestroy
        // closes it.
        dialog_progress.setCancelable(false);
    }

    // Dismisses the progress dialog after a short delay
    public void hideloader() {
        // The no-argument Handler posts to the current thread's looper, which for these Retrofit
        // callbacks on Android is the main thread, so the dismissal runs on the UI thread 700 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog_progress.dismiss();
            }
        }, 700);
    }

    public interface Service {
        @FormUrlEncoded
        @Headers({"Authkey:AUTH_KEY_PLACEHOLDER"})
        @POST("addsociallinks")
        Call<ResponseBody> addlinks(
                @Field("vendor_id") String vendor_id,
                @Field("website") String website,
                @Field("twitter") String twitter,
                @Field("google") String google,

                @Field("facebook") String facebook,
                @Field("instagram") String instagram,
                @Field("link_paytm") String link_patym,
                @Field("link_upi") String link_upi,


                @Field("linkedin") String linkedin,
                @Field("telegram") String telegram,
                @Field("google_pay") String google_pay,
                @Field("phone_pay") String phone_pay,
                @Field("bank_name") String bank_name,
                @Field("ifsc_code") String ifsc_code,
                @Field("acc_holder_name") String acc_holder_name,
                @Field("acc_number") String acc_number,
                @Field("acc_type") String acc_type


        );
    }

    /**
     * The empty body ignores the back key, so the user can leave only through the add-later button
     * or a successful save.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        // A loader still up, or its dismissal still pending after a save, goes with the screen.
        if (dialog_progress != null) dialog_progress.dismiss();
        super.onDestroy();
    }
}
