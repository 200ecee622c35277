/*
 * Gson model for an order-creation reply. It holds an error flag, a numeric order ID, a string
 * razor_order_id and a message, each bound to the JSON key named in its @SerializedName.
 */
package com.torteren.digital.business.card.dbc.dvc.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrederResponse {

    /**
     * A Boolean wrapper, so a reply with no error key leaves this null rather than false.
     */
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("order_id")
    @Expose
    private Integer orderId;
    @SerializedName("razor_order_id")
    @Expose
    private String razorOrderId;
    @SerializedName("message")
    @Expose
    private String message;

    public Boolean getError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public String getRazorOrderId() {
        return razorOrderId;
    }

    public void setRazorOrderId(String razorOrderId) {
        this.razorOrderId = razorOrderId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}
