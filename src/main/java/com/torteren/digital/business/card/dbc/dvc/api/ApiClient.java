package com.torteren.digital.business.card.dbc.dvc.api;

import android.content.Context;

import com.torteren.digital.business.card.dbc.dvc.Utils.Util;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit proxy of ApiInterface that ApiManager's calls go through. The base is
 * Util.url (the interface paths carry their own v1/, v2/ or v3/), and bodies are read and written
 * by Gson.
 */
public class ApiClient {

    /**
     * The context is not needed to build the client.
     */
    public ApiClient(Context context) {
    }

    /**
     * Util.url is read at every call, so a changed server address applies to the next request.
     * The flag is passed as false by every caller and changes nothing.
     */
    public ApiInterface current(Context context, boolean flag) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Util.url)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiInterface.class);
    }
}
