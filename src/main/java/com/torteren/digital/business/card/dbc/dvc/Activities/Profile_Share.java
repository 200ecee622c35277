/*
 * Lets a vendor share their card link as a WhatsApp link to a typed number, as an SMS, or through
 * the system share sheet, and reports each WhatsApp or SMS share to the server. The vendor id
 * comes from the default SharedPreferences key "ID". geturl runs on create, on every resume and
 * before each share action. It stores the share URL in profile_url1 and in the static fields of
 * Webview_profilecard, and it can disable sharing and show an expiry dialog when the server flags
 * one. onResume also confirms a pending payment through updateinvoice when "pay" is "yes". Every
 * request builds its own Retrofit instance on Util.base_url and parses the raw body as JSON in its
 * callback.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.google.android.material.snackbar.Snackbar;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class Profile_Share extends AppCompatActivity {
    Button send;
    Button send1;
    ImageView homep;
    GifImageView shareall;
    Button sendsms;
    EditText et_mobilenumber;
    EditText et_name;
    EditText et_email;

    EditText other_details;

    SharedPreferences sharedPreferences;
    /**
     * matches() needs the whole input to fit, so only exactly ten digits pass: "0123456789" is
     * accepted, while nine digits or a leading "+" are rejected.
     */
    String MobilePattern = "[0-9]{10}";
    SharedPreferences.Editor editor;
    Dialog dialog_progress;
    /**
     * profile_url is filled by getvendorprofile; profile_url1 is filled by geturl and is the text
     * the share sheet sends.
     */
    String profile_url = "";
    String profile_url1 = "";
    public static int flag;
    LinearLayout llshare;
    RelativeLayout showtrial;

    /**
     * Copy of the "pay" preference, read on each onResume.
     */
    String pay = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile__share);
        send = findViewById(R.id.send_profile);
        send1 = findViewById(R.id.send);
        homep = findViewById(R.id.homep);
        shareall = findViewById(R.id.share_all);
        et_mobilenumber = findViewById(R.id.et_mobilenumber);
        showtrial = findViewById(R.id.showtrial);
        et_name = findViewById(R.id.et_name);
        et_email = findViewById(R.id.et_email);
        llshare = findViewById(R.id.llshare);
        sendsms = findViewById(R.id.sendsms);

        other_details = findViewById(R.id.other_details);


        // The default preferences hold the keys this screen uses: ID, PASSWORD, pay and
        // invoice_id.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                getApplicationContext());

        // Starts an early fetch so the link is usually set before the user taps a share button.
        geturl(sharedPreferences.getString("ID", ""));

        homep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent back = new Intent(Profile_Share.this, HomeActivity.class);
                startActivity(back);
            }
        });

        // Fills profile_url from the vendor profile endpoint.
        getvendorprofile(sharedPreferences.getString("ID", ""), sharedPreferences.getString("PASSWORD", ""));

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Starts a fresh fetch, but the share below does not wait for it. The message
                // therefore uses the URL from an earlier response, since this call completes
                // later.
                geturl(sharedPreferences.getString("ID", ""));

                // The empty check comes first so a blank field gets its own message instead of the
                // invalid-number one.
                if (et_mobilenumber.getText().toString().equals("")) {

                    Snackbar.make(v, "Please enter Whatsapp No.", Snackbar.LENGTH_LONG).show();
                } else {
                    if (!(et_mobilenumber.getText().toString().matches(MobilePattern))) {


                        Snackbar.make(v, "Please enter valid Whatsapp No.", Snackbar.LENGTH_LONG).show();
                    } else {
                        try {


                            // The number goes into the wa.me path and the message, including the
                            // current Webview_profilecard.profileurl, goes into the text query.
                            Uri uri = Uri.parse("https://wa.me/91" + et_mobilenumber.getText().toString() + "/?text=Hello , know about us just one click    " + Webview_profilecard.profileurl +"   --REPLY \"YES\" FOR MORE DETAILS.");


                            // ACTION_VIEW lets the system choose an app for the link. If
                            // startActivity throws, for example when nothing can handle it, the
                            // empty catch swallows the exception and addlinks is skipped.
                            Intent share = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(share);
                            // Records the share only after the chat is launched. The "" + prefixes
                            // turn each value into a String.
                            addlinks("" + sharedPreferences.getString("ID", ""), "" + et_mobilenumber.getText().toString(),
                                    "" + et_name.getText().toString(), "" + et_email.getText().toString(), "" + other_details.getText().toString());

                        } catch (Exception e) {
                        }
                    }
                }


            }
        });

        send1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the card preview; no validation or fetch is needed for this button.
                startActivity(new Intent(Profile_Share.this, Preview_profilecard.class));
            }
        });

        sendsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same refresh and validation as the WhatsApp button, including its
                // WhatsApp wording.
                geturl(sharedPreferences.getString("ID", ""));

                if (et_mobilenumber.getText().toString().equals("")) {

                    Snackbar.make(v, "Please enter Whatsapp No.", Snackbar.LENGTH_LONG).show();
                } else {
                    if (!(et_mobilenumber.getText().toString().matches(MobilePattern))) {


                        Snackbar.make(v, "Please enter valid Whatsapp No.", Snackbar.LENGTH_LONG).show();
                    } else {
                        try {


                            // The sms: URI picks the recipient and the "sms_body" extra pre-fills
                            // the message with the same text as the WhatsApp link.
                            Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + et_mobilenumber.getText().toString()));
                            sendIntent.putExtra("sms_body","Hello , know about us just one click    " + Webview_profilecard.profileurl + "   --REPLY \"YES\" FOR MORE DETAILS.");
                            startActivity(sendIntent);
                            addlinks("" + sharedPreferences.getString("ID", ""), "" + et_mobilenumber.getText().toString(),
                                    "" + et_name.getText().toString(), "" + et_email.getText().toString(), "" + other_details.getText().toString());

                        } catch (Exception e) {
                        }
                    }
                }
            }
        });

        shareall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share sheet sends profile_url1. If no geturl response has arrived yet, it is
                // still "" and the shared text is empty.
                geturl(sharedPreferences.getString("ID", ""));
                try {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "DBiz Digital Business Card");
                    intent.putExtra(Intent.EXTRA_TEXT, "" + profile_url1);
                    Intent i = Intent.createChooser(intent, "Share DBiz Digital Business Card");
                    startActivity(i);
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled, and it reports whether a contact was added; other
        // results are ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Toast.makeText(this, "Added Contact", Toast.LENGTH_SHORT).show();
            }
            if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(this, "Cancelled Added Contact", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void geturl(String vendor_id) {
        // No converter is added, so responses stay as ResponseBody and are parsed by hand with
        // JSONObject.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);
        Call<ResponseBody> urlResCall = service.geturl(vendor_id);

        urlResCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {

                        // string() reads and closes the body, so it can be consumed only once.
                        String resp = response.body().string();
                        Log.e("TAGResponse", "onResponse: " + resp);
                        JSONObject jsonObject = new JSONObject(resp);
                        jsonObject.optString("success");

                        Log.i("Resp url: ", "" + jsonObject);
                        // The mere presence of an "error" key selects this branch, whatever its
                        // value.
                        if (jsonObject.has("error")) {
                            String error = jsonObject.optString("error_message");
                            // isNull is true for both a missing key and a JSON null. Only a
                            // present payment_success is examined: "1" shows the status dialog,
                            // and any other value falls through to the expiry checks.
                            if (!jsonObject.isNull("payment_success")) {
                                String paysucess = jsonObject.optString("payment_success");
                                if (paysucess.equals("1")) {
                                    if (!jsonObject.isNull("payment_success_messaage")) {
                                        showDialog2("" + jsonObject.optString("payment_success_messaage"));
                                    }
                                } else {


                                    if (!jsonObject.isNull("live_expired")) {
                                        String live_expired = jsonObject.optString("live_expired");
                                        // A live expiry disables both sharing controls and blocks
                                        // the screen with the expiry dialog.
                                        if (live_expired.equals("1")) {
                                            send.setClickable(false);
                                            send.setEnabled(false);
                                            showDialog();
                                            shareall.setClickable(false);
                                            shareall.setEnabled(false);
                                        }
                                    }

                                    if (!jsonObject.isNull("trial_expired")) {
                                        String trial_expired = jsonObject.optString("trial_expired");
                                        // A trial expiry disables send and makes shareall
                                        // unclickable, but leaves shareall enabled.
                                        if (trial_expired.equals("1")) {
                                            send.setClickable(false);
                                            send.setEnabled(false);
                                            showDialog();
                                            shareall.setClickable(false);
                                        }
                                    }
                                }

                            }

                            // Every error reply ends with its error_message toasted, after any
                            // dialog shown above.
                            Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
                        } else {
                            if (jsonObject.has("PROFILE_URL")) {
                                // The static copy is what the WhatsApp and SMS messages read;
                                // profile_url1 feeds the share sheet.
                                profile_url1 = jsonObject.getString("PROFILE_URL");
                                Webview_profilecard.profileurl = jsonObject.getString("PROFILE_URL");
                            } else {
                                Toast.makeText(getApplicationContext(), "Something wrong", Toast.LENGTH_SHORT).show();
                            }

                            if (jsonObject.has("IMAGE_URL")) {
                                Webview_profilecard.imageurl = jsonObject.getString("IMAGE_URL");
                            } else {
                                // Cleared when missing, so an earlier image URL is not reused.
                                Webview_profilecard.imageurl = "";
                                Toast.makeText(getApplicationContext(), "Something wrong", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } else {
                    // A 401 is ignored without any message; other HTTP errors are only logged.
                    if (response.code() == 401) {

                    } else {

                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }


        });
    }

    public void getvendorprofile(String id,
                                 String password) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        // Reuses the Service interface declared in Next_Views for the vendor profile call.
        Next_Views.Service service = retrofit.create(Next_Views.Service.class);
        Call<ResponseBody> userloginResCall = service.vender_profile(id);

        userloginResCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {

                        String resp = response.body().string();
                        JSONObject jsonObject = new JSONObject(resp);
                        jsonObject.optString("success");
                        Log.i("Resp: ", "" + jsonObject);
                        if (jsonObject.has("error")) {
                            String error = jsonObject.optString("error_message");

                            Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
                        } else {
                            if (jsonObject.has("data")) {
                                // PROFILE_URL is read from the nested "data" object. getString
                                // throws if it is missing, and the catch below handles that.
                                JSONObject data = jsonObject.getJSONObject("data");
                                profile_url = data.getString("PROFILE_URL");

                            } else {
                                Toast.makeText(getApplicationContext(), "Something wrong", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401) {

                    } else {
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Form-encoded POST endpoints that send a fixed Authkey header. addashare posts four fields
     * and geturl posts only the vendor id.
     */
    public interface Service {
        @Headers("Authkey:YOUR_AUTH_KEY")
        @FormUrlEncoded
        @POST("addashare")
        Call<ResponseBody> addashare(@Field("vendor_id") String vendor_id,
                                     @Field("phone") String phone,
                                     @Field("name") String name,
                                     @Field("email") String email);

        @Headers("Authkey:YOUR_AUTH_KEY")
        @FormUrlEncoded
        @POST("newshareurl")
        Call<ResponseBody> geturl(@Field("vendor_id") String vendor_id);
    }

    public void addlinks(String vendor_id,
                         String phone,
                         String name,
                         String email,
                         String details) {
        // The non-cancelable ProgressDialog blocks the screen until the callback; every outcome
        // path below dismisses it.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);
        Call<ResponseBody> userprofileResCall = service.addashare(vendor_id,
                phone,
                name,
                email);


        userprofileResCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Dismissed before parsing, so a parse failure still leaves the screen usable.
                    progressDialog.dismiss();
                    try {

                        String resp = response.body().string();
                        JSONObject jsonObject = new JSONObject(resp);
                        jsonObject.optString("success");
                        Log.i("Resp: ", "" + jsonObject);
                        Log.i("Resp: ", "" + resp);
                        if (jsonObject.has("error")) {
                            jsonObject.optString("error_message");
                        } else {
                            jsonObject.optString("message");
                        }
                    } catch (Exception e) {
                        progressDialog.dismiss();
                        e.printStackTrace();

                    }
                } else if (response.code() == 401) {
                    progressDialog.dismiss();
                    // This is the only request on the screen that tells the user about a 401.
                    Toast.makeText(Profile_Share.this, "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();
                } else {
                    progressDialog.dismiss();
                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(Profile_Share.this, "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });

    }

    public void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Non-cancelable, so Back cannot close it. Only gohome does anything, and it starts
        // HomeActivity without dismissing the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_trialexpired);
        ImageView gohome = (ImageView) dialog.findViewById(R.id.gohome);
        TextView contact = (TextView) dialog.findViewById(R.id.contact);


        gohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent back = new Intent(Profile_Share.this, HomeActivity.class);
                startActivity(back);
            }
        });

        dialog.show();
    }

    @Override
    protected void onResume() {

        // Refreshes the link every time the screen returns to the front, for example after coming
        // back from WhatsApp.
        geturl(sharedPreferences.getString("ID", ""));
        pay = sharedPreferences.getString("pay", "");
        // "yes" marks an unconfirmed payment, and the stored invoice id is sent to the server to
        // update its status.
        if (pay.equals("yes")) {
            updateinvoice("" + sharedPreferences.getString("ID", ""), "" + sharedPreferences.getString("invoice_id", ""));


        } else {
            Log.d("resp", "onResume: no yes");
        }
        // The base onResume is called last, after the requests are queued.
        super.onResume();
    }

    public void updateinvoice(String vendor_id,
                              String invoice_id) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        // Reuses the Service interface declared in HomeActivity for the invoice update.
        HomeActivity.Service service = retrofit.create(HomeActivity.Service.class);
        Call<ResponseBody> userloginResCall = service.updateinvoice(vendor_id, invoice_id);

        userloginResCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String resp = response.body().string();
                        JSONObject jsonObject = new JSONObject(resp);
                        jsonObject.optString("success");
                        Log.i("resp", "" + resp);

                        if (jsonObject.has("error")) {
                            String error = jsonObject.getString("error_message");
                            Log.i("resp", "" + error);
                        } else if (jsonObject.has("warning")) {
                            String warning = jsonObject.getString("error_message");
                            Log.i("resp", "" + warning);
                        } else {
                            if (jsonObject.has("message")) {
                                String message = jsonObject.optString("message");

                                // Only this exact text clears "pay" and "invoice_id", so the next
                                // onResume does not send the invoice again. commit writes
                                // synchronously.
                                if (message.equals("Status updated.")) {
                                    editor = sharedPreferences.edit();
                                    editor.putString("pay", "");
                                    editor.putString("invoice_id", "");
                                    editor.commit();

                                }

                                Log.i("resp", "" + message);

                            }

                            if (jsonObject.has("payment_success")) {
                                String paysuccess = jsonObject.optString("payment_success");
                                if (!jsonObject.isNull("payment_success")) {
                                    String paysucess = jsonObject.optString("payment_success");

                                    // Only "1" shows the status dialog, and only when a message is
                                    // present.
                                    if (paysucess.equals("1")) {
                                        if (!jsonObject.isNull("payment_success_messaage")) {
                                            showDialog2("" + jsonObject.optString("payment_success_messaage"));
                                        }
                                    }
                                }

                                Log.i("resp", "" + paysuccess);

                            }


                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("resp", "" + e);
                    }
                } else {
                    if (response.code() == 401) {

                    } else {

                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    }

                }
            }

            // Failures are ignored and the preferences are kept, so the update is tried again on
            // the next resume.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
    /**
     * Non-cancelable dialog that shows the server's text; both of its buttons start HomeActivity.
     */
    public void showDialog2(String text) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_status);
        ImageView gohome = (ImageView) dialog.findViewById(R.id.gohome);
        TextView contact = (TextView) dialog.findViewById(R.id.contact);
        TextView tv_text = (TextView) dialog.findViewById(R.id.tv_text);
        tv_text.setText(text);

        gohome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent back = new Intent(Profile_Share.this, HomeActivity.class);
                startActivity(back);
            }
        });

        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent back = new Intent(Profile_Share.this, HomeActivity.class);
                startActivity(back);
            }
        });
        dialog.show();
    }


    @Override
    public void onBackPressed() {
        // finish is called before the base handler, so the activity closes either way.
        finish();
        super.onBackPressed();
    }

}
