package com.torteren.digital.business.card.dbc.dvc.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to checkusernameavailable: success "true" when the username is free, "false" when taken,
 * with a message.
 */
public class ResponseAvailabe {

    @SerializedName("success")
    @Expose
    private String success;
    @SerializedName("message")
    @Expose
    private String message;

    public String getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
