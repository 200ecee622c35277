package com.torteren.digital.business.card.dbc.dvc.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply to applycoupon. success is a String, so a JSON true/false also arrives as "true"/"false";
 * only "false" means the coupon was refused. message is shown either way (the refusal reason, or
 * the price to pay).
 */
public class CouponResponse {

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
