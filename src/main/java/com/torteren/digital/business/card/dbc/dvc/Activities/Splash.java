/*
 * Splash screen that starts a timer in onCreate and, in onStart, requests the "appinfo" settings
 * as a raw body without a converter, then parses the JSON by hand. On a successful reply it copies
 * the limits into static fields of other activities and into SavedPrefManager. It batches most
 * values from "data" into one default-preferences editor, commits them, reads a few back into
 * fields and compares the priority version with the installed version code. Any failure ends in a
 * DialogueCustom dialog instead of navigation. The signing-key hash is only written to the log.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.DialogueCustom;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.api.ApiCallBack;
import com.torteren.digital.business.card.dbc.dvc.api.ApiManager;
import com.torteren.digital.business.card.dbc.dvc.api.ApiResponseListener;
import com.torteren.digital.business.card.dbc.dvc.api.response.template.AllTemplateResponse;
import com.torteren.digital.business.card.dbc.dvc.api.util.CommonUtils;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Headers;

/**
 * Launch screen: fetches app settings from the "appinfo" endpoint, stores them in preferences and
 * static limits, and checks the required version. Navigation is driven by Add_1, which both the
 * timer in init_handler and a passing version check call; the next screen opens only after both.
 */
public class Splash extends AppCompatActivity {

    Dialog dialog;
    Context context;
    Handler handler;
    public static String google_map_api = "";
    RelativeLayout drawer;
    SharedPreferences sharedPref;
    Boolean isLogin;
    String phone;
    /**
     * Holds the "data" object of the latest successful reply; compare_appversion reads
     * "under_development" from it, so it must be set before that method runs.
     */
    JSONObject data_obj;
    String priority_version_title, priority_version_description;
    /**
     * delay_splash is the timer delay used by init_handler; final_count counts Add_1 calls and is
     * never reset, so it only grows during the life of this instance.
     */
    int delay_splash = 2500, final_count = 0;
    /**
     * splash_stages starts as "2" and is replaced by the reply's value, which is "" when the key
     * is missing; the two ad ids are filled from preferences after the commit in get_appinfo.
     */
    String splash_stages = "2", ad_id_banner = "", ad_id_intersticial = "", terms;
    public static ArrayList<String> template_result = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        context = this;
        // Sets the window fullscreen flag right after the layout is attached, before the timer or
        // the request start.
        nostatusbar();
        // These two keys are overwritten on every launch, so values left by the last session never
        // reach the next screens.
        SavedPrefManager.saveStringPreferences(context, "profileUpdated", "");
        SavedPrefManager.saveStringPreferences(context, "viewFrom", "Home");

        //getting Key-hash KEY
        try {
            // Reads this package's signing certificates. Each one is hashed with the "SHA"
            // MessageDigest (SHA-1 in the Java platform) and logged as Base64, one log line per
            // signature.
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.torteren.digital.business.card.dbc.dvc",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("TAG", "KeyHash1: " + e);
        } catch (NoSuchAlgorithmException e) {
            Log.d("TAG", "KeyHash2: " + e);
        }

