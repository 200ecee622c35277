package com.torteren.digital.business.card.dbc.dvc.api.response.template;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One card design as shown to this user. url is the page of the user's card in this design;
 * locked is 0 when the design is free to use and anything else when its plan must be bought;
 * plan_price (numeric text, INR) and plan_price_ex (USD) are the plan's prices.
 */
public class Template implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("locked")
    @Expose
    private Integer locked;
    @SerializedName("plan_id")
    @Expose
    private String plan_id;
    @SerializedName("plan_price")
    @Expose
    private String plan_price;
    @SerializedName("plan_price_ex")
    @Expose
    private String plan_price_ex;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public Integer getLocked() {
        return locked;
    }

    public String getPlan_id() {
        return plan_id;
    }

    public String getPlan_price() {
        return plan_price;
    }

    public String getPlan_price_ex() {
        return plan_price_ex;
    }
}
