/*
 * Displays one part of the signed-in vendor's card, chosen by the static from field: working
 * hours, shop images, services, the special offer, the official-links block, or the profile
 * together with its services and offer. onCreate reads the vendor ID from the default shared
 * preferences, binds views and listeners in init, then shows the matching section and starts one
 * or more asynchronous Retrofit POSTs. Each reply is parsed as JSON and written into views, or for
 * services and shop into public static lists before a fresh adapter is attached. The edit buttons
 * set static fields such as up_view before starting the next screen. Failed hours, services or
 * shop loads offer a Snackbar retry that re-sends the same request with the stored ID.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.adapter.Services3;
import com.torteren.digital.business.card.dbc.dvc.adapter.Shop_Gallery_adapter;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivityNextViewsBinding;
import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Shows one section of the vendor profile (hours, shop images, services, offer or links, or the
 * profile with its services and offer), chosen
 * by the static field from. That field must be set before this activity starts. Each section is
 * loaded by its own POST request to Util.base_url.
 */
public class Next_Views extends AppCompatActivity {

    /**
     * Text views filled by the replies; the profile ones are written in vender_profile by their
     * position in its views array, and the day ones by getvendortimings.
     */
    TextView tvAltCountryCode, tvCountryCode, etCountry,daily,mon,tue,wed,thu,fri,sat,sun,presss,
    b_acc,b_code,b_name,b_holder,b_type,edit_bank,tv_name,tv_number,tv_email,company_name,editoffer,editservice,editpayment,
    company_area,tvGst_no,established_year,pdfFile,tvstate,tvcity,tvpin,et_availUser,tvarea,tvlandmark,web_link,web_txt,alt_phone;
    /**
     * Default shared preferences; onCreate reads the vendor ID from key "ID", and each reply
     * handler takes a fresh editor from it.
     */
    SharedPreferences sharedPreferences;
    /**
     * The loader dialog currently on screen; null until the first showloader, which is why
     * showloader and onDestroy check it before dismissing.
     */
    Dialog dialog_progress;
    ImageView offer_image,back;
    TextView offer_text;
    Button btnNext,btnPrevious;
    /**
     * lldaily is the block that taps on lldailyview fold and unfold, ll_update_links is shown only
     * for "links", and base_view is the anchor for every Snackbar.
     */
    LinearLayout edittime,llweb,llcity,llarea,lllandmark,llstate,
            editshop,lldaily,lldailyview,ll_update_links,base_view;
    /**
     * Section containers; onCreate makes visible only those that belong to the chosen from value.
     */
    View view_hours,view_offers,view_services,view_shop;

    /**
     * recycler_shop gets a three-column grid in setup_shops and recycler1 a two-column grid in
     * setup_services.
     */
    RecyclerView recycler_shop,recycler1;

    ActivityNextViewsBinding binding;

    /**
     * Replaced by a new instance each time setup_shops runs, so it always belongs to the latest
     * shop reply.
     */
    Shop_Gallery_adapter shop_gallery_adapter;

    /**
     * Address taken from the profile reply's PDF key; while it is empty, a tap on pdfFile only
     * shows "No file added".
     */
    String pdf="";

    TextView editlink;
    TextView textView3;

    public static int maxshopp;

    CircleImageView header_profile_picture;

    public static String URL = "";

    /**
     * Service IDs from the last non-empty services reply. The list is static, so its entries
     * outlive this activity and carry into later launches until the next non-empty reply clears
     * them.
     */
    public static ArrayList<String> ID = new ArrayList<String>();

    /**
     * shopID and IMAGE_PATHH are filled together, one entry each per image, so index i in one
     * matches index i in the other.
     */
    public static ArrayList<String> shopID = new ArrayList<String>();
    public static ArrayList<String> IMAGE_PATHH = new ArrayList<String>();
    /**
     * Filled alongside ID, with "" where a title is null, so ID and TITLE always have the same
     * length.
     */
    public static ArrayList<String> TITLE = new ArrayList<String>();
    public static String status = "";
    public static String bank_ID = "";

