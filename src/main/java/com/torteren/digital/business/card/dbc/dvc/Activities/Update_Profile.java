/*
 * Lets a vendor edit parts of a listing: which of the shop-image, offer and services sections
 * appear depends on the substrings in Next_Views.up_view. Tapping an image view stores a slot code
 * in IsAvatar and, on API 23 and up, asks for storage and camera permissions before opening
 * ImagePicker. onActivityResult then re-encodes the picked picture as a JPEG in app storage, keeps
 * its path in that slot's field and shows it in that slot's view. The shop and offer buttons send
 * those stored paths as multipart uploads along with the vendor ID from shared preferences, while
 * the remove button posts a form-encoded delete through the nested Service interface. A separate
 * PDF chooser only records the chosen document's Uri and swaps the upload views.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.api.response.CityListResponseData;
import com.torteren.digital.business.card.dbc.dvc.api.response.StateListDatum;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.hbb20.CountryCodePicker;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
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
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Picture state is carried across the permission, picker and result callbacks only through
 * IsAvatar. The result is therefore filed under whichever slot was tapped last: a second tap
 * before the picker returns redirects the first pick into the second slot's fields and view.
 */
public class Update_Profile extends AppCompatActivity {

    private static final int ALL_FILE_REQUEST = 102;

    EditText et_email, et_offer;
    EditText etarea, etlandmark, etpincode;
    CheckBox daily, d1, d2, d3, d4, d5, d6, d7;
    EditText et_compName, et_compArea, et_established, genderx;
    private RadioGroup radioGroup;
    Spinner spinnerCounry;
    String selected_country = "", selected_city = "", selected_state = "";
    KenBurnsView img_v;
    CircleImageView pro_pic;
    TextView et_offertext;

    String selcted_yes = "";

    /**
     * These hold the Uri of the last picked picture for each slot, and each is reset to null just
     * before its picker opens. The upload methods read the path fields below, not these Uris.
     */
    private Uri picUri, picUrismall, picshopimage1, picshopimage2, picurioffer;
    private String mCurrentPhotoPath;
    String profile_url = "";
    String img_v_url = "", et_shopurl1, et_shopurl2, et_offerurl;
    private String photo_name, encodedPDF;
    /**
     * This is the slot code that both imagepickclick and onActivityResult switch on. "0" is the
     * img_v banner, "1" is pro_pic, "2" and "3" are the two shop images, and "4" is the offer
     * image. An empty value matches no slot.
     */
    String IsAvatar = "";
    EditText bankName;
    EditText ifscCode;
    EditText acc_holder_name;
    EditText acc_number;
    EditText acc_type;
    ImageView et_shopimage2, et_offerImage, et_shopimage;

    CountryCodePicker country_code_picker;
    CardView loading;
    ImageView home;
    CheckBox alldaycheck;
    TextView timefrom, timeto, timefrom1, timeto1, timefrom2, timeto2, timefrom3, timeto3, timefrom4, timeto4, timefrom5, timeto5, timefrom6, timeto6, timefrom7, timeto7;
    LinearLayout ll_selected, ll_days, ll_service, ll_offer, ll_shop;
    ProgressBar pb;
    TextView seeall,seeless,upload;
    Uri pdf_path;
    private Uri filePath;
    private int REQ_PDF = 21;
    private static final int PERMISSION_REQUEST_CODE = 1;
    Button updateoffer, updateshop, updateservices;

    /**
     * onActivityResult tells a PDF result apart from an image result only by this request code.
     */
    private int PICK_PDF_REQUEST = 23;
    int method = 0;
    /**
     * The remove button sends this value as offer_id. Its lambda reads the field at tap time, so
     * the value held at that moment is the one that is posted.
     */
    String offerid = "";

    TextWatcher pincode_textWatcher;

    String locationApi = "";
    SharedPreferences.Editor editor;
    String path = "";
    Boolean setSelcted = false;
    Bitmap bitmap = null;
    private String converted_path = "";
    private String converted_path_featured = "";
    Dialog dialog, dialog_progress, dialog_success;
    ProgressDialog progressDialog;
    SharedPreferences sharedPreferences;


