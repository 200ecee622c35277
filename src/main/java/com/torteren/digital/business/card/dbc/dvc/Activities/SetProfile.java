/*
 * Builds a new account's first business profile and posts it as multipart setprofile. onCreate
 * reads the s_* sign-up values from SavedPrefManager, wires the form, and starts getStates.
 * Choosing a state writes its name into etState, clears etcity and calls getCities, whose reply
 * replaces listCity and the city spinner's adapter; choosing a city writes etcity. The upload
 * sends etState and etcity, not the spinner positions. The username is checked when its field
 * loses focus, and the avatar follows the same picker-to-JPEG path as other screens. A successful
 * setprofile stores the account through Login.saveUser and opens Set_Services.
 */
package com.torteren.digital.business.card.dbc.dvc.Activities;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.torteren.digital.business.card.dbc.dvc.R;
import com.torteren.digital.business.card.dbc.dvc.Utils.Util;
import com.torteren.digital.business.card.dbc.dvc.adapter.AdapterForCity;
import com.torteren.digital.business.card.dbc.dvc.adapter.AdapterForState;
import com.torteren.digital.business.card.dbc.dvc.api.ApiCallBack;
import com.torteren.digital.business.card.dbc.dvc.api.ApiManager;
import com.torteren.digital.business.card.dbc.dvc.api.ApiResponseListener;
import com.torteren.digital.business.card.dbc.dvc.api.HintSpinner;
import com.torteren.digital.business.card.dbc.dvc.api.ResponseAvailabe;
import com.torteren.digital.business.card.dbc.dvc.api.response.CityListResponse;
import com.torteren.digital.business.card.dbc.dvc.api.response.CityListResponseData;
import com.torteren.digital.business.card.dbc.dvc.api.response.StateListDatum;
import com.torteren.digital.business.card.dbc.dvc.api.response.StateListResponse;
import com.torteren.digital.business.card.dbc.dvc.api.util.SavedPrefManager;
import com.torteren.digital.business.card.dbc.dvc.databinding.ActivitySetProfileBinding;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * First business profile of a new account, reached from Register or from Welcome's social sign-up
 * (SavedPrefManager s_email, s_name, s_socialId, s_from). The server keeps the profile, the account
 * is stored as on log-in (and its e-mail as "email", which Set_links fills in), and Set_Services follows.
 */
public class SetProfile extends AppCompatActivity {
    ActivitySetProfileBinding binding;
    /**
     * The city spinner is a HintSpinner looked up with findViewById; the other views come from the
     * binding.
     */
    HintSpinner spinnerCity;
    String s_email = "", s_name = "", s_socialId = "", s_from = "";
    /**
     * Stays "" until a radio button is chosen, and is sent as-is, so a profile can be submitted
     * with an empty gender.
     */
    String gender = "";
    String img_path = "";
    /**
     * Both lists start empty and are replaced by the API replies; spinner positions index directly
     * into them, so each list must match the adapter built from it.
     */
    private List<StateListDatum> listState = new ArrayList<>();
    private List<CityListResponseData> listCity = new ArrayList<>();

    public interface Service {
        @Headers("Authkey:YOUR_AUTH_KEY")
        @POST("setprofile")
        Call<ResponseBody> setprofile(@Body RequestBody params);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_profile);
        spinnerCity = findViewById(R.id.spinnerCity);

        s_email = SavedPrefManager.getStringPreferences(this, "s_email");
        s_name = SavedPrefManager.getStringPreferences(this, "s_name");
        s_socialId = SavedPrefManager.getStringPreferences(this, "s_socialId");
        s_from = SavedPrefManager.getStringPreferences(this, "s_from");
        binding.email.setText(s_email);
        binding.name.setText(s_name);
        // Only a "REGISTER" flow fills in the mobile number and country code. For example, a
        // stored code of "91" is parsed to 91 and selects that country in the picker.
        if (s_from.equals("REGISTER")) {
            binding.ephone.setText(SavedPrefManager.getStringPreferences(this, "MOBILE"));
            binding.countryCodePicker.setCountryForPhoneCode(Integer.parseInt(SavedPrefManager.getStringPreferences(this, "s_country_code")));
        }