        // The timer starts here, independently of the network request, so Add_1 is called once
        // after 2500 ms whatever the server does.
        init_handler();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so a request is sent each time the screen becomes visible again,
        // after onCreate has already created the handler that Add_1 needs.
        get_appinfo();
    }

    /**
     * Builds a non-cancelable dialog with two panels: view_offers switches from the subscription
     * panel to the info panel and info_cancel switches back. Both cancel and ok only dismiss the
     * dialog.
     */
    private void checkSubscriptionExpired() {

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_avail_subs);

        Button cancel = (Button) dialog.findViewById(R.id.cancel);
        Button ok = (Button) dialog.findViewById(R.id.ok);
        TextView view_offers = (TextView) dialog.findViewById(R.id.view_offers);
        final LinearLayout linearLayout_subs = (LinearLayout) dialog.findViewById(R.id.layout_subs);
        final LinearLayout linearLayout_info = (LinearLayout) dialog.findViewById(R.id.layout_info);
        TextView info_cancel = (TextView) dialog.findViewById(R.id.info_text_cancel);
        WebView info_text = (WebView) dialog.findViewById(R.id.info_text);

        String offer_data = SavedPrefManager.getStringPreferences(context, "offer_data");
        // The stored "offer_data" string is rendered as HTML in the WebView.
        info_text.loadDataWithBaseURL(null, offer_data, "text/html", "UTF-8", null);

        cancel.setOnClickListener(view -> dialog.dismiss());

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    dialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        view_offers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                linearLayout_subs.setVisibility(View.GONE);
                linearLayout_info.setVisibility(View.VISIBLE);
            }
        });

        info_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                linearLayout_subs.setVisibility(View.VISIBLE);
                linearLayout_info.setVisibility(View.GONE);
            }
        });

        dialog.show();
    }

    public void get_appinfo() {


        // A new Retrofit instance is built on each call. It has no converter, so the reply arrives
        // as a ResponseBody that is parsed by hand below.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);

        service.getappinfo().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {

                    try {

                        // The body can be read only once; a null body throws here and lands in the
                        // catch, which shows the failure dialog.
                        String s = response.body().string();
                        JSONObject jsonObject = new JSONObject(s);
                        Log.d("resp", "" + jsonObject);

                        // getString throws when a key is missing, so these seven top-level keys
                        // are all required, including privacy_url and message whose values are
                        // discarded. A missing one sends the whole reply to snack_for_failed
                        // before anything is stored.
                        String success = jsonObject.getString("success");
                        String terms_url = jsonObject.getString("terms_url");
                        jsonObject.getString("privacy_url");
                        String admin_phone = jsonObject.getString("admin_phone");
                        jsonObject.getString("message");
                        String result_gallery_limit = jsonObject.getString("gallery_limit");
                        String result_shop_limit = jsonObject.getString("shop_limit");

                        // A non-integer value such as "10.5" or "" throws NumberFormatException
                        // and also ends in snack_for_failed; "25" becomes 25.
                        int galleryLimit = Integer.valueOf(result_gallery_limit);
                        int shopp_limit = Integer.valueOf(result_shop_limit);

                        // The shop limit is also written to AddShop, HomeActivity and
                        // AddImagesActivity.max; only ImageGallery receives the gallery limit.
                        ImageGallery.maxgallery = galleryLimit;
                        HomeActivity.maxshopp = shopp_limit;
                        AddShop.maxshop = shopp_limit;
                        SavedPrefManager.saveIntPreferences(context, "shop_limit", shopp_limit);
                        SavedPrefManager.saveIntPreferences(context, "gallery_limit", galleryLimit);

                        SavedPrefManager.saveStringPreferences(context, "term", "" + jsonObject.optString("terms_url"));
                        SavedPrefManager.saveStringPreferences(context, "privacy_url", "" + jsonObject.optString("privacy_url"));
                        //Assigning terms and privacy url's to sharedpreferences
                        sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor editor1 = sharedPref.edit();
                        editor1.putString("terms_url", jsonObject.optString("terms_url"));
                        editor1.putString("privacy_url", jsonObject.optString("privacy_url"));
                        SavedPrefManager.saveStringPreferences(context, "support_email", "" + jsonObject.optString("support_email"));
                        AddImagesActivity.max=shopp_limit;
                        Log.d("result_limit", "onResponse: "+galleryLimit);


                        // These two values use their own editors and apply at once, so they are
                        // saved even when success is not "true".
                        PreferenceManager.getDefaultSharedPreferences(Splash.this).edit().putString("terms", terms_url).apply();
                        PreferenceManager.getDefaultSharedPreferences(Splash.this).edit().putString("phone", admin_phone).apply();

                        // getString turns a JSON boolean true into "true", so a boolean or a
                        // string value both pass.
                        if (success.equals("true")) {

                            /*save app info into preferences*/
                            data_obj = jsonObject.getJSONObject("data");

                            // Each data key below follows the same rule: a present value is stored
                            // as its string, and a missing or JSON-null key stores "". That
                            // overwrites whatever the last launch saved.
                            if (!data_obj.isNull("app_package_name")) {

                                editor1.putString("app_package_name", data_obj.optString("app_package_name"));
                            } else {

                                editor1.putString("app_package_name", "");
                            }
                            if (!data_obj.isNull("app_share_url")) {

                                // The share url is stored under "app_url", not under its JSON
                                // name.
                                editor1.putString("app_url", data_obj.optString("app_share_url"));
                            } else {

                                editor1.putString("app_url", "");
                            }
                            if (!data_obj.isNull("splash_stages")) {

                                editor1.putString("splash_stages", data_obj.optString("splash_stages"));
                            } else {

                                editor1.putString("splash_stages", "");
                            }

                            if (!data_obj.isNull("paid_enabled")) {

                                editor1.putString("paid_enabled", data_obj.optString("paid_enabled"));
                            } else {

                                editor1.putString("paid_enabled", "");
                            }
                            if (!data_obj.isNull("current_version")) {
                                editor1.putString("current_version", data_obj.optString("current_version"));
                            } else {

                                editor1.putString("current_version", "");
                            }
                            if (!data_obj.isNull("priority_version")) {
                                editor1.putString("priority_version", data_obj.optString("priority_version"));
                            } else {
                                editor1.putString("priority_version", "");
                            }
                            if (!data_obj.isNull("priority_version_title")) {

                                editor1.putString("priority_version_title", data_obj.optString("priority_version_title"));
                            } else {
                                editor1.putString("priority_version_title", "");
                            }
                            if (!data_obj.isNull("priority_version_description")) {
                                editor1.putString("priority_version_description", data_obj.optString("priority_version_description"));
                            } else {
                                editor1.putString("priority_version_description", "");
                            }
                            if (!data_obj.isNull("under_development")) {
                                editor1.putString("under_development", data_obj.optString("under_development"));
                            } else {

                                editor1.putString("under_development", "");
                            }
                            if (!data_obj.isNull("privacy_policy")) {
                                editor1.putString("privacy_policy", data_obj.optString("privacy_policy"));
                                Log.i("privacy_url_d", data_obj.optString("privacy_policy"));
                                Log.i("In_use", data_obj.optString("privacy_policy"));

                            } else {
                                editor1.putString("privacy_policy", "");
                            }
                            if (!data_obj.isNull("ad_enabled")) {

                                editor1.putString("ad_enabled", data_obj.optString("ad_enabled"));
                            } else {

                                editor1.putString("ad_enabled", "");
                            }

                            if (!data_obj.isNull("ad_id_intersticial")) {
                                editor1.putString("ad_id_intersticial", data_obj.optString("ad_id_intersticial"));
                            } else {

                                editor1.putString("ad_id_intersticial", "");
                            }

                            if (!data_obj.isNull("ad_id_banner")) {
                                editor1.putString("ad_id_banner", data_obj.optString("ad_id_banner"));
                            } else {
                                editor1.putString("ad_id_banner", "");
                            }
                            if (!data_obj.isNull("register_enabled")) {

                                editor1.putString("register_enabled", data_obj.optString("register_enabled"));

                            } else {
                                editor1.putString("register_enabled", "");
                            }

                            //saving the trial mobile number
                            if (!data_obj.isNull("trial_mobile_number")) {

                                // A present number goes to the key "trial" through a separate
                                // editor that applies at once. A missing number only clears
                                // "trial_mobile_number", and "trial" keeps its last value.
                                String TrialMobileNumber = data_obj.getString("trial_mobile_number");
                                PreferenceManager.getDefaultSharedPreferences(Splash.this).edit().putString("trial", TrialMobileNumber).apply();
                            } else {
                                editor1.putString("trial_mobile_number", "");
                            }

                            if (!data_obj.isNull("whatsapp_number")) {
                                editor1.putString("whatsapp_number", data_obj.getString("whatsapp_number"));
                            } else {
                                editor1.putString("whatsapp_number", "");
                            }

                            //updating limits
                            if (!data_obj.isNull("gallery_limit")) {
                                // These string copies come from the data object and are separate
                                // from the top-level limits parsed into ints above.
                                editor1.putString("gallery_limit", data_obj.getString("gallery_limit"));

                                Log.d("limittt", "onResponse: "+data_obj.getString("gallery_limit"));

                            } else {
                                editor1.putString("gallery_limit", "");
                            }
                            if (!data_obj.isNull("shop_limit")) {
                                editor1.putString("shop_limit", data_obj.getString("shop_limit"));

                                Log.d("limittt", "onResponse: "+data_obj.getString("shop_limit"));

                            } else {
                                editor1.putString("shop_limit", "");
                            }


                            // commit writes synchronously, so the reads just below already see the
                            // new values; without it they would return the previous launch's
                            // values.
                            editor1.commit();

                            /*getting some essentials from same api and comparing versions*/
                            priority_version_title = sharedPref.getString("priority_version_title", "");
                            priority_version_description = sharedPref.getString("priority_version_description", "");
                            ad_id_intersticial = sharedPref.getString("ad_id_intersticial", "");
                            ad_id_banner = sharedPref.getString("ad_id_banner", "");
                            // Taken straight from the data object, so it is "" when the key is
                            // missing or null.
                            splash_stages = data_obj.optString("splash_stages");
                            // A missing priority_version gives "", which fails Integer.parseInt
                            // inside compare_appversion. That exception reaches the catch here and
                            // shows the failure dialog.
                            compare_appversion(data_obj.optString("priority_version"));
                        } else {

                            snack_for_failed();
                        }

                    } catch (Exception e) {

                        snack_for_failed();
                    }
                } else {

                    if (response.code() == 401) {
                        snack_for_failed();
                    } else {

                        snack_for_failed();
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                snack_for_failed();
            }
        });
    }

    /**
     * Drops the dots from the server version and compares the resulting integer with versionCode.
     * For "1.2.3" the value is 123, so versionCode 125 passes and 120 gets the update dialog. A
     * NumberFormatException is not caught here and goes back to the caller.
     */
    public void compare_appversion(String version) {

        final String app_version = version;
        try {

            PackageInfo pInfo = getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0);
            String version_name = pInfo.versionName;
            int version_code = pInfo.versionCode;

            String current_version = app_version.replace(".", ""); //removing dot

            Log.d("TAG", "compare_appversion: " + app_version.replace(".", ""));

            Log.d("TAG", "compare_appversion: " + version_code);

            if (Integer.parseInt(current_version) <= version_code) {
                //checking under_development

                if (data_obj.optString("under_development").equals("false")) {

                    Add_1();

                } else {

                    DialogueCustom.dialogue_custom(this, "Important Alert", "The App is under Maintenance",
                            "We are currently performing server maintenance. We'll be back shortly. Sorry for inconvenience, Please Try Again later",
                            "GOT IT", "", false, R.drawable.ic_maintenance, "exit", "",
                            Color.parseColor("#1EBEA5"), Color.parseColor("#FFA1A1A1"));
                }

            } else {

                // Title and description are the values read back from preferences, so they show as
                // empty text when the server sent null.
                DialogueCustom.dialogue_custom(this, "Update to Continue", "" + priority_version_title,
                        "" + priority_version_description, "Update",
                        "Exit", true, R.drawable.updated, "Update",
                        "Exit", Color.parseColor("#1EBEA5"), Color.parseColor("#FFA1A1A1"));
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the second call schedules Next_Activity, 5000 ms later: one call comes from the
     * init_handler timer after 2500 ms, the other from a passing version check. When the request
     * fails or a compare_appversion dialog is showing, only the timer calls, and Splash stays.
     */
    public void Add_1() {

        final_count++;

        // The test is for equality, so a third call, for example from a second appinfo reply after
        // onStart runs again, schedules nothing.
        if (final_count == 2) {

            // Posted on the same handler as the timer, so the removeCallbacksAndMessages in
            // onDestroy cancels it as well.
            handler.postDelayed(this::Next_Activity, 5000);
        }
    }

    private void nostatusbar() {
        //hide status bar
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The Handler is bound to the main thread's looper and must exist before any Add_1 call. That
     * holds because it is created in onCreate, before onStart sends the request.
     */
    private void init_handler() {

        handler = new Handler();
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                Add_1();

            }
        }, delay_splash);

    }

    @Override
    protected void onDestroy() {
        // Drops the timer and a scheduled Next_Activity, so a screen left early opens nothing.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * "LogIn" equal to "true" opens HomeActivity and finishes. Otherwise Welcome opens, and Splash
     * is finished only when "done" is "true"; if not, Splash stays in the back stack beneath
     * Welcome.
     */
    public void Next_Activity() {

        sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        if (sharedPref.getString("LogIn", "").equals("true")) {

            startActivity(new Intent(getApplicationContext(), HomeActivity.class));
            finish();
        } else {

            if (sharedPref.getString("done", "").equals("true")) {

                startActivity(new Intent(getApplicationContext(), Welcome.class));
                finish();
            } else {

                startActivity(new Intent(getApplicationContext(), Welcome.class));
            }
        }
    }

    /**
     * A GET to "appinfo" relative to Util.base_url with a fixed Authkey header; the raw body is
     * returned unparsed.
     */
    public interface Service {

        @Headers({"Authkey:YOUR_AUTH_KEY"})
        @GET("appinfo")
        Call<ResponseBody> getappinfo();
    }

    /**
     * Every appinfo failure, including 401, a malformed reply and a reply without success, ends here
     * and is reported with one dialog. Navigation does not go on.
     */
    void snack_for_failed() {
        DialogueCustom.dialogue_custom(Splash.this, "Something went Wrong!", "Aw Snap!!",
                "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later",
                "GOT IT", "", false, R.drawable.nointernet, "exit", "",
                Color.parseColor("#1EBEA5"), Color.parseColor("#FFA1A1A1"));
    }

    private void getAllTemplate(String templateId) {

        if (CommonUtils.isOnline(this)) {

            ApiCallBack<AllTemplateResponse> allTemplate = new ApiCallBack<>(new ApiResponseListener<AllTemplateResponse>() {
                @Override
                public void onApiSuccess(AllTemplateResponse success, String message) {

                    if (success.getSuccess()) {

                        //insert template serializable objects into preference

                        SavedPrefManager.insertToSP(success.getTemplates(), Splash.this);

                        for (int i = 0; i < success.getTemplates().size(); i++) {

                            Log.d("resp", "onApiSuccess: " + success.getTemplates().size());
                            Log.e("TAG", "onApiSuccess: " + success.getTemplates().get(i).getUrl());
                        }
                    }
                }

                @Override
                public void onApiError(String errorcode, String errorbody) {

                    Log.d("TAG", "onApiFailure:er " + errorcode + errorbody);
                }

                @Override
                public void onApiFailure(String code, String message) {

                    Log.d("TAG", "onApiFailure:fa " + code + message);

                }
            }, "template", this);
            new ApiManager(this).getAllTemplate(allTemplate, templateId);
        }
    }
}
