/*
 * Gathers app-wide helpers: server base addresses derived from one root, a network check with a
 * settings dialog, a runtime location-permission request, stream reading, snackbars, and an
 * asynchronous upload of a push token. The URL fields are static and are built once, in
 * declaration order, when the class loads. updatedtoken reads base_url and posts through the
 * nested Retrofit Service, logging whatever the server answers without telling the caller.
 */
package com.torteren.digital.business.card.dbc.dvc.Utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class Util {
    /** The server's address; the system property "dbc.server" points it elsewhere (e.g. the test server). */
    public static String server = System.getProperty("dbc.server", "https://cards.example");
    /**
     * Built from server at class load, so assigning server later changes neither url nor the
     * version bases below. The trailing slash matters because Retrofit rejects a base URL that
     * does not end in one.
     */
    public static String url = server + "/Android/api/";

    /**
     * Each version base appends a segment to url, so v1 gives a base ending in /Android/api/v1/;
     * base_url1 is the v2 base.
     */
    public static String base_url = url + "v1/";
    public static String base_urlv3 = url + "v3/";
    public static String base_url1 = url + "v2/";

    /**
     * Unlike the API bases, this is the bare server root with no path added.
     */
    public static String base_urlforuserguide = server;



    /**
     * True exactly when the system reports an active default network, whatever that network's
     * connection state; null info means there is no network.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo internetNetwork = connectivityManager.getActiveNetworkInfo();
        if (internetNetwork != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Pressing OK opens the system wireless settings through c; the dialog offers no other button.
     */
    public static void conDialog(final Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);

        // Set the Alert Dialog Message
        builder.setTitle("Internet connection unavailable.")
                .setMessage("You must be connected to an internet connection via WI-FI or Mobile Connection.")

                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                c.startActivity(new Intent(
                                        Settings.ACTION_WIRELESS_SETTINGS));
                            }
                        });

        builder.show();
    }

    /**
     * Request code sent with the location request; the user's answer comes back to the activity's
     * onRequestPermissionsResult carrying this value.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 235;

    /**
     * Returns true only when fine location is usable now: always below API 23, where it is granted
     * at install, and otherwise when it is already granted. In any other case it starts a request,
     * after a rationale dialog if the system asks for one, and returns false at once, because the
     * user's answer arrives later. context must be an Activity for the casts to succeed.
     */
    public static boolean checkPermissionLocation(final Context context) {
        int currentAPIVersion = Build.VERSION.SDK_INT;
        if (currentAPIVersion >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) context,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {
                    android.app.AlertDialog.Builder alertBuilder = new android.app.AlertDialog.Builder(context);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setTitle("Permission necessary");
                    alertBuilder.setMessage("Location permission is required to calculated your distance from lab");
                    alertBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                    MY_PERMISSIONS_REQUEST_LOCATION);
                        }
                    });
                    android.app.AlertDialog alert = alertBuilder.create();
                    alert.show();
                } else {
                    ActivityCompat.requestPermissions((Activity) context,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            MY_PERMISSIONS_REQUEST_LOCATION);
                }
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Reads the stream to its end and closes it even if reading throws. Lines are joined without
     * separators, so the lines "a" and "b" come back as "ab", and a null stream yields an empty
     * string.
     */
    public static String streamToString(InputStream inputStream) throws IOException {
        if (inputStream != null) {
            StringBuilder result = new StringBuilder();
            try {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream));
                String line;
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
                reader.close();
            } finally {
                inputStream.close();
            }
            return result.toString();

        } else {
            return "";
        }
    }

    public static void showSnack(View view, String error) {
        // Concatenating with an empty string turns a null message into the text null rather than
        // failing.
        Snackbar.make(view, error + "", Snackbar.LENGTH_SHORT).show();
    }

    /**
     * Posts the token for id in the background and returns at once; the outcome is only logged. A
     * new Retrofit is built on each call with no converter, so the reply arrives as a raw
     * ResponseBody and is parsed here.
     */
    public static void updatedtoken(final Context myContext, final String id, String token) {
        Log.d("id", "updatedtoken: " + id);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(base_url)
                .build();
        Service request = retrofit.create(Service.class);
        Call<ResponseBody> call = request.updatedtoken(id, token);
        call.enqueue(new Callback<ResponseBody>() {


            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String json_response = response.body().string();
                        JSONObject obj = new JSONObject(json_response);
                        Log.d("Resp", "code..." + obj);
                        // A body with message is logged as success. Otherwise error_message is
                        // logged when an error key is present, and any parse failure, such as a
                        // non-JSON body, drops to the catch below.
                        if (obj.has("message")) {
                            Log.d("Message", "code..." + obj.getString("message"));
                        } else if (obj.has("error")) {
                            String message = obj.optString("error_message");
                            Log.d("Message", "code..." + message);
                        }

                    } catch (Exception e) {
                        Log.d("Message", "code..." + e);
                        e.printStackTrace();
                    }
                } else {
                    if (response.code() == 401) {
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    } else {
                        Log.d("Message", "code..." + response.code() + " message..." + response.message() + " body..." + response.body());
                    }
                }
            }

            // Reached for transport failures such as no connection or a timeout; nothing is
            // retried.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("Message", "code..." + t);
            }
        });
    }

    /**
     * Declares the one endpoint: a form-encoded POST to updatedtoken/{ID} resolved against
     * base_url, with the id in the path, the token as a form field and a fixed Authkey header.
     */
    public interface Service {
        @FormUrlEncoded
        @POST("updatedtoken/{ID}")
        @Headers({"Authkey:YOUR_AUTH_KEY"})
        Call<ResponseBody> updatedtoken(@Path("ID") String p_id, @Field("token") String token);
    }


}
