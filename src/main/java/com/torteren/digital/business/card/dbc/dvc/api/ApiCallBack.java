package com.torteren.digital.business.card.dbc.dvc.api;

import android.content.Context;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands each answer to its listener together with the tag the caller chose: a 2xx answer to
 * onApiSuccess (with the parsed body), any other answer to onApiError (with the error body's
 * text), and a request that got no answer, or a body Gson could not read, to onApiFailure (with
 * the exception's message).
 */
public class ApiCallBack<T> implements Callback<T> {

    private ApiResponseListener<T> listener;
    private String tag;

    /**
     * The context is not used.
     */
    public ApiCallBack(ApiResponseListener<T> listener, String tag, Context context) {
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            listener.onApiSuccess(response.body(), tag);
        } else {
            String json = "";
            try {
                if (response.errorBody() != null) {
                    json = response.errorBody().string();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            listener.onApiError(json, tag);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        listener.onApiFailure("" + t.getMessage(), tag);
    }
}
