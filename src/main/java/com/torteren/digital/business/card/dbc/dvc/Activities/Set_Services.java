/*
 * Lets a user set opening hours, either one range for every day or separate ranges per weekday,
 * and browse a searchable grid of service categories. init binds the views and loads the default
 * shared preferences, and clicks then wires the listeners, reads the stored ID and fetches the
 * unfiltered category list, so init must run first. Every time field is filled through one
 * TimePickerDialog, and the string in time picks which field or fields it writes. The next button
 * turns checkbox state and field text into eight timing strings, posts them as a multipart form
 * through timing, and opens AddImagesActivity. Category results go into public static lists before
 * the adapter is attached, and a picked image is saved as a JPEG under the app's files directory.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.Manifest;
import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.Model.ServicesModel;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.adapter.Services;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Activity for entering weekly timings and browsing categories; its listeners share state through
 * the fields below, chiefly time, day and result_ema.
 */
public class Set_Services extends AppCompatActivity {
    Button next;
    TextView t3, seeall, seeless;
    Services[] service;
    CheckBox d1, d2, d3, d4, d5, d6, d7, daily, alldaycheck;
    LinearLayout ll_days;
    TextView timefrom, timeto, timefrom1, timeto1, timefrom2, timeto2, timefrom3, timeto3, timefrom4, timeto4, timefrom5, timeto5, timefrom6, timeto6, timefrom7, timeto7;
    String category_id;
    /**
     * Hold the Uri of the last image picked for each of the three picker modes chosen by
     * result_ema ("0", "1", "2"); each is reset to null before a new pick of that mode starts.
     */
    private Uri picUri, picUrismall, picurioffer;
    /**
     * Path of the saved JPEG for picker mode "2"; set after a successful save and reset to empty
     * when saving throws or cropping fails.
     */
    String image_path3 = "";
    Bitmap bitmap = null;
    ImageView image3;
    String vendor_id;
    RecyclerView recycler;
    EditText offer, et_search;
    int mRequestedNumColumns;
    Button gridbutton;
    /**
     * day becomes "all" while the all-days box is checked and "" otherwise; timing reads it to
     * choose between sending per-day values and sending only the daily range.
     */
    String day = "", dmon = "", dtue = "", dwed = "", dthur = "", dfri = "", dsat = "", dsun = "";
    /**
     * Public static lists filled in parallel by getServices, so index i in ID, TITLE and
     * IS_SELECTED describes the same category; being static, they keep their contents across
     * instances of this activity.
     */
    public static ArrayList<String> ID = new ArrayList<>();
    public static ArrayList<String> TITLE = new ArrayList<>();
    public static ArrayList<String> IS_SELECTED = new ArrayList<>();
    public static ArrayList<ServicesModel> service_arraylist = new ArrayList<>();
    /**
     * Picker mode tag read by imagepickclick, onActivityResult and setImageviewPath; a non-null
     * value is needed before any of them runs, or the contains/equals calls throw.
     */
    String result_ema;
    TextWatcher pincode_textWatcher;
    /**
     * Tag naming the field the time dialog should fill, e.g. "allto3" for timefrom3; it is set by
     * each field's click listener just before timeDialog is called.
     */
    String time = "", time2 = "", time3 = "", time4 = "", time5 = "", time6 = "", time7 = "", time8 = "";
    private Spinner spinner;
    ProgressBar pb;
    /**
     * Display strings sent by timing; the next button recomputes all eight before each send, so
     * values built elsewhere are overwritten.
     */
    String timings_daily="",timings_monday="",timings_tuesday="",timings_wednesday="",timings_thursday="",
            timings_friday="",timings_saturday="",timings_sunday="";
    /**
     * Runs init before clicks because clicks uses the views and the preferences object that init
     * assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set__services);
        init();
        clicks();

    }

    /**
     * Binds every view field and loads preferences; the other methods assume these references are
     * set.
     */
    private void init() {
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        image3 = findViewById(R.id.offerimage);
        ll_days = findViewById(R.id.ll_daysview);
        d1 = findViewById(R.id.d1);
        alldaycheck = findViewById(R.id.alldaycheck);
        d2 = findViewById(R.id.d2);
        et_search = findViewById(R.id.et_search);
        d3 = findViewById(R.id.d3);
        d4 = findViewById(R.id.d4);
        d5 = findViewById(R.id.d5);
        d6 = findViewById(R.id.d6);
        d7 = findViewById(R.id.d7);
        pb = findViewById(R.id.pb);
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
        next = findViewById(R.id.next_service);
        t3 = findViewById(R.id.t3);
        seeall = findViewById(R.id.see_all);
        seeless = findViewById(R.id.see_less);
        offer = findViewById(R.id.offer);
        recycler = findViewById(R.id.recycler);
    }