    /**
     * Each of these holds the path of the re-encoded JPEG for one slot. An empty string means
     * nothing was picked, and addshopimages and addoffer attach a file part only when the matching
     * path is non-empty.
     */
    String img_path = "";
    String img_path_banner = "";
    String shop1_path = "";
    String shop2_path = "";
    String offerimg_path = "";
    String upiPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";

    String day = "";

    TextView tvDocyment;

    EditText etCity, etState, email;


    /**
     * This field is static, so the value written by the radio group outlives this activity
     * instance and can be read from other classes. It stays "" until a button is checked.
     */
    public static String requirement_type = "";
    public static ArrayList<String> state = new ArrayList<>();
    public static ArrayList<String> city = new ArrayList<>();
    public static ArrayList<String> ID = new ArrayList<>();
    public static ArrayList<String> TITLE = new ArrayList<>();
    public static ArrayList<String> IS_SELECTED = new ArrayList<>();
    String Otp = "";
    String states = "", citys = "";
    public static String availUsername = "";
    EditText et_name, alt_phone, et_availUser, number, et_search;
    TextView t1, t2, t3;
    RecyclerView recycler_view;
    String phone = "";
    RadioButton male, female, other;
    String gender;

    String time = "";

    String timings_daily = "";
    String timings_monday = "";
    String timings_tuesday = "";
    String timings_wednesday = "";
    String timings_thursday = "";
    String timings_friday = "";
    String timings_saturday = "";
    String timings_sunday = "";
    String all_file_path = "";