        // Maps the checked radio button's id to the text sent as "gender"; any other id leaves the
        // previous value.
        binding.radiogroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.male) {
                gender = "MALE";
            } else if (i == R.id.female) {
                gender = "FEMALE";
            } else if (i == R.id.other) {
                gender = "OTHER";
            }
        });

        binding.avatar.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AllowPermissions();
            } else {
                imagepickclick();
            }
        });

        // The check runs once each time the field loses focus with non-blank text, not on every
        // keystroke.
        binding.etAvailUser.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && !binding.etAvailUser.getText().toString().trim().equals("")) {
                checkUsername(binding.etAvailUser.getText().toString().trim());
            }
        });

        binding.spinnerCounry.setPrompt("Select State");
        binding.spinnerCounry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a state clears any city typed or chosen earlier, because the city list
                // is about to be replaced with that state's cities.
                if (position >= 0) {
                    binding.etState.setText(listState.get(position).getnAME());
                    binding.etcity.setText("");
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
                    // The city name comes from listCity, which the last getCities reply filled for
                    // the chosen state.
                    binding.etcity.setText(listCity.get(position).getnAME());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Both buttons run the same validation and upload.
        binding.next.setOnClickListener(v -> submit());
        binding.nextProfile.setOnClickListener(v -> submit());

        getStates();
    }

    /**
     * Only the name, mobile and company fields are required, checked in that order; every other
     * field may be empty and is still sent.
     */
    void submit() {
        if (binding.name.getText().toString().trim().equals("")) {
            Toast.makeText(getApplicationContext(), "Enter your Name", Toast.LENGTH_SHORT).show();
        } else if (binding.ephone.getText().toString().trim().equals("")) {
            Toast.makeText(getApplicationContext(), "Enter Mobile Number", Toast.LENGTH_SHORT).show();
        } else if (binding.compDetails.getText().toString().trim().equals("")) {
            Toast.makeText(getApplicationContext(), "Enter Company Name", Toast.LENGTH_SHORT).show();
        } else {
            setprofile();
        }
    }

    /**
     * Fills the state spinner once per screen open. The error and failure callbacks are empty, so
     * a failed load leaves the spinner without items and no message.
     */
    public void getStates() {
        ApiManager.getInstance(this).stateList(new ApiCallBack<StateListResponse>(new ApiResponseListener<StateListResponse>() {
            @Override
            public void onApiSuccess(StateListResponse response, String message) {
                if (response != null && response.getData() != null) {
                    listState = response.getData();
                    binding.spinnerCounry.setAdapter(new AdapterForState(SetProfile.this, listState));
                }
            }

            @Override
            public void onApiError(String errorCode, String errorMessage) {
            }

            @Override
            public void onApiFailure(String failureCode, String failureMessaage) {
            }
        }, "states", this));
    }

    /**
     * The state name is sent as a plain-text request body. A successful reply replaces both
     * listCity and the adapter, so older city positions no longer apply.
     */
    public void getCities(String state) {
        ApiManager.getInstance(this).getAllCity(new ApiCallBack<CityListResponse>(new ApiResponseListener<CityListResponse>() {
            @Override
            public void onApiSuccess(CityListResponse response, String message) {
                if (response != null && response.getData() != null) {
                    listCity = response.getData();
                    spinnerCity.setAdapter(new AdapterForCity(SetProfile.this, listCity));
                }
            }

            @Override
            public void onApiError(String errorCode, String errorMessage) {
            }

            @Override
            public void onApiFailure(String failureCode, String failureMessaage) {
            }
        }, "cities", this), RequestBody.create(MediaType.parse("text"), state));
    }

    /**
     * A success value of the string "false" marks the field with the server's message, and the
     * toast shows that message in either case. The mark is only visual; submit does not check it.
     */
    public void checkUsername(String username) {
        ApiManager.getInstance(this).getUserAvailable(new ApiCallBack<ResponseAvailabe>(new ApiResponseListener<ResponseAvailabe>() {
            @Override
            public void onApiSuccess(ResponseAvailabe response, String message) {
                if (response != null) {
                    if ("false".equals(response.getSuccess())) {
                        binding.etAvailUser.setError("" + response.getMessage());
                    }
                    Toast.makeText(getApplicationContext(), "" + response.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onApiError(String errorCode, String errorMessage) {
            }

            @Override
            public void onApiFailure(String failureCode, String failureMessaage) {
            }
        }, "username", this), RequestBody.create(MediaType.parse("text"), username));
    }

    /**
     * Collects only the permissions that are still missing from storage write, storage read and
     * camera, and requests them with code 101. When any is missing, this call only shows the
     * request and does not open the picker.
     */
    private void AllowPermissions() {
        List<String> listpermission = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            listpermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            listpermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            listpermission.add(Manifest.permission.CAMERA);
        }
        if (!listpermission.isEmpty()) {
            ActivityCompat.requestPermissions(this, listpermission.toArray(new String[listpermission.size()]), 101);
        } else {
            imagepickclick();
        }
    }

    public void imagepickclick() {
        // The avatar is cropped to a square, 512:512, and the result is capped at 1080×1080.
        ImagePicker.with(SetProfile.this)
                .crop(512, 512)
                .maxResultSize(1080, 1080)
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles picker results as SetOffers does: a decoded image is re-encoded as a JPEG under
        // files/b2b and its path goes to img_path; a picker error clears the path; a cancelled
        // pick keeps the previous one.
        if (requestCode == ImagePicker.REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
                    File myDir = new File(getFilesDir().toString() + "/b2b");
                    myDir.mkdirs();
                    File file = new File(myDir, "Img" + new Random().nextInt(10000) + ".jpg");
                    if (file.exists()) file.delete();
                    FileOutputStream out = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
                    out.flush();
                    out.close();
                    img_path = file.getPath();
                    binding.avatar.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                    img_path = "";
                }
            } else if (resultCode == ImagePicker.RESULT_ERROR) {
                Toast.makeText(getApplicationContext(), "Cropping failed: ", Toast.LENGTH_LONG).show();
                img_path = "";
            }
        }
    }

    /**
     * Sends every form field, trimmed, even when empty. For example, a profile with no website
     * still carries website="" in the body.
     */
    public void setprofile() {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Please Wait...");
        dialog.setCancelable(false);
        dialog.show();

        MultipartBody.Builder requestBody = new MultipartBody.Builder();
        requestBody.setType(MultipartBody.FORM);
        // A registered account already has its id; a social sign-up gets one from this call.
        requestBody.addFormDataPart("vendor_id", s_from.equals("REGISTER") ? SavedPrefManager.getStringPreferences(this, "ID") : "");
        // Email, social_id and login_from come from the values read from preferences in onCreate,
        // not from the email box on screen.
        requestBody.addFormDataPart("email", s_email);
        requestBody.addFormDataPart("social_id", s_socialId);
        requestBody.addFormDataPart("login_from", s_from);
        requestBody.addFormDataPart("name", binding.name.getText().toString().trim());
        requestBody.addFormDataPart("mobile", binding.ephone.getText().toString().trim());
        // The country code and the country name are read from the picker at send time, so a code
        // filled in from registration can still be changed before submitting.
        requestBody.addFormDataPart("country_code", binding.countryCodePicker.getSelectedCountryCode());
        requestBody.addFormDataPart("country", binding.countryCodePicker.getSelectedCountryName());
        requestBody.addFormDataPart("company", binding.compDetails.getText().toString().trim());
        requestBody.addFormDataPart("company_area", binding.compArea.getText().toString().trim());
        requestBody.addFormDataPart("established_year", binding.years.getText().toString().trim());
        requestBody.addFormDataPart("about", binding.about.getText().toString().trim());
        requestBody.addFormDataPart("state", binding.etState.getText().toString().trim());
        requestBody.addFormDataPart("city", binding.etcity.getText().toString().trim());
        requestBody.addFormDataPart("area", binding.etarea.getText().toString().trim());
        requestBody.addFormDataPart("landmark", binding.etlandmark.getText().toString().trim());
        requestBody.addFormDataPart("pincode", binding.etPin.getText().toString().trim());
        requestBody.addFormDataPart("website", binding.etWebsiteLink.getText().toString().trim());
        requestBody.addFormDataPart("username", binding.etAvailUser.getText().toString().trim());
        requestBody.addFormDataPart("gender", gender);
        requestBody.addFormDataPart("coupon", binding.coupon.getText().toString().trim());
        // The photo part is added only when a new avatar was picked and saved successfully.
        if (!img_path.equals("")) {
            File f = new File(img_path);
            requestBody.addFormDataPart("PROFILE_PHOTO", f.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), f));
        }

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Util.base_url).build();
        Service service = retrofit.create(Service.class);
        service.setprofile(requestBody.build()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        Log.i("Resp: ", "" + jsonObject);
                        if (jsonObject.has("error")) {
                            Toast.makeText(getApplicationContext(), "" + jsonObject.optString("error_message"), Toast.LENGTH_SHORT).show();
                        } else {
                            // getJSONObject throws when the reply has no "data" object; the catch
                            // then shows the exception message and the screen stays open.
                            Login.saveUser(SetProfile.this, jsonObject.getJSONObject("data"));
                            // commit writes the email synchronously, so it is stored before
                            // Set_Services starts.
                            PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("email", s_email).commit();
                            startActivity(new Intent(SetProfile.this, Set_Services.class));
                            // Finishing here means Back from Set_Services does not return to the
                            // submitted form.
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(), "" + e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else if (response.code() == 401) {
                    Toast.makeText(getApplicationContext(), "Aww Snap. Error Code: 401. Please Try again later", Toast.LENGTH_LONG).show();
                } else {
                    Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    Toast.makeText(getApplicationContext(), "An unexpected error has occured. We're working to fix it! Sorry for inconvenience, Please Try Again later message..." + response.message(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dialog.dismiss();
                Toast.makeText(getApplicationContext(), "Something went wrong at server!" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