    /**
     * Holds "open" or "close" to track whether lldaily is shown; it starts as "open", so the first
     * tap hides the block.
     */
    String timeview="open";

    /**
     * Expected values are "prof", "time", "shop", "service", "offer" or "links". Any other value leaves
     * every section hidden and sends no request. The field is static and never reset here, so it
     * carries over to the next launch unless overwritten.
     */
    public static  String from = "";

    /**
     * Set to "shop", "offer" or "services" by the edit buttons before they start the next screen.
     * Because the field is static, the value stays set after this activity is gone.
     */
    public static String up_view = "";

    /**
     * Read only once, in clicks; if it contains "yes" at that moment, the presss view is hidden.
     * Later changes have no effect on a screen that is already open.
     */
    public static String press="";

    SharedPreferences.Editor editor;

    LinearLayout llpincode;

    /**
     * Vendor ID from preferences, or "" when none is stored; it is the path segment of every
     * request here, retries included.
     */
    String UID="";

    String CoverURL = "";
    Boolean paise=false;

    /**
     * Set from the offer reply's IMAGE_PATH; it keeps its earlier value when a reply has none.
     */
    String offer_url = "";

    TextView shared_prof,shared_count;

    String payt="";

    String upipay="";

    LinearLayout lladdress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before init, because every findViewById there looks up
        // views in this layout.
        binding = DataBindingUtil.setContentView(Next_Views.this,
                R.layout.activity_next__views);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Next_Views.this);

        // UID is needed before any request below is started.
        UID = sharedPreferences.getString("ID","");

        // init runs before the branch because the branch uses view_hours, textView3 and the other
        // views it binds.
        init();

        if (from.equals("time"))
        {
            view_hours.setVisibility(View.VISIBLE);
            textView3.setText("Working Hours");
            // Shows the loader and fills the day views once the reply arrives; the screen stays
            // usable only after the loader goes.
            getvendortimings(UID);
        }
        else if (from.equals("shop"))
        {
            view_shop.setVisibility(View.VISIBLE);
            textView3.setText("Shop");
            // AddShop.current_added is also updated by this load, so opening the shop section
            // refreshes that count.
            getvendorshop(UID);
        }
        else if (from.equals("service"))
        {
            view_services.setVisibility(View.VISIBLE);
            textView3.setText("Services");
            getvendorcategories(UID);
        }
        else if (from.equals("offer"))
        {
            view_offers.setVisibility(View.VISIBLE);
            textView3.setText("Special Offers");
            getvendoroffer(UID);
        }
        else if (from.equals("prof"))
        {
            // The about card: the profile with the services and the offer, each with its edit.
            findViewById(R.id.view_profile).setVisibility(View.VISIBLE);
            view_services.setVisibility(View.VISIBLE);
            view_offers.setVisibility(View.VISIBLE);
            textView3.setText("Profile");
            // Three requests start at once and can finish in any order. vender_profile shows no
            // loader, while the other two each call showloader, so the second call replaces the
            // first dialog and each hideloader acts on whichever one is current.
            vender_profile(UID);
            getvendorcategories(UID);
            getvendoroffer(UID);
        }
        else if (from.equals("links"))
        {
            // No request is made for this section; only the links block is revealed.
            textView3.setText("Official links");
            ll_update_links.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds every widget by ID and then wires listeners. The order matters because clicks uses
     * fields that are only set here.
     */
    private void init() {
        btnNext = findViewById(R.id.btnNext);
        btnPrevious = findViewById(R.id.btnPrevios);
        b_acc = findViewById(R.id.b_acc);
        b_code = findViewById(R.id.b_code);
        b_name = findViewById(R.id.b_name);
        b_holder = findViewById(R.id.b_holder);
        b_type = findViewById(R.id.b_type);
        view_hours = findViewById(R.id.view_hours);
        view_offers = findViewById(R.id.view_offers);
        view_services = findViewById(R.id.view_services);
        view_shop = findViewById(R.id.view_shop);
        base_view = findViewById(R.id.base_view);
        ll_update_links = findViewById(R.id.ll_update_links);
        edittime = findViewById(R.id.edit_time);
        alt_phone = findViewById(R.id.alt_phone);
        presss = findViewById(R.id.press);
        llstate = findViewById(R.id.llstate);
        tvpin = findViewById(R.id.tvpin);
        tvstate = findViewById(R.id.tv_state);
        tvarea = findViewById(R.id.tv_area);
        tvlandmark = findViewById(R.id.tv_landmark);
        et_availUser = findViewById(R.id.et_availUser);
        tvcity = findViewById(R.id.tv_city);
        recycler_shop = findViewById(R.id.recycler_shop);
        recycler1 = findViewById(R.id.recycler1);
        lldaily = findViewById(R.id.lldaily);
        lldailyview = findViewById(R.id.lldailyview);
        daily = findViewById(R.id.daily);
        mon = findViewById(R.id.mon);
        tue = findViewById(R.id.tue);
        wed = findViewById(R.id.wed);
        thu = findViewById(R.id.thu);
        fri = findViewById(R.id.fri);
        sat = findViewById(R.id.sat);
        sun = findViewById(R.id.sun);
        tv_name = findViewById(R.id.tv_name);
        tv_number = findViewById(R.id.tv_number);
        tvCountryCode = findViewById(R.id.tvCountryCode);
        etCountry = findViewById(R.id.etCountry);
        tvAltCountryCode = findViewById(R.id.tvAltCountryCode);
        tv_email = findViewById(R.id.tv_email);
        company_name = findViewById(R.id.company_name);
        editoffer = findViewById(R.id.edit_offer);
        editservice = findViewById(R.id.editservice);
        editshop = findViewById(R.id.edit_shop);
        edit_bank = findViewById(R.id.edit_bank);
        company_area = findViewById(R.id.comp_area);
        llcity = findViewById(R.id.llcity);
        llarea = findViewById(R.id.llarea);
        lllandmark = findViewById(R.id.lllandmark);
        llstate = findViewById(R.id.llstate);
        back = findViewById(R.id.back);
        textView3 = findViewById(R.id.textView3);
        llpincode = findViewById(R.id.llpincode);
        established_year = findViewById(R.id.established_year);
        web_link = findViewById(R.id.webb_link);
        tvGst_no = findViewById(R.id.tvGst_no);
        pdfFile = findViewById(R.id.pdfFile);
        web_txt = findViewById(R.id.web_text);
        llweb = findViewById(R.id.llweb);
        offer_text = findViewById(R.id.offer_text);
        offer_image = findViewById(R.id.offer_image);


        // Must stay last, since listeners are attached to back, pdfFile, editshop and others bound
        // above.
        clicks();
    }


    /**
     * Attaches the click handlers and applies the press flag. Handlers that start other screens
     * write static fields first, so the values are in place before the new activity starts.
     */
    private void clicks() {

        back.setOnClickListener(v -> finish());

        pdfFile.setOnClickListener(v -> {
           // An empty pdf means vender_profile has not supplied a file, either because it has not
           // replied yet or because PDF was null.
           if (pdf.equals(""))
           {
               Toast.makeText(Next_Views.this, "No file added", Toast.LENGTH_SHORT).show();
           }
           else
           {
               Intent intent=new Intent(Intent.ACTION_VIEW);
               // The address goes to whichever app handles ACTION_VIEW for it, declared as
               // text/html; the empty check above keeps a blank address from being sent.
               intent.setDataAndType(Uri.parse(""+pdf),"text/html");
               startActivity(intent);
           }
        });

        if (press.contains("yes"))
        {
            presss.setVisibility(View.GONE);
        }

        editshop.setOnClickListener(v -> {
            // up_view and AddImagesActivity.from are both set before AddShop starts. This screen
            // stays on the back stack, so returning shows the old list until it is reloaded.
            up_view = "shop";
            AddImagesActivity.from = "home";
            startActivity(new Intent(Next_Views.this,AddShop.class));
        });

        editoffer.setOnClickListener(v -> {
            up_view = "offer";
            startActivity(new Intent(Next_Views.this,Update_Profile.class));
            // Unlike the service edit, this finishes the screen, so Back from Update_Profile does
            // not return here.
            finish();
        });

        editservice.setOnClickListener(v -> {
            up_view = "services";
            // This screen stays open underneath, so returning shows the services as last loaded.
            startActivity(new Intent(Next_Views.this,Update_Profile.class));
        });

        edittime.setOnClickListener(v -> startActivity(new Intent(Next_Views.this,Edit_Timing.class)));

        // Toggles the daily timings section
        lldailyview.setOnClickListener(v -> {
           if (timeview=="open")
           {
               // Hides the daily block and records "close", so the next tap takes the other branch
               // and shows it again.
               lldaily.setVisibility(View.GONE);
               timeview="close";
           }
           else if (timeview=="close")
           {
               timeview="open";
               lldaily.setVisibility(View.VISIBLE);
           }
        });

    }

    /**
     * Called only after ID and TITLE have been refilled. The LinearLayoutManager set first is
     * replaced at once by the two-column grid, so the grid lays out the items, and a new Services3
     * is attached each time.
     */
    private void setup_services() {
        recycler1.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recycler1.setVisibility(View.VISIBLE);
        recycler1.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        Services3 adapter = new Services3(getApplicationContext());
        recycler1.setAdapter(adapter);
    }

    /**
     * Called only after shopID and IMAGE_PATHH have been refilled. It builds a new adapter on the
     * activity context, in a three-column grid, and replaces any earlier one.
     */
    private void setup_shops() {
        shop_gallery_adapter = new Shop_Gallery_adapter(Next_Views.this);
        recycler_shop.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        recycler_shop.setAdapter(shop_gallery_adapter);
        shop_gallery_adapter.notifyDataSetChanged();
    }

    /**
     * Loads the working hours. The reply is read as raw text, a top-level "error" key wins over
     * "data", and an empty data object asks the user to add hours. Parse failures, 401 and other
     * non-2xx codes, and network failures all end in the retry Snackbar for "time".
     */
    public void getvendortimings(final String id)
    {
        showloader();

        // A new Retrofit is built on each call with no converter, so every Service method returns
        // a raw ResponseBody. Retrofit rejects a base URL that does not end in "/", so
        // Util.base_url must end with one.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service postService = retrofit.create(Service.class);
        Call<ResponseBody> call = postService.getvendortimings(id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful())
                {
                    try {
                        // The body can be read only once, so it is turned into a String a single
                        // time and parsed from there.
                        String responseString = response.body().string();
                        final JSONObject jsonObject = new JSONObject(responseString);
                        String jsonstatus = jsonObject.optString("success");

                        editor = sharedPreferences.edit();

                        Log.i("Resp: ",""+jsonObject);

                        // A reply that has both "error" and "data" shows only the message and
                        // leaves the views unchanged.
                        if (jsonObject.has("error"))
                        {
                            String Error_Message = jsonObject.optString("error_message");

                            hideloader();

                            Toast.makeText(getApplicationContext(), ""+Error_Message, Toast.LENGTH_SHORT).show();


                        }
                        else  if (jsonObject.has("data")) {


                            JSONObject timingsobj = jsonObject.getJSONObject("data");

                            // An empty data object only sets the "ADD WORKING HOURS" prompt in
                            // daily; the seven day views keep whatever text they had.
                            if (timingsobj.length() == 0)
                            {
                                hideloader();

                                daily.setText("ADD WORKING HOURS");
                            }
                            else
                            {
                                hideloader();

                                // isNull is true both for a missing key and for JSON null. So
                                // {"TIMINGS_DAILY":"9-5","TIMINGS_SUNDAY":null} puts "9-5" in
                                // daily and clears sun and the other five day views to "".
                                if (!timingsobj.isNull("TIMINGS_DAILY")) {
                                    daily.setText(timingsobj.getString("TIMINGS_DAILY"));
                                }else
                                {
                                    daily.setText("");
                                }

                                if (!timingsobj.isNull("TIMINGS_MONDAY")) {
                                    mon.setText(timingsobj.getString("TIMINGS_MONDAY"));
                                }else
                                {
                                    mon.setText("");
                                }

                                if (!timingsobj.isNull("TIMINGS_TUESDAY")) {
                                    tue.setText(timingsobj.getString("TIMINGS_TUESDAY"));
                                }else
                                {
                                    tue.setText("");
                                }

                                if (!timingsobj.isNull("TIMINGS_WEDNESDAY")) {
                                    wed.setText(timingsobj.getString("TIMINGS_WEDNESDAY"));
                                }else
                                {
                                    wed.setText("");
                                }

                                if (!timingsobj.isNull("TIMINGS_THURSDAY")) {
                                    thu.setText(timingsobj.getString("TIMINGS_THURSDAY"));
                                }else
                                {
                                    thu.setText("");
                                }

                                if (!timingsobj.isNull("TIMINGS_FRIDAY")) {
                                    fri.setText(timingsobj.getString("TIMINGS_FRIDAY"));
                                }else
                                {
                                    fri.setText("");
                                }

                                if (!timingsobj.isNull("TIMINGS_SATURDAY")) {
                                    sat.setText(timingsobj.getString("TIMINGS_SATURDAY"));
                                }else
                                {
                                    sat.setText("");
                                }

                                if (!timingsobj.isNull("TIMINGS_SUNDAY")) {
                                    sun.setText(timingsobj.getString("TIMINGS_SUNDAY"));
                                }else
                                {
                                    sun.setText("");
                                }


                            }

                        }
                        else
                        {
                            // A reply with neither key only removes the loader, and nothing is
                            // shown to the user.
                            hideloader();
                        }
                    }catch (Exception e)
                    {
                        // Also reached when data is not an object, since getJSONObject throws, or
                        // when the body is null; the user gets a retry for this section.
                        hideloader();

                        snack_for_failed("time");

                        e.printStackTrace();
                    }
                } else if (response.code() == 401) {
                    hideloader();

                    snack_for_failed("time");

                } else {
                    hideloader();

                    snack_for_failed("time");

                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + String.valueOf(response.body()));

                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideloader();

                snack_for_failed("time");

            }
        });

    }

    /**
     * Loads the vendor's services into ID and TITLE, then attaches a new grid adapter. Failures
     * use the "service" retry, and an empty list asks the user to add services.
     */
    public void getvendorcategories(final String id)
    {
        showloader();

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service postService = retrofit.create(Service.class);
        Call<ResponseBody> call = postService.getvendorcategories(id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful())
                {
                    try {
                        String responseString = response.body().string();
                        final JSONObject jsonObject = new JSONObject(responseString);
                        String jsonstatus = jsonObject.optString("success");

                        editor = sharedPreferences.edit();

                        Log.i("Resp: ",""+jsonObject);

                        if (jsonObject.has("error"))
                        {
                            String Error_Message = jsonObject.optString("error_message");

                            hideloader();

                            Toast.makeText(getApplicationContext(), ""+Error_Message, Toast.LENGTH_SHORT).show();


                        }
                        else  if (jsonObject.has("data")) {

                            // If data is not an array, optJSONArray gives null and the length call
                            // below throws. That lands in the catch and offers a retry.
                            JSONArray jsonArray = jsonObject.optJSONArray("data");

                            if (jsonArray.length() > 0)
                            {

                                // The lists are cleared only for a non-empty reply; an empty one
                                // leaves the earlier entries and the earlier adapter as they were.
                                ID.clear();
                                TITLE.clear();

                                hideloader();

                                // A null ID or TITLE is stored as "" so the two lists stay
                                // aligned; [{"ID":"4","TITLE":null}] gives ID ["4"] and TITLE
                                // [""].
                                for (int i = 0; i<jsonArray.length(); i++)
                                {
                                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);

                                    if (!jsonObject1.isNull("ID")) {
                                        ID.add(jsonObject1.optString("ID"));
                                    }
                                    else
                                    {
                                        ID.add("");
                                    }

                                    if (!jsonObject1.isNull("TITLE")) {
                                        TITLE.add(jsonObject1.optString("TITLE"));
                                    }
                                    else
                                    {
                                        TITLE.add("");
                                    }
                                }

                                setup_services();
                            }
                            else
                            {
                                hideloader();

                                Snackbar.make(base_view, "Please add Services.", Snackbar.LENGTH_SHORT).show();
                            }


                        }
                        else
                        {
                            hideloader();
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();

                        hideloader();

                        snack_for_failed("service");
                    }
                } else if (response.code() == 401) {
                    hideloader();

                    snack_for_failed("service");

                } else {
                    hideloader();

                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + String.valueOf(response.body()));

                    snack_for_failed("service");

                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                snack_for_failed("service");
                hideloader();

            }
        });

    }

    /**
     * Loads the shop images into shopID and IMAGE_PATHH and updates AddShop.current_added. Unlike
     * the other loaders, it tests data with isNull, so "data": null takes the quiet branch that
     * only removes the loader.
     */
    public void getvendorshop(final String id)
    {
        showloader();

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service postService = retrofit.create(Service.class);
        Call<ResponseBody> call = postService.getvendorshop(id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful())
                {
                    try {
                        String responseString = response.body().string();
                        final JSONObject jsonObject = new JSONObject(responseString);
                        String jsonstatus = jsonObject.optString("success");

                        editor = sharedPreferences.edit();

                        Log.i("Resp: ",""+jsonObject);

                        if (jsonObject.has("error"))
                        {
                            String Error_Message = jsonObject.optString("error_message");

                            hideloader();

                            Toast.makeText(getApplicationContext(), ""+Error_Message, Toast.LENGTH_SHORT).show();


                        }
                        else if (!jsonObject.isNull("data")) {

                            // A data value that is not an array gives null here, and the length
                            // call below throws before AddShop.current_added is set; the catch
                            // then offers the "shop" retry.
                            JSONArray jsonArray = jsonObject.optJSONArray("data");

                            // AddShop.current_added is set to the number of images returned, also
                            // when there are none.
                            AddShop.current_added = jsonArray.length();

                            if (jsonArray.length() > 0)
                            {

                                // As with services, the lists are emptied only when at least one
                                // image came back.
                                shopID.clear();
                                IMAGE_PATHH.clear();

                                hideloader();

                                for (int i = 0; i<jsonArray.length(); i++)
                                {
                                    JSONObject jsonObject1 = jsonArray.optJSONObject(i);

                                    if (!jsonObject1.isNull("ID")) {
                                        shopID.add(jsonObject1.optString("ID"));
                                    }
                                    else
                                    {
                                        shopID.add("");
                                    }

                                    // IMAGE_PATH null becomes "" so every shopID entry keeps a
                                    // partner at the same index.
                                    if (!jsonObject1.isNull("IMAGE_PATH")) {
                                        IMAGE_PATHH.add(jsonObject1.optString("IMAGE_PATH"));
                                    }
                                    else
                                    {
                                        IMAGE_PATHH.add("");
                                    }
                                }

                                setup_shops();

                            }
                            else
                            {
                                hideloader();

                                Snackbar.make(base_view, "Please add images.", Snackbar.LENGTH_SHORT).show();
                            }




                        }
                        else
                        {
                            hideloader();
                        }
                    }catch (Exception e)
                    {
                        e.printStackTrace();

                        hideloader();

                        snack_for_failed("shop");
                    }
                } else if (response.code() == 401) {
                    hideloader();

                    snack_for_failed("shop");

                } else {
                    hideloader();

                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + String.valueOf(response.body()));

                    snack_for_failed("shop");

                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                hideloader();

                snack_for_failed("shop");

            }
        });

    }

    /**
     * Loads the special offer image and text. Errors are reported with Toasts and no retry; a 401
     * gets its own message.
     */
    public void getvendoroffer(final String id)
    {
        showloader();

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service postService = retrofit.create(Service.class);
        Call<ResponseBody> call = postService.getvendoroffer(id);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful())
                {
                    try {
                        String responseString = response.body().string();
                        final JSONObject jsonObject = new JSONObject(responseString);
                        String jsonstatus = jsonObject.optString("success");

                        editor = sharedPreferences.edit();

                        Log.i("Resp: ",""+jsonObject);

                        if (jsonObject.has("error"))
                        {
                            String Error_Message = jsonObject.optString("error_message");

                            hideloader();

                            Toast.makeText(getApplicationContext(), ""+Error_Message, Toast.LENGTH_SHORT).show();


                        }
                        else  {

                            hideloader();

                            // Without a data key the loader goes and the offer views stay as they
                            // were.
                            if (jsonObject.has("data")) {

                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");

                                hideloader();

                                // The image loads only when IMAGE_PATH is present; otherwise
                                // offer_image keeps its earlier picture. Glide centre-crops the
                                // image and then rounds its corners with a 16-pixel radius, and a
                                // placeholder is set for loading and for a failed load.
                                if (!jsonObject1.isNull("IMAGE_PATH")) {
                                    offer_url = jsonObject1.getString("IMAGE_PATH");
                                    RequestOptions requestOptions = new RequestOptions();
                                    requestOptions = requestOptions.transforms(new CenterCrop(), new RoundedCorners(16));

                                    requestOptions.placeholder(R.drawable.placeholder);
                                    requestOptions.error(R.drawable.placeholder);

                                    Glide.with(getApplicationContext()).load(offer_url).apply(requestOptions).into(offer_image);

                                }
                                // A missing or null DESCRIPTION shows the fixed fallback text
                                // instead of an empty line.
                                if (!jsonObject1.isNull("DESCRIPTION")) {
                                    offer_text.setText(jsonObject1.getString("DESCRIPTION"));
                                } else
                                    {
                                    offer_text.setText("NO description added ");
                                }
                            }


                        }
                    }catch (Exception e)
                    {
                        // A parse failure on the offer reply hides the loader and says so. No
                        // retry is offered, and snack_for_failed has no "offer" branch.
                        e.printStackTrace();

                        hideloader();
                        Toast.makeText(getApplicationContext(), "Something went wrong at server!", Toast.LENGTH_SHORT).show();
                    }
                } else if (response.code() == 401) {
                    hideloader();
                    Toast.makeText(getApplicationContext(), "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();

                } else {
                    hideloader();

                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + String.valueOf(response.body()));
                    Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..."+response.message(), Toast.LENGTH_LONG).show();


                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // String concatenation appends "null" when the throwable has no message.
                Toast.makeText(getApplicationContext(), "Something went wrong at server!"+t.getMessage(), Toast.LENGTH_SHORT).show();
                hideloader();

            }
        });

    }

    /**
     * Fills the profile section from vender_profile; pdf takes the PDF address for pdfFile.
     */
    public void vender_profile(final String id)
    {
        // Unlike the other loaders, this one shows no loader dialog and does not check
        // isSuccessful. For a non-2xx reply Retrofit gives a null body, so the string call throws
        // and the catch shows the generic Toast.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        retrofit.create(Service.class).vender_profile(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if (jsonObject.has("error")) {
                        Toast.makeText(getApplicationContext(), ""+jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // getJSONObject throws when data is missing or is not an object, which also
                    // ends in the catch.
                    JSONObject data = jsonObject.getJSONObject("data");
                    // views and keys are parallel arrays: index i of views receives keys[i], so
                    // views[2] tvCountryCode gets COUNTRY_CODE. A new field must be added to both
                    // at the same index, or the loop throws and the remaining views stay unfilled.
                    TextView[] views = {tv_name, company_name, tvCountryCode, tv_number, alt_phone, tv_email, et_availUser, company_area,
                            established_year, tvarea, tvlandmark, tvcity, tvstate, etCountry, tvpin, web_link, tvGst_no};
                    String[] keys = {"NAME", "COMPANY", "COUNTRY_CODE", "MOBILE", "ALT_MOBILE", "EMAIL", "USERNAME", "COMPANY_AREA",
                            "ESTABLISHED_YEAR", "AREA", "LANDMARK", "CITY", "STATE", "COUNTRY", "PINCODE", "WEBSITE", "GST_NO"};
                    for (int i = 0; i < keys.length; i++) {
                        // A missing or null key clears its view to "" instead of showing the text
                        // "null".
                        views[i].setText(data.isNull(keys[i]) ? "" : data.getString(keys[i]));
                    }
                    // Supplies the address that the pdfFile click handler opens.
                    pdf = data.isNull("PDF") ? "" : data.getString("PDF");
                    // The profile placeholder shows while Glide loads PROFILE_PHOTO into
                    // profile_pic.
                    Glide.with(getApplicationContext()).load(data.optString("PROFILE_PHOTO")).placeholder(R.drawable.placeholder_profile)
                            .into((ImageView) findViewById(R.id.profile_pic));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "Something went wrong at server!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(getApplicationContext(), "Something went wrong at server!"+t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Creates a new non-cancelable dialog on every call, so Back and outside taps cannot close it.
     * Only hideloader, or leaving the screen, removes it; a call while one shows (the "prof"
     * loads) dismisses the old one.
     */
    public void showloader() {

        if (dialog_progress != null) dialog_progress.dismiss();

        dialog_progress = new Dialog(this);
        dialog_progress.setContentView(R.layout.dialog_prog);
        dialog_progress.getWindow().setBackgroundDrawableResource(R.drawable.back);
        dialog_progress.setCancelable(false);
        dialog_progress.show();
    }
    /**
     * The hide is delayed 700 ms on the looper of the calling thread, which is the main thread for
     * Retrofit callbacks on Android. It acts on whichever dialog dialog_progress holds when it
     * runs, and dismisses it so its window does not outlive this activity.
     */
    public void hideloader()
    {

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog_progress.dismiss();
            }

        }, 700);

    }

    public void edit_profile(View view)
    {
        // The "edit" value is saved under "viewFrom" before HomeActivity is started, so it is
        // already stored when that screen opens.
        SavedPrefManager.saveStringPreferences(Next_Views.this, "viewFrom", "edit");
        startActivity(new Intent(Next_Views.this,HomeActivity.class));
    }
    /**
     * The parameter from shadows the static field of the same name and names the request to
     * re-send. The Snackbar is indefinite, so it stays until the user taps RETRY or it is
     * replaced. Only "time", "service" and "shop" are handled; any other value makes the button do
     * nothing.
     */
    void snack_for_failed(final String from)
    {
        // The action text is white, and the bar is anchored on base_view, which every section
        // shares.
        Snackbar.make(base_view, "No or slow internet connection!", Snackbar.LENGTH_INDEFINITE).setActionTextColor(ContextCompat.getColor(Next_Views.this, R.color.white)).setAction("RETRY", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (from.equals("time"))
                {
                    // Each retry uses UID as it is now, calls the full loader again with a new
                    // dialog, and may end in a new Snackbar if it fails once more.
                    getvendortimings(UID);
                }
                else if (from.equals("service"))
                {
                    getvendorcategories(UID);
                }
                else if (from.equals("shop"))
                {
                    getvendorshop(UID);
                }

            }
        }).show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // A loader still up (or its hide still pending) goes with the screen, so no window leaks.
        if (dialog_progress != null) dialog_progress.dismiss();
        super.onDestroy();
    }

    /**
     * Each endpoint is a POST with the vendor ID as a path segment and the same fixed Authkey
     * header. The body comes back as raw ResponseBody.
     */
    public interface Service {
        /**
         * Retrofit fills {ID} from the argument and URL-encodes it, so an ID that contains a slash
         * stays a single path segment.
         */
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("getvendorcategories/{ID}")
        Call<ResponseBody> getvendorcategories(@Path("ID") String id);

        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("getvendortimings/{ID}")
        Call<ResponseBody> getvendortimings(@Path("ID") String id);

        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("getvendorshop/{ID}")
        Call<ResponseBody> getvendorshop(@Path("ID") String id);

        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("getvendoroffer/{ID}")
        Call<ResponseBody> getvendoroffer(@Path("ID") String id);

        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("vender_profile/{ID}")
        Call<ResponseBody> vender_profile(@Path("ID") String id);


}



    }
