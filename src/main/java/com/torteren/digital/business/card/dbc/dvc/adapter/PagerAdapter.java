/*
 * Shows each Template as a ViewPager page whose WebView loads the template's URL, then lets the
 * user take it for free or buy it. instantiateItem inflates the page and builds a subscription
 * dialog and a promo-code dialog. It then wires the WebView client, the share icon and the card
 * tap. Once a page finishes loading, a second HTTP request must return 200 before the share icon
 * and a FREE or PAID label appear. Tapping share on a free template saves it through HomeActivity,
 * while a paid one opens the subscription dialog, which leads to the promo dialog, getCoupon or an
 * order call on HomeActivity. The dialogs and their views are held in fields that every
 * instantiateItem call overwrites, so getCoupon and the share handler work on those of the page
 * instantiated last.
 */
package com.torteren.digital.business.card.dbc.dvc.adapter;

import static android.content.ContentValues.TAG;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.torteren.digital.business.card.dbc.dvc.Activities.HomeActivity;
import com.torteren.digital.business.card.dbc.dvc.Interfaces.CardAdapter;
import com.torteren.digital.business.card.dbc.dvc.Interfaces.ClickListnerT;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.api.ApiCallBack;
import com.torteren.digital.business.card.dbc.dvc.api.ApiManager;
import com.torteren.digital.business.card.dbc.dvc.api.ApiResponseListener;
import com.torteren.digital.business.card.dbc.dvc.api.CouponResponse;
import com.torteren.digital.business.card.dbc.dvc.api.response.template.Template;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter implements CardAdapter {
    List<Template> template;
    /**
     * Elevation read from the first inflated card; 0 means it has not been read yet.
     */
    private float mBaseElevation;
    Context context;
    /**
     * Replaced on each instantiateItem call, so a click handler that reads these fields gets the
     * dialogs built most recently, not necessarily those of its own page.
     */
    Dialog dialog, dialogcoupon;
    boolean isFABOpen = false;

    FloatingActionButton ic_send;
    private LayoutInflater mLayoutInflator;
    TextView tvCoupon, tvPrice, tvCouponApplied;
    ClickListnerT clickListnerTemplate;
    SharedPreferences sharedPreferences;
    EditText etPromoCode;
    Button btnApply, ok;

    public PagerAdapter(Context context, List<Template> template, ClickListnerT clickListnerTemplate) {
        this.context = context;
        this.template = template;
        this.clickListnerTemplate = clickListnerTemplate;
        // Default preferences, used here only to read the user's "ID" for the coupon request;
        // every other preference goes through SavedPrefManager.
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public int getCount() {
        return template.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object is the page root that instantiateItem returned, so a page matches only
        // itself; the cast expects that root to be a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public float getBaseElevation() {
        // Returns 0 whatever mBaseElevation holds.
        return 0;
    }

    @Override
    public CardView getCardViewAt(int position) {
        // No page card is exposed by position; callers get null.
        return null;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        mLayoutInflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflator.inflate(R.layout.adapter, container, false);
        CardView cardView = (CardView) view.findViewById(R.id.cardView);


        CardView loading = view.findViewById(R.id.loading);
        CardView error_card = view.findViewById(R.id.error_card);
        Button btnPaidFree = view.findViewById(R.id.btnPaidFree);
        TextView loading_text = view.findViewById(R.id.progress_text);
        TextView error_text = view.findViewById(R.id.error_text);
        // Only the first page sets the base, and later pages reuse it: if the first card's
        // elevation is 4, every page gets a max elevation of 8.
        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        cardView.setMaxCardElevation(mBaseElevation * 2);
        WebView templateWebView = (WebView) view.findViewById(R.id.webView);
        final ImageView share = view.findViewById(R.id.share);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_avail_subs);

        tvCoupon = dialog.findViewById(R.id.tvCoupon);

        dialogcoupon = new Dialog(context);
        dialogcoupon.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogcoupon.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogcoupon.setCancelable(false);
        dialogcoupon.setContentView(R.layout.dialog_promo);

        etPromoCode = dialogcoupon.findViewById(R.id.etPromoCode);
        // ok belongs to the subscription dialog, not the promo dialog; the share handler sets its
        // text to the yearly price.
        ok = dialog.findViewById(R.id.ok);
        btnApply = dialogcoupon.findViewById(R.id.btnApply);
        tvPrice = dialogcoupon.findViewById(R.id.tvPrice);
        tvCouponApplied = dialogcoupon.findViewById(R.id.tvCouponApplied);

        final Template mTemplate = template.get(position);

        Log.d(TAG, "instantiateItem: " + SavedPrefManager.getStringPreferences(context, "profileUpdated"));

        // An empty "profileUpdated" selects the first-time message; a successful load clears it
        // again below.
        if (SavedPrefManager.getStringPreferences(context, "profileUpdated").equals("")) {
            loading_text.setText("while we get your DBiz card ready...");
        } else
            loading_text.setText("while we apply changes to your DBiz card....");

        templateWebView.setWebViewClient(new WebViewClient() {

            // Runs on every load, so the loading card reappears each time the page starts.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loading.setVisibility(View.VISIBLE);
            }

            // Returning true consumes every key event, so the WebView never handles them itself.
            public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
                return true;
            }

            // Returning true keeps the WebView on the template page; a tapped link loads nothing.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The WebView does not expose the HTTP status, so the finished URL is requested
                // again, off the main thread, just to read its response code; the views are then
                // changed back on the main thread.
                new Thread(() -> {
                    // On a malformed URL or an I/O failure s stays empty, and the 200 check below
                    // treats that as an error.
                    String s = "";
                    try {
                        URL u = new URL(url);
                        HttpURLConnection huc = (HttpURLConnection) u.openConnection();

                        s = String.valueOf(huc.getResponseCode());
                        huc.disconnect();

                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Copies s into a local that never changes so the posted lambda can capture
                    // it.
                    String code = s;
                    view.post(() -> {
                        // Only an exact 200 counts as loaded. Any other code, or a request that
                        // failed, shows the error card and hides share, and the loading card stays
                        // up.
                        if (!code.equals("200")) {


                            Log.d(TAG, "instantiateItem: " + code);

                            error_card.setVisibility(View.VISIBLE);
                            share.setVisibility(View.GONE);
                        } else {


                            share.setVisibility(View.VISIBLE);
                            loading.setVisibility(View.GONE);
                            btnPaidFree.setVisibility(View.VISIBLE);

                            // A locked value equal to 0 labels the template FREE; any other value
                            // gives PAID.
                            if (template.get(position).getLocked().equals(0)) {
                                btnPaidFree.setText("FREE");

                            } else
                                btnPaidFree.setText("PAID");
                            // Clearing the flag makes pages loaded later show the first-time
                            // loading text until the flag is set again.
                            SavedPrefManager.saveStringPreferences(context, "profileUpdated", "");
                        }
                    });
                }).start();
            }
        });

        WebSettings webSettings = templateWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        String s = template.get(position).getUrl();
        templateWebView.loadUrl(s);

        Log.i("temUrl", template.get(position).getUrl());

        // Each tap recomputes the price label and rebinds the dialog handlers for this position.
        share.setOnClickListener(v -> {

            Log.d(TAG, "instantiateItem: " + template.get(position).getPlan_price_ex());
            // The COUNTRY preference is upper-cased before the check, so "India" and "india" both
            // select the rupee price plan_price; any other country shows the dollar price
            // plan_price_ex.
            if (SavedPrefManager.getStringPreferences(context, "COUNTRY").toUpperCase().equals("INDIA")) {
                ok.setText("₹" + template.get(position).getPlan_price() + " per year");

            } else
                ok.setText("$" + template.get(position).getPlan_price_ex() + " per year");

            // A free template is saved directly, which requires the context to be a HomeActivity;
            // locked templates go through the subscription dialog.
            if (template.get(position).getLocked().equals(0)) {
                ((HomeActivity) context).saveTemplate(template.get(position).getName());

            } else {
                Button cancel = dialog.findViewById(R.id.cancel);
                // Looks up the same R.id.ok as the field, but in the dialog held at tap time.
                Button ok = dialog.findViewById(R.id.ok);
                TextView view_offers = dialog.findViewById(R.id.view_offers);
                LinearLayout layout_subs = dialog.findViewById(R.id.layout_subs);
                LinearLayout layout_info = dialog.findViewById(R.id.layout_info);
                TextView info_text_cancel = dialog.findViewById(R.id.info_text_cancel);

                WebView webView = dialog.findViewById(R.id.info_text);
                // Renders the saved "offer_data" HTML with no base URL, so relative links in it do
                // not resolve.
                webView.loadDataWithBaseURL(null, SavedPrefManager.getStringPreferences(context, "offer_data"), "text/html", "UTF-8", null);
                // Hides the subscription dialog and shows the promo dialog; its cancel button
                // swaps back the other way.
                tvCoupon.setOnClickListener(couponView -> {
                    dialog.dismiss();
                    Button btncancel = dialogcoupon.findViewById(R.id.btncancel);
                    btncancel.setOnClickListener(v1 -> {
                        dialog.show();
                        dialogcoupon.dismiss();
                    });
                    Button btnProceed = dialogcoupon.findViewById(R.id.btnProceed);

                    // Apply checks the typed code at once; Proceed orders with it whether or not a
                    // check succeeded.
                    btnApply.setOnClickListener(V -> {

                        // Sends the plan id, the "ID" preference (empty when missing) and the
                        // typed code as text.
                        getCoupon(template.get(position).getPlan_id(), sharedPreferences.getString("ID", ""), etPromoCode.getText().toString());

                    });

                    // Orders with the rupee plan_price whatever the country, plus the typed promo
                    // code.
                    btnProceed.setOnClickListener(v1 -> {
                        dialogcoupon.dismiss();

                        Log.d(TAG, "instantiateItem: " + template.get(position).getPlan_id());


                        Log.d(TAG, "instantiateItem: " + template.get(position).getPlan_id());
                        Log.d(TAG, "instantiateItem: " + template.get(position).getPlan_id());
                        ((HomeActivity) context).getOrderId(template.get(position).getPlan_id(), template.get(position).getPlan_price(), etPromoCode.getText().toString());

                    });


                    dialogcoupon.show();


                });


                cancel.setOnClickListener(v1 -> dialog.dismiss());
                // Orders without a coupon by passing an empty code; any exception, such as a
                // failed HomeActivity cast, is only printed.
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            dialog.dismiss();
                            ((HomeActivity) context).getOrderId(template.get(position).getPlan_id(), template.get(position).getPlan_price(), "");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                });
                // The subscription and offer panels share one dialog; these two handlers switch
                // which one is visible.
                view_offers.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        layout_subs.setVisibility(View.GONE);
                        layout_info.setVisibility(View.VISIBLE);
                    }
                });
                info_text_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        layout_subs.setVisibility(View.VISIBLE);
                        layout_info.setVisibility(View.GONE);
                    }
                });

                // Shown only for locked templates; setCancelable(false) means it closes only
                // through its buttons.
                dialog.show();
            }
        });
        // A card tap hands the template and its position to the listener passed in at
        // construction.
        cardView.setOnClickListener(v -> clickListnerTemplate.OnClick(mTemplate, position, v));
        // Inserting at index 0 places each new page first among the container's children.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page root that instantiateItem returned; the cast expects a RelativeLayout
        // there.
        container.removeView((RelativeLayout) object);
    }

    /**
     * Shows a modal progress dialog and posts the coupon request; every callback path dismisses
     * that dialog. Results go to tvCoupon, tvPrice and tvCouponApplied, which belong to the most
     * recently instantiated page.
     */
    public void getCoupon(String plan_id, String user_id, String coupon_code) {

        Log.e("TAG", "getCoupon: " + coupon_code);

        final ProgressDialog progressDialog;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Sends the three values as separate RequestBody parts, each typed "text".
        ApiManager.getInstance(context).getCoupon(new ApiCallBack<>(new ApiResponseListener<CouponResponse>() {
            @Override
            public void onApiSuccess(CouponResponse body, String message) {
                progressDialog.dismiss();
                try {

                    // Only the exact string "false" means rejection; any other value counts as
                    // applied. A null value throws, and the catch shows the exception message as a
                    // toast.
                    if (body.getSuccess().equals("false")) {

                        progressDialog.dismiss();
                        tvCouponApplied.setText(body.getMessage());
                        tvCouponApplied.setVisibility(View.VISIBLE);
                    } else {

                        progressDialog.dismiss();


                        tvCoupon.setText(("Coupon Applied!"));
                        // On success tvPrice shows the server's message text rather than a
                        // computed price.
                        tvPrice.setText(body.getMessage());
                        tvCouponApplied.setVisibility(View.VISIBLE);
                        tvCouponApplied.setText(("Coupon Applied!"));
                        // Stores the code as typed in the field when the reply arrives, not
                        // necessarily the code that was sent.
                        SavedPrefManager.saveStringPreferences(context, "coupon_id", etPromoCode.getText().toString());
                    }

                } catch (Exception e) {

                    progressDialog.dismiss();

                    e.printStackTrace();
                    Log.e("TAGException", "onResponse: " + e.getMessage());
                    Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onApiError(String message, String status) {
                // Errors and failures only close the progress dialog; nothing is shown to the
                // user.
                progressDialog.dismiss();
            }

            @Override
            public void onApiFailure(String message, String status) {
                progressDialog.dismiss();
            }
        }, "active_plan", context), RequestBody.create(MediaType.parse("text"), plan_id), RequestBody.create(MediaType.parse("text"), user_id), RequestBody.create(MediaType.parse("text"), coupon_code));

    }
}
