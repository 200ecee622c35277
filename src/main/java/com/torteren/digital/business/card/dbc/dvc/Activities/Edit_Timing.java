/*
 * Lets the user set business opening hours, either one daily range or a from/to range per weekday,
 * and posts them as a multipart form to the addshopimages endpoint. onCreate binds the views and
 * gives each time field a listener that stores a tag in the shared time field and opens
 * timeDialog, whose callback writes the chosen HH:mm into the field or fields that tag selects.
 * The update button turns the checkbox states and field texts into one string per day and passes
 * them, with the vendor ID from default SharedPreferences, to addshopimages. addshopimages builds
 * a Retrofit client, picks the form parts by the day flag that the all-day checkbox listener sets,
 * and enqueues the call. A JSON reply carrying "data" opens Next_Views and finishes this screen.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class Edit_Timing extends AppCompatActivity {
    /**
     * d1 to d7 gate the Monday to Sunday ranges in the update handler, each paired with
     * timefrom1/timeto1 through timefrom7/timeto7; alldaycheck picks the single daily range shown
     * in timefrom/timeto.
     */
    CheckBox d1, alldaycheck, d2, d3, d4, d5, d6, d7, daily;
    TextView timefrom, timefrom1, timefrom2, timefrom3, timefrom4, timefrom5, timefrom6, timefrom7, timefrom8;
    TextView timeto, timeto1, timeto2, timeto3, timeto4, timeto5, timeto6, timeto7, timeto8;

    Button updateTiming;
    TextView t3;

    SharedPreferences preferences;

    SharedPreferences.Editor editor;
    LinearLayout ll_days;

    /**
     * day is "all" while the all-day checkbox was last clicked on and "" otherwise; addshopimages
     * reads it to choose which form parts carry values. The img paths start empty, and an image
     * part is added only when its path is non-empty.
     */
    String img_path1 = "", img_path2 = "", day = "", dmon = "", dtue = "", dwed = "", dthur = "", dfri = "", dsat = "", dsun = "";
    /**
     * Tag naming which field the next picked time is written to; it is set by a field's click
     * listener just before timeDialog opens and read in the picker callback.
     */
    String time = "";

    /**
     * Per-day strings such as "09:00 to 18:00", "Closed" or "Scheduled"; the update handler
     * rebuilds all eight before each send.
     */
    String timings_daily = "", timings_monday = "", timings_tuesday = "", timings_wednesday = "", timings_thursday = "", timings_friday = "", timings_saturday = "", timings_sunday = "";
    ShimmerLayout shimmerLayout;

    /**
     * Retrofit interface for the one POST call; the request body is the whole multipart form, and
     * the annotation adds a fixed Authkey header to every request.
     */
    public interface Service {

        @Headers({"Authkey:YOUR_AUTH_KEY"})

        @POST("addshopimages")

        Call<ResponseBody> addshopimages(@Body RequestBody params);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_shop_timing);
        // The default shared preferences hold the vendor "ID" that the update handler sends as
        // vendor_id.
        preferences = PreferenceManager.getDefaultSharedPreferences(
                this);


        d1 = findViewById(R.id.d1);
        alldaycheck = findViewById(R.id.alldaycheck);
        d2 = findViewById(R.id.d2);
        d3 = findViewById(R.id.d3);
        d4 = findViewById(R.id.d4);
        d5 = findViewById(R.id.d5);
        d6 = findViewById(R.id.d6);
        d7 = findViewById(R.id.d7);

        ll_days = findViewById(R.id.ll_daysview);

        timefrom = findViewById(R.id.timefrom);
        timeto = findViewById(R.id.timeto);

        timefrom1 = findViewById(R.id.timefrom1);
        timeto1 = findViewById(R.id.timeto1);

        timefrom2 = findViewById(R.id.timefrom2);
        timeto2 = findViewById(R.id.timeto2);

        timefrom3 = findViewById(R.id.timefrom3);
        timeto3 = findViewById(R.id.timeto3);

        timefrom4 = findViewById(R.id.timefrom4);
        timeto4 = findViewById(R.id.timeto4);

        timefrom5 = findViewById(R.id.timefrom5);
        timeto5 = findViewById(R.id.timeto5);

        timefrom6 = findViewById(R.id.timefrom6);
        timeto6 = findViewById(R.id.timeto6);

        timefrom7 = findViewById(R.id.timefrom7);
        timeto7 = findViewById(R.id.timeto7);

        updateTiming = findViewById(R.id.updateTiming);
        t3 = findViewById(R.id.t3);
        shimmerLayout = findViewById(R.id.shimmer_view_container);


        // Clicking the all-day checkbox sets the day flag and hides or shows the per-day rows. The
        // timing strings it builds here are overwritten when Update is pressed, so the flag and
        // visibility are what last from this handler.
        alldaycheck.setOnClickListener(v -> {
            if (alldaycheck.isChecked()) {
                day = "all";
                // Turning all-day on also clears the first per-day checkbox, so that day's own
                // range is not sent as open on the next update.
                d1.setChecked(false);

                timings_daily = timeto.getText() + " to " + timefrom.getText();
                // GONE removes the per-day rows from layout, so they take no space while one daily
                // range applies.
                ll_days.setVisibility(View.GONE);
            } else {
                day = "";
                ll_days.setVisibility(View.VISIBLE);
            }

            if (d1.isChecked()) {
                dmon = "mon";
                timings_monday = timeto1.getText() + " to " + timefrom1.getText();
            }
            if (d2.isChecked()) {
                dtue = "tue";
                timings_tuesday = timeto2.getText() + " to " + timefrom2.getText();
            }
            if (d3.isChecked()) {
                timings_wednesday = timeto3.getText() + " to " + timefrom3.getText();
                dwed = "wed";
            }
            if (d4.isChecked()) {
                timings_thursday = timeto4.getText() + " to " + timefrom4.getText();
                dthur = "thur";
            }
            if (d5.isChecked()) {
                timings_friday = timeto5.getText() + " to " + timefrom5.getText();
                dfri = "fri";
            }
            if (d6.isChecked()) {
                timings_saturday = timeto6.getText() + " to " + timefrom6.getText();

                dsat = "sat";
            }
            if (d7.isChecked()) {
                timings_sunday = timeto7.getText() + " to " + timefrom7.getText();

                dsun = "sun";
            }

        });

        // Each field's listener only records a tag and opens the picker, so which field changes
        // depends entirely on the tag the callback matches.
        timefrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The tag values are opposite to the field names: tapping timefrom stores
                    // "allto", and the callback routes "allto" back to timefrom and all seven
                    // numbered from fields.
                    time = "allto";
                    timeDialog();

            }
        });

        timeto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    time = "allfrom";
                    timeDialog();
            }
        });


        // Numbered tags act on one field only, for example "allto1" writes only timefrom1 and
        // "allfrom1" writes only timeto1.
        timefrom1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    time = "allto1";
                    timeDialog();
            }
        });


        timeto1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    time = "allfrom1";
                    timeDialog();
            }
        });


        timefrom2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    time = "allto2";
                    timeDialog();
            }
        });
        timeto2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    time = "allfrom2";
                    timeDialog();
            }
        });


        timefrom3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    time = "allto3";
                    timeDialog();
            }
        });
        timeto3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    time = "allfrom3";
                    timeDialog();
            }
        });

        timefrom4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    time = "allto4";
                    timeDialog();
            }
        });
        timeto4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    time = "allfrom4";
                    timeDialog();
            }
        });


        timefrom5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    time = "allto5";
                    timeDialog();
            }
        });
        timeto5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    time = "allfrom5";
                    timeDialog();
            }
        });

        timefrom6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    time = "allto6";
                    timeDialog();
            }
        });
        timeto6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    time = "allfrom6";
                    timeDialog();
            }
        });

        timefrom7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    time = "allto7";
                    timeDialog();
            }
        });
        timeto7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    time = "allfrom7";
                    timeDialog();
            }
        });


        // Builds one string per day from the current field texts in from-to order, then sends them
        // all.
        updateTiming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With all-day checked and fields 09:00 and 18:00, timings_daily becomes "09:00 to
                // 18:00"; unchecked it becomes "Scheduled".
                if (alldaycheck.isChecked()) {
                    timings_daily = timefrom.getText() + " to " + timeto.getText();
                } else {
                    timings_daily = "Scheduled";
                }

                // Each unchecked day is sent as "Closed", whatever its fields show; a checked
                // Tuesday with 10:00 and 16:30 gives "10:00 to 16:30".
                if (d1.isChecked()) {
                    timings_monday = timefrom1.getText() + " to " + timeto1.getText();
                } else {
                    timings_monday = "Closed";
                }
                if (d2.isChecked()) {
                    timings_tuesday = timefrom2.getText() + " to " + timeto2.getText();
                } else {
                    timings_tuesday = "Closed";
                }

                if (d3.isChecked()) {
                    timings_wednesday = timefrom3.getText() + " to " + timeto3.getText();
                } else {
                    timings_wednesday = "Closed";
                }

                if (d4.isChecked()) {
                    timings_thursday = timefrom4.getText() + " to " + timeto4.getText();
                } else {
                    timings_thursday = "Closed";
                }

                if (d5.isChecked()) {
                    timings_friday = timefrom5.getText() + " to " + timeto5.getText();
                } else {
                    timings_friday = "Closed";
                }

                if (d6.isChecked()) {
                    timings_saturday = timefrom6.getText() + " to " + timeto6.getText();
                } else {
                    timings_saturday = "Closed";
                }
                if (d7.isChecked()) {
                    timings_sunday = timefrom7.getText() + " to " + timeto7.getText();
                } else {
                    timings_sunday = "Closed";
                }
                    // getString returns "" when no "ID" is stored, and that empty vendor_id is
                    // still sent.
                    addshopimages(preferences.getString("ID", ""), timings_daily, timings_monday, timings_tuesday, timings_wednesday, timings_thursday, timings_friday, timings_saturday, timings_sunday);
                }

        });


    }

    /**
     * Opens a 24-hour time picker that starts at the device's current hour and minute.
     */
    private void timeDialog() {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker;
        // The picked time is written when the user confirms; dismissing the dialog leaves every
        // field unchanged.
        mTimePicker = new TimePickerDialog(Edit_Timing.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                String hrsmnts;
                String minuts;

                // Zero-pads both parts to two digits, so 7 hours and 5 minutes become "07:05" and
                // 14:30 stays "14:30".
                if (selectedHour < 10) {
                    hrsmnts = "0" + selectedHour;
                } else {
                    hrsmnts = "" + selectedHour;
                }

                if (selectedMinute < 10) {
                    minuts = "0" + selectedMinute;
                } else {
                    minuts = "" + selectedMinute;
                }

                // time is compared by reference, so it only matches because each listener assigns
                // the same string literal, which Java interns; any new tag has to be assigned as a
                // literal too.
                if (time == "allto") {
                    // The daily from time is copied into all seven per-day from fields, so picking
                    // it replaces any earlier per-day choices.
                    timefrom.setText(hrsmnts + ":" + minuts);

                    timefrom1.setText(hrsmnts + ":" + minuts);
                    timefrom2.setText(hrsmnts + ":" + minuts);
                    timefrom3.setText(hrsmnts + ":" + minuts);
                    timefrom4.setText(hrsmnts + ":" + minuts);
                    timefrom5.setText(hrsmnts + ":" + minuts);
                    timefrom6.setText(hrsmnts + ":" + minuts);
                    timefrom7.setText(hrsmnts + ":" + minuts);
                } else if (time == "allfrom") {
                    timeto.setText(hrsmnts + ":" + minuts);
                    timeto1.setText(hrsmnts + ":" + minuts);
                    timeto2.setText(hrsmnts + ":" + minuts);
                    timeto3.setText(hrsmnts + ":" + minuts);
                    timeto4.setText(hrsmnts + ":" + minuts);
                    timeto5.setText(hrsmnts + ":" + minuts);
                    timeto6.setText(hrsmnts + ":" + minuts);
                    timeto7.setText(hrsmnts + ":" + minuts);
                }

                else if (time == "allfrom1") {
                    timeto1.setText(hrsmnts + ":" + minuts);
                } else if (time == "allto1") {
                    timefrom1.setText(hrsmnts + ":" + minuts);
                }

                else if (time == "allfrom2") {
                    timeto2.setText(hrsmnts + ":" + minuts);
                } else if (time == "allto2") {
                    timefrom2.setText(hrsmnts + ":" + minuts);
                }
                else if (time == "allfrom3") {
                    timeto3.setText(hrsmnts + ":" + minuts);
                } else if (time == "allto3") {
                    timefrom3.setText(hrsmnts + ":" + minuts);
                }

                else if (time == "allfrom4") {
                    timeto4.setText(hrsmnts + ":" + minuts);
                } else if (time == "allto4") {
                    timefrom4.setText(hrsmnts + ":" + minuts);
                }

                else if (time == "allfrom5") {
                    timeto5.setText(hrsmnts + ":" + minuts);
                } else if (time == "allto5") {
                    timefrom5.setText(hrsmnts + ":" + minuts);
                }

                else if (time == "allfrom6") {
                    timeto6.setText(hrsmnts + ":" + minuts);
                } else if (time == "allto6") {
                    timefrom6.setText(hrsmnts + ":" + minuts);
                }

                else if (time == "allfrom7") {
                    timeto7.setText(hrsmnts + ":" + minuts);
                } else if (time == "allto7") {
                    timefrom7.setText(hrsmnts + ":" + minuts);
                }

            }
        }, hour, minute, true);
        mTimePicker.setTitle("Select Time");
        mTimePicker.show();
    }

    /**
     * The parameters shadow the fields of the same names, so the form uses exactly the values
     * passed in by the update handler.
     */
    public void addshopimages(String ID, String timings_daily, String timings_monday, String timings_tuesday, String timings_wednesday, String timings_thursday, String timings_friday, String timings_saturday, String timings_sunday) {

        Log.d("TAG", "addshopimages: " + timings_daily);

        // The dialog cannot be cancelled by the user; every branch of the response and failure
        // callbacks dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(Edit_Timing.this);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The shimmer runs alongside the progress dialog and is stopped at the start of onResponse
        // and in onFailure.
        shimmerLayout.startShimmerAnimation();
        try {

            // BODY level logs each full request and response body, form fields included.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            // A new client and Retrofit instance are built on each call, each allowing up to 60
            // seconds to connect, read and write.
            OkHttpClient.Builder client = new OkHttpClient.Builder().addInterceptor(interceptor).connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS);
            // Paths resolve against Util.base_url, so it must end with a slash for "addshopimages"
            // to be appended.
            Retrofit adapter = new Retrofit.Builder().baseUrl(Util.base_url).client(client.build()).addConverterFactory(GsonConverterFactory.create()).build();
            Service retrofitInterface = adapter.create(Service.class);


            MultipartBody.Builder multiBuilder = new MultipartBody.Builder();
            multiBuilder.setType(MultipartBody.FORM);

            // With day empty the per-day strings are sent as built. With day "all", only
            // timings_daily carries a value and each weekday part is sent as an empty string.
            if (day.equals("")) {
                // Both branches send the same nine field names, so the form always has the same
                // keys and only the weekday values differ.
                multiBuilder.addFormDataPart("vendor_id", ID);
                multiBuilder.addFormDataPart("timings_daily", timings_daily);
                multiBuilder.addFormDataPart("timings_monday", timings_monday);
                multiBuilder.addFormDataPart("timings_tuesday", timings_tuesday);
                multiBuilder.addFormDataPart("timings_wednesday", timings_wednesday);
                multiBuilder.addFormDataPart("timings_thursday", timings_thursday);
                multiBuilder.addFormDataPart("timings_friday", timings_friday);
                multiBuilder.addFormDataPart("timings_saturday", timings_saturday);
                multiBuilder.addFormDataPart("timings_sunday", timings_sunday);
            } else {
                multiBuilder.addFormDataPart("vendor_id", ID);
                multiBuilder.addFormDataPart("timings_daily", timings_daily);
                multiBuilder.addFormDataPart("timings_monday", "");
                multiBuilder.addFormDataPart("timings_tuesday", "");
                multiBuilder.addFormDataPart("timings_wednesday", "");
                multiBuilder.addFormDataPart("timings_thursday", "");
                multiBuilder.addFormDataPart("timings_friday", "");
                multiBuilder.addFormDataPart("timings_saturday", "");
                multiBuilder.addFormDataPart("timings_sunday", "");

            }

            // Each image goes in as a file part named IMAGEFRONT or IMAGEBACK, using the file's
            // own name and a multipart/form-data content type.
            if (!img_path1.equals("")) {
                File imageFront = new File(img_path1);
                Log.i("IMAGEFRONT :", "" + img_path1);
                Log.i("imagefront.getName() :", "" + imageFront.getName());
                multiBuilder.addFormDataPart("IMAGEFRONT", imageFront.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), imageFront));
            }

            if (!img_path2.equals("")) {
                File imageBack = new File(img_path2);
                Log.i("IMAGEBACK :", "" + img_path2);
                Log.i("imageback.getName() :", "" + imageBack.getName());
                multiBuilder.addFormDataPart("IMAGEBACK", imageBack.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), imageBack));
            }

            // The callback dismisses the dialog through this captured reference after the
            // enclosing method has returned.
            final ProgressDialog finalProgressDialog = progressDialog;
            // enqueue runs the request off the main thread; Retrofit delivers onResponse and
            // onFailure on the main thread on Android, where they update the UI.
            retrofitInterface.addshopimages(multiBuilder.build()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    shimmerLayout.stopShimmerAnimation();
                    // A 2xx status alone is not success. The JSON body must also carry "data". A
                    // body whose "error" is "true" shows its error_message, and a body with neither
                    // key just closes the dialog.
                    if (response.isSuccessful()) {
                        try {
                            // The dialog is dismissed before the body is parsed, so a parse
                            // failure in the catch below leaves nothing on screen but its toast.
                            finalProgressDialog.dismiss();
                            // The body can be read only once; malformed JSON throws into the
                            // catch, which shows the exception message.
                            JSONObject object = new JSONObject(response.body().string());
                            Log.i("obj", "" + object);

                            if (object.has("error")) {
                                // An "error" key holding anything other than "true" falls through
                                // with no message and no navigation.
                                if (object.getString("error").equals("true")) {
                                    Log.i("error", "" + object.getString("error_message"));
                                    Toast.makeText(getApplicationContext(), "" + object.getString("error_message"), Toast.LENGTH_LONG).show();
                                }
                            } else if (object.has("data")) {
                                editor = preferences.edit();

                                editor.commit();
                                // getJSONObject throws when "data" is missing or not an object,
                                // which sends control to the catch instead of moving to the next
                                // screen.
                                object.getJSONObject("data");

                                shimmerLayout.stopShimmerAnimation();

                                // The static from field is set before Next_Views is started;
                                // finish() then takes this screen off the back stack so Back does
                                // not return to the edit form.
                                Next_Views.from = "time";
                                startActivity(new Intent(Edit_Timing.this, Next_Views.class));
                                finish();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                            Log.i("error exception", "" + e);
                            finalProgressDialog.dismiss();
                        }
                    } else {
                        // 401 gets its own fixed message, and every other non-2xx code shows the
                        // HTTP reason phrase.
                        if (response.code() == 401) {
                            finalProgressDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();
                        } else {
                            finalProgressDialog.dismiss();
                            // On an error response body() is null, so this log records "null" for
                            // it.
                            Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                            Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience," + " Please Try Again later" + " message..." + response.message(), Toast.LENGTH_LONG).show();
                        }
                    }
                }

                // Called when no HTTP response arrives, such as on a timeout after the 60-second
                // limits or a connection error; it shows the throwable's message and stops both
                // progress indicators.
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Toast.makeText(getApplicationContext(), "Something went wrong at server! " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    finalProgressDialog.dismiss();
                    shimmerLayout.stopShimmerAnimation();
                }
            });

        } catch (Exception e) {

        }
    }
}
