/*
 * Callback contract separating success, error and failure outcomes, each with a message.
 */
package com.torteren.digital.business.card.dbc.dvc.api;

public interface ApiResponseListener<T> {

    void onApiSuccess(T response,String message);

    void onApiError(String json,String message);

    void onApiFailure(String json,String message);


}
