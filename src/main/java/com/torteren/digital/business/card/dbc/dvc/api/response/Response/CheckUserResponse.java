package com.torteren.digital.business.card.dbc.dvc.api.response.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to checkuser. error is a String ("true"/"false"; a JSON boolean also reads as that text).
 * A known e-mail answers error "true" with error_message "Email already exist." and the user in
 * data; an unknown one answers error "true" with another message and no data.
 */
public class CheckUserResponse {

    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("error_message")
    @Expose
    private String errorMessage;
    @SerializedName("data")
    @Expose
    private CheckUserResponseData data;

    public String getError() {
        return error;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public CheckUserResponseData getData() {
        return data;
    }
}