    private List<StateListDatum> listState = new ArrayList<>();
    private List<StateListDatum> tempState = new ArrayList<>();
    private List<CityListResponseData> listCity = new ArrayList<>();
    private List<CityListResponseData> tempCity = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update__profile);
        home = findViewById(R.id.home);
        spinnerCounry = findViewById(R.id.spinnerCounry);
        upload = findViewById(R.id.upload);
        recycler_view = findViewById(R.id.recycler_view);
        et_name = findViewById(R.id.et_name);
        alt_phone = findViewById(R.id.alt_phone);
        country_code_picker = findViewById(R.id.country_code_picker);
        et_availUser = findViewById(R.id.et_availUser);
        etCity = findViewById(R.id.etCity);
        etState = findViewById(R.id.etState);
        number = findViewById(R.id.phone);
        et_search = findViewById(R.id.et_search);
        email = findViewById(R.id.email);
        pb = findViewById(R.id.pb);
        etarea = findViewById(R.id.etarea);
        etlandmark = findViewById(R.id.etlandmark);
        etpincode = findViewById(R.id.et_pin);
        updateoffer = findViewById(R.id.update_offer);
        updateshop = findViewById(R.id.updateshop);
        updateservices = findViewById(R.id.updateservices);
        Button removeoffer = findViewById(R.id.Remove_offer);
        ll_service = findViewById(R.id.ll_update_service);
        ll_shop = findViewById(R.id.llupdateshops);
        ll_offer = findViewById(R.id.llupdate_offer);
        ll_days = findViewById(R.id.ll_daysview);
        ll_selected = findViewById(R.id.ll_selected);
        d1 = findViewById(R.id.d1);
        et_compName = findViewById(R.id.et_compName);
        genderx = findViewById(R.id.gender);
        et_compArea = findViewById(R.id.et_compArea);
        et_established = findViewById(R.id.et_established);
        img_v = findViewById(R.id.img_v);
        pro_pic = findViewById(R.id.pro_pic);
        bankName = findViewById(R.id.etBankName);
        ifscCode = findViewById(R.id.etIfscCode);
        acc_holder_name = findViewById(R.id.etAccountHolderName);
        acc_number = findViewById(R.id.etAccountNumber);
        acc_type = findViewById(R.id.etAccountType);
        tvDocyment = findViewById(R.id.tvDocyment);
        et_offerImage = findViewById(R.id.et_offerImage);
        et_shopimage2 = findViewById(R.id.et_shopimage2);
        et_shopimage = findViewById(R.id.et_shopimage);

        // Both fields look up the same view id, so et_offer and et_offertext refer to one widget.
        // The TextView field works because EditText is a TextView.
        et_offer = findViewById(R.id.et_offer);
        et_offertext = findViewById(R.id.et_offer);

        seeall = findViewById(R.id.see_all);
        seeless = findViewById(R.id.see_less);
        radioGroup = findViewById(R.id.radiogroup);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // If no "map" entry is stored, the literal default string is used in its place.
        locationApi = PreferenceManager.getDefaultSharedPreferences(this).getString("map", "defaultStringIfNothingFound");
        male = findViewById(R.id.male);
        female = findViewById(R.id.female);
        other = findViewById(R.id.other);


        // The checks use substring matching, so a value such as "shop,offer" shows both sections.
        // Sections not named keep whatever visibility the layout gives them.
        if (Next_Views.up_view.contains("shop")) {
            ll_shop.setVisibility(View.VISIBLE);
        }

        if (Next_Views.up_view.contains("offer")) {
            ll_offer.setVisibility(View.VISIBLE);
        }

        if (Next_Views.up_view.contains("services")) {
            ll_service.setVisibility(View.VISIBLE);
        }

        // The listener only records the choice in the static requirement_type. Nothing is sent
        // until other code reads that field.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.male) {
                    requirement_type = "MALE";
                } else if (i == R.id.female) {
                    requirement_type = "FEMALE";
                } else if (i == R.id.other) {
                    requirement_type = "OTHER";
                }
            }
        });


        // IsAvatar is emptied first, so AllowPermissions (or its permission answer) opens no image
        // picker and no picked image slot is cleared; only the PDF chooser starts.
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IsAvatar = "";
                AllowPermissions();
                showFileChooser(filePath);
            }
        });

        updateshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The vendor ID is read from the "ID" preference at tap time, and "" is sent if
                // that entry is missing.
                addshopimages(sharedPreferences.getString("ID", ""));
            }

        });
        updateoffer.setOnClickListener(v -> addoffer(sharedPreferences.getString("ID", "")));
        // Both the vendor ID and offerid are read when the button is tapped, not when the listener
        // is set.
        removeoffer.setOnClickListener(v -> deleteoffer(sharedPreferences.getString("ID", ""), offerid));
        // The services are chosen (and saved one by one) in UpdateServices.
        updateservices.setOnClickListener(v -> startActivity(new Intent(Update_Profile.this, UpdateServices.class)));


        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Update_Profile.this, HomeActivity.class));
            }
        });

        img_v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsAvatar = "0";
                // Below API 23, permissions are granted at install time, so the picker opens
                // without a runtime request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AllowPermissions();
                } else {
                    imagepickclick();
                }
            }
        });

        et_shopimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsAvatar = "2";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AllowPermissions();
                } else {
                    imagepickclick();
                }
            }
        });

        et_shopimage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsAvatar = "3";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AllowPermissions();
                } else {
                    imagepickclick();
                }
            }
        });

        et_offerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsAvatar = "4";
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    AllowPermissions();
                } else {
                    imagepickclick();
                }
            }
        });
    }

    /**
     * ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE and the PDF type limits the choice to PDFs that
     * can be opened as streams. The initial Uri is only a starting-location hint; it is null until
     * a first PDF has been picked.
     */
    private void showFileChooser(Uri filePath) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, filePath);
        startActivityForResult(Intent.createChooser(intent, "Select Pdf"), PICK_PDF_REQUEST);
    }


    /**
     * Opens a 24-hour time picker preset to the current hour and minute. The `time` field decides
     * which labels receive the chosen value. The hour is not converted to 12-hour form: 14:30
     * shows as "14:30 PM" and 9:45 as "9:45 AM".
     */
    private void timeDialog() {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(Update_Profile.this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                final String status;
                // Any hour from 0 to 11 gets "AM" and any hour from 12 to 23 gets "PM".
                if (selectedHour < 12) {
                    status = "AM";
                } else {
                    status = "PM";
                }


                // "allto" writes all eight from-labels and "allfrom" writes all eight to-labels.
                // Each numbered key writes one label only: "allfromN" goes to timetoN and "alltoN"
                // goes to timefromN. Any other value leaves every label unchanged.
                if (time == "allto") {
                    timefrom.setText(selectedHour + ":" + selectedMinute + " " + status);
                    timefrom1.setText(selectedHour + ":" + selectedMinute + " " + status);
                    timefrom2.setText(selectedHour + ":" + selectedMinute + " " + status);
                    timefrom3.setText(selectedHour + ":" + selectedMinute + " " + status);
                    timefrom4.setText(selectedHour + ":" + selectedMinute + " " + status);
                    timefrom5.setText(selectedHour + ":" + selectedMinute + " " + status);
                    timefrom6.setText(selectedHour + ":" + selectedMinute + " " + status);
                    timefrom7.setText(selectedHour + ":" + selectedMinute + " " + status);
                } else if (time == "allfrom") {
                    timeto.setText(selectedHour + ":" + selectedMinute + " " + status);
                    timeto1.setText(selectedHour + ":" + selectedMinute + " " + status);
                    timeto2.setText(selectedHour + ":" + selectedMinute + " " + status);
                    timeto3.setText(selectedHour + ":" + selectedMinute + " " + status);
                    timeto4.setText(selectedHour + ":" + selectedMinute + " " + status);
                    timeto5.setText(selectedHour + ":" + selectedMinute + " " + status);
                    timeto6.setText(selectedHour + ":" + selectedMinute + " " + status);
                    timeto7.setText(selectedHour + ":" + selectedMinute + " " + status);


                } else if (time == "allfrom1") {
                    timeto1.setText(selectedHour + ":" + selectedMinute + " " + status);

                } else if (time == "allto1") {
                    timefrom1.setText(selectedHour + ":" + selectedMinute + " " + status);
                } else if (time == "allfrom2") {
                    timeto2.setText(selectedHour + ":" + selectedMinute + " " + status);

                } else if (time == "allto2") {
                    timefrom2.setText(selectedHour + ":" + selectedMinute + " " + status);

                } else if (time == "allfrom3") {
                    timeto3.setText(selectedHour + ":" + selectedMinute + " " + status);

                } else if (time == "allto3") {
                    timefrom3.setText(selectedHour + ":" + selectedMinute + " " + status);

                } else if (time == "allfrom4") {
                    timeto4.setText(selectedHour + ":" + selectedMinute + " " + status);

                } else if (time == "allto4") {
                    timefrom4.setText(selectedHour + ":" + selectedMinute + " " + status);

                } else if (time == "allfrom5") {
                    timeto5.setText(selectedHour + ":" + selectedMinute + " " + status);

                } else if (time == "allto5") {
                    timefrom5.setText(selectedHour + ":" + selectedMinute + " " + status);

                } else if (time == "allfrom6") {
                    timeto6.setText(selectedHour + ":" + selectedMinute + " " + status);
                } else if (time == "allto6") {
                    timefrom6.setText(selectedHour + ":" + selectedMinute + " " + status);

                } else if (time == "allfrom7") {
                    timeto7.setText(selectedHour + ":" + selectedMinute + " " + status);
                } else if (time == "allto7") {
                    timefrom7.setText(selectedHour + ":" + selectedMinute + " " + status);

                }


            }
        }, hour, minute, true);


        timePickerDialog.setTitle("Select Time");
        timePickerDialog.show();

    }

    /**
     * Requests only those of storage write, storage read and camera that are not yet granted,
     * under request code 101. When all three are granted it opens the image picker at once;
     * otherwise onRequestPermissionsResult opens it once the user has answered.
     */
    private void AllowPermissions() {
        int perms = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int perms1 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int perm2 = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        List<String> permissionsNeeded = new ArrayList<String>();
        if (perms != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (perms1 != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (perm2 != PackageManager.PERMISSION_GRANTED) {
            permissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (!permissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(Update_Profile.this, permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 101);
        } else {
            imagepickclick();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker chooses from the gallery without storage permissions (which newer devices
        // never grant), so it opens whatever the answer.
        if (requestCode == 101) {
            imagepickclick();
        }
    }

    /**
     * Each slot starts ImagePicker with its own crop aspect ratio. Slot "1" and slot "3" are
     * square (512:512 and 700:700), slot "4" is 1024:720, and slots "0" and "2" crop freely. Every
     * result is capped at 1080 by 1080 pixels.
     */
    public void imagepickclick() {
        if (IsAvatar.contains("1")) {
            // The slot's Uri is cleared before launch, so a cancelled pick leaves it null. The
            // stored path used for upload is not touched here, so an earlier picture still gets
            // uploaded.
            picUrismall = null;
            ImagePicker.with(Update_Profile.this)
                    .crop(512, 512)         //Crop image(Optional)
                    .maxResultSize(1080, 1080)    //Final image resolution will be less than 1080 x 1080(Optional)
                    .start();

        } else if (IsAvatar.contains("0")) {
            picUri = null;
            ImagePicker.with(Update_Profile.this)
                    .crop()            //Crop image(Optional)
                    .maxResultSize(1080, 1080)    //Final image resolution will be less than 1080 x 1080(Optional)
                    .start();


        } else if (IsAvatar.contains("2")) {
            picshopimage1 = null;
            ImagePicker.with(Update_Profile.this)
                    .crop()                    //Crop image(Optional)
                    .maxResultSize(1080, 1080)    //Final image resolution will be less than 1080 x 1080(Optional)
                    .start();

        } else if (IsAvatar.contains("3")) {
            picshopimage2 = null;
            ImagePicker.with(Update_Profile.this)
                    .crop(700f, 700f)
                    .maxResultSize(1080, 1080)    //Final image resolution will be less than 1080 x 1080(Optional)
                    .start();

        } else if (IsAvatar.contains("4")) {
            picurioffer = null;
            ImagePicker.with(Update_Profile.this)
                    .crop(1024f, 720f)
                    .maxResultSize(1080, 1080)
                    .start();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ImagePicker replies on its own request code. A cancelled pick matches neither of the
        // result branches below, so nothing changes.
        if (requestCode == ImagePicker.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                //  Image Uri will not be null for RESULT_OK
                try {
                    if (IsAvatar.equals("0")) {
                        picUri = data.getData();
                    } else if (IsAvatar.equals("1")) {
                        picUrismall = data.getData();
                    } else if (IsAvatar.equals("2")) {
                        picshopimage1 = data.getData();
                    } else if (IsAvatar.equals("3")) {
                        picshopimage2 = data.getData();
                    } else if (IsAvatar.equals("4")) {
                        picurioffer = data.getData();

                    }

                    // The decoded bitmap is written out again as a JPEG. The upload therefore
                    // always uses a file in app-private storage, whatever format or location the
                    // picked picture had.
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());

                    String root = getFilesDir()
                            .toString();
                    File myDir = new File(root + "/b2b");
                    myDir.mkdirs();
                    // The file name uses a random number from 0 to 9999. For example, n = 42 gives
                    // "Img42.jpg" under files/b2b. Because saveFile deletes an existing file
                    // first, a repeated number overwrites an earlier pick.
                    Random generator = new Random();
                    int n = 10000;
                    n = generator.nextInt(n);
                    String fname = "Img" + n + ".jpg";
                    mCurrentPhotoPath = root + "/b2b/" + fname;

                    File file = new File(myDir, fname);

                    // saveFile only logs a write failure. The path below is recorded whether or
                    // not the file was written.
                    saveFile(bitmap, file);
                    File imgFile = new File(mCurrentPhotoPath);

                    Log.i(" ", "File" + imgFile.getName());
                    photo_name = imgFile.getName();
                    // The path is stored in the field of the slot recorded in IsAvatar. An empty
                    // IsAvatar stores nothing, although the file is still written.
                    if (IsAvatar.equals("0")) {
                        img_path = "" + imgFile.getPath();
                        Log.i("isavtar_true", "" + img_path);
                    } else if (IsAvatar.equals("1")) {
                        img_path_banner = "" + imgFile.getPath();
                        Log.i("isavtar_false", "" + img_path_banner);
                    } else if (IsAvatar.equals("2")) {
                        shop1_path = "" + imgFile.getPath();

                    } else if (IsAvatar.equals("3")) {
                        shop2_path = "" + imgFile.getPath();

                    } else if (IsAvatar.equals("4")) {
                        offerimg_path = "" + imgFile.getPath();
                    }

                    // The view is filled from the in-memory bitmap, not from the saved file.
                    setImageviewPath(bitmap);

                } catch (Exception e) {
                    // Only the two profile paths are reset here. A failed pick for slots "2" to
                    // "4" keeps any earlier path, so that earlier picture is still uploaded.
                    e.printStackTrace();


                    img_path = "";
                    img_path_banner = "";

                }
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                // Use ImagePicker.Companion.getError(resultData) to get the error
                Toast.makeText(getApplicationContext(), "Cropping failed: ", Toast.LENGTH_LONG).show();
                img_path = "";
                img_path_banner = "";
            }
        }
        // Runs after the image branch whatever its outcome. ImagePicker.REQUEST_CODE and
        // PICK_PDF_REQUEST differ, so at most one branch acts on a result. Only the PDF's Uri is kept here; the file itself
        // is not read.
        if (requestCode == PICK_PDF_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            filePath = data.getData();
            if (!filePath.equals("")) {
                ll_selected.setVisibility(View.VISIBLE);
                upload.setVisibility(View.GONE);
                selcted_yes = "yes";
            }

        }

    }

    /**
     * This only resets the views and the selection flag. filePath keeps the last picked Uri, so
     * the next chooser opens near that document.
     */
    public void add_another_pdf(View view) {
        ll_selected.setVisibility(View.GONE);
        upload.setVisibility(View.VISIBLE);
        selcted_yes = "";
    }


    /**
     * The bitmap goes to the view that matches IsAvatar, and any other code leaves every view
     * unchanged. The last line copies converted_path into converted_path_featured regardless of
     * the slot.
     */
    void setImageviewPath(Bitmap bitmap) {
        if (IsAvatar.equals("0")) {
            img_v.setImageBitmap(bitmap);
        } else if (IsAvatar.equals("1")) {
            pro_pic.setImageBitmap(bitmap);
        } else if (IsAvatar.equals("2")) {
            et_shopimage.setImageBitmap(bitmap);
        } else if (IsAvatar.equals("3")) {
            et_shopimage2.setImageBitmap(bitmap);
        } else if (IsAvatar.equals("4")) {
            et_offerImage.setImageBitmap(bitmap);
        }


        converted_path_featured = converted_path;
    }

    /**
     * The file is compressed as a JPEG at quality 60. Any exception from opening, compressing or
     * closing the stream is only printed.
     */
    private void saveFile(Bitmap bitmap, File file) {
        if (file.exists())
            file.delete();

        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancellable progress dialog and sends vendor_id plus up to two shop images as
     * one multipart form. The dialog is dismissed on every path the callback can take. On a parsed
     * reply that has a "data" key and no "error" key, the screen closes.
     */
    public void addshopimages(String vendor_id) {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Please wait...");
        dialog.setCancelable(false);
        dialog.show();

        try {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            TimeUnit TIMEOUT = TimeUnit.SECONDS;
            int time_out_value = 60;

            // HTTP logging is set to BODY, so request and response bodies, including image bytes,
            // go to the log. Each of the connect, read and write timeouts is 60 seconds.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .connectTimeout(time_out_value, TIMEOUT)
                    .readTimeout(time_out_value, TIMEOUT)
                    .writeTimeout(time_out_value, TIMEOUT)
                    .build();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Util.base_url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            Set_Services.Service service = retrofit.create(Set_Services.Service.class);
            MultipartBody.Builder requestBody = new MultipartBody.Builder();
            requestBody.setType(MultipartBody.FORM);


            // vendor_id is always sent. IMAGEFRONT comes from shop image slot "2" and IMAGEBACK
            // from slot "3", and each is added only when its path is set, so a request may carry
            // no file at all.
            requestBody.addFormDataPart("vendor_id", vendor_id);

            if (!shop1_path.equals("")) {
                File imagefront = new File(shop1_path);
                Log.i("IMAGEFRONT :", "" + shop1_path);
                Log.i("imagefront.getName() :", "" + imagefront.getName());

                requestBody.addFormDataPart("IMAGEFRONT", imagefront.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), imagefront));
            }
            if (!shop2_path.equals("")) {
                File imageback = new File(shop2_path);
                Log.i("IMAGEBACK :", "" + shop2_path);
                Log.i("imageback.getName() :", "" + imageback.getName());
                requestBody.addFormDataPart("IMAGEBACK", imageback.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), imageback));
            }

            // The endpoint is declared by Set_Services.Service. The Gson converter is registered,
            // but this call asks for a raw ResponseBody.
            Call<ResponseBody> call = service.addshopimages(requestBody.build());
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            String resp = response.body().string();
                            JSONObject obj = new JSONObject(resp);
                            Log.i("obj", "" + obj);
                            // Every parsed reply closes the dialog, also one with another error
                            // value or with neither key.
                            dialog.dismiss();

                            // "error" is checked before "data", so a reply that has both keys
                            // never reaches the data branch. A reply whose "error" value is
                            // anything other than "true" shows nothing.
                            if (obj.has("error")) {
                                if (obj.getString("error").equals("true")) {
                                    dialog.dismiss();
                                    Toast.makeText(getApplicationContext(), "" + obj.getString("error_message"), Toast.LENGTH_SHORT).show();
                                    Log.i("error", "" + obj.getString("error_message"));
                                }
                            } else if (obj.has("data")) {
                                editor = sharedPreferences.edit();

                                // The result of this call is not used, but getJSONObject throws
                                // when "data" is not an object. That exception lands in the catch
                                // below, which shows its message instead of closing the screen.
                                obj.getJSONObject("data");

                                dialog.dismiss();

                                // up_view is set to "shop" before leaving, so the next reader of
                                // Next_Views.up_view sees only the shop section requested.
                                Next_Views.up_view = "shop";
                                onBackPressed();

                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                            dialog.dismiss();
                            Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();

                        }

                    } else {
                        // A 401 reply gets its own fixed message. Every other non-2xx code shows
                        // the HTTP status message.
                        if (response.code() == 401) {
                            dialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();


                        } else {
                            dialog.dismiss();
                            Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                            Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();

                        }
                    }

                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    dialog.dismiss();
                    Toast.makeText(getApplicationContext(), "Something went wrong at server! " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });


        } catch (Exception e) {
            dialog.dismiss();
        }

    }


    /**
     * addshopimages calls this to leave the screen after a saved upload.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Shows a non-cancellable success dialog with a transparent window background, filled with the
     * given title and description. Its button dismisses the dialog and then opens HomeActivity.
     */
    public void showloader_success(String msg, String descry) {

        dialog_success = new Dialog(this);
        dialog_success.setContentView(R.layout.dialog_success);
        dialog_success.show();
        dialog_success.setCancelable(false);
        dialog_success.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView subtitle = dialog_success.findViewById(R.id.tv_dial_subtitle);
        TextView desc = dialog_success.findViewById(R.id.tv_dial_desc);
        subtitle.setText(msg);
        desc.setText(descry);
        Button btn = dialog_success.findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_success.dismiss();
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
            }
        });
    }

    /**
     * Saves the offer's text and, when one was picked, its image (as SetOffers does); success
     * closes this screen.
     */
    void addoffer(String vendor_id) {
        MultipartBody.Builder requestBody = new MultipartBody.Builder();
        requestBody.setType(MultipartBody.FORM);
        requestBody.addFormDataPart("vendor_id", vendor_id);
        // The description is always sent, even when it is empty.
        requestBody.addFormDataPart("description", et_offer.getText().toString());
        if (!offerimg_path.equals("")) {
            File offerimage = new File(offerimg_path);
            requestBody.addFormDataPart("IMAGE", offerimage.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), offerimage));
        }
        // No converter is added. Retrofit's built-in converters cover the MultipartBody request
        // and the raw ResponseBody reply, so none is needed here.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        retrofit.create(SetOffers.Service.class).addoffer(requestBody.build()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // On a non-2xx reply, Retrofit's body() is null. The parse then throws, and
                    // the catch shows the exception message.
                    JSONObject obj = new JSONObject(response.body().string());
                    Log.i("Resp obj: ", "" + obj);
                    // optString returns "" for a missing key, so a reply without the chosen key
                    // shows an empty toast.
                    Toast.makeText(getApplicationContext(), "" + obj.optString(obj.has("error") ? "error_message" : "message"), Toast.LENGTH_SHORT).show();
                    if (!obj.has("error")) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(Update_Profile.this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Toast.makeText(Update_Profile.this, "Failure " + t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Posts vendor_id and offer_id as form fields. A successful reply that parses as JSON opens
     * HomeActivity, whatever its contents.
     */
    void deleteoffer(String vendor_id, String offer_id) {
        Log.i("requestJOb vendor_id: ", "" + vendor_id);
        Log.i("requestJOb product_id: ", "" + offer_id);
        Toast.makeText(this, "Deleting Data, Please Wait..", Toast.LENGTH_SHORT).show();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Util.base_url)
                .build();

        Service myinterface = retrofit.create(Service.class);
        Call<ResponseBody> requestCall = myinterface.deleteoffer(vendor_id, offer_id);
        requestCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {


                // A non-2xx reply shows nothing beyond the "Deleting" toast shown earlier.
                if (response.isSuccessful()) {
                    try {
                        String resp = response.body().string();
                        JSONObject obj = new JSONObject(resp);
                        Log.i("Resp obj: ", "" + obj);
                        Intent intent = new Intent(Update_Profile.this, HomeActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is set on the intent. This activity is not
                        // finished here.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("Resp Exception: ", "" + e.getMessage());
                        Toast.makeText(Update_Profile.this, e.getMessage(), Toast.LENGTH_LONG).show();

                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.i("Resp onFailure: ", "" + t.getMessage());
                Toast.makeText(Update_Profile.this, "Failure " + t.getMessage(), Toast.LENGTH_LONG).show();

            }
        });
    }


    /**
     * Creates a new progress dialog on each call and replaces the reference held in
     * dialog_progress. Only the latest dialog can later be hidden by hideloader.
     */
    public void showloader() {
        dialog_progress = new Dialog(this);
        dialog_progress.setContentView(R.layout.dialog_prog);
        dialog_progress.getWindow().setBackgroundDrawableResource(R.drawable.back);

        dialog_progress.show();
    }


    /**
     * Retrofit interface for the offer delete call. Each request carries the Authkey header
     * exactly as written in the annotation.
     */
    public interface Service {

        @FormUrlEncoded
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("deleteoffer")
        Call<ResponseBody> deleteoffer(@Field("vendor_id") String vendor_id,
                                       @Field("offer_id") String offer_id);

    }

    /**
     * showloader must have run first, or dialog_progress is null when the runnable fires. The
     * Handler binds to the calling thread's Looper, so this must be called on a thread that has
     * one. The dialog is hidden, not dismissed, 700 ms later.
     */
    public void hideloader() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog_progress.hide();
            }
        }, 700);
    }


    public void back(View view) {
    }


}