    /**
     * Wires all listeners, reads the stored ID into vendor_id and category_id, and starts the
     * first unfiltered category request.
     */
    private void clicks() {
        pincode_textWatcher = new TextWatcher() {

            // Fires after each edit; only text of two or more characters hides the keyboard and
            // starts a filtered request, so typing "ab" calls getServices("ab"), while one
            // character or an empty box sends nothing.
            public void afterTextChanged(Editable s) {
                if (s.length() > 1) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(et_search.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    getServices("" + et_search.getText().toString());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
        et_search.addTextChangedListener(pincode_textWatcher);
        // Toggling all days shows or hides the per-day rows and sets day, which decides the form
        // layout timing sends.
        alldaycheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (alldaycheck.isChecked()) {
                    day = "all";
                    // Checking all days unticks the Monday box, so the per-day branch below skips
                    // Monday on that click.
                    d1.setChecked(false);
                    timings_daily=timeto.getText()+" to "+timefrom.getText();
                    ll_days.setVisibility(View.GONE);
                } else {
                    day = "";
                    ll_days.setVisibility(View.VISIBLE);
                }
                // These per-day assignments only mark days and prefill strings; the next button
                // rebuilds every timing string from the checkboxes before sending.
                if (d1.isChecked()) {
                    dmon = "mon";
                    timings_monday=timeto1.getText()+" to "+timefrom1.getText();
                }
                if (d2.isChecked()) {
                    dtue = "tue";
                    timings_tuesday=timeto2.getText()+" to "+timefrom2.getText();
                }
                if (d3.isChecked()) {
                    timings_wednesday=timeto3.getText()+" to "+timefrom3.getText();
                    dwed = "wed";
                }
                if (d4.isChecked()) {
                    timings_thursday=timeto4.getText()+" to "+timefrom4.getText();
                    dthur = "thur";
                }
                if (d5.isChecked()) {
                    timings_friday=timeto5.getText()+" to "+timefrom5.getText();
                    dfri = "fri";
                }
                if (d6.isChecked()) {
                    timings_saturday=timeto6.getText()+" to "+timefrom6.getText();
                    dsat = "sat";
                }
                if (d7.isChecked()) {
                    timings_sunday=timeto7.getText()+" to "+timefrom7.getText();
                    dsun = "sun";
                }

            }
        });
        // Each of the sixteen time fields records its own tag in time and opens the shared dialog;
        // the tag names are used as they stand, so "allto" writes timefrom and "allfrom" writes
        // timeto.
        timefrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        // Expands the category list to its full content height and swaps the toggle text views.
        seeall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewGroup.LayoutParams layoutParams = recycler.getLayoutParams();
                layoutParams.height= ViewGroup.LayoutParams.WRAP_CONTENT;
                recycler.setLayoutParams(layoutParams);
                seeall.setVisibility(View.GONE);
                seeless.setVisibility(View.VISIBLE);
            }
        });
        seeless.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewGroup.LayoutParams layoutParams = recycler.getLayoutParams();
                // Collapses the list back to a fixed height of 300 pixels (LayoutParams heights
                // are in pixels).
                layoutParams.height=300;
                recycler.setLayoutParams(layoutParams);
                seeless.setVisibility(View.GONE);
                seeall.setVisibility(View.VISIBLE);
            }
        });
        // Both IDs are read from the same "ID" key, defaulting to an empty string when it has
        // never been stored.
        vendor_id = preferences.getString("ID", "");
        category_id = preferences.getString("ID", "");
        // The first load sends an empty search term, which lists categories without a filter.
        getServices("");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With all days checked the daily range is "from to to", e.g. "09:00 to 18:00";
                // unchecked sends "Scheduled" as the daily value.
                if (alldaycheck.isChecked()) {
                    timings_daily=timefrom.getText()+" to "+timeto.getText();

                }else {
                    timings_daily="Scheduled";
                }
                // Each unchecked weekday is sent as "Closed", and each checked one as its own
                // from/to range.
                if (d1.isChecked()) {
                    timings_monday=timefrom1.getText()+" to "+timeto1.getText();

                }else {
                    timings_monday="Closed";
                }if (d2.isChecked()) {
                    timings_tuesday=timefrom2.getText()+" to "+timeto2.getText();

                }else {
                    timings_tuesday="Closed";
                }
                if (d3.isChecked()) {
                    timings_wednesday=timefrom3.getText()+" to "+timeto3.getText();

                }else {
                    timings_wednesday="Closed";
                }
                if (d4.isChecked()) {
                    timings_thursday=timefrom4.getText()+" to "+timeto4.getText();

                }else {
                    timings_thursday="Closed";
                }
                if (d5.isChecked()) {
                    timings_friday=timefrom5.getText()+" to "+timeto5.getText();

                }else {
                    timings_friday="Closed";
                }
                if (d6.isChecked()) {
                    timings_saturday=timefrom6.getText()+" to "+timeto6.getText();

                }else {
                    timings_saturday="Closed";
                }if (d7.isChecked()) {
                    timings_sunday=timefrom7.getText()+" to "+timeto7.getText();

                }else {
                    timings_sunday="Closed";
                }
                // timing only enqueues the request, so the next screen starts before the server
                // answers, and its toasts use this activity as their context.
                timing(preferences.getString("ID", ""), timings_daily, timings_monday, timings_tuesday, timings_wednesday, timings_thursday, timings_friday, timings_saturday, timings_sunday);
                startActivity(new Intent(Set_Services.this, AddImagesActivity.class));

            }
        });

    }


    /**
     * Opens a 24-hour picker at the current hour and minute and writes the chosen time as HH:mm to
     * the field or fields named by time.
     */
    private void timeDialog() {
        final Calendar c = Calendar.getInstance();
        int hourOfDay = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        TimePickerDialog dp = new TimePickerDialog(Set_Services.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minutes) {
                String finalhour = "";
                String finalmin = "";
                // Pads hour and minute to two digits, e.g. hour 9 and minute 5 give "09:05", while
                // 14 and 30 give "14:30".
                if (hour < 10) {
                    finalhour = "0" + hour;
                } else {
                    finalhour = "" + hour;
                }
                if (minutes < 10) {
                    finalmin = "0" + minutes;
                } else {
                    finalmin = "" + minutes;
                }
                // time only ever holds string literals from the listeners, and identical literals
                // are the same interned object, so these identity comparisons match the tag that
                // was set.
                if (time == "allto") {
                    // The "allto" tag copies the chosen time into the all-days from field and all
                    // seven weekday from fields at once.
                    timefrom.setText(finalhour + ":" + finalmin);
                    timefrom1.setText(finalhour + ":" + finalmin);
                    timefrom2.setText(finalhour + ":" + finalmin);
                    timefrom3.setText(finalhour + ":" + finalmin);
                    timefrom4.setText(finalhour + ":" + finalmin);
                    timefrom5.setText(finalhour + ":" + finalmin);
                    timefrom6.setText(finalhour + ":" + finalmin);
                    timefrom7.setText(finalhour + ":" + finalmin);
                } else if (time == "allfrom") {

                    // The "allfrom" tag likewise fills the all-days to field and all seven weekday
                    // to fields.
                    timeto.setText(finalhour + ":" + finalmin);
                    timeto1.setText(finalhour + ":" + finalmin);
                    timeto2.setText(finalhour + ":" + finalmin);
                    timeto3.setText(finalhour + ":" + finalmin);
                    timeto4.setText(finalhour + ":" + finalmin);
                    timeto5.setText(finalhour + ":" + finalmin);
                    timeto6.setText(finalhour + ":" + finalmin);
                    timeto7.setText(finalhour + ":" + finalmin);
                } else if (time == "allfrom1") {

                    // Per-day tags write only their one field, so a weekday can differ after a
                    // global time was set.
                    timeto1.setText(finalhour + ":" + finalmin);
                } else if (time == "allto1") {

                    timefrom1.setText(finalhour + ":" + finalmin);
                } else if (time == "allfrom2") {

                    timeto2.setText(finalhour + ":" + finalmin);
                } else if (time == "allto2") {

                    timefrom2.setText(finalhour + ":" + finalmin);
                } else if (time == "allfrom3") {

                    timeto3.setText(finalhour + ":" + finalmin);
                } else if (time == "allto3") {

                    timefrom3.setText(finalhour + ":" + finalmin);
                } else if (time == "allfrom4") {

                    timeto4.setText(finalhour + ":" + finalmin);
                } else if (time == "allto4") {

                    timefrom4.setText(finalhour + ":" + finalmin);
                } else if (time == "allfrom5") {

                    timeto5.setText(finalhour + ":" + finalmin);
                } else if (time == "allto5") {

                    timefrom5.setText(finalhour + ":" + finalmin);
                } else if (time == "allfrom6") {

                    timeto6.setText(finalhour + ":" + finalmin);
                } else if (time == "allto6") {

                    timefrom6.setText(finalhour + ":" + finalmin);
                } else if (time == "allfrom7") {

                    timeto7.setText(finalhour + ":" + finalmin);
                } else if (time == "allto7") {

                    timefrom7.setText(finalhour + ":" + finalmin);
                }

            }
        }, hourOfDay, minute, true);
        dp.setTitle("Select Time");
        dp.show();
    }

    /**
     * Collects camera and storage permissions not yet granted and requests them together with
     * request code 101; if all are already granted, picking starts at once.
     */
    private void AllowPermissions() {
        int result = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        int result2 = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);


        List<String> listPermissionsNeeded = new ArrayList<>();

        if (result != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (result1 != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (result2 != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 101);
        } else {
          imagepickclick();
        }
    }

    /**
     * Branches are checked in order with contains, so a tag holding both "0" and "2" takes the
     * first branch; modes "0" and "1" crop to a square, and mode "2" to 1024 by 720.
     */
    public void imagepickclick() {
        if (result_ema.contains("0")) {
            picUri = null;
            ImagePicker.with(this).crop(700f, 700f).maxResultSize(1080, 1080).start();
        } else if (result_ema.contains("1")) {
            picUrismall = null;
            ImagePicker.with(this).crop(700f, 700f).maxResultSize(1080, 1080).start();
        } else if (result_ema.contains("2")) {
            picurioffer = null;
            ImagePicker.with(this).crop(1024f, 720f).maxResultSize(1080, 1080).start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying ImagePicker.REQUEST_CODE are handled. Other results pass to the
        // superclass only.
        if (requestCode == ImagePicker.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (result_ema.equals("0")) {
                        picUri = data.getData();
                    } else if (result_ema.equals("1")) {
                        picUrismall = data.getData();
                    } else if (result_ema.equals("2")) {
                        picurioffer = data.getData();
                    } else {
                        Toast.makeText(this, "No data 1", Toast.LENGTH_SHORT).show();
                    }
                    // Decodes the picked image, then writes a copy as Img plus a random number
                    // below 10000 plus .jpg into a b2b folder under the files directory; a
                    // repeated number overwrites the older file.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    String path = getFilesDir().toString();
                    File dir = new File(path + "/" + "b2b");
                    // mkdirs returns false when the folder already exists; the result is ignored,
                    // and saving then goes ahead.
                    dir.mkdirs();
                    Random generator = new Random();
                    int n = 10000;
                    n = generator.nextInt(n);
                    String fileName = "Img" + n + ".jpg";
                    mCurrentPhotoPath = path + "/" + "b2b" + "/" + fileName;
                    File sdImageMainDirectory = new File(dir, fileName);
                    saveFile(bitmap, sdImageMainDirectory);
                    File file = new File(mCurrentPhotoPath);
                    Log.i("Name", "File" + file.getName());
                    photo_name = file.getName();
                    Log.i("converted_path", "" + file.getPath());
                    // Only mode "2" keeps the saved path; other modes leave image_path3 as it was.
                    if (result_ema.equals("2")) {
                        image_path3 = "" + file.getPath();
                    } else {
                        Toast.makeText(this, "No data 2", Toast.LENGTH_SHORT).show();
                    }

                    setImageviewPath(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    image_path3 = "";

                }
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(this, "Cropping failed: ", Toast.LENGTH_LONG).show();
                image_path3 = "";
            }
        }
    }

    /**
     * Shows the bitmap only for mode "2", hiding t3 and clearing image3's background; it then
     * copies converted_path into converted_path_featured in every mode.
     */
    void setImageviewPath(Bitmap bitmap) {
        if (result_ema.contains("2")) {
            image3.setImageBitmap(bitmap);
            t3.setVisibility(View.GONE);
            image3.setBackgroundResource(0);
        }
        converted_path_featured = converted_path;
    }

    /**
     * Replaces any existing file at destination with the bitmap compressed as JPEG at quality 60;
     * errors are only printed, so callers cannot tell whether the write succeeded.
     */
    private void saveFile(Bitmap bm, File destination) {
        if (destination.exists()) {
            destination.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(destination);
            bm.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String converted_path = "";
    private String converted_path_featured = "";
    private String photo_name;
    private String mCurrentPhotoPath;
    SharedPreferences preferences;

    SharedPreferences.Editor editor;
    /**
     * Sends the timing strings for user_id as a multipart form to the addshopimages endpoint
     * through a client with body logging and 60-second connect, read and write timeouts.
     */
    public void timing(String user_id, String timings_daily, String timings_monday,
                       String timings_tuesday, String timings_wednesday, String timings_thursday,
                       String timings_friday, String timings_saturday, String timings_sunday) {
        try {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(logging)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            final Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Util.base_url)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            Service cr = retrofit.create(Service.class);
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            // With day empty (all days unchecked) every weekday value is sent; with day "all" only
            // the daily range is sent and all seven weekday parts are blank.
            if (day.equals("")) {
                builder.addFormDataPart("vendor_id",user_id);
                builder.addFormDataPart("timings_daily",timings_daily);
                builder.addFormDataPart("timings_monday",timings_monday);
                builder.addFormDataPart("timings_tuesday",timings_tuesday);
                builder.addFormDataPart("timings_wednesday",timings_wednesday);
                builder.addFormDataPart("timings_thursday",timings_thursday);
                builder.addFormDataPart("timings_friday",timings_friday);
                builder.addFormDataPart("timings_saturday",timings_saturday);
                builder.addFormDataPart("timings_sunday",timings_sunday);

            } else {
                builder.addFormDataPart("vendor_id",user_id);
                builder.addFormDataPart("timings_daily",timings_daily);
                builder.addFormDataPart("timings_monday","");
                builder.addFormDataPart("timings_tuesday","");
                builder.addFormDataPart("timings_wednesday","");
                builder.addFormDataPart("timings_thursday","");
                builder.addFormDataPart("timings_friday","");
                builder.addFormDataPart("timings_saturday","");
                builder.addFormDataPart("timings_sunday","");
            }
            RequestBody requestBody = builder.build();
            Call<ResponseBody> loginresponseCall = cr.addshopimages(requestBody);
            // The callback runs later, after next has already started AddImagesActivity.
            loginresponseCall.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            String json1 = response.body().string();
                            JSONObject obj1 = new JSONObject(json1);
                            Log.i("obj", "" + obj1);
                            // Here, unlike in getServices, the error message is shown only when
                            // "error" is the string "true". Other values are silently ignored.
                            if (obj1.has("error")) {
                                if (obj1.getString("error").equals("true")) {
                                    Log.i("error", obj1.getString("error_message"));
                                    Toast.makeText(Set_Services.this, "" + obj1.getString("error_message"), Toast.LENGTH_LONG).show();
                                }
                            } else if (obj1.has("data")) {
                                editor = preferences.edit();
                                JSONObject jsonObject = obj1.getJSONObject("data");

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(Set_Services.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                            Log.i("error exception", "" + e);
                        }
                    } else if (response.code() == 401) {
                        Toast.makeText(Set_Services.this, "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();
                    } else {
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                        Toast.makeText(Set_Services.this, "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Toast.makeText(Set_Services.this, "Something went wrong at server! " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
        }
    }


    /**
     * Retrofit endpoints relative to Util.base_url, both sending a fixed Authkey header:
     * getservicecategories posts a form-encoded search field, and addshopimages posts a prebuilt
     * request body; both return the raw ResponseBody, which callers parse with org.json.
     */
    public interface Service {
        @Headers("Authkey:APPVCARDBDMPL")
        @FormUrlEncoded
        @POST("getservicecategories")
        Call<ResponseBody> getservicecategories(@Field("search") String search);

        @Headers("Authkey:APPVCARDBDMPL")
        @POST("addshopimages")
        Call<ResponseBody> addshopimages(@Body RequestBody body);

    }




    /**
     * Requests categories matching search, showing the progress bar until any outcome hides it; no
     * converter is added here, since the raw ResponseBody return type needs none.
     */
    public void getServices(String search) {
        pb.setVisibility(View.VISIBLE);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Util.base_url)
                .build();

        Service cr = retrofit.create(Service.class);
        Call<ResponseBody> loginresponseCall = cr.getservicecategories(search);
        loginresponseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    pb.setVisibility(View.GONE);
                    try {
                        String json1 = response.body().string();
                        JSONObject obj1 = new JSONObject(json1);
                        String success = obj1.optString("success");
                        Log.i("Resp: ", "" + obj1);
                        // Any response with an "error" key counts as a failure here, whatever its
                        // value, and shows error_message.
                        if (obj1.has("error")) {
                            String error = obj1.optString("error_message");
                            Toast.makeText(Set_Services.this, error + "", Toast.LENGTH_SHORT).show();
                        } else {
                            JSONArray jsonArray = obj1.optJSONArray("DATA");
                            // The shared lists are cleared only when the response holds at least
                            // one item. An empty or missing DATA keeps the previous list on screen
                            // and only shows a toast.
                            if (jsonArray != null && jsonArray.length() > 0) {
                                // The three lists are cleared together and then get exactly one
                                // entry per item, so ID.get(iLoop) below returns the entry just
                                // added for this item.
                                ID.clear();
                                TITLE.clear();
                                IS_SELECTED.clear();
                                for (int iLoop = 0; iLoop < jsonArray.length(); iLoop++) {
                                    JSONObject object = jsonArray.optJSONObject(iLoop);
                                    if (!object.isNull("ID")) {
                                        ID.add(object.optString("ID"));
                                    } else {
                                        ID.add("");
                                        String category_id = ID.get(iLoop);
                                        editor = preferences.edit();
                                        editor.putString("Category_ID", category_id);
                                        editor.commit();
                                    }
                                    if (!object.isNull("TITLE")) {
                                        TITLE.add(object.optString("TITLE"));
                                    } else {
                                        TITLE.add("");
                                    }
                                    // Every category starts unselected as "N"; these lists are
                                    // re-filled, and the selection reset, on each non-empty
                                    // response.
                                    IS_SELECTED.add("N");
                                }
                                // The adapter is rebuilt only after all three lists are filled.
                                setup_services();
                            } else {
                                Toast.makeText(Set_Services.this, "No Data", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Exception e) {
                        pb.setVisibility(View.GONE);
                        e.printStackTrace();
                        Toast.makeText(Set_Services.this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else if (response.code() == 401) {
                    pb.setVisibility(View.GONE);
                    Toast.makeText(Set_Services.this, "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();
                } else {
                    pb.setVisibility(View.GONE);
                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    Toast.makeText(Set_Services.this, "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                pb.setVisibility(View.GONE);
                Toast.makeText(Set_Services.this, "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * Shows the list as a two-column grid; the linear manager set first is replaced at once, so
     * the grid manager is the one in effect, and a new adapter is attached on every successful
     * load.
     */
    private void setup_services() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setVisibility(View.VISIBLE);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        recycler.setAdapter(new Services(this));

    }
    @Override
    public void onBackPressed() {
        // Back presses are ignored on this screen.
    }


}
