/*
 * Runs the app's onboarding screen: a three-page ViewPager that advances on a timer and shows dot
 * indicators, with buttons that lead to Login or Register, plus Facebook and Google sign-in that
 * end in a server check of the user's e-mail. onCreate wires the views, both sign-in clients and
 * the slide timer, and onStart fetches app settings from the appinfo endpoint. Those settings go
 * into static limit fields of other screens and into default SharedPreferences, where the privacy
 * and terms links later read their URLs. Both social sign-ins turn the provider's result into an
 * e-mail, name and id for checkuseracc, which, depending on the server reply, restores a stored
 * profile and opens HomeActivity or saves the social details and opens SetProfile. The slide timer
 * started in onCreate is cancelled in onDestroy, and launchHomeScreen marks onboarding as done
 * before it moves to Login.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.DialogueCustom;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.api.ApiCallBack;
import com.torteren.digital.business.card.dbc.dvc.api.ApiManager;
import com.torteren.digital.business.card.dbc.dvc.api.ApiResponseListener;
import com.torteren.digital.business.card.dbc.dvc.api.response.Response.CheckUserResponse;
import com.torteren.digital.business.card.dbc.dvc.api.util.ActivityController;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;
import com.torteren.digital.business.card.dbc.dvc.databinding.SwipeLaBinding;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public class Welcome extends AppCompatActivity {
    /**
     * Read permission requested from Facebook, so that the Graph profile request in getUserProfile
     * can return an email field.
     */
    private static final String EMAIL = "email";
    LoginButton loginButton;
    private CallbackManager callbackManager;
    private AccessToken mAccessToken;
    LinearLayout base_view;
    TextView privacy, terms;
    SharedPreferences sharedPreferences;
    GoogleSignInClient mGoogleSignInClient;
    LinearLayout fb;
    /**
     * Holds the nested "data" object of the latest successful appinfo reply; only get_appinfo
     * assigns it.
     */
    JSONObject data_obj;
    SignInButton signInButtons, signInButtonl;
    /**
     * Request code for the Google sign-in intent. onActivityResult sends only results with this
     * code to handleSignInResult, after every result has first gone to the Facebook callback
     * manager.
     */
    private static final int RC_SIGN_IN = 9001;
    Button btnLogin, btnSignUp;
    Button btn_login_l, btn_create;
    TextView resend, tv_forgot_pass;
    ImageView back_l, back_s;
    TextView txt_title, txt_desc;
    ArrayList<String> testData;
    private boolean loggedin;
    String levelNextData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init and the findViewById calls below, because they all
        // look up views in it.
        setContentView(R.layout.activity_welcome);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Loaded here so that checkuseracc has a preferences object for its editor; the link
        // listeners in init load it again themselves.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        init();
        // Google sign-in asks for an ID token for the client id in the AUTH_ID string resource,
        // and for the e-mail, which handleSignInResult passes on to checkuseracc.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.AUTH_ID))
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(Welcome.this, gso);
        GoogleSignIn.getLastSignedInAccount(Welcome.this);
        fb = findViewById(R.id.fb);
        base_view = findViewById(R.id.base_view);
        loginButton = findViewById(R.id.login_button);
        loginButton.setReadPermissions(Arrays.asList(EMAIL));
        // The callback manager must exist before registerCallback, and it only fires once
        // onActivityResult forwards results to it.
        callbackManager = CallbackManager.Factory.create();
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // The token is kept and used at once for a Graph "me" request, because the profile
                // fields come from that request, not from the login result.
                mAccessToken = loginResult.getAccessToken();
                getUserProfile(mAccessToken);
            }

            @Override
            public void onCancel() {
                Toast.makeText(Welcome.this, "Cancelled", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(FacebookException exception) {

            }
        });
        // Lets the layout draw under the status bar; changeStatusBarColor below then makes that
        // bar transparent. Both apply only on API 21 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
        btnSkip = (Button) findViewById(R.id.btn_skip);
        btnLogin = (Button) findViewById(R.id.btnLogin);
        btnSignUp = (Button) findViewById(R.id.btn_signup);
        btnNext = (Button) findViewById(R.id.btn_next);
        // layouts has to be assigned before addBottomDots and the adapter below, since both read
        // layouts.length.
        layouts = new int[]{
                R.layout.welcomepage1,
                R.layout.welcomepage2,
                R.layout.welcomepage3};
        mArray.add(R.drawable.welcome);
        mArray.add(R.drawable.profilecreate);
        // Draws the dots with page 0 active before any page-change event arrives.
        addBottomDots(0);
        changeStatusBarColor();
        myViewPagerAdapter = new MyViewPagerAdapter();
        viewPager.setAdapter(myViewPagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);


        // The Handler is created on the main thread, so posting Update to it moves each tick from
        // the Timer's background thread to the thread that may touch the ViewPager.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Each tick passes currentPage to setCurrentItem and then increments it, and
                // onPageSelected also writes currentPage, so the next index depends on both.
                // Example: with currentPage 0 the tick shows page 0 and leaves currentPage at 1.
                // On the last slide (index 2 with NUM_PAGES 3) the tick reselects it and, only
                // after skipped is set, also requests the following index.
                if (currentPage == NUM_PAGES - 1) {
                    viewPager.setCurrentItem(currentPage++, true);
                    if (skipped) {
                        viewPager.setCurrentItem(currentPage++, true);
                    }

                } else {
                    viewPager.setCurrentItem(currentPage++, true);
                }
            }
        };
        timer = new Timer(); // This will create a new Thread
        // The first tick comes after DELAY_MS and then one every PERIOD_MS, until onDestroy
        // cancels the timer.
        timer.schedule(new TimerTask() { // task to be scheduled
            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
        btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // skipped is set before leaving, so that a timer tick on the last slide also
                // requests the next index.
                skipped = true;
                launchHomeScreen();
            }
        });

        // Sign up and log in open Register and Login through ActivityController; this screen does
        // not call finish here.
        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityController.startActivity(Welcome.this, Register.class);
            }
        });
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityController.startActivity(Welcome.this, Login.class);
            }
        });
        btnNext.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // checking for last page
                // if last page home screen will be launched
                int current = getItem(+1);
                if (current < layouts.length) {
                    // move to next screen
                    viewPager.setCurrentItem(current);
                } else {
                    skipped = true;
                    launchHomeScreen();
                }
            }
        });
        // Applies the fullscreen flag again once setup is done; it is the same flag onCreate set
        // right after the layout.
        nostatusbar();

    }

    /**
     * Wires the privacy and terms links. Each opens whatever URL get_appinfo last stored under
     * privacy_url or terms_url in default preferences, and gets the default until a successful
     * fetch has stored one.
     */
    private void init() {
        privacy = findViewById(R.id.privacy);
        terms = findViewById(R.id.terms);
        privacy.setOnClickListener(view -> {
            // Preferences are read again on each click, so a URL that get_appinfo saved after
            // onCreate is picked up.
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            String url = sharedPreferences.getString("privacy_url", "");
            Log.i("privacy_url_url", sharedPreferences.getString("privacy_url", ""));
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                // No page to open yet (app info not loaded) or no browser.
                Toast.makeText(Welcome.this, "Page not available, please try again later", Toast.LENGTH_SHORT).show();
            }
        });
        // Same flow as privacy, reading terms_url. get_appinfo writes that key through an editor
        // that is committed only when the reply's success field is "true".
        terms.setOnClickListener(view -> {
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            Log.i("privacy_url_terms", sharedPreferences.getString("terms_url", ""));
            String url = sharedPreferences.getString("terms_url", "");
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(Welcome.this, "Page not available, please try again later", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Keeps the dots, currentPage and the button labels in step with the page shown, whether the
     * user swipes, taps next or the timer moves the pager.
     */
    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {

            addBottomDots(position);
            // Writing currentPage here means a manual swipe changes where the timer's next tick
            // starts.
            currentPage = position;

            // changing the next button text
            if (position == layouts.length - 1) {
                // On the last page (index 2 of 3) the next button reads start. Both branches hide
                // skip and show sign up and log in, so only the label differs.
                btnNext.setText(getString(R.string.start));
                btnSkip.setVisibility(View.GONE);
                btnSignUp.setVisibility(View.VISIBLE);
                btnLogin.setVisibility(View.VISIBLE);


            } else {
                btnNext.setText(getString(R.string.next));
                btnSkip.setVisibility(View.GONE);
                btnSignUp.setVisibility(View.VISIBLE);
                btnLogin.setVisibility(View.VISIBLE);


            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from Login or Register, so the stored limits and
        // URLs are refreshed each time this screen becomes visible.
        get_appinfo();
    }

    @Override
    protected void onDestroy() {
        // Stops the slide timer's thread, which onCreate started.
        timer.cancel();
        super.onDestroy();
    }

    private SharedPreferences sharedPref;

    /**
     * Fetches app settings asynchronously. It uses a Retrofit instance with no converter, so the
     * body arrives as a raw ResponseBody, and calls the Service interface declared in Splash. The
     * JSON is then parsed by hand into static limit fields, SavedPrefManager entries and default
     * preferences.
     */
    public void get_appinfo() {

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();

        Splash.Service service = retrofit.create(Splash.Service.class);
        retrofit2.Call<ResponseBody> call = service.getappinfo();

        // On Android, Retrofit's enqueue runs the request in the background and delivers both
        // callbacks on the main thread, so views and preferences can be touched directly.
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {

                        // The body can be read only once, so its text is kept and parsed into the
                        // JSONObject that the rest of the method reads.
                        String resp = response.body().string();

                        JSONObject jsonObject = new JSONObject(resp);
                        Log.d("resp", "" + jsonObject);

                        // getString throws when a key is missing, so a reply without any of these
                        // seven top-level keys skips everything below and ends in the catch.
                        String success = jsonObject.getString("success");
                        String terms = jsonObject.getString("terms_url");
                        String privacy = jsonObject.getString("privacy_url");
                        String phone = jsonObject.getString("admin_phone");
                        String message = jsonObject.getString("message");
                        String gallery = jsonObject.getString("gallery_limit");
                        String shop = jsonObject.getString("shop_limit");
                        // Integer.valueOf turns "5" into 5 but throws NumberFormatException for
                        // text such as "abc". The same catch handles that case.
                        int maxgallery = Integer.valueOf(gallery);
                        int maxshop = Integer.valueOf(shop);
                        // The limits are pushed into static fields of ImageGallery, HomeActivity
                        // and AddShop, so those screens get them without reading preferences. The
                        // shop limit also sets AddImagesActivity.max below.
                        ImageGallery.maxgallery = maxgallery;
                        com.torteren.digital.business.card.dbc.dvc.Activities.HomeActivity.maxshopp = maxshop;
                        com.torteren.digital.business.card.dbc.dvc.Activities.AddShop.maxshop = maxshop;
                        // The two top-level limits are also saved as ints through
                        // SavedPrefManager. The data branch below saves the nested values as
                        // strings under the same names in default preferences.
                        SavedPrefManager.saveIntPreferences(getApplicationContext(), "shop_limit", maxshop);
                        SavedPrefManager.saveIntPreferences(getApplicationContext(), "gallery_limit", maxgallery);
                        // optString cannot throw here, because getString above would already have
                        // thrown on a missing terms_url or privacy_url.
                        SavedPrefManager.saveStringPreferences(getApplicationContext(), "term", "" + jsonObject.optString("terms_url"));
                        SavedPrefManager.saveStringPreferences(getApplicationContext(), "privacy_url", "" + jsonObject.optString("privacy_url"));

                        // This editor collects many writes, but only the commit inside the success
                        // branch saves them. When success is not "true", the terms_url and
                        // privacy_url puts below are dropped along with the editor.
                        sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                        SharedPreferences.Editor sharedDataEditor = sharedPref.edit();
                        sharedDataEditor.putString("terms_url", "" + jsonObject.optString("terms_url"));
                        sharedDataEditor.putString("privacy_url", "" + jsonObject.optString("privacy_url"));
                        SavedPrefManager.saveStringPreferences(getApplicationContext(), "support_email", "" + jsonObject.optString("support_email"));


                        AddImagesActivity.max = maxshop;
                        Log.d("result_limit", "onResponse: " + maxgallery);
                        // These two writes are applied at once and do not depend on the editor
                        // above, so they persist whatever value success holds.
                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("terms", terms).apply();
                        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("phone", phone).apply();


                        // success is compared as text, so only the exact string "true" enters the
                        // branch.
                        if (success.equals("true")) {
                            // getJSONObject throws if data is missing or is not an object. Control
                            // then goes to the catch before anything in the editor has been
                            // committed.
                            data_obj = jsonObject.getJSONObject("data");


                            // Each field below follows one pattern: a present, non-null value is
                            // stored as text, and a missing or JSON-null key stores an empty
                            // string, so readers get that instead of a value from an earlier
                            // reply.
                            if (!data_obj.isNull("app_package_name")) {
                                String app_package_name = data_obj.optString("app_package_name");
                                sharedDataEditor.putString("app_package_name", "" + app_package_name);

                            } else {
                                sharedDataEditor.putString("app_package_name", "");
                            }
                            if (!data_obj.isNull("app_share_url")) {
                                String app_share_url = data_obj.optString("app_share_url");
                                sharedDataEditor.putString("app_url", "" + app_share_url);
                            } else {
                                sharedDataEditor.putString("app_url", "");
                            }
                            if (!data_obj.isNull("splash_stages")) {
                                String splash_stages = data_obj.optString("splash_stages");
                                sharedDataEditor.putString("splash_stages", "" + splash_stages);
                            } else {
                                sharedDataEditor.putString("splash_stages", "");
                            }
                            if (!data_obj.isNull("paid_enabled")) {
                                String app_share_url = data_obj.optString("paid_enabled");
                                sharedDataEditor.putString("paid_enabled", "" + app_share_url);
                            } else {
                                sharedDataEditor.putString("paid_enabled", "");
                            }
                            if (!data_obj.isNull("current_version")) {
                                String current_version = data_obj.optString("current_version");
                                sharedDataEditor.putString("current_version", "" + current_version);
                            } else {
                                sharedDataEditor.putString("current_version", "");
                            }
                            if (!data_obj.isNull("priority_version")) {
                                String priority_version = data_obj.optString("priority_version");
                                sharedDataEditor.putString("priority_version", "" + priority_version);
                            } else {
                                sharedDataEditor.putString("priority_version", "");
                            }
                            if (!data_obj.isNull("priority_version_title")) {
                                String priority_version_title = data_obj.optString("priority_version_title");
                                sharedDataEditor.putString("priority_version_title", "" + priority_version_title);
                            } else {
                                sharedDataEditor.putString("priority_version_title", "");
                            }
                            if (!data_obj.isNull("priority_version_description")) {
                                String priority_version_description = data_obj.optString("priority_version_description");
                                sharedDataEditor.putString("priority_version_description", "" + priority_version_description);
                            } else {
                                sharedDataEditor.putString("priority_version_description", "");
                            }
                            if (!data_obj.isNull("under_development")) {
                                String under_development = data_obj.optString("under_development");
                                sharedDataEditor.putString("under_development", "" + under_development);
                            } else {
                                sharedDataEditor.putString("under_development", "");
                            }
                            if (!data_obj.isNull("privacy_policy")) {
                                String privacy_policy = data_obj.optString("privacy_policy");
                                sharedDataEditor.putString("privacy_policy", "" + privacy_policy);
                                Log.i("privacy_url_d", data_obj.optString("privacy_policy"));
                            } else {
                                sharedDataEditor.putString("privacy_policy", "");
                            }
                            if (!data_obj.isNull("ad_enabled")) {
                                String ad_enabled = data_obj.optString("ad_enabled");
                                sharedDataEditor.putString("ad_enabled", "" + ad_enabled);
                            } else {
                                sharedDataEditor.putString("ad_enabled", "");
                            }
                            // The key is spelled ad_id_intersticial both in the reply and in
                            // preferences, so readers must use that spelling.
                            if (!data_obj.isNull("ad_id_intersticial")) {
                                String ad_id_interstitial = data_obj.optString("ad_id_intersticial");
                                sharedDataEditor.putString("ad_id_intersticial", "" + ad_id_interstitial);
                            } else {
                                sharedDataEditor.putString("ad_id_intersticial", "");
                            }
                            if (!data_obj.isNull("ad_id_banner")) {
                                String ad_id_banner = data_obj.optString("ad_id_banner");
                                sharedDataEditor.putString("ad_id_banner", "" + ad_id_banner);
                            } else {
                                sharedDataEditor.putString("ad_id_banner", "");
                            }
                            if (!data_obj.isNull("register_enabled")) {
                                String register_enabled = data_obj.optString("register_enabled");
                                sharedDataEditor.putString("register_enabled", "" + register_enabled);
                            } else {
                                sharedDataEditor.putString("register_enabled", "");
                            }
                            // Unlike the other fields, a present trial number goes to the key
                            // trial with its own apply, while an absent one writes an empty
                            // trial_mobile_number through the editor. The two outcomes therefore
                            // land under different keys.
                            if (!data_obj.isNull("trial_mobile_number")) {
                                String trial = data_obj.getString("trial_mobile_number");
                                PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("trial", trial).apply();
                            } else {
                                sharedDataEditor.putString("trial_mobile_number", "");
                            }
                            if (!data_obj.isNull("whatsapp_number")) {
                                String whatsapp_number = data_obj.getString("whatsapp_number");
                                sharedDataEditor.putString("whatsapp_number", "" + whatsapp_number);
                            } else {
                                sharedDataEditor.putString("whatsapp_number", "");
                            }
                            // gallery_limit and shop_limit are read again here from data,
                            // separately from the top-level values parsed above, and are stored as
                            // strings.
                            if (!data_obj.isNull("gallery_limit")) {
                                String gallery_limit = data_obj.getString("gallery_limit");
                                sharedDataEditor.putString("gallery_limit", "" + gallery_limit);
                                Log.d("limittt", "onResponse: " + data_obj.getString("gallery_limit"));
                            } else {
                                sharedDataEditor.putString("gallery_limit", "");
                            }
                            if (!data_obj.isNull("shop_limit")) {
                                String shop_limit = data_obj.getString("shop_limit");
                                sharedDataEditor.putString("shop_limit", "" + shop_limit);
                                Log.d("limittt", "onResponse: " + data_obj.getString("shop_limit"));
                            } else {
                                sharedDataEditor.putString("shop_limit", "");
                            }

                            // commit writes synchronously on the main thread. It is the only save
                            // for every editor put above, including the terms_url and privacy_url
                            // that the link listeners read.
                            sharedDataEditor.commit();

                        } else {
                            // A reply whose success is not "true" shows the custom error dialog.
                            // The limits read before this check have already been applied to the
                            // static fields.
                            DialogueCustom.dialogue_custom(getApplicationContext(), "Something went Wrong!", "Aw Snap!!", "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later", "GOT IT", "", false, R.drawable.nointernet, "exit", "", Color.parseColor("#1EBEA5"), Color.parseColor("#FFA1A1A1"));
                        }

                    } catch (Exception e) {
                        // Parse errors, a 401 and any other non-success code all go to
                        // snack_for_failed, the same handler that a transport failure uses.
                        snack_for_failed();
                    }
                } else if (response.code() == 401) {
                    snack_for_failed();
                } else {
                    snack_for_failed();
                }

            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                snack_for_failed();
            }
        });
    }


    private void snack_for_failed() {
    }

    /**
     * Retrofit interface for a GET on appinfo relative to the base URL, sending a fixed Authkey
     * header on every call.
     */
    public interface Service {
        @Headers({
                "Authkey:AUTH_KEY_PLACEHOLDER"
        })
        @GET("appinfo")
        retrofit2.Call<ResponseBody> getappinfo();
    }

    private ViewPager viewPager;

    private int[] layouts;
    private Button btnSkip, btnNext;
    private LinearLayout dotsLayout;
    private TextView[] dots;
    private MyViewPagerAdapter myViewPagerAdapter;
    SwipeDeckAdapter adapter;
    Timer timer;
    /**
     * Both timer values are in milliseconds: the first slide change comes after 2 s, then one
     * every 2 s.
     */
    final long DELAY_MS = 2000;
    final long PERIOD_MS = 2000;

    public List<Integer> mArray = new ArrayList<Integer>();
    /**
     * Index of the slide the timer shows next; both the timer runnable and onPageSelected write
     * it.
     */
    int currentPage = 0;
    /**
     * Matches the three layouts; the runnable treats index NUM_PAGES - 1, that is 2, as the last
     * slide.
     */
    private int NUM_PAGES = 3;
    /**
     * Set by skip, or by next on the last page; the timer runnable reads it to go one index
     * further on the last slide.
     */
    boolean skipped = false;

    private int getItem(int i) {
        // The offset is applied to the ViewPager's own current item, not to currentPage.
        return viewPager.getCurrentItem() + i;
    }

    /**
     * Opens Login and then marks onboarding finished by writing done = true into the private
     * preferences file named done. finish() only schedules the close, so the write after it still
     * runs, and commit saves it before the method returns.
     */
    private void launchHomeScreen() {
        startActivity(new Intent(Welcome.this, Login.class));
        finish();
        SharedPreferences pref = getSharedPreferences("done",
                MODE_PRIVATE);

        SharedPreferences.Editor editor = pref.edit();

        editor.putBoolean("done", true);
        editor.commit();
    }

    /**
     * Only from API 21 can the window draw the status bar background itself; the transparent
     * colour lets the full-screen slides show beneath it.
     */
    private void changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    private void nostatusbar() {
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
    }

    /**
     * Rebuilds every dot on each call: all dots get the inactive colour for the current page, and
     * the dot at that page gets the active colour. Both colour arrays are indexed by page, so each
     * needs at least layouts.length (3) entries. Example: on page 1 all three dots take
     * colorsInactive[1] and dot 1 takes colorsActive[1].
     */
    private void addBottomDots(int currentPage) {
        dots = new TextView[layouts.length];

        int[] colorsActive = getResources().getIntArray(R.array.array_dot_active);
        int[] colorsInactive = getResources().getIntArray(R.array.array_dot_inactive);

        // Old dots are removed first, so repeated calls keep exactly layouts.length dots instead
        // of adding more.
        dotsLayout.removeAllViews();
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(this);
            // &#8226; is the HTML bullet entity, drawn at 35 sp.
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(colorsInactive[currentPage]);
            dotsLayout.addView(dots[i]);
        }

        // The length check keeps an empty layouts array from indexing dots[currentPage].
        if (dots.length > 0)
            dots[currentPage].setTextColor(colorsActive[currentPage]);
    }


    /**
     * Supplies one inflated layout per entry of layouts and uses the view itself as the page key.
     * instantiateItem adds it to the container, isViewFromObject matches by identity, and
     * destroyItem removes it again.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the adapter adds the view to the container itself on
            // the next line.
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);

            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }

    /**
     * List adapter that shows one drawable id per row through the SwipeLa binding, reusing rows
     * through a holder kept in each view's tag.
     */
    public class SwipeDeckAdapter extends BaseAdapter {

        LayoutInflater inflater;

        private List<Integer> data;
        private Context context;

        public SwipeDeckAdapter(List<Integer> data, Context context) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so an id follows its place in the list, not the drawable
            // stored there.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            placeHolder holder = null;
            // A new row is inflated only when no recycled view is offered; the holder is stored as
            // the tag so a recycled row can be matched to it.
            if (convertView == null) {
                SwipeLaBinding binding = SwipeLaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                holder = new placeHolder(binding);
                convertView = holder.view;
                convertView.setTag(holder);
            } else {
                holder = (placeHolder) convertView.getTag();
            }
            // Set on every call, so a recycled row shows the image of its new position.
            DataBindingUtil.<SwipeLaBinding>getBinding(holder.view).sampleText.setImageResource(data.get(position));
            return holder.view;
        }
    }

    /**
     * Holds only the root view; getView recovers the binding from it with
     * DataBindingUtil.getBinding.
     */
    private static class placeHolder {
        private View view;

        placeHolder(SwipeLaBinding binding) {
            this.view = binding.getRoot();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass the activity result back to the Facebook SDK
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Results carrying RC_SIGN_IN go on to the Google handler after the Facebook callback
        // manager has seen them.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }


    /**
     * getResult throws ApiException when sign-in failed or was cancelled, so only a real account
     * reaches checkuseracc. Appending "" turns a null field into the text "null"; for example, an
     * account without a display name sends the name "null".
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            Log.d("google_result", "handleSignInResult: " + account);
            Log.d("google_result", "getId: " + account.getId());
            Log.d("google_result", "getDisplayName: " + account.getDisplayName());
            Log.d("google_result", "getEmail: " + account.getEmail());
            if (account.getPhotoUrl() != null) {
                Log.d("google_result", "getPhotoUrl: " + account.getPhotoUrl().getPath());
                String path = account.getPhotoUrl().getPath();

            }
            checkuseracc(account.getEmail() + "", account.getDisplayName() + "", account.getId() + "", "GOOGLE");
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            // Please refer to the GoogleSignInStatusCodes class reference for more information.
            Log.w("google_result", "signInResult:failed code=" + e.getStatusCode());
            Toast.makeText(getApplicationContext(), "signInResult:failed code= " + e.getMessage(), Toast.LENGTH_SHORT).show();

        }
    }

    SharedPreferences.Editor editor;

    /**
     * Asks the Graph API for first_name, last_name, email and id of the token's user, and on
     * completion forwards them to checkuseracc with the source FACEBOOK. A missing name or id ends
     * in the outer catch, which logs out of Facebook and shows the exception.
     */
    private void getUserProfile(AccessToken currentAccessToken) {
        GraphRequest request = GraphRequest.newMeRequest(
                currentAccessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(
                            JSONObject object,
                            GraphResponse response) {
                        Log.d("resp", object.toString());
                        try {
                            String first_name = object.getString("first_name");
                            String last_name = object.getString("last_name");
                            String id = object.getString("id");
                            try {
                                // A missing email key makes getString throw, and the inner catch
                                // shows the phone-registration snackbar. An empty email only logs
                                // and stops there.
                                if (object.getString("email").equals("")) {
                                    Log.d("exception", "onCompleted: ");
                                } else {
                                    String email = object.getString("email");

                                    // The name sent is the first and last name joined by one
                                    // space; for example "first" and "last" become "first last".
                                    checkuseracc(email + "", first_name + " " + last_name + "", id + "", "FACEBOOK");
                                }

                            } catch (Exception e) {
                                Snackbar.make(base_view, "Your FB account is registered on phone number...Please try other available options to Register!", Snackbar.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LoginManager.getInstance().logOut();
                            Toast.makeText(Welcome.this, "exception" + e, Toast.LENGTH_SHORT).show();
                            Log.d("exception", "onCompleted: " + e);
                        }
                    }
                });

        Bundle parameters = new Bundle();
        // The fields parameter limits the reply to these four keys, which are the ones the
        // callback above reads.
        parameters.putString("fields", "first_name,last_name,email,id");
        request.setParameters(parameters);
        request.executeAsync();
    }

    // On login function
    public void go_to_fb(View view) {
        // Clicks the Facebook LoginButton in code, so the callback registered in onCreate handles
        // the result.
        loginButton.performClick();
    }

    public void go_to_google(View view) {
        // signOut only starts an asynchronous sign-out whose listener does nothing, and signIn
        // launches the Google intent straight away without waiting for it.
        signOut();
        signIn();
    }

    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // The result comes back through onActivityResult with RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void signOut() {
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(Welcome.this, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                    }
                });
    }

    /**
     * Verifies a social sign-in with the server behind a non-cancelable progress dialog, which
     * every callback dismisses. An error message of "Email already exist." (in any case) marks a
     * known account: its profile is stored and HomeActivity opens. Any other error stores the
     * social details and opens SetProfile, and the error "false" only closes the dialog.
     */
    public void checkuseracc(String e_mail, String name, String social_id, String from) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Verifing User...");
        dialog.setCancelable(false);
        dialog.show();


        // The request body is the raw e-mail with media type text; "active_plan" and this activity
        // are passed to ApiCallBack along with the listener.
        ApiManager.getInstance(this).checkUser(new ApiCallBack<CheckUserResponse>(new ApiResponseListener<CheckUserResponse>() {

            @Override
            public void onApiSuccess(CheckUserResponse response, String message) {
                {
                    dialog.dismiss();

                    try {
                        if (response.getError().equals("false")) {
                            dialog.dismiss();

                        } else {
                            dialog.dismiss();
                            if (response.getErrorMessage().equalsIgnoreCase("Email already exist.")) {
                                // Profile fields are written to two places: the default
                                // preferences through editor, and SavedPrefManager, where COUNTRY
                                // is stored as country_code.
                                SavedPrefManager.saveStringPreferences(Welcome.this, "profileUpdated", "yes");
                                editor = sharedPreferences.edit();

                                if (response.getData() != null) {
                                    editor.putString("ID", response.getData().getiD());
                                    editor.putString("PASSWORD", response.getData().getpASSWORD());
                                    editor.putString("NAME", response.getData().getnAME());
                                    editor.putString("EMAIL", response.getData().geteMAIL());
                                    editor.putString("MOBILE", response.getData().getmOBILE());

                                    editor.putString("COMPANY", response.getData().getcOMPANY());
                                    editor.putString("COMPANY_AREA", response.getData().getcOMPANYAREA());
                                    editor.putString("ESTABLISHED_YEAR", response.getData().geteSTABLISHEDYEAR());
                                    editor.putString("PROFILE_ID", response.getData().getpROFILEID());
                                    editor.putString("PROFILE_URL", response.getData().getpROFILEURL());
                                    editor.putString("LOGIN_ID", response.getData().getlOGINID());
                                    editor.putString("PROFILE_PHOTO", response.getData().getpROFILEPHOTO());
                                    editor.putString("COUNTRY", response.getData().getCOUNTRY());

                                }

                                SavedPrefManager.saveStringPreferences(Welcome.this, "map", "");
                                SavedPrefManager.saveStringPreferences(Welcome.this, "NAME", response.getData().getnAME());
                                SavedPrefManager.saveStringPreferences(Welcome.this, "USEREMAIL", response.getData().geteMAIL());
                                SavedPrefManager.saveStringPreferences(Welcome.this, "MOBILE", response.getData().getmOBILE());

                                SavedPrefManager.saveStringPreferences(Welcome.this, "COMPANY", response.getData().getcOMPANY());
                                SavedPrefManager.saveStringPreferences(Welcome.this, "COMPANY_AREA", response.getData().getcOMPANYAREA());
                                SavedPrefManager.saveStringPreferences(Welcome.this, "ESTABLISHED_YEAR", response.getData().geteSTABLISHEDYEAR());
                                SavedPrefManager.saveStringPreferences(Welcome.this, "PROFILE_ID", response.getData().getpROFILEID());
                                SavedPrefManager.saveStringPreferences(Welcome.this, "PROFILE_URL", response.getData().getpROFILEURL());
                                SavedPrefManager.saveStringPreferences(Welcome.this, "LOGIN_ID", response.getData().getlOGINID());
                                SavedPrefManager.saveStringPreferences(Welcome.this, "PROFILE_PHOTO", response.getData().getpROFILEPHOTO());
                                SavedPrefManager.saveStringPreferences(Welcome.this, "PASSWORD", response.getData().getpASSWORD());
                                SavedPrefManager.saveStringPreferences(Welcome.this, "USEREMAIL", response.getData().geteMAIL());
                                SavedPrefManager.saveStringPreferences(Welcome.this, "country_code", response.getData().getCOUNTRY());
                                SavedPrefManager.saveStringPreferences(Welcome.this, "ID", response.getData().getiD());
                                // LogIn is stored as the text "true", not as a boolean, and is
                                // saved in the same commit as the profile fields.
                                editor.putString("LogIn", "true");
                                editor.commit();

                                // HomeActivity starts without this screen finishing, so it stays
                                // below HomeActivity in the back stack.
                                startActivity(new Intent(Welcome.this, com.torteren.digital.business.card.dbc.dvc.Activities.HomeActivity.class));
                            } else {
                                SavedPrefManager.saveStringPreferences(Welcome.this, "map", "");
                                String s = response.getErrorMessage();
                                // Messages that contain "Otp" (case-sensitive) are not shown as a
                                // toast, but the flow still moves on to SetProfile.
                                if (!s.contains("Otp")) {
                                    Log.e("TAG", "onResponse: " + s);
                                    Toast.makeText(Welcome.this, "" + s, Toast.LENGTH_SHORT).show();
                                }

                                // The social details are saved under s_ keys before SetProfile
                                // opens; the "" prefix turns a null argument into "null".
                                SavedPrefManager.saveStringPreferences(Welcome.this, "s_email", "" + e_mail);
                                SavedPrefManager.saveStringPreferences(Welcome.this, "s_name", "" + name);
                                SavedPrefManager.saveStringPreferences(Welcome.this, "s_socialId", "" + social_id);
                                SavedPrefManager.saveStringPreferences(Welcome.this, "s_from", "" + from);

                                startActivity(new Intent(Welcome.this, SetProfile.class));
                            }
                        }

                    } catch (Exception e) {
                        // Any exception thrown in the success handler, whether from a null field
                        // or from the preference writes, ends here: the dialog is closed and the
                        // exception's message is shown.
                        dialog.dismiss();
                        e.printStackTrace();
                        Log.e("TAGException", "onResponse: " + e.getMessage());
                        Toast.makeText(Welcome.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onApiError(String errorCode, String errorMessage) {
                // Server errors and transport failures only close the dialog; neither shows a
                // message.
                dialog.dismiss();
            }

            @Override
            public void onApiFailure(String failureCode, String failureMessaage) {
                dialog.dismiss();
            }
        }, "active_plan", this), RequestBody.create(MediaType.parse("text"), e_mail));
    }

    @Override
    public void onBackPressed() {
        // Asks before leaving. Yes calls finishAffinity, which finishes this activity and those
        // below it in the current task that share its affinity; No has no listener, so it only
        // dismisses the dialog.
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Exit App")
                .setMessage("Are you sure you want to exit this activity?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        finishAffinity();

                        finish();
                    }

                })
                .setNegativeButton("No", null)
                .show();
    }

}
