/*
 * Holds a banner-list reply read from JSON with Gson, mapping the keys success, data and
 * image_base_path onto the three fields that callers read through getters.
 */
package com.torteren.digital.business.card.dbc.dvc.apiBanner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BannerResponse {

    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("data")
    @Expose
    private ArrayList<BannerListDatum> data = null;
    @SerializedName("image_base_path")
    @Expose
    private String imageBasePath;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public ArrayList<BannerListDatum> getData() {
        return data;
    }

    public void setData(ArrayList<BannerListDatum> data) {
        this.data = data;
    }

    public String getImageBasePath() {
        return imageBasePath;
    }

    public void setImageBasePath(String imageBasePath) {
        this.imageBasePath = imageBasePath;
    }

}
