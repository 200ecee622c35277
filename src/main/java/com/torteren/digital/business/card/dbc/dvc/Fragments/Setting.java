/*
 * Shows the account dashboard: counters and expiry status, a self-advancing banner pager, and
 * server-provided app settings. onCreateView starts four independent network requests whose
 * callbacks write into the bound views, preferences and static fields. Home_count fills the
 * counters, and on failure a retry snackbar calls it again. The banner list sets NUM_Page, which a
 * Timer-driven runnable reads to cycle the pager. onDestroyView cancels that timer. context and
 * the preferences must be set before any request starts, because every callback reads them.
 */
package com.torteren.digital.business.card.dbc.dvc.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.torteren.digital.business.card.dbc.dvc.Activities.HomeActivity;
import com.torteren.digital.business.card.dbc.dvc.Activities.Preview_profilecard;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.api.ApiCallBack;
import com.torteren.digital.business.card.dbc.dvc.api.ApiManager;
import com.torteren.digital.business.card.dbc.dvc.api.ApiResponseListener;
import com.torteren.digital.business.card.dbc.dvc.api.response.appInfo.AppInfoResponse;
import com.torteren.digital.business.card.dbc.dvc.api.util.CommonUtils;
import com.torteren.digital.business.card.dbc.dvc.api.util.ProgressDialogUtils;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;
import com.torteren.digital.business.card.dbc.dvc.apiBanner.BannerListDatum;
import com.torteren.digital.business.card.dbc.dvc.apiBanner.BannerResponse;
import com.torteren.digital.business.card.dbc.dvc.apiBanner.ViewPagerAdapter;
import com.torteren.digital.business.card.dbc.dvc.databinding.ContentMainDBinding;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class Setting extends Fragment {

    /**
     * Set in onCreateView. Every callback, the timer runnable and the snackbar reach the views
     * through it, so none of them may run before inflation.
     */
    ContentMainDBinding binding;

/**
 * The host activity, captured in onCreateView before any request starts. Toasts, ApiManager and
 * the banner adapter all use it.
 */
Context context;
    //timer variables
    Timer  timer;
    final long DELAY_MS = 5000;//delay in milliseconds before task is to be executed
    final long PERIOD_MS = 5000;

    /**
     * Banner count from the last successful banner load. Being static, it is shared by every
     * instance of this fragment and keeps its value after one is destroyed. Both page-advancing
     * runnables wrap currentPage against it.
     */
    private static int NUM_Page;
    String image = "";
    /**
     * Index of the next banner to show; each tick uses it and then increments it.
     */
    int currentPage = 0;
    /**
     * Holds the most recent loader created by showloader; hideloader dismisses whatever this field
     * refers to when its delay ends.
     */
    Dialog dialog_progress;
    String profile_url ="";
    private Handler mHandler = new Handler();
    public List<String>level;
    String up_view="";
    String URL="";
    SharedPreferences sharedPref;
    /**
     * Once posted, advances the pager on mHandler and reposts itself every 8000 ms. Unlike the
     * timer runnable it resets only on equality: with NUM_Page 3 it shows 0, 1, 2, then sees 3 and
     * restarts at 0.
     */
    private Runnable mHandlerTask = new Runnable() {
        @Override
        public void run() {

            if (currentPage == NUM_Page) {
                currentPage = 0;
            }
            binding.viewpagerhome.setCurrentItem(currentPage++, false);
            mHandler.postDelayed(mHandlerTask, 8000);
        }
    };
    /**
     * Static, so values written by the callbacks (status from Home_count, profileurl from geturl)
     * outlive this fragment and can be read through the class.
     */
    public static String pay = "";
    public static String profileurl = "";
    public static String status = "";
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.content_main_d, container, false);
        // context and sharedPreferences must be assigned before Home_count and geturl, since their
        // callbacks read both.
        context = getActivity();
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        String id = sharedPreferences.getString("ID", "");
        // Four requests start here without waiting on one another: counters, the banner list
        // (through setListner), app information and the profile URL. Their replies can arrive in
        // any order.
        Home_count(id);
        setListner();
        // Points at the same default preferences as sharedPreferences; Home_count's data branch
        // takes an editor from it.
        sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        level=new ArrayList<String>();
        getAppInformation();
        geturl(sharedPreferences.getString("ID",""));
        return binding.getRoot();
    }


    /**
     * Fetches dashboard counters for the given ID and shows them. A loader is shown first and
     * every reply path hides it. A body with "error" toasts its error_message, and a body with
     * "data" fills the views. Anything else, a parse exception, a non-2xx code or a transport
     * failure ends in a toast, the retry snackbar, or both.
     */
    public void Home_count(String id) {
        showloader();

        // No converter factory is added, so the call is typed as a raw ResponseBody and parsed by
        // hand with JSONObject.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).
                build();
        HomeActivity.Service service = retrofit.create(HomeActivity.Service.class);
        Call<ResponseBody> callApi = service.Home_count(id);
        callApi.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    try {

                        // string() reads and closes the body, so it can be consumed only once.
                        String result = response.body().string();
                        Log.e("result", "onResponse: " + result);
                        JSONObject responseObject = new JSONObject(result);
                        String success = responseObject.optString("success");

                        editor = sharedPreferences.edit();

                        Log.i("Resp: ", responseObject + "");

                        if (responseObject.has("error")) {

                            String msg = responseObject.optString("error_message");
                            hideloader();
                            Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();

                        } else if (responseObject.has("data")) {
                            JSONObject data_object = responseObject.getJSONObject("data");
                            SharedPreferences.Editor editor = sharedPref.edit();
                           // getString throws when PROFILE_URL is absent. Control then lands in
                           // the catch below, which hides the loader and shows the retry snackbar,
                           // and none of the counters are filled.
                           profile_url = data_object.getString("PROFILE_URL");
                            hideloader();
                            if (!data_object.isNull("PROFILE_PHOTO")) {
                                binding.expirydate.setText(status);
                            }else{
                                binding.expirydate.setText("");
                            }
                            // expirydate is written by several blocks in turn, and the last one,
                            // the trial_expired block, decides its final text. For example, with
                            // account_status set but trial_expired missing, the view ends up empty
                            // and llexpired is hidden.
                            if (!data_object.isNull("account_status")) {
                                status=data_object.optString("account_status");
                                binding.expirydate.setText(status);
                            }else{
                                binding.expirydate.setText("");
                            }
                            // isNull is true both for a JSON null and for a missing key, so either
                            // case shows "0" for each counter.
                            if (!data_object.isNull("total_views")) {
                                binding.views.setText(data_object.optString("total_views"));
                            }else{
                                binding.views.setText("0");
                            }

                            if (!data_object.isNull("have_shop_images")) {
                                binding.tvShop.setText(data_object.optString("have_shop_images"));

                            }else{
                                binding.tvShop.setText("0");
                            }
                            if (!data_object.isNull("total_shares")) {
                                binding.tvShared.setText(data_object.optString("total_shares"));

                            }else{
                                binding.tvShared.setText("0");
                            }
                            if (!data_object.isNull("special_offers")) {
                               binding.tvOffers.setText(data_object.optString("special_offers"));
                            }else{
                                binding.tvOffers.setText("0");
                            }
                            if (!data_object.isNull("products")) {
                                binding.tvProducts.setText(data_object.optString("products"));
                            }else{
                                binding.tvProducts.setText("0");
                            }
                            if (!data_object.isNull("services")) {
                                binding.tvServices.setText(data_object.optString("services"));
                            }else{
                                binding.tvServices.setText("0");
                            }

                            if (!data_object.isNull("live_expired")) {
                               // Only the string "1" counts as expired: it reveals the contact
                               // view and hides the expiry label. Any other value leaves
                               // visibility as it was.
                               if(data_object.optString("live_expired").equals("1")){
                                                                  binding.contact.setVisibility(View.VISIBLE);
                                                                  binding.expiredon.setVisibility(View.GONE);
                                                                  binding.expirydate.setText(status);
                                                              }else{
                                   binding.expirydate.setText(status);
                                                              }
                            }else{
                                binding.expirydate.setText("");
                                binding.llexpired.setVisibility(View.GONE);
                            }

                            if (!data_object.isNull("trial_expired")) {
                                if(data_object.optString("trial_expired").equals("1")){
                                    binding.contact.setVisibility(View.VISIBLE);
                                    binding.expiredon.setVisibility(View.GONE);
                                    binding.expirydate.setText(status);
                                }else{
                                    binding.expirydate.setText(status);
                                }
                            }else{
                                binding.expirydate.setText("");
                                binding.llexpired.setVisibility(View.GONE);
                            }

                            // A payment flagged "1" hides the contact view again, even if an
                            // expiry block just showed it. It also opens the non-cancelable status
                            // dialog when a message is present.
                            if (!data_object.isNull("payment_success")) {
                                if(data_object.optString("payment_success").equals("1")){
                                    binding.contact.setVisibility(View.GONE);

                                    if (!data_object.isNull("payment_success_messaage")) {
                                        showDialog2("" + data_object.optString("payment_success_messaage"));}
                                }

                            }
                        } else{
                            hideloader();
                            Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // Reached on JSON errors, on a missing required key, or on I/O while
                        // reading the body.
                        e.printStackTrace();
                        hideloader();
                        snack_for_failed();
                    }
                } else if (response.code() == 401) {
                    //invalid credentials
                    hideloader();
                    // A 401 is handled the same way as other failures: the loader is hidden and
                    // the retry snackbar shown.
                    snack_for_failed();

                } else {
                    //unknown error
                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    hideloader();
                    snack_for_failed();
                }
            }
            // Transport failures such as no connection or a timeout show the throwable's message
            // in a toast as well as the snackbar.
            @Override public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(context, "Something went wrong at server!"+t.getMessage(), Toast.LENGTH_SHORT).show();
                hideloader();
                snack_for_failed();
            }
        });
    }

    /**
     * Shows an indefinite snackbar whose RETRY action re-reads the stored ID and calls Home_count
     * again, which opens a new loader.
     */
    void snack_for_failed() {
        // A reply may land after the user has left; the detached view has no parent to show it in.
        if (!isAdded()) {
            return;
        }
        Snackbar mySnackbar = Snackbar.make(binding.baseView,
                "No or slow internet connection!", Snackbar.LENGTH_INDEFINITE);
        mySnackbar.setActionTextColor(ContextCompat.getColor(context, R.color.white))
                .setAction("RETRY", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String id = sharedPreferences.getString("ID", "");
                        Home_count(id);
                    }
                });
        mySnackbar.show();
    }
    /**
     * Builds a fresh non-cancelable dialog on each call and stores it in dialog_progress,
     * replacing the reference to any earlier one.
     */
    public void showloader() {
        dialog_progress = new Dialog(getActivity());
        dialog_progress.setContentView(R.layout.dialog_prog);
        dialog_progress.getWindow().setBackgroundDrawableResource(R.drawable.back);
        dialog_progress.setCancelable(false);
        dialog_progress.show();
    }
    public void hideloader() {

        // Dismissal waits 700 ms, so the loader stays up at least that long after a reply. The
        // Handler binds to the calling thread, here the main thread, where Retrofit delivers
        // callbacks on Android.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                dialog_progress.dismiss();
            }
        }, 700);
    }

    /**
     * Starts the banner auto-scroll, then requests the banners. The java.util.Timer ticks on its
     * own thread, so each tick only posts Update to a Handler bound to the main thread, where view
     * calls are allowed.
     */
    private void setListner() {
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {

            public void run() {

                // NUM_Page is the number of banners loaded (0 until they arrive).
                if (currentPage >= NUM_Page) {
                    currentPage = 0;
                }
                // With three banners, ticks show pages 0, 1 and 2; currentPage then reaches 3, is
                // reset, and page 0 shows again. smoothScroll is false, so each change jumps
                // without animation.
                binding.viewpagerhome.setCurrentItem(currentPage++, false);
            }
        };
        timer = new Timer(); // This will create a new Thread
        // The first tick comes after DELAY_MS, then one every PERIOD_MS. schedule uses fixed-delay
        // timing, so a late tick pushes the later ones back.
        timer.schedule(new TimerTask() { // task to be scheduled

            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
        getViewPagerApi();
    }

    @Override
    public void onDestroyView() {
        // Stops the banner timer's thread; onCreateView starts a new one with the new view.
        timer.cancel();
        super.onDestroyView();
    }

    /**
     * Loads the banner list when the device is online. Offline it only shows a toast, and NUM_Page
     * keeps its earlier value.
     */
    private void getViewPagerApi() {
        if (CommonUtils.isOnline(context)) {
            new ApiManager(context)
                    .getBannerList(new ApiCallBack<BannerResponse>(new ApiResponseListener<BannerResponse>() {
                        @Override
                        public void onApiSuccess(BannerResponse apiResponse, String message) {
                            if (apiResponse != null) {

                                ArrayList<BannerListDatum> bannerLists = apiResponse.getData();
                                binding.viewpagerhome.setAdapter(new ViewPagerAdapter(context, apiResponse.getImageBasePath(),bannerLists));
                                // Setting NUM_Page lets the timer ticks cycle through the new
                                // pages; while it was 0 they kept the pager at page 0.
                                NUM_Page = bannerLists.size();
                                // With autoRefresh true, the tabs follow the adapter's page count,
                                // one tab per page.
                                binding.myTab.setupWithViewPager( binding.viewpagerhome, true);
                                // Tapping a tab moves the pager there with animation. The next
                                // timer tick still continues from currentPage, not from the tapped
                                // tab.
                                binding.myTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                                    @Override
                                    public void onTabSelected(TabLayout.Tab t) {
                                       binding.viewpagerhome.setCurrentItem(t.getPosition());
                                    }

                                    @Override
                                    public void onTabUnselected(TabLayout.Tab tab) {
                                    }

                                    @Override
                                    public void onTabReselected(TabLayout.Tab tab) {

                                    }
                                });

                            }
                        }

                        @Override
                        public void onApiError(String statusCode, String message) {
                            // Dismisses only the progress dialog held by ProgressDialogUtils; the
                            // pager keeps no adapter and NUM_Page keeps its earlier value.
                            ProgressDialogUtils.dismiss();
                        }

                        @Override
                        public void onApiFailure(String message, String from) {
                            ProgressDialogUtils.dismiss();
                        }
                    }, "home", context));

        } else {
            Toast.makeText(context, "Please check your connection.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a non-cancelable dialog without a title bar holding the given text. Both the home
     * image and the contact text start HomeActivity.
     */
    public void showDialog2(String msg) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_status);
        ImageView gohormme = (ImageView) dialog.findViewById(R.id.gohome);
        TextView contact = dialog.findViewById(R.id.contact);
        TextView tv_txt = dialog.findViewById(R.id.tv_text);
        tv_txt.setText(msg);
        gohormme.setOnClickListener(v -> startActivity(new Intent(getActivity(), HomeActivity.class)));
        contact.setOnClickListener(v -> startActivity(new Intent(getActivity(), HomeActivity.class)));
        dialog.show();
    }

    /**
     * Copies server-provided app settings (terms link, payment keys, admin phone, app and share
     * links) into preferences under fixed keys for other screens to read. Errors and failures are
     * ignored without any message, and offline it only shows a toast.
     */
    private void getAppInformation() {
        if (CommonUtils.isOnline(context)) {
            new ApiManager(context)
                    .getAppInformation(new ApiCallBack<AppInfoResponse>(new ApiResponseListener<AppInfoResponse>() {
                        @Override
                        public void onApiSuccess(AppInfoResponse apiResponse, String message) {
                            if (apiResponse != null) {
                                SavedPrefManager.saveStringPreferences(context, "term_url",apiResponse.getTermsUrl());
                                SavedPrefManager.saveStringPreferences(context, "razor_key",apiResponse.getrZRKEY());
                                SavedPrefManager.saveStringPreferences(context, "razor_secret_key", apiResponse.getrZRSECRET());
                                SavedPrefManager.saveStringPreferences(context, "phone_no",apiResponse.getAdminPhone());
                                SavedPrefManager.saveStringPreferences(context, "app_url",apiResponse.getData().getAppUrl());
                                SavedPrefManager.saveStringPreferences(context, "app_share",apiResponse.getData().getAppShareUrl());
                            }
                        }

                        @Override
                        public void onApiError(String statusCode, String message) {

                        }

                        @Override
                        public void onApiFailure(String message, String from) {

                        }
                    }, "app_info", context));

        } else {
            Toast.makeText(context, "Please check internet", Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Fetches the user's profile and image URLs without showing a loader. On success PROFILE_URL
     * goes to the static profileurl and IMAGE_URL to image. A missing key shows a toast, and a
     * missing IMAGE_URL also resets image to an empty string.
     */
    public void geturl(String id) {


        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).
                build();
       Preview_profilecard.Service service = retrofit.create(Preview_profilecard.Service.class);
        Call<ResponseBody> callApi = service.geturl(id);
        callApi.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, Response<ResponseBody> response) {

                // Non-2xx replies show nothing to the user; codes other than 401 are only logged.
                if (response.isSuccessful()) {
                    try {

                        String result = response.body().string();
                        Log.e("TAGResponse", "onResponse: " + result);
                        JSONObject responseObject = new JSONObject(result);
                        String success = responseObject.optString("success");

                        Log.i("Resp url: ", responseObject + "");

                        // In this branch the error_message toast always shows. Before it, a
                        // payment_success of "1" with a message also opens the status dialog.
                        if (responseObject.has("error")) {

                            String msg = responseObject.optString("error_message");
                            if (!responseObject.isNull("payment_success")) {
                                if(responseObject.optString("payment_success").equals("1")){

                                    if (!responseObject.isNull("payment_success_messaage")) {
                                        showDialog2("" + responseObject.optString("payment_success_messaage"));}
                                }else{

                                    if (!responseObject.isNull("live_expired")) {
                                        if(responseObject.optString("live_expired").equals("1")){
                                        }else{

                                        }
                                    }

                                    if (!responseObject.isNull("trial_expired")) {
                                        if(responseObject.optString("trial_expired").equals("1")){
                                        }else{

                                        }
                                    }

                                }
                            }
                            Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();

                        } else {
                            if (responseObject.has("PROFILE_URL")) {
                                profileurl = responseObject.getString("PROFILE_URL");

                            } else {
                                Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show();
                            }
                            if (responseObject.has("IMAGE_URL")) {
                                image = responseObject.getString("IMAGE_URL");
                            } else {
                                image = "";
                                Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show();
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "Something wrong", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 401) {
                    //invalid credentials

                } else {
                    //unknown error
                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport failures here only show a toast, with no retry snackbar as in
                // Home_count.
                Toast.makeText(context, "Something went wrong at server!"+t.getMessage(), Toast.LENGTH_SHORT).show();

            }
        });
    }
}
