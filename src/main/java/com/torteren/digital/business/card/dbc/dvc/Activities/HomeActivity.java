/*
 * Runs the signed-in user's main screen: a side drawer, a three-tab bottom bar, a card-template
 * pager, a stats panel, an editing fragment and a first-run guided tour. Templates are shown from
 * the SavedPrefManager cache, or fetched from the server when that cache is empty or a
 * profile-update flag is set, and the pager's arrow buttons compare positions against the static
 * listSize. Home_counter fills the stats panel and also stores shop and gallery limits that other
 * screens read. A plan purchase goes getOrderId, then startPayment opens the Razorpay checkout,
 * then the payment callbacks report through getCallBack using the price and order_id that
 * getOrderId left in static fields. The tab last chosen is saved under the "viewFrom" preference
 * so that onCreate can reopen it.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.torteren.digital.business.card.dbc.dvc.Classes.ShadowTransformer;
import com.torteren.digital.business.card.dbc.dvc.Fragments.EditProfileFragment;
import com.torteren.digital.business.card.dbc.dvc.Fragments.Setting;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.CustomAsyncTask;
import com.torteren.digital.business.card.dbc.dvc.Utils.DialogueCustom;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.adapter.PagerAdapter;
import com.torteren.digital.business.card.dbc.dvc.api.ApiCallBack;
import com.torteren.digital.business.card.dbc.dvc.api.ApiManager;
import com.torteren.digital.business.card.dbc.dvc.api.ApiResponseListener;
import com.torteren.digital.business.card.dbc.dvc.api.response.ApiResponse;
import com.torteren.digital.business.card.dbc.dvc.api.response.appInfo.AppInfoResponse;
import com.torteren.digital.business.card.dbc.dvc.api.response.template.AllTemplateResponse;
import com.torteren.digital.business.card.dbc.dvc.api.response.template.Template;
import com.torteren.digital.business.card.dbc.dvc.api.util.ActivityController;
import com.torteren.digital.business.card.dbc.dvc.api.util.CommonUtils;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityHomeBinding;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Serves as its own drawer-item listener, checkout result receiver, API listener for results
 * tagged get_callback, and click handler for the pager's previous and next arrows. Most screen
 * state lives in fields that onCreate assigns before any callback can fire. Several fields are
 * static so that other screens and later callbacks can read them.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, PaymentResultListener, ApiResponseListener<ApiResponse>,
        View.OnClickListener, ViewPager.OnPageChangeListener {
    private CustomAsyncTask mAsyncTask;
    /**
     * Rebuilt by setRecyclerTemplate each time a new adapter is installed, so it always wraps the
     * adapter the pager currently shows.
     */
    private ShadowTransformer mCardShadowTransformer;
    /**
     * home, setting and content are sibling panels bound by init. homeView, editView and
     * settingView each make exactly one of them visible and hide the other two.
     */
    View home;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Fragment fragment;

    FrameLayout content;
    View setting;
    LinearLayout profilePic;
    /**
     * Holds the last IMAGE_URL returned by geturlonSaveTemplate. It is reset to empty when a
     * successful reply has no such key.
     */
    String image = "";
    TextView txtSkip;
    Button quick_tour;

    /**
     * Retrofit endpoint set resolved against whatever base URL the caller's Retrofit builder uses.
     * Every call sends the Authkey header, and the form-encoded calls send their arguments as
     * url-encoded fields.
     */
    public interface Service {
        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("newshareurl")
        Call<ResponseBody> geturl(@Field("vendor_id") String userId);


        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("updateinvoice")
        Call<ResponseBody> updateinvoice(@Field("vendor_id") String userId,
                                         @Field("invoice_id") String invoice_id);

        /**
         * Used by Home_counter with the user ID placed in the path, for example ID "42" posts to
         * Home_count/42 with no body fields.
         */
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("Home_count/{ID}")
        Call<ResponseBody> Home_count(@Path("ID") String id);

        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("createpaylink/{ID}")
        Call<ResponseBody> createpaylink(@Path("ID") String id, @Field("password") String connect_psswrd);
    }
    /**
     * getToken is the device push token. onCreate reads it from the "deviceToken" preference,
     * updateToken replaces it when a fresh token arrives, and logout hands it to logoutaction. It
     * is empty on a first run until the token task completes.
     */
    String getToken = "", URL = "";
    Dialog dialog_progress;
    CircleImageView header_profile_picture;
    SharedPreferences guide;
    SharedPreferences.Editor guideEditor;
    LinearLayout llGuide;

    TextView count_notification;

    /**
     * ID, USER_ID and NOTIFICATION are filled in parallel by Get_Notfication_Api, one entry per
     * notification, and the size of ID becomes the badge count.
     */
    ArrayList<String> ID = new ArrayList<String>();
    ArrayList<String> USER_ID = new ArrayList<String>();
    ArrayList<String> ADDED = new ArrayList<String>();
    ArrayList<String> NOTIFICATION = new ArrayList<String>();
    CardView card_view;

    ConstraintLayout cl_notification;
    /**
     * These are static so that other screens can read them without a reference to this activity.
     * profileurl comes from geturlonSaveTemplate, price is set by getOrderId for paid orders,
     * status holds the last account_status from Home_counter, and onResume reloads pay from
     * preferences.
     */
    public static String profileurl = "", price = "", status = "", pay = "";
    /**
     * Set by startPayment to "INR" or "USD" on each checkout.
     */
    public static String country_currency = "";

    public static ArrayList<Template> templates = new ArrayList<>();
    Context context;
    PagerAdapter pagerAdapter;
    private boolean isLastPageSwiped;

    SharedPreferences sharedPref;
    /**
     * order_id is written by getOrderId before checkout opens and read back by onPaymentSuccess
     * and onPaymentError. listSize is the template count from setRecyclerTemplate and drives
     * hiding of the next arrow. maxshopp is the shop_limit from Home_counter.
     */
    public static int order_id, listSize, maxshopp;
    ActivityHomeBinding binding;


    @SuppressLint("CommitPrefEdits")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        context = this;
        Log.e("TAG", "onCreate: " + SavedPrefManager.readFromSP(this));
        Log.e("TAG", "PROFILE_PHOTO: " + SavedPrefManager.getStringPreferences(context, "PROFILE_PHOTO"));
        Log.e("TAG", "COUNTRY: " + SavedPrefManager.getStringPreferences(context, "COUNTRY"));

        SavedPrefManager.readFromSP(this);

        // This is the token saved by an earlier updateToken run. The updateToken call below may
        // replace it once the token task succeeds.
        getToken = sharedPreferences.getString("deviceToken", "");
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // init must run before the tab-restore block below, because homeView, editView and
        // settingView change the visibility of the panels it binds.
        init();


        // Tour flags live in their own "GUIDE" preferences file. When quick_tour equals
        // "not_first_time", the tour prompt stays hidden on every later launch.
        guideEditor = getSharedPreferences("GUIDE", MODE_PRIVATE).edit();
        guide = getSharedPreferences("GUIDE", MODE_PRIVATE);
        llGuide = findViewById(R.id.llGuide);

        txtSkip = findViewById(R.id.txt_skip);

        // Skipping the tour records it as seen and hides the prompt and the share button, the same
        // state a finished tour leaves.
        txtSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                guideEditor.putString("quick_tour", "not_first_time");
                guideEditor.commit();
                llGuide.setVisibility(View.GONE);
                binding.appbar.home.share.setVisibility(View.GONE);
            }
        });

        // Any stored value other than "not_first_time", including the empty default on a fresh
        // install, shows the tour prompt. The share button stays visible only while the tour is
        // pending.
        if (guide.getString("quick_tour", "").equals("not_first_time")) {
            llGuide.setVisibility(View.GONE);
            binding.appbar.home.share.setVisibility(View.GONE);
        } else {
            llGuide.setVisibility(View.VISIBLE);

        }


        quick_tour = findViewById(R.id.quick_tour);
        // Starting the tour runs homeGuide, then homeCardGuide, editGuide, settingGuide,
        // settingCardGuide and notificationGuide. Each step is opened from the previous step's
        // target tap, and the flag is committed at once so the prompt does not return even if the
        // tour is left midway.
        quick_tour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeGuide();
                llGuide.setVisibility(View.GONE);
                guideEditor.putString("quick_tour", "not_first_time");
                guideEditor.commit();
            }
        });

        // Only logs the current instance-ID token. Storing it and sending it to the server happen
        // in updateToken.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, instanceIdResult -> {
            String newToken = instanceIdResult.getToken();
            Log.e("newToken", newToken);

        });

        cl_notification = findViewById(R.id.cl_notification);
        count_notification = findViewById(R.id.count_notification);
        card_view=findViewById(R.id.card_view);


        cl_notification.setOnClickListener( v -> startActivity(new Intent(HomeActivity.this, Notification.class)));

        Log.i("getToken", getToken);
        // Sends the current push token to the server for the stored user ID. An empty ID is passed
        // through as it is when no user ID is saved.
        updateToken(sharedPreferences.getString("ID", ""));
        toolbar.setTitle("");
        setSupportActionBar(toolbar);


        FloatingActionButton fab = findViewById(R.id.fab);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // Ties the drawer to the toolbar's menu icon. syncState makes the icon match the drawer's
        // current open or closed state, and the listener keeps it in step while the drawer slides.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setItemTextColor(ColorStateList.valueOf(Color.WHITE));
        navigationView.setNavigationItemSelectedListener(this);

        // The drawer header shows NAME from the default preferences and the cached PROFILE_PHOTO,
        // center-cropped with 16-pixel rounded corners. The placeholder is shown while the image
        // loads and again if loading fails, for example when no photo has been cached.
        View headerView = navigationView.getHeaderView(0);
        TextView navUsername = headerView.findViewById(R.id.tv_name);
        sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String Name = sharedPref.getString("NAME", "");
        navUsername.setText(Name);
        header_profile_picture = headerView.findViewById(R.id.profile_picture);
        RequestOptions requestOptions = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(16));
        requestOptions.placeholder(R.drawable.placeholder_profile);
        requestOptions.error(R.drawable.placeholder_profile);
        Glide.with(context).load(SavedPrefManager.getStringPreferences(context, "PROFILE_PHOTO")).apply(requestOptions).into(header_profile_picture);
        // Refreshes the cached support phone, payment key and share URL that the drawer items and
        // startPayment read later.
        getAppInformation();

        navigation = findViewById(R.id.bottom_nav_view);

        // A non-empty viewFrom reopens the tab saved by the last tab change. The three checks are
        // independent, but a string can match only one of them. With nothing saved, a fresh start
        // without saved state shows the home panel. A recreated activity with nothing saved leaves
        // the panels as the layout declares them.
        if (!SavedPrefManager.getStringPreferences(context, "viewFrom").equals("")) {
            if (SavedPrefManager.getStringPreferences(context, "viewFrom").equals("Home")) {
                    navigation.setItemSelected(R.id.navigation_home, true);
                    homeView();
            }
            if (SavedPrefManager.getStringPreferences(context, "viewFrom").equals("edit")) {
                navigation.setItemSelected(R.id.navigation_fav, true);
                editView();
            }
            if (SavedPrefManager.getStringPreferences(context, "viewFrom").equals("setting")) {
                navigation.setItemSelected(R.id.settings, true);
                settingView();
            }
        } else if (savedInstanceState == null) {

            navigation.setItemSelected(R.id.navigation_home, true);
            showLoader();
            home.setVisibility(View.VISIBLE);
            setting.setVisibility(View.GONE);
            content.setVisibility(View.GONE);
        }

        // Each tab stores its name under viewFrom before switching, so that the next onCreate
        // restores that tab.
        navigation.setOnItemSelectedListener(id -> {
            switch (id) {
                case R.id.navigation_home:
                    showLoader();
                    SavedPrefManager.saveStringPreferences(context, "viewFrom", "Home");
                    homeView();
                    break;
                case R.id.navigation_fav:
                    SavedPrefManager.saveStringPreferences(context, "viewFrom", "edit");
                    editView();
                    break;
                case R.id.settings:
                    SavedPrefManager.saveStringPreferences(context, "viewFrom", "setting");
                    settingView();
                    break;
            }
        });

        // Both arrows route to this activity's onClick, which tells them apart by view ID.
        binding.appbar.home.imgPreviou.setOnClickListener(HomeActivity.this);
        binding.appbar.home.imgNext.setOnClickListener(HomeActivity.this);
        binding.appbar.home.share.setOnClickListener(v -> startActivity(new Intent(HomeActivity.this, Profile_Share.class)));

        Log.d("TAG", "onCreate: " + SavedPrefManager.getStringPreferences(this, "profileUpdated"));
        // Cached templates are shown at once, and the server is asked only when the cache is
        // empty. A non-empty profileUpdated flag forces a fetch even when cached templates exist,
        // so with an empty cache and the flag set, two requests go out.
        if (SavedPrefManager.readFromSP(getApplicationContext()).size() > 0) {
            setRecyclerTemplate(SavedPrefManager.readFromSP(getApplicationContext()));
        } else {
            gettemplates();
        }
        if (!SavedPrefManager.getStringPreferences(this, "profileUpdated").equals("")) {
            gettemplates();
        }

        // i is the index of the leftmost visible page, so during a swipe from page 2 to page 3 it
        // stays 2 until the move ends. With listSize 5, position 0 hides the previous arrow and
        // position 4 hides the next arrow. All positions in between show both arrows.
        binding.appbar.home.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

                Log.d("TAG", "onPageScrolledd: " + i);
                Log.d("TAG", "onPageScrolleddlistSize: " + listSize);
                if (i == 0) {
                    binding.appbar.home.imgPreviou.setVisibility(View.INVISIBLE);
                    binding.appbar.home.imgNext.setVisibility(View.VISIBLE);
                } else {
                    binding.appbar.home.imgPreviou.setVisibility(View.VISIBLE);
                }
                // This check runs after the first-page check, so whenever a position matches both,
                // its settings decide the final visibility.
                if (i == listSize - 1) {
                    binding.appbar.home.imgNext.setVisibility(View.INVISIBLE);
                    binding.appbar.home.imgPreviou.setVisibility(View.VISIBLE);
                } else {
                    binding.appbar.home.imgNext.setVisibility(View.VISIBLE);
                }

            }


            @Override
            public void onPageSelected(int i) {
                Log.d("TAG", "onPageSelected: " + i);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

                Log.d("TAG", "onPageScrollStateChangedd: " + i);

            }

        });
        // Loads the notification count for the badge on the toolbar bell.
        Get_Notfication_Api(sharedPreferences.getString("ID", ""));


    }

    /**
     * Tour step that points at the settings tab. Tapping the target records settingGuide as seen
     * and moves on to settingCardGuide. With cancelable(false), tapping outside the circle does
     * not end the step.
     */
    private void settingGuide() {

        TapTargetView.showFor(this,
                TapTarget.forView(findViewById(R.id.settings), "More settings", "Where you can see and manage your card extra info. Like Products, Gallery, Social links etc.")
                        .outerCircleColor(R.color.colorPrimaryDark)
                        .outerCircleAlpha(0.96f)
                        .targetCircleColor(R.color.white)
                        .titleTextSize(20)
                        .titleTextColor(R.color.primaryText)
                        .descriptionTextSize(15)
                        .descriptionTextColor(R.color.white)
                        .textColor(R.color.white)
                        .textTypeface(Typeface.SANS_SERIF)
                        .dimColor(R.color.white)
                        .drawShadow(true)
                        .cancelable(false)
                        .tintTarget(false)
                        .transparentTarget(true)
                        .targetRadius(60),
                new TapTargetView.Listener() {

                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        guideEditor.putString("settingGuide", "not_first_time");
                        guideEditor.commit();
                        settingCardGuide();

                    }
                });


    }


    /**
     * Highlights the working-hours card inside the settings panel, which editGuide made visible
     * before this step. transparentTarget(false) together with the icon draws the calendar
     * drawable in the circle instead of showing the card through it.
     */
    private void settingCardGuide() {

        TapTargetView.showFor(this,
                TapTarget.forView(binding.appbar.setting.cvWorkingH, "More settings", "You can view and update available data and also can update it by tapping on particular tab.")
                        .outerCircleColor(R.color.colorPrimaryDark)
                        .outerCircleAlpha(0.96f)
                        .targetCircleColor(R.color.white)
                        .titleTextSize(20)
                        .titleTextColor(R.color.primaryText)
                        .descriptionTextSize(15)
                        .descriptionTextColor(R.color.white)
                        .textColor(R.color.white)
                        .textTypeface(Typeface.SANS_SERIF)
                        .dimColor(R.color.white)
                        .drawShadow(true)
                        .cancelable(false)
                        .tintTarget(false)
                        .transparentTarget(false)
                        .icon(getResources().getDrawable(R.drawable.calendar))
                        .targetRadius(60),
                new TapTargetView.Listener() {

                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        notificationGuide();

                    }
                });


    }

    /**
     * Last tour step, pointing at the notification bell. Tapping it selects the settings tab and
     * shows the stats panel, so the tour ends there.
     */
    private void notificationGuide() {

        TapTargetView.showFor(this,
                TapTarget.forView(findViewById(R.id.cl_notification), "Notifications", "Any notifications received to app will be available here. So you don't miss any update.")
                        .outerCircleColor(R.color.colorPrimaryDark)
                        .outerCircleAlpha(0.96f)
                        .targetCircleColor(R.color.white)
                        .titleTextSize(20)
                        .titleTextColor(R.color.primaryText)
                        .descriptionTextSize(15)
                        .descriptionTextColor(R.color.white)
                        .textColor(R.color.white)
                        .textTypeface(Typeface.SANS_SERIF)
                        .dimColor(R.color.white)
                        .drawShadow(true)
                        .cancelable(false)
                        .tintTarget(false)
                        .transparentTarget(true)
                        .targetRadius(60),
                new TapTargetView.Listener() {

                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);


                        navigation.setItemSelected(R.id.settings, true);
                        settingView();


                    }
                });


    }

    /**
     * Points at the edit tab. After the tap it switches to the settings panel before settingGuide,
     * so the working-hours card targeted by settingCardGuide is on screen by then.
     */
    private void editGuide() {

        TapTargetView.showFor(this,
                TapTarget.forView(findViewById(R.id.navigation_fav), "Profile update", "Where you can update your business information that will reflect on your digital card.")
                        .outerCircleColor(R.color.colorPrimaryDark)
                        .outerCircleAlpha(0.96f)
                        .targetCircleColor(R.color.white)
                        .titleTextSize(20)
                        .titleTextColor(R.color.primaryText)
                        .descriptionTextSize(15)
                        .descriptionTextColor(R.color.white)
                        .textColor(R.color.white)
                        .textTypeface(Typeface.SANS_SERIF)
                        .dimColor(R.color.white)
                        .drawShadow(true)
                        .cancelable(false)
                        .tintTarget(false)
                        .transparentTarget(true)
                        .targetRadius(60),
                new TapTargetView.Listener() {

                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);

                        navigation.setItemSelected(R.id.settings, true);
                        settingView();
                        settingGuide();

                    }
                });


    }

    /**
     * Bottom tab bar. onCreate assigns it before the tab restore and before any tour step can run,
     * and both of them call setItemSelected on it.
     */
    ChipNavigationBar navigation;

    /**
     * First tour step, pointing at the home tab. Its tap leads to homeCardGuide.
     */
    private void homeGuide() {

        TapTargetView.showFor(this,
                TapTarget.forView(findViewById(R.id.navigation_home), "Home", "Where you can see preview of your digital visiting card in many design options.")
                        .outerCircleColor(R.color.colorPrimaryDark)
                        .outerCircleAlpha(0.96f)
                        .targetCircleColor(R.color.white)
                        .titleTextSize(20)
                        .titleTextColor(R.color.primaryText)
                        .descriptionTextSize(15)
                        .descriptionTextColor(R.color.white)
                        .textColor(R.color.white)
                        .textTypeface(Typeface.SANS_SERIF)
                        .dimColor(R.color.white)
                        .drawShadow(true)
                        .cancelable(false)
                        .tintTarget(false)
                        .transparentTarget(true)
                        .targetRadius(60),
                new TapTargetView.Listener() {

                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        homeCardGuide();


                    }
                });


    }

    /**
     * Points at the share button. After the tap, the button is hidden, the edit tab opens, and
     * homeGuide is recorded as seen before editGuide starts.
     */
    private void homeCardGuide() {


        TapTargetView.showFor(this,

                TapTarget.forView(binding.appbar.home.share, "Share card", "Here you can share your profile with latest info to your clients via any possible medium. Like whatsapp, messages, email etc.")
                        .outerCircleColor(R.color.colorPrimaryDark)
                        .outerCircleAlpha(0.96f)
                        .targetCircleColor(R.color.white)
                        .titleTextSize(20)
                        .titleTextColor(R.color.primaryText)
                        .descriptionTextSize(15)
                        .descriptionTextColor(R.color.white)
                        .textColor(R.color.white)
                        .textTypeface(Typeface.SANS_SERIF)
                        .dimColor(R.color.white)
                        .drawShadow(true)
                        .cancelable(false)
                        .tintTarget(false)
                        .transparentTarget(true)
                        .targetRadius(60),
                new TapTargetView.Listener() {

                    @Override
                    public void onTargetClick(TapTargetView view) {
                        super.onTargetClick(view);
                        binding.appbar.home.share.setVisibility(View.GONE);

                        navigation.setItemSelected(R.id.navigation_fav, true);
                        editView();

                        guideEditor.putString("homeGuide", "not_first_time");
                        guideEditor.commit();
                        editGuide();


                    }
                });


    }


    /**
     * Entry point for refreshing templates with the stored user ID. When offline it shows the
     * shared no-internet dialog and sends no request.
     */
    void gettemplates() {
        if (Util.isNetworkConnected(context)) {
            getAllTemplate(sharedPreferences.getString("ID", ""));

        } else {
            DialogueCustom.dialogue_custom(HomeActivity.this, "Network Error!", "Uh-oh!", "Slow or No Internet Connection.", " Check Internet Settings ", "", false, R.drawable.nointernet, "gotointernetsettings", "", Color.parseColor("#488a99"), Color.parseColor("#488a99"));
        }
    }

    /**
     * A non-empty profileUpdated flag triggers a fresh template fetch before the home panel is
     * shown.
     */
    void homeView() {
        if (!SavedPrefManager.getStringPreferences(this, "profileUpdated").equals("")) {
            gettemplates();
        }

        home.setVisibility(View.VISIBLE);
        setting.setVisibility(View.GONE);
        content.setVisibility(View.GONE);
    }

    /**
     * A new EditProfileFragment is built on every visit and loaded through loadFragment, which
     * replaces any fragment already in the content panel.
     */
    void editView() {
        content.setVisibility(View.VISIBLE);
        home.setVisibility(View.GONE);
        setting.setVisibility(View.GONE);
        fragment = new EditProfileFragment();
        loadFragment(fragment);

    }

    /**
     * The stats are requested on every visit. The panel is shown even when offline, and it then
     * keeps the numbers from the last successful Home_counter.
     */
    void settingView() {
        if (Util.isNetworkConnected(context)) {
            Home_counter(sharedPreferences.getString("ID", ""));
        } else {
            DialogueCustom.dialogue_custom(context, "Network Error!", "Uh-oh!", "Slow or No Internet Connection.", " Check Internet Settings ", "", false, R.drawable.nointernet, "gotointernetsettings", "", Color.parseColor("#488a99"), Color.parseColor("#488a99"));
        }
        home.setVisibility(View.GONE);
        setting.setVisibility(View.VISIBLE);
        content.setVisibility(View.GONE);
    }

    /**
     * Binds the three panels the tab methods toggle. It must run before any of those methods.
     */
    private void init() {
        home = findViewById(R.id.home);
        content = findViewById(R.id.content);
        setting = findViewById(R.id.setting);

    }

    void showLoader() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {

        }, 4000);

    }

    /**
     * Runs when a template page is tapped, through the adapter listener set in
     * setRecyclerTemplate. It selects the settings tab but loads a Setting fragment into the
     * content panel. Unlike settingView, it does not change the visibility of the setting panel.
     */
    public void change() {

        navigation.setItemSelected(R.id.settings, true);
        content.setVisibility(View.VISIBLE);
        home.setVisibility(View.GONE);
        fragment = new Setting();
        loadFragment(fragment);

    }

    /**
     * replace removes whatever fragment R.id.content held, and addToBackStack(null) records the
     * transaction without a name. commit schedules the change, so the fragment appears on a later
     * frame.
     */
    private void loadFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.content, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Back first closes an open drawer. Otherwise it asks before leaving. Yes starts the
     * launcher's home screen, finishAffinity closes every activity of this task on API 16 and
     * above, and finish closes this activity on every version.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setTitle("Close App?")
                    .setMessage("Are you sure you want to close App?")
                    .setPositiveButton("Yes", (dialog, which) -> {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) finishAffinity();
                        finish();
                    })
                    .setNegativeButton("No", null)
                    .show();
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.gallery) {
            startActivity(new Intent(HomeActivity.this, Gallery.class));
        } else if (id == R.id.user_guide) {
            startActivity(new Intent(HomeActivity.this, User_guide.class));
        } else if (id == R.id.nav_logout) {
            logout();
        } else if (id == R.id.nav_chat) {
            // Support dialog. The call label opens an email draft to support_email, and the chat
            // label opens a chat link built from phone_no with 91 placed in front of the stored
            // number.
            Dialog dialog = new Dialog(HomeActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_support);
            TextView txtDcall = dialog.findViewById(R.id.dcall);
            TextView txtDchat = dialog.findViewById(R.id.dchat);
            String phone = SavedPrefManager.getStringPreferences(context, "phone_no");
            txtDcall.setOnClickListener(v -> {
                String email = SavedPrefManager.getStringPreferences(context, "support_email");
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", email + "", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Support- DBiz");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "I need Support");
                startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
            });
            txtDchat.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=91" + phone))));
            dialog.show();
        } else if (id == R.id.feedback) {
            feedbackReview();
        } else if (id == R.id.nav_privacy) {
            // Opens the stored privacy_url in whatever app handles the link.
            String termsUrl = SavedPrefManager.getStringPreferences(this, "privacy_url");
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(termsUrl));
            startActivity(intent);
        } else if (id == R.id.nav_share_apk) {
            // Shares the app_share URL from getAppInformation inside a fixed message. Any
            // exception here is ignored, so the drawer still closes.
            try {
                SavedPrefManager.getStringPreferences(context, "app_share");
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, "Hey, check this out!\nDBiz - The best app to create & share Digital Business Cards FREE online! \n\n" + SavedPrefManager.getStringPreferences(context, "app_share"));
                startActivity(Intent.createChooser(intent, "Share DBiz - Digital Business Cards"));
            } catch (Exception ignored) {

            }
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Stores values from the app-info endpoint in SavedPrefManager. phone_no feeds the support
     * dialog, razor_key feeds startPayment, and app_share feeds the share item. Errors and
     * failures are ignored, which leaves the earlier cached values in place, and when offline only
     * a toast is shown.
     */
    private void getAppInformation() {
        if (CommonUtils.isOnline(context)) {

            new ApiManager(context).getAppInformation(new ApiCallBack<AppInfoResponse>(new ApiResponseListener<AppInfoResponse>() {
                @Override
                public void onApiSuccess(AppInfoResponse response, String tag) {

                    if (response != null) {

                        SavedPrefManager.saveStringPreferences(context, "term_url", response.getTermsUrl());
                        SavedPrefManager.saveStringPreferences(context, "razor_key", response.getrZRKEY());
                        SavedPrefManager.saveStringPreferences(context, "razor_secret_key", response.getrZRSECRET());
                        SavedPrefManager.saveStringPreferences(context, "phone_no", response.getAdminPhone());
                        SavedPrefManager.saveStringPreferences(context, "app_url", response.getData().getAppUrl());
                        SavedPrefManager.saveStringPreferences(context, "app_share", response.getData().getAppShareUrl());
                    }

                }

                @Override
                public void onApiError(String tag, String message) {

                }

                @Override
                public void onApiFailure(String tag, String message) {

                }
            }, "app_info", context));
        } else {
            Toast.makeText(context, "Please check internet", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onResume() {


        if (Util.isNetworkConnected(context)) {
            Home_counter(sharedPreferences.getString("ID", ""));

        } else {
            DialogueCustom.dialogue_custom(HomeActivity.this, "Network Error!", "Uh-oh!", "Slow or No Internet Connection.", " Check Internet Settings ", "", false, R.drawable.nointernet, "gotointernetsettings", "", Color.parseColor("#488a99"), Color.parseColor("#488a99"));

        }
        pay = sharedPreferences.getString("pay", "");
        if (!pay.equals("yes")) {

            Log.d("resp", "onResume: no yes");
        }

        super.onResume();
    }

    /**
     * This has the public void (View) form that layout onClick attributes need. It opens
     * Next_Views in "prof" mode, the same mode view_prof uses.
     */
    public void cv_about(View view) {

        go_to("prof");
    }


    public void view_prof(View view) {

        go_to("prof");
    }

    /**
     * Opens Next_Views in "time" mode through go_to.
     */
    public void cv_working_hours(View view) {
        go_to("time");
    }

    public void cv_services(View view) {
        startActivity(new Intent(HomeActivity.this, UpdateServices.class));
    }

    public void cv_offers(View view) {
        startActivity(new Intent(HomeActivity.this, SetOffers.class));
    }

    public void cv_products(View view) {
        startActivity(new Intent(HomeActivity.this, Products.class));
    }

    public void cv_shared(View view) {
        startActivity(new Intent(HomeActivity.this, Shared_profiles.class));
    }

    /**
     * Opens Next_Views in "shop" mode through go_to.
     */
    public void cv_shops(View view) {
        go_to("shop");
    }

    /**
     * Requests fresh stats and opens the plan screen. The request is asynchronous, so the plan
     * screen opens before the counts return.
     */
    public void cv_payments_plans(View view) {

        Home_counter(sharedPreferences.getString("ID", ""));
        startActivity(new Intent(HomeActivity.this, PaymentPlanActivity.class));
    }


    public void cv_gallery(View view) {
        startActivity(new Intent(HomeActivity.this, Gallery.class));
    }

    public void cv_official(View view) {
        startActivity(new Intent(HomeActivity.this, Links.class));
    }

    public void ll_links(View view) {
        startActivity(new Intent(HomeActivity.this, YoutubeLinks.class));
    }

    /**
     * Next_Views reads its mode from the static from field, so the field has to be set before
     * startActivity. A later go_to call overwrites it.
     */
    void go_to(String from) {

        Next_Views.from = from;
        startActivity(new Intent(HomeActivity.this, Next_Views.class));
    }


    /**
     * Non-cancelable status dialog showing text. Both of its buttons start HomeActivity again, and
     * neither dismisses the dialog.
     */
    public void showDialog2(String text) {
        Dialog dialog = new Dialog(HomeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_status);
        ImageView dgohome;
        TextView dcontact;
        dgohome = dialog.findViewById(R.id.gohome);
        dcontact = dialog.findViewById(R.id.contact);
        TextView tv_text = dialog.findViewById((R.id.tv_text));

        tv_text.setText(text);
        dgohome.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity.this, HomeActivity.class));
        });
        dcontact.setOnClickListener(v -> {
            startActivity(new Intent(HomeActivity.this, HomeActivity.class));
        });
        dialog.show();
    }

    //Feedback Review
    public void feedbackReview() {
        Dialog dialog = new Dialog(HomeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_feedback);
        Button dbtnemail = dialog.findViewById(R.id.btnemail);
        Button dbtncancel = dialog.findViewById(R.id.btncancel);
        TextView addReview = dialog.findViewById(R.id.addReview);

        dbtncancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dbtnemail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String email = SavedPrefManager.getStringPreferences(context, "support_email");
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto", email + "", null));
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Support- DBiz");
                emailIntent.putExtra(Intent.EXTRA_TEXT, "I need Support");
                startActivity(Intent.createChooser(emailIntent, "Choose an Email client :"));
            }
        });

        addReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
        });

        dialog.show();


    }

    @Override
    public void onApiSuccess(ApiResponse response, String tag) {
        switch (tag) {
            case "get_callback":
                if (response != null) {
                    hideloader();
                    if (response.getsTATUS().equalsIgnoreCase("SUCCESS")) {
                        ActivityController.startActivity(HomeActivity.this, HomeActivity.class);
                    } else {
                        hideloader();
                        Toast.makeText(context, "" + response.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        ActivityController.startActivity(HomeActivity.this, HomeActivity.class);
                    }
                }
                break;
        }

    }

    public void hideloader() {

    }

    @Override
    public void onApiError(String tag, String message) {
        hideloader();

    }

    @Override
    public void onApiFailure(String tag, String message) {
        hideloader();
    }

    /**
     * Creates a server order for a plan, sending the user ID, planId and amount as text parts. A
     * free order skips checkout and reports SUCCESS straight to getCallBack with plan_price.
     * Otherwise plan_price and the order ID are stored in the static price and order_id, where the
     * checkout callbacks find them, and checkout opens.
     */
    public void getOrderId(String planId, String plan_price, String amount) {

        ProgressDialog progressDialog = new ProgressDialog(HomeActivity.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiManager.getInstance(HomeActivity.this).createrazorId(new ApiCallBack<ApiResponse>(new ApiResponseListener<ApiResponse>() {
            @Override
            public void onApiSuccess(ApiResponse response, String tag) {
                if (response != null) {
                    progressDialog.dismiss();

                    if (response.getFreeorder()) {
                        getCallBack("SUCCESS", "" + plan_price, "" + response.getOrderId(), response.getRazor_order_id());
                    } else {
                        price = plan_price;
                        Log.e("TAG", "onApiSuccess: " + price);
                        order_id = response.getOrderId();
                        Log.e("TAG", "onApiSuccess: " + order_id);
                        startPayment("" + response.getOrderId(), response.getRazor_order_id(), plan_price);
                    }
                }
            }

            @Override
            public void onApiError(String tag, String message) {
                progressDialog.dismiss();
            }

            @Override
            public void onApiFailure(String tag, String message) {
                progressDialog.dismiss();
            }
        }, "create_order", HomeActivity.this), (RequestBody.create(MediaType.parse("text"), sharedPreferences.getString("ID", ""))), (RequestBody.create(MediaType.parse("text"), planId)),
                (RequestBody.create(MediaType.parse("text"), amount)));

    }

    /**
     * Builds checkout options from the cached name, email and mobile and the razor_key saved by
     * getAppInformation, then opens checkout with this activity as the receiver of
     * onPaymentSuccess and onPaymentError.
     */
    public void startPayment(String orderId, String RazorOrderId, String plan_price) {
        StringBuilder builder = new StringBuilder();
        Formatter f = new Formatter(builder, Locale.US);
        final Activity activity = HomeActivity.this;
        String vendor_email = SavedPrefManager.getStringPreferences(HomeActivity.this, "EMAIL");
        String vendor_mobile = SavedPrefManager.getStringPreferences(HomeActivity.this, "MOBILE");
        String vendor_name = SavedPrefManager.getStringPreferences(HomeActivity.this, "NAME");
        String vendor_country = SavedPrefManager.getStringPreferences(HomeActivity.this, "country_code");

        Log.e("TAG", "startPayment: " + vendor_email);

        Log.e("TAG", "startPayment: " + vendor_mobile);
        Log.e("TAG", "startPayment: " + vendor_name);
        final Checkout co = new Checkout();
        String sd = SavedPrefManager.getStringPreferences(HomeActivity.this, "razor_key");
        co.setKeyID(sd);


        // amount in the smallest currency unit
        double money = Double.valueOf(plan_price);
        // plan_price has to parse as a number. "499.5" becomes 49950.0 here, and Math.round below
        // sends 49950 in the smallest currency unit. A value that does not parse throws
        // NumberFormatException before the try block, so no toast is shown for it.
        money = money * 100;
        Log.d("resp", "dou: " + plan_price);
        Log.d("resp", "double: " + Double.valueOf(plan_price));
        Log.d("resp", "doubb " + Math.round(money));
        try {
            JSONObject options = new JSONObject();
            options.put("name", vendor_name);
            options.put("description", "Order - " + orderId);
            options.put("order_id", RazorOrderId);
            // Only a country_code of "India", in any letter case, gives INR. Every other value,
            // including an empty one, gives USD.
            if (vendor_country.equalsIgnoreCase("India")) {
                country_currency = "INR";
            } else if (vendor_country.equalsIgnoreCase("United States")) {
                country_currency = "USD";
            } else {
                country_currency = "USD";
            }
            options.put("currency", country_currency);
            options.put("amount", Math.round(money));
            options.put("payment_capture", true);

            JSONObject preFill = new JSONObject();
            preFill.put("email", vendor_email);
            preFill.put("contact", vendor_mobile);
            options.put("prefill", preFill);

            co.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    @Override
    public void onPaymentSuccess(String s) {
        try {
            getCallBack("SUCCESS", "" + price, "" + order_id, s);

        } catch (Exception e) {
            Log.e("resp", "Exception in onPaymentSuccess", e);
        }
    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            Log.i("payment fail", s);
            Log.e("TAG_response", "onPaymentError: " + s);
            Toast.makeText(HomeActivity.this, "" + s, Toast.LENGTH_SHORT).show();
            getCallBack("FAIL", price, "" + order_id, "");
        } catch (Exception e) {
            Log.e("resp", "Exception in onPaymentError", e);
        }
    }

    /**
     * Sends the status, order ID, price and payment ID as text parts under the get_callback tag.
     * When a non-null reply comes back for a SUCCESS report, the template list is fetched again.
     * This check is case-sensitive, unlike onApiSuccess. Errors and failures are ignored.
     */
    public void getCallBack(String SUCCESS, String price, String OrderId, String razorId) {
        Log.d("TAG", "getCallBack: " + SUCCESS);
        Log.d("TAG", "getCallBack: " + price);
        Log.d("TAG", "getCallBack: " + OrderId);
        Log.d("TAG", "getCallBack: " + razorId);
        ApiManager.getInstance(context).getCallBackIds(new ApiCallBack<ApiResponse>(new ApiResponseListener<ApiResponse>() {
            @Override
            public void onApiSuccess(ApiResponse response, String tag) {
                if (response != null) {
                    Log.d("TAG", "onApiSuccess: " + response.getMessage());
                    Log.d("TAG", "onApiSuccess: " + response.getError());
                    Log.d("TAG", "onApiSuccess: " + response.getErrorMessage());
                    Log.d("TAG", "onApiSuccess: " + response.getsTATUS());
                    if (SUCCESS.equals("SUCCESS")) {
                        gettemplates();
                    }
                }
            }

            @Override
            public void onApiError(String tag, String message) {

            }

            @Override
            public void onApiFailure(String tag, String message) {

            }
        }, "get_callback", context), RequestBody.create(MediaType.parse("text"), SUCCESS), RequestBody.create(MediaType.parse("text"), OrderId), RequestBody.create(MediaType.parse("text"), price), RequestBody.create(MediaType.parse("text"), razorId));


    }

    /**
     * Saves design id as the user's chosen template. On a non-null reply it asks
     * geturlonSaveTemplate for the card's share links, and it dismisses the progress dialog on
     * every outcome except a null reply.
     */
    public void saveTemplate(String id) {
        ProgressDialog progressDialog = new ProgressDialog(HomeActivity.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        ApiManager.getInstance(context).saveDesign(new ApiCallBack<ApiResponse>(new ApiResponseListener<ApiResponse>() {
            @Override
            public void onApiSuccess(ApiResponse response, String tag) {
                if (response != null) {
                    geturlonSaveTemplate("" + sharedPreferences.getString("ID", ""));
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onApiError(String tag, String message) {

                progressDialog.dismiss();
            }

            @Override
            public void onApiFailure(String tag, String message) {

                progressDialog.dismiss();
            }
        }, "save_template", context), RequestBody.create(MediaType.parse("text"), sharedPreferences.getString("ID", "")), RequestBody.create(MediaType.parse("text"), id));

    }

    @Override
    protected void onStart() {


        super.onStart();

    }

    /**
     * Fetches notifications through Notification's endpoint on Util.base_urlv3. Retrofit delivers
     * callbacks on the main thread, so views are updated directly. A body with error or warning
     * shows its message after a 500 ms vibration. Otherwise each data entry adds its ID, USER_ID
     * and text to the lists. A missing data array makes optJSONArray return null, and the catch
     * then shows the exception message.
     */
    public void Get_Notfication_Api(String user_id) {
        Log.i("user_id ", user_id + "count_notification");
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_urlv3).build();
        Notification.Service service = retrofit.create(Notification.Service.class);
        service.getnotification(user_id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String jsresponse = response.body().string();
                        JSONObject jsonObject = new JSONObject(jsresponse);
                        Log.i("Resp success: ", jsonObject + "count_notification");
                        if (jsonObject.has("error")) {
                            vibrate_alert(500);
                            String error = jsonObject.getString("error_message");
                            Toast.makeText(getApplicationContext(), " " + error, Toast.LENGTH_LONG).show();

                        } else if (jsonObject.has("warning")) {
                            vibrate_alert(500);
                            String message = jsonObject.getString("message");
                            Toast.makeText(getApplicationContext(), " " + message, Toast.LENGTH_LONG).show();
                        } else {

                            JSONArray profileArray = jsonObject.optJSONArray("data");
                            if (profileArray.length() > 0) {
                                for (int i = 0; i < profileArray.length(); i++) {
                                    JSONObject listdata = profileArray.optJSONObject(i);

                                    ID.add(listdata.optString("ID"));
                                    USER_ID.add(listdata.optString("USER_ID"));
                                    NOTIFICATION.add(listdata.optString("text"));

                                }

                                // The badge shows how many entries the lists hold, for example
                                // three notifications give "3".
                                card_view.setVisibility(View.VISIBLE);
                                String size = String.valueOf(ID.size());
                                count_notification.setText(size);

                            } else {
                                count_notification.setVisibility(View.GONE);
                                card_view.setVisibility(View.GONE);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else if (response.code() == 401) {
                    Toast.makeText(getApplicationContext(), "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();
                } else {
                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + String.valueOf(response.body()));

                    Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later " + "" + "message..." + response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Something went wrong at server!", Toast.LENGTH_SHORT).show();


            }
        });

    }

    /**
     * time is in milliseconds, passed to the single-argument vibrate call.
     */
    public void vibrate_alert(int time) {
        Vibrator v = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(time);
    }

    /**
     * Requests the card's share links. With an error key, a payment_success of "1" shows its
     * message in showDialog2. Otherwise a live_expired or trial_expired of "1" calls showDialog,
     * and the error text is shown as a toast in every error case. Without an error key,
     * PROFILE_URL is stored in the static profileurl and IMAGE_URL is offered through the system
     * share sheet.
     */
    public void geturlonSaveTemplate(String id) {
        ProgressDialog progressDialog = new ProgressDialog(HomeActivity.this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Preview_profilecard.Service service = retrofit.create(Preview_profilecard.Service.class);
        service.geturl(id).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    hideloader();


                    try {
                        progressDialog.dismiss();
                        String jsresponse = response.body().string();
                        Log.e("TAGResponse", "onResponse: " + jsresponse);
                        JSONObject jsonObject = new JSONObject(jsresponse);
                        jsonObject.optString("success");

                        Log.i("Resp url: ", "" + jsonObject);


                        if (jsonObject.has("error")) {
                            String error = jsonObject.optString("error_message");

                            // isNull is true both for a missing key and for a JSON null, so absent
                            // flags skip their dialogs.
                            if (!jsonObject.isNull("payment_success")) {
                                if (jsonObject.optString("payment_success").equals("1")) {
                                    if (!jsonObject.isNull("payment_success_messaage")) {
                                        showDialog2("" + jsonObject.optString("payment_success_messaage"));
                                    }

                                } else {

                                    if (!jsonObject.isNull("live_expired")) {
                                        if (jsonObject.optString("live_expired").equals("1")) {
                                            showDialog();
                                        }

                                    }
                                    if (!jsonObject.isNull("trial_expired")) {
                                        if (jsonObject.optString("trial_expired").equals("1")) {
                                            showDialog();
                                        }

                                    }
                                }
                            }


                            Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();

                        } else {

                            // The two keys are checked separately, so a reply with only IMAGE_URL
                            // still shares it, and a reply with only PROFILE_URL still stores it.
                            if (jsonObject.has("PROFILE_URL")) {
                                profileurl = jsonObject.getString("PROFILE_URL");

                            } else {
                                Toast.makeText(getApplicationContext(), "Something wrong", Toast.LENGTH_SHORT).show();
                            }
                            if (jsonObject.has("IMAGE_URL")) {
                                image = jsonObject.getString("IMAGE_URL");
                                Intent share = new Intent(Intent.ACTION_SEND);
                                share.putExtra(Intent.EXTRA_TEXT, image);
                                share.putExtra(Intent.EXTRA_SUBJECT, "Dbiz Business Card");
                                share.setType("text/plain");
                                share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(share);

                                Log.e("TAGImage", "onResponse: " + image);

                            } else {
                                image = "";
                                Toast.makeText(getApplicationContext(), "Something wrong", Toast.LENGTH_SHORT).show();
                            }

                        }
                    } catch (Exception e) {
                        progressDialog.dismiss();
                        e.printStackTrace();
                    }

                } else if (response.code() == 401) {
                    progressDialog.dismiss();
                } else {
                    progressDialog.dismiss();
                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + String.valueOf(response.body()));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();


            }
        });
    }

    public void showDialog() {

    }

    /**
     * Layout-style (View) wrapper around logout.
     */
    public void logout(View view) {
        logout();

    }

    /**
     * Asks for confirmation first. Yes sends the current device token, not the user ID, to
     * logoutaction.
     */
    void logout() {
        new AlertDialog.Builder(HomeActivity.this)
                .setIcon(R.drawable.logo)
                .setTitle("Logout Confirmation")
                .setMessage("Are you sure You want to Logout your Account?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        logoutaction(getToken);
                    }
                })
                .setNegativeButton("No", null)
                .show();
    }

    /**
     * On a reply without error, clears saved preferences and starts Welcome with NEW_TASK and
     * CLEAR_TASK, which removes this activity and the rest of the task so Back cannot return here.
     * An error reply only shows its message, and the user stays signed in.
     */
    public void logoutaction(String id) {
        Log.i("token: ", "" + id);
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        MainActivity.Service service = retrofit.create(MainActivity.Service.class);
        service.logoutaction(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {

                    try {
                        String jsresponse = response.body().string();
                        JSONObject jsonObject = new JSONObject(jsresponse);
                        jsonObject.optString("success");
                        Log.i("Resp: ", "" + jsonObject);
                        if (jsonObject.has("error")) {
                            String error = jsonObject.optString("error_message");
                            Toast.makeText(getApplicationContext(), "" + error, Toast.LENGTH_SHORT).show();
                        } else {
                            SavedPrefManager.clearPrefs(HomeActivity.this);
                            Intent intent = new Intent(getApplicationContext(), Welcome.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else if (response.code() == 401) {
                    Toast.makeText(getApplicationContext(), "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();

                } else {
                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + String.valueOf(response.body()));

                    Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later " + "" + "message..." + response.message(), Toast.LENGTH_LONG).show();

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();


            }
        });


    }

    /**
     * Loads the counts and limits for the stats panel. A 401 reply is ignored without a message,
     * and other failed replies are only logged.
     */
    public void Home_counter(String id) {
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);
        service.Home_count(id).enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String jsresponse = response.body().string();
                        Log.e("result", "onResponse: " + jsresponse);
                        JSONObject jsonObject = new JSONObject(jsresponse);
                        jsonObject.optString("success");
                        editor = sharedPreferences.edit();
                        Log.i("Resp: ", "" + jsonObject);
                        if (jsonObject.has("error")) {
                            String error = jsonObject.optString("error_message");
                            hideloader();

                            Toast.makeText(HomeActivity.this, "" + error, Toast.LENGTH_SHORT).show();
                        } else if (jsonObject.has("data")) {
                            // gallery_limit and shop_limit are parsed before anything else is
                            // written, so "10" gives a limit of 10. A value such as "10.5" throws,
                            // and the catch only prints the trace, which leaves the panel and the
                            // limits unchanged.
                            int shops = Integer.valueOf(jsonObject.getString("gallery_limit"));
                            int maxshops = Integer.valueOf(jsonObject.getString("shop_limit"));
                            // The limits go into static fields of the gallery and shop screens and
                            // into preferences, so those screens can read them with or without
                            // this activity.
                            ImageGallery.maxgallery = shops;
                            maxshopp = maxshops;
                            AddShop.maxshop = maxshops;
                            SavedPrefManager.saveIntPreferences(context, "shop_limit", maxshops);
                            SavedPrefManager.saveIntPreferences(context, "gallery_limit", shops);
                            JSONObject dataobject = jsonObject.getJSONObject("data");
                            sharedPref.edit();
                            // getString throws when PROFILE_PHOTO is absent, and every later count
                            // then stays as it was. A present value is cached for the drawer
                            // header on the next onCreate.
                            String PROFILE_PHOTO = dataobject.getString("PROFILE_PHOTO");
                            hideloader();
                            SavedPrefManager.saveStringPreferences(context, "PROFILE_PHOTO", PROFILE_PHOTO);

                            // expirydate is written by several blocks in turn. The trial_expired
                            // block runs last, so it decides the final text: status when the key
                            // is present, an empty string when it is absent.
                            if (!dataobject.isNull("PROFILE_PHOTO")) {
                                binding.appbar.setting.expirydate.setText(status);
                            } else {
                                binding.appbar.setting.expirydate.setText("");
                            }


                            if (!dataobject.isNull("account_status")) {
                                status = dataobject.optString("account_status");
                                binding.appbar.setting.expirydate.setText(status);
                            } else {
                                binding.appbar.setting.expirydate.setText("");

                            }
                            // Each count falls back to "0" when its key is missing or null.
                            if (!dataobject.isNull("total_views")) {
                                binding.appbar.setting.views.setText(dataobject.optString("total_views"));
                            } else {
                                binding.appbar.setting.views.setText("0");

                            } if (!dataobject.isNull("have_shop_images")) {
                                binding.appbar.setting.tvShop.setText(dataobject.optString("have_shop_images"));
                            } else {
                                binding.appbar.setting.tvShop.setText("0");

                            }

                            if (!dataobject.isNull("total_shares")) {
                                binding.appbar.setting.tvShared.setText(dataobject.optString("total_shares"));
                            } else {
                                binding.appbar.setting.tvShared.setText("0");

                            }
                            if (!dataobject.isNull("special_offers")) {
                                binding.appbar.setting.tvOffers.setText(dataobject.optString("special_offers"));
                            } else {
                                binding.appbar.setting.tvOffers.setText("0");

                            }
                            if (!dataobject.isNull("products")) {
                                binding.appbar.setting.tvProducts.setText(dataobject.optString("products"));
                            } else {
                                binding.appbar.setting.tvProducts.setText("0");

                            }
                            if (!dataobject.isNull("services")) {
                                binding.appbar.setting.tvServices.setText(dataobject.optString("services"));
                            } else {
                                binding.appbar.setting.tvServices.setText("0");

                            }



                            // A live_expired of "1" hides the expired-on label. A missing or null
                            // key hides the whole expiry row.
                            if (!dataobject.isNull("live_expired")) {
                                if (dataobject.optString("live_expired").equals("1")) {
                                    binding.appbar.setting.expiredon.setVisibility(View.GONE);
                                    binding.appbar.setting.expirydate.setText(status);
                                } else {
                                    binding.appbar.setting.expirydate.setText(status);
                                }

                            } else {
                                binding.appbar.setting.expirydate.setText("");
                                binding.appbar.setting.llexpired.setVisibility(View.GONE);
                            }
                            if (!dataobject.isNull("trial_expired")) {
                                if (dataobject.optString("trial_expired").equals("1")) {
                                    binding.appbar.setting.expiredon.setVisibility(View.GONE);
                                    binding.appbar.setting.expirydate.setText(status);
                                } else {
                                    binding.appbar.setting.expirydate.setText(status);
                                }

                            }
                            else {
                                binding.appbar.setting.expirydate.setText("");
                                binding.appbar.setting.llexpired.setVisibility(View.GONE);
                            }

                            // With payment_success "1" and a message, the status dialog appears on
                            // every stats load while the server keeps sending that flag.
                            if (!dataobject.isNull("payment_success"))
                                if (dataobject.optString("payment_success").equals("1")) {
                                    if (!dataobject.isNull("payment_success_messaage")) {
                                        showDialog2("" + dataobject.optString("payment_success_messaage"));
                                    }

                                }
                        } else {
                            Toast.makeText(HomeActivity.this, "Something wrong", Toast.LENGTH_SHORT).show();

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (response.code() != 401) {

                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + String.valueOf(response.body()));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                Toast.makeText(HomeActivity.this, "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
                hideloader();

            }
        });
    }

    /**
     * Replaces the pager's adapter with one over templateList, and tapping a card calls change.
     * listSize is updated first because the arrow logic compares positions against it. An
     * offscreen limit of 50 keeps up to 50 pages on each side alive, so a list of at most 51
     * templates is never recreated while swiping.
     */
    public void setRecyclerTemplate(List<Template> templateList) {
        Log.d("TAG", "setRecyclerTemplate: " + templateList.size());
        listSize = templateList.size();
        pagerAdapter = new PagerAdapter(HomeActivity.this, templateList, (template, pos, view) -> change());
        binding.appbar.home.viewPager.setAdapter(pagerAdapter);
        // Made here, before it is set, and on the adapter the pager shows.
        mCardShadowTransformer = new ShadowTransformer(context, binding.appbar.home.viewPager, pagerAdapter);
        binding.appbar.home.viewPager.setPageTransformer(false, mCardShadowTransformer);
        binding.appbar.home.viewPager.setOffscreenPageLimit(50);
    }


    /**
     * Stores the returned templates with insertToSP and saves offer_data, then rebuilds the pager
     * from the cache instead of from the response. A reply whose success flag is false leaves the
     * current pager unchanged. Errors and failures show the request tag, not the message.
     */
    private void getAllTemplate(String ID) {
        if (CommonUtils.isOnline(getApplicationContext())) {
            ProgressDialog progress = new ProgressDialog(HomeActivity.this);
            progress.setMessage("Please Wait...");
            progress.setCancelable(false);
            new ApiManager(getApplicationContext()).getAllTemplate(new ApiCallBack<AllTemplateResponse>(new ApiResponseListener<AllTemplateResponse>() {
                @Override
                public void onApiSuccess(AllTemplateResponse response, String tag) {

                    if (response.getSuccess()) {

                        SavedPrefManager.insertToSP(response.getTemplates(), getApplicationContext());
                        for (int i = 0; i < response.getTemplates().size(); i++) {
                            Log.d("resp", "onApiSuccess: " + response.getTemplates().size());
                            Log.e("TAG", "onApiSuccess: " + response.getTemplates().get(i).getUrl());
                        }
                        String offerdata = response.getOfferdata();
                        Log.d("respdata", "onApiSuccess: " + offerdata);
                        SavedPrefManager.saveStringPreferences(context, "offer_data", "" + offerdata);
                        setRecyclerTemplate(SavedPrefManager.readFromSP(getApplicationContext()));
                    }
                }

                @Override
                public void onApiError(String tag, String message) {
                    Log.d("TAG", "onApiFailure:er " + tag + message);
                    Toast.makeText(getApplicationContext(), "" + tag, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onApiFailure(String tag, String message) {
                    Log.d("TAG", "onApiFailure: " + tag + message);
                    Toast.makeText(getApplicationContext(), "" + tag, Toast.LENGTH_SHORT).show();
                }
            }, "template", getApplicationContext()), ID);

        } else {
            Toast.makeText(getApplicationContext(), "Please check your connection.", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns the current page plus i, which is -1 or +1, and sets the arrow visibility for that
     * target. For example, on page 1 with i = -1 the target is 0, so the previous arrow hides. The
     * arrows are invisible at the ends, and invisible views get no taps, so the target cannot step
     * past either end.
     */
    private int getItemofviewpager(int i) {
        Log.e("TAG", "onPageScrolled:i " + i);
        Log.d("TAG", "getItemofviewpager: " + binding.appbar.home.viewPager.getCurrentItem());
        if (binding.appbar.home.viewPager.getCurrentItem() + i == 0) {
            binding.appbar.home.imgPreviou.setVisibility(View.INVISIBLE);
            binding.appbar.home.imgNext.setVisibility(View.VISIBLE);
        } else {
            binding.appbar.home.imgPreviou.setVisibility(View.VISIBLE);
        }
        if (binding.appbar.home.viewPager.getCurrentItem() + i == listSize - 1) {
            binding.appbar.home.imgNext.setVisibility(View.INVISIBLE);
            binding.appbar.home.imgPreviou.setVisibility(View.VISIBLE);
        } else {
            binding.appbar.home.imgNext.setVisibility(View.VISIBLE);
        }
        return binding.appbar.home.viewPager.getCurrentItem() + i;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.imgPreviou:
                Log.d("TAG", "onClick: left");
                binding.appbar.home.viewPager.setCurrentItem(getItemofviewpager(-1), true);

                break;
            case R.id.img_next:
                Log.d("TAG", "onClick: right");
                binding.appbar.home.viewPager.setCurrentItem(getItemofviewpager(1), true);
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        pagerAdapter.getCount();
        Log.e("TAG", "onPageScrolledyes: " + i);

    }

    @Override
    public void onPageSelected(int i) {
        Log.e("TAG", "onPageSelected: " + i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        Log.e("TAG", "onPageScrollStateChanged: " + i);

    }

    /**
     * Initializes Firebase and fetches the instance-ID token. It sends the token with the user ID
     * through Util.updatedtoken, then stores it as deviceToken and in getToken for logout. When
     * offline it shows the no-internet dialog instead. A failed task is only logged, and the
     * earlier token stays in use.
     */
    void updateToken(String id) {
        SharedPreferences sharedPref;

        // This local shadows the field. The framework and androidx getDefaultSharedPreferences
        // both open the same default file, so this is the file onCreate reads deviceToken from.
        sharedPref = android.preference.PreferenceManager
                .getDefaultSharedPreferences(getApplicationContext());

        FirebaseApp.initializeApp(getApplicationContext());
        if (Util.isNetworkConnected(HomeActivity.this)) {
            FirebaseApp.initializeApp(HomeActivity.this);
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                        @Override
                        public void onComplete(@NonNull Task<InstanceIdResult> task) {
                            if (!task.isSuccessful()) {
                                Log.w("TAG", "getInstanceId failed", task.getException());
                                return;
                            }
                            String token = task.getResult().getToken();
                            Util.updatedtoken(getBaseContext(), id, token);
                            getToken = token;
                            SharedPreferences.Editor editor = sharedPref.edit();
                            editor.putString("deviceToken", token);
                            // commit writes synchronously, so the new token is on disk before this
                            // callback returns.
                            editor.commit();
                            Log.d("token_generate_splash", token);
                        }
                    });
        } else {
            DialogueCustom.dialogue_custom(
                    HomeActivity.this, "Network Error!", "Uh-oh!",
                    "Slow or No Internet Connection.",
                    " Check Internet Settings ", "", false,
                    R.drawable.nointernet, "gotointernetsettings",
                    "", Color.parseColor("#488a99"),
                    Color.parseColor("#488a99"));
        }
    }

}
