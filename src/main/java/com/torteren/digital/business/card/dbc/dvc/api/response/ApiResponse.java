/*
 * Gson maps one JSON reply object onto this single holder, so the same class can carry an error
 * flag and message, an order result, a status string, a plan and a list of plan items. Each reply
 * fills only the keys it sends, and the rest stay null. Callers read it through plain getters, and
 * no method checks or combines fields.
 */
package com.torteren.digital.business.card.dbc.dvc.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApiResponse implements Serializable {

    /**
     * The Boolean wrapper stays null when the key is absent, and unboxing it in an if test then
     * throws NullPointerException, so test for null or use Boolean.TRUE.equals.
     */
    @SerializedName("error")
    @Expose
    private Boolean error;


    @SerializedName("order_id")
    @Expose
    private Integer orderId;


    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("razor_order_id")
    @Expose
    private String razor_order_id;


    /**
     * Gson matches keys case by case, so this field fills only from an upper-case STATUS key,
     * unlike the lower-case keys around it.
     */
    @SerializedName("STATUS")
    @Expose
    private String sTATUS;


    @SerializedName("error_message")
    @Expose
    private String errorMessage;


    @SerializedName("plan")
    @Expose
    private Plan plan;


    @SerializedName("freeorder")
    @Expose
    private Boolean freeorder;

    /**
     * Callers see this null initializer when the reply has no data key; when the key is present
     * Gson builds an ArrayList, and an empty JSON array gives an empty list, not null.
     */
    @SerializedName("data")
    @Expose
    private List<NewPlanResponseDatum> data = null;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRazor_order_id() {
        return razor_order_id;
    }

    public void setRazor_order_id(String razor_order_id) {
        this.razor_order_id = razor_order_id;
    }

    public String getsTATUS() {
        return sTATUS;
    }

    public void setsTATUS(String sTATUS) {
        this.sTATUS = sTATUS;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public Plan getPlan() {
        return plan;
    }

    public void setPlan(Plan plan) {
        this.plan = plan;
    }

    public List<NewPlanResponseDatum> getData() {
        return data;
    }

    public void setData(List<NewPlanResponseDatum> data) {
        this.data = data;
    }

    public Boolean getFreeorder() {
        return freeorder;
    }

    public void setFreeorder(Boolean freeorder) {
        this.freeorder = freeorder;
    }
}
