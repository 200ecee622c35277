/*
 * Edits the signed-in vendor's profile inside a fragment. onCreateView reads the vendor id stored
 * under "ID", wires every listener in clicks, then starts two requests: the state list and the
 * profile from Next_Views.Service.vender_profile, whose data setProfile writes into the form;
 * cities are fetched later for one state at a time. The fields img_path, pdf_path, gender and
 * username_taken carry state from the pickers and listeners to updateprofile, which sends
 * everything as one multipart request and on success loads the form again. Requests go through
 * ApiManager callbacks or through Retrofit instances built on Util.base_url.
 */
package com.torteren.digital.business.card.dbc.dvc.Fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.torteren.digital.business.card.dbc.dvc.Activities.Next_Views;
import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.adapter.AdapterForCity;
import com.torteren.digital.business.card.dbc.dvc.adapter.AdapterForState;
import com.torteren.digital.business.card.dbc.dvc.api.ApiCallBack;
import com.torteren.digital.business.card.dbc.dvc.api.ApiManager;
import com.torteren.digital.business.card.dbc.dvc.api.ApiResponseListener;
import com.torteren.digital.business.card.dbc.dvc.api.ResponseAvailabe;
import com.torteren.digital.business.card.dbc.dvc.api.response.CityListResponse;
import com.torteren.digital.business.card.dbc.dvc.api.response.CityListResponseData;
import com.torteren.digital.business.card.dbc.dvc.api.response.StateListDatum;
import com.torteren.digital.business.card.dbc.dvc.api.response.StateListResponse;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;
import com.torteren.digital.business.card.dbc.dvc.databinding.EditProfileFragmentBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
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
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The "edit" tab of HomeActivity: the profile form of Update_Profile as a fragment. It loads the
 * profile from vender_profile on every open, checks the username while it is typed, offers
 * state and city lists (the country comes with the phone's country code picker), a profile photo
 * and one PDF, and saves everything in one multipart request to updateprofile.
 */
public class EditProfileFragment extends Fragment {

    /**
     * Set in onCreateView; every listener and callback reads and writes the form through it.
     */
    EditProfileFragmentBinding binding;
    Context context;
    /**
     * Read from SavedPrefManager under "ID" in onCreateView and sent with the profile load, the
     * username check and the update.
     */
    String vendor_id = "";
    /**
     * MALE, FEMALE or OTHER after a button is checked; after a load it holds whatever GENDER the
     * server sent, and it is sent unchanged as the gender part.
     */
    String gender = "";
    /**
     * Path of the compressed copy of the picked photo under files/b2b; empty means no new photo,
     * so updateprofile adds no PROFILE_PHOTO part.
     */
    String img_path = "";
    /**
     * Path of the cached copy of the picked PDF; empty means updateprofile adds no PDF part.
     */
    String pdf_path = "";
    /**
     * Set to true only by checkUsername's answer and reset to false on every edit, so a save made
     * before the answer arrives sees false.
     */
    boolean username_taken = false;
    /**
     * Request code for the PDF chooser, so onActivityResult can tell its result apart from
     * ImagePicker.REQUEST_CODE.
     */
    private static final int PICK_PDF_REQUEST = 23;

    /**
     * Replaced by each state-list answer; spinner positions index into it, so it has to be the
     * list the current spinnerCounry adapter was built from.
     */
    private List<StateListDatum> listState = new ArrayList<>();
    /**
     * Replaced by each city-list answer and indexed by spinnerCity positions in the same way.
     */
    private List<CityListResponseData> listCity = new ArrayList<>();
    Spinner spinnerCity;

    public EditProfileFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; the root is returned at the end, as
        // onCreateView requires.
        binding = DataBindingUtil.inflate(inflater, R.layout.edit_profile_fragment, container, false);
        context = getActivity();
        vendor_id = SavedPrefManager.getStringPreferences(context, "ID");

        spinnerCity = binding.getRoot().findViewById(R.id.spinnerCity);
        // The listeners are wired before the loads start, so the values the answers write into the
        // form already reach them.
        clicks();
        // The states and the profile load at the same time; neither answer needs the other, since
        // setProfile asks for cities by the state name itself.
        getStates();
        getvendorprofile(vendor_id);
        return binding.getRoot();
    }

    private void clicks() {
        binding.radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Maps the checked button id to the value sent as gender; an id that matches none
                // of them leaves the old value.
                if (i == R.id.male) {
                    gender = "MALE";
                } else if (i == R.id.female) {
                    gender = "FEMALE";
                } else if (i == R.id.other) {
                    gender = "OTHER";
                }
            }
        });

        // The username is checked from three characters on, on every change; the vendor's own
        // username counts as available.
        binding.etAvailUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both badges hide and the flag clears on every edit, so an old result never stays
                // next to new text.
                binding.available.setVisibility(View.GONE);
                binding.taken.setVisibility(View.GONE);
                username_taken = false;
                // For example "ab" (2 characters) sends nothing, while "abc" (3) sends a check.
                if (s.length() > 2) {
                    checkUsername(s.toString());
                }
            }
        });

        binding.check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button checks at any length, including the short or empty text that the
                // watcher skips.
                checkUsername(binding.etAvailUser.getText().toString());
            }
        });

        // As in SetProfile: spinnerCounry lists the states and spinnerCity the cities of the
        // chosen state; each choice is written into its text field.
        binding.spinnerCounry.setPrompt("Select State");
        binding.spinnerCounry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is used as an index into listState, the list the current adapter
                // was built from.
                if (position >= 0) {
                    binding.etState.setText(listState.get(position).getnAME());
                    // The city text is cleared because it may belong to the previous state;
                    // getCities then refills the city spinner for the new one.
                    binding.etCity.setText("");
                    getCities(listState.get(position).getnAME());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinnerCity.setPrompt("Select City");
        spinnerCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position >= 0) {
                    // Writes the name at the chosen position of listCity into etCity.
                    binding.etCity.setText(listCity.get(position).getnAME());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.proPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The photo is picked only through AllowPermissions, which may ask for permissions
                // first and open the picker on a later tap.
                AllowPermissions();
            }
        });

        binding.upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE and the PDF type limits the chooser
                // to PDFs that can be opened as a stream, which onActivityResult needs in order to
                // copy the file.
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("application/pdf");
                startActivityForResult(Intent.createChooser(intent, "Select Pdf"), PICK_PDF_REQUEST);
            }
        });

        // Drops the picked PDF so another one can be chosen; the saved one stays on the server
        // until a new one is uploaded.
        binding.addAnotherPdfs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llSelected.setVisibility(View.GONE);
                binding.upload.setVisibility(View.VISIBLE);
                pdf_path = "";
            }
        });

        binding.updateProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order and stop at the first failure: name, then mobile, then a
                // taken username; email and the other fields are not checked here.
                if (binding.etName.getText().toString().trim().equals("")) {
                    binding.etName.setError("Enter your Name");
                    binding.etName.requestFocus();
                } else if (binding.phone.getText().toString().trim().equals("")) {
                    binding.phone.setError("Enter your Mobile Number");
                    binding.phone.requestFocus();
                } else if (username_taken) {
                    binding.etAvailUser.setError("Username already taken");
                    binding.etAvailUser.requestFocus();
                } else {
                    updateprofile();
                }
            }
        });
    }

    /**
     * Same permissions as Update_Profile (code 101). When all are granted the picker opens at
     * once; otherwise this call only asks, and the next tap opens it.
     */
    private void AllowPermissions() {
        // Collects only the permissions not yet granted, so the request asks for those alone.
        List<String> permissionsNeeded = new ArrayList<String>();
        for (String permission : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(permission);
            }
        }
        if (!permissionsNeeded.isEmpty()) {
            requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 101);
        } else {
            // Square crop for the round profile picture, as Update_Profile does for pro_pic.
            ImagePicker.with(this)
                    .crop(512, 512)
                    .maxResultSize(1080, 1080)
                    .start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both results carry ImagePicker.REQUEST_CODE; the result code decides between reading the
        // cropped image and reporting the crop error.
        if (requestCode == ImagePicker.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            try {
                // Reads the cropped image behind the returned Uri as a bitmap, so it can be
                // re-encoded for upload and shown at once.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), data.getData());
                String root = context.getFilesDir().toString();
                // Kept under the app's private files in b2b; mkdirs does nothing when the folder
                // already exists.
                File myDir = new File(root + "/b2b");
                myDir.mkdirs();
                // A random number from 0 to 9999 names the file, for example Img4271.jpg; if that
                // name already exists the old file is deleted and replaced.
                File file = new File(myDir, "Img" + new Random().nextInt(10000) + ".jpg");
                if (file.exists()) file.delete();
                FileOutputStream out = new FileOutputStream(file);
                // JPEG at quality 60 makes the upload smaller than the picked image; the stream is
                // flushed and closed before the path is kept, so updateprofile reads a complete
                // file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
                out.flush();
                out.close();
                img_path = file.getPath();
                binding.proPic.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                // After a failure there is no new photo to send, though the preview may still show
                // the old picture.
                img_path = "";
            }
        } else if (requestCode == ImagePicker.REQUEST_CODE && resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(context, "Cropping failed: ", Toast.LENGTH_LONG).show();
            // A crop error also leaves no new photo to send.
            img_path = "";
        }
        // The picked document is copied into the cache, so it can be sent as a file part.
        if (requestCode == PICK_PDF_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                Uri uri = data.getData();
                // Named Doc plus a number from 0 to 9999 in the cache folder, then filled in
                // 8192-byte chunks until read returns -1.
                File file = new File(context.getCacheDir(), "Doc" + new Random().nextInt(10000) + ".pdf");
                InputStream in = context.getContentResolver().openInputStream(uri);
                FileOutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                in.close();
                out.close();
                pdf_path = file.getPath();
                // The Uri's last path segment is shown as the document's name, and the selected
                // row replaces the upload button.
                binding.tvDocyment.setText("" + uri.getLastPathSegment());
                binding.llSelected.setVisibility(View.VISIBLE);
                binding.upload.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
                pdf_path = "";
                Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Shared by the profile load and the update; it is one visibility flag, so each hideloader
     * hides it at once.
     */
    void showloader(String text) {
        binding.progressText.setText(text);
        binding.loading.setVisibility(View.VISIBLE);
    }

    void hideloader() {
        binding.loading.setVisibility(View.GONE);
    }

    /**
     * Fills the form from data of vender_profile. Missing or null keys leave a field empty.
     */
    public void getvendorprofile(String id) {
        showloader("Loading...");
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        // Reuses Next_Views.Service for vender_profile; Retrofit builds it against Util.base_url
        // here.
        Next_Views.Service service = retrofit.create(Next_Views.Service.class);
        service.vender_profile(id).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                hideloader();
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", "" + jsonObject);
                        // An "error" key shows its message; a reply with neither error nor data
                        // leaves the form as it was.
                        if (jsonObject.has("error")) {
                            Toast.makeText(context, "" + jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                        } else if (jsonObject.has("data")) {
                            setProfile(jsonObject.getJSONObject("data"));
                        }
                    } catch (Exception e) {
                        // A parse error is only logged, and the form keeps what it showed.
                        e.printStackTrace();
                    }
                } else {
                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    Toast.makeText(context, "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                hideloader();
                Toast.makeText(context, "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * JSONObject.isNull is true for a missing key and for JSON null, so both give "" rather than
     * the text "null" that optString returns for a null value.
     */
    String value(JSONObject data, String key) {
        return data.isNull(key) ? "" : data.optString(key);
    }

    void setProfile(JSONObject data) {
        binding.etName.setText(value(data, "NAME"));
        binding.email.setText(value(data, "EMAIL"));
        binding.phone.setText(value(data, "MOBILE"));
        binding.altPhone.setText(value(data, "ALT_MOBILE"));
        // Setting the username fires the TextWatcher, so a loaded name of three or more characters
        // is checked right away.
        binding.etAvailUser.setText(value(data, "USERNAME"));
        binding.etCompName.setText(value(data, "COMPANY"));
        binding.etCompArea.setText(value(data, "COMPANY_AREA"));
        binding.etAbout.setText(value(data, "ABOUT"));
        binding.etEstablished.setText(value(data, "ESTABLISHED_YEAR"));
        binding.etarea.setText(value(data, "AREA"));
        binding.etlandmark.setText(value(data, "LANDMARK"));
        binding.etState.setText(value(data, "STATE"));
        binding.etCity.setText(value(data, "CITY"));
        binding.etPin.setText(value(data, "PINCODE"));
        binding.websiteLink.setText(value(data, "WEBSITE"));
        binding.etGstNo.setText(value(data, "GST_NO"));

        // COUNTRY_CODE may come with a plus sign, so "+44" becomes 44 for the picker; a value that
        // is not a number is logged and the picker keeps its current country.
        if (!value(data, "COUNTRY_CODE").equals("")) {
            try {
                binding.countryCodePicker.setCountryForPhoneCode(Integer.parseInt(value(data, "COUNTRY_CODE").replace("+", "")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Checking a button also fires the radio listener, which writes the same value back to
        // gender; any other GENDER value leaves every button as it was.
        gender = value(data, "GENDER");
        if (gender.equals("MALE")) {
            binding.male.setChecked(true);
        } else if (gender.equals("FEMALE")) {
            binding.female.setChecked(true);
        } else if (gender.equals("OTHER")) {
            binding.other.setChecked(true);
        }

        // Glide loads the saved photo from its address; without PROFILE_PHOTO the view keeps the
        // image from the layout.
        if (!value(data, "PROFILE_PHOTO").equals("")) {
            Glide.with(context).load(value(data, "PROFILE_PHOTO"))
                    .placeholder(R.drawable.placeholder_profile)
                    .into(binding.proPic);
        }
        // A saved PDF shows its last path segment in place of the upload button; without one, the
        // upload button shows.
        if (!value(data, "PDF").equals("")) {
            binding.tvDocyment.setText("" + Uri.parse(value(data, "PDF")).getLastPathSegment());
            binding.llSelected.setVisibility(View.VISIBLE);
            binding.upload.setVisibility(View.GONE);
        } else {
            binding.llSelected.setVisibility(View.GONE);
            binding.upload.setVisibility(View.VISIBLE);
        }
        // The cities of the saved state are fetched so the city spinner offers that state's
        // cities.
        if (!value(data, "STATE").equals("")) {
            getCities(value(data, "STATE"));
        }
    }

    /**
     * Shows "available" or "taken" for the typed username.
     */
    void checkUsername(String username) {
        // Two text parts are sent in this order: the username, then the vendor id.
        ApiManager.getInstance(context).getUserAvailableid(new ApiCallBack<>(new ApiResponseListener<ResponseAvailabe>() {
                    @Override
                    public void onApiSuccess(ResponseAvailabe response, String message) {
                        // An answer for an older text is dropped.
                        if (response == null || !username.equals(binding.etAvailUser.getText().toString())) {
                            return;
                        }
                        // Only the string "true" in success counts as available; any other value,
                        // including null, marks the name taken.
                        username_taken = !"true".equals(response.getSuccess());
                        binding.available.setVisibility(username_taken ? View.GONE : View.VISIBLE);
                        binding.taken.setVisibility(username_taken ? View.VISIBLE : View.GONE);
                    }

                    // Errors and failures leave both badges hidden and username_taken false, so
                    // saving is not blocked.
                    @Override
                    public void onApiError(String json, String message) {
                    }

                    @Override
                    public void onApiFailure(String json, String message) {
                    }
                }, "v1/checkusernameavailable", context),
                RequestBody.create(MediaType.parse("text"), username),
                RequestBody.create(MediaType.parse("text"), vendor_id));
    }

    void getStates() {
        ApiManager.getInstance(context).stateList(new ApiCallBack<>(new ApiResponseListener<StateListResponse>() {
            @Override
            public void onApiSuccess(StateListResponse response, String message) {
                if (response != null && response.getData() != null) {
                    // The list is replaced and a new adapter set together, so spinner positions
                    // stay in step with listState.
                    listState = response.getData();
                    binding.spinnerCounry.setAdapter(new AdapterForState(context, listState));
                }
            }

            @Override
            public void onApiError(String json, String message) {
            }

            @Override
            public void onApiFailure(String json, String message) {
            }
        }, "v2/stateslist", context));
    }

    /**
     * The state's name, not an id, is sent as a single text part.
     */
    void getCities(String state) {
        ApiManager.getInstance(context).getAllCity(new ApiCallBack<>(new ApiResponseListener<CityListResponse>() {
            @Override
            public void onApiSuccess(CityListResponse response, String message) {
                if (response != null && response.getData() != null) {
                    listCity = response.getData();
                    spinnerCity.setAdapter(new AdapterForCity(context, listCity));
                }
            }

            @Override
            public void onApiError(String json, String message) {
            }

            @Override
            public void onApiFailure(String json, String message) {
            }
        }, "v2/citieslist", context), RequestBody.create(MediaType.parse("text"), state));
    }

    /**
     * Sends every field, plus PROFILE_PHOTO and PDF when a new one was picked. Success reloads
     * the form from the server and marks the profile as changed, so the home designs are fetched
     * again.
     */
    public void updateprofile() {
        // The loader stays until the answer arrives, the call fails, or building the request
        // throws.
        showloader("Updating...");
        try {
            // Logs full request and response bodies, file parts included; connect, read and write
            // timeouts are raised to 60 seconds so a larger photo or PDF upload is not cut off at
            // OkHttp's default.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
            Service service = new Retrofit.Builder()
                    .baseUrl(Util.base_url)
                    .client(client)
                    .build().create(Service.class);

            // FORM sets the multipart/form-data type; each field goes as a text part named as the
            // server expects, and empty text is sent too.
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            builder.addFormDataPart("vendor_id", vendor_id);
            builder.addFormDataPart("name", binding.etName.getText().toString());
            builder.addFormDataPart("email", binding.email.getText().toString());
            builder.addFormDataPart("mobile", binding.phone.getText().toString());
            // Both country_code and the country part below come from the picker, not from a text
            // field.
            builder.addFormDataPart("country_code", binding.countryCodePicker.getSelectedCountryCode());
            builder.addFormDataPart("alt_mobile", binding.altPhone.getText().toString());
            builder.addFormDataPart("username", binding.etAvailUser.getText().toString());
            builder.addFormDataPart("gender", gender);
            builder.addFormDataPart("company", binding.etCompName.getText().toString());
            builder.addFormDataPart("company_area", binding.etCompArea.getText().toString());
            builder.addFormDataPart("about", binding.etAbout.getText().toString());
            builder.addFormDataPart("established_year", binding.etEstablished.getText().toString());
            builder.addFormDataPart("area", binding.etarea.getText().toString());
            builder.addFormDataPart("landmark", binding.etlandmark.getText().toString());
            builder.addFormDataPart("state", binding.etState.getText().toString());
            builder.addFormDataPart("city", binding.etCity.getText().toString());
            builder.addFormDataPart("country", binding.countryCodePicker.getSelectedCountryName());
            builder.addFormDataPart("pincode", binding.etPin.getText().toString());
            builder.addFormDataPart("website", binding.websiteLink.getText().toString());
            builder.addFormDataPart("gst_no", binding.etGstNo.getText().toString());
            // Only a newly picked photo is attached; img_path is empty after a load, so an
            // unchanged profile sends no file part.
            if (!img_path.equals("")) {
                File photo = new File(img_path);
                builder.addFormDataPart("PROFILE_PHOTO", photo.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), photo));
            }
            if (!pdf_path.equals("")) {
                File pdf = new File(pdf_path);
                builder.addFormDataPart("PDF", pdf.getName(),
                        RequestBody.create(MediaType.parse("multipart/form-data"), pdf));
            }

            service.updateprofile(builder.build()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    hideloader();
                    if (response.isSuccessful()) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            Log.i("Resp: ", "" + jsonObject);
                            if (jsonObject.has("error")) {
                                Toast.makeText(context, "" + jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                            } else {
                                // The paths are cleared so a second save does not send the same
                                // files again.
                                img_path = "";
                                pdf_path = "";
                                SavedPrefManager.saveStringPreferences(context, "profileUpdated", "yes");
                                // Keeps the values stored under NAME and COUNTRY in step with what
                                // was just saved.
                                SavedPrefManager.saveStringPreferences(context, "NAME", binding.etName.getText().toString());
                                SavedPrefManager.saveStringPreferences(context, "COUNTRY", binding.countryCodePicker.getSelectedCountryName());
                                SavedPrefManager.saveStringPreferences(context, "country_code", binding.countryCodePicker.getSelectedCountryName());
                                Toast.makeText(context, "Profile Updated.", Toast.LENGTH_SHORT).show();
                                // Reloads the form so it shows what the server stored, including
                                // the new photo address or PDF name.
                                getvendorprofile(vendor_id);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(context, "" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } else if (response.code() == 401) {
                        // A 401 gets its own message; any other non-2xx reply shows the generic
                        // one below.
                        Toast.makeText(context, "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();
                    } else {
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                        Toast.makeText(context, "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    hideloader();
                    Toast.makeText(context, "Something went wrong at server! " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            // Any exception while building the request hides the loader and is only logged, with
            // no message to the user.
            hideloader();
            Log.i("Resp ex ", "" + e.getMessage());
        }
    }

    /**
     * Multipart body; the Authkey header is fixed.
     */
    public interface Service {
        /**
         * The body is passed as it is, so its multipart content type and boundary come from
         * MultipartBody.
         */
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("updateprofile")
        Call<ResponseBody> updateprofile(@Body RequestBody body);
    }
}
